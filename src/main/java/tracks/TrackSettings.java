/*
 * Holds a single viewer preference, the wanted audio language, fixed at construction.
 */
package tracks;

/** The viewer's track choices. */
public final class TrackSettings {
    public final String preferredAudioLanguage;

    public TrackSettings(String preferredAudioLanguage) {
        this.preferredAudioLanguage = preferredAudioLanguage;
    }
}
