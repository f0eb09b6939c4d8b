package datatransport;

/** The name of a payload's encoding. */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
