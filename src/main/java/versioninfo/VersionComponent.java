package versioninfo;

/** A library version the app reports. */
public final class VersionComponent {
    /** Reads a version out of the app's Context. */
    public interface Extractor {
        String extractVersion(Object context);
    }
}
