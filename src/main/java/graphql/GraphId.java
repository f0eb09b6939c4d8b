package graphql;

/** A storefront node id. */
public final class GraphId {
    public final String value;

    public GraphId(String value) {
        this.value = value;
    }
}
