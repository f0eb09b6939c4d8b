package graphql;

/** The query classes of storefront.Schema extend this; {@code builder} is the shared query text. */
public class QueryBuilder<T> extends QueryNode {
    public final StringBuilder builder;

    public QueryBuilder(StringBuilder builder) {
        super(builder);
        this.builder = builder;
    }

    public void addField(String name) {
        startField(name);
    }

    /** Opens an inline fragment, "... on Type" and its brace; the caller closes it. */
    public void addFragment(String type) {
        startField("... on " + type);
        builder.append('{');
    }

    /** Writes the field with the definition's selection inside its braces. */
    public void nested(String field, Definition definition) {
        startField(field);
        builder.append('{');
        definition.define(new QueryBuilder<>(builder));
        builder.append('}');
    }

    /** A selection written inside a nested field. */
    public interface Definition {
        void define(QueryBuilder<?> query);
    }
}
