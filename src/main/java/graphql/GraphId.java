package graphql;

/** A storefront node id. */
public final class GraphId {
    public final String value;

    public GraphId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphId && ((GraphId) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
