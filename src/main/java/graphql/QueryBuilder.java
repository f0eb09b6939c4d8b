package graphql;

/**
 * The query classes of storefront.Schema and w9.o_2 extend this; {@code builder} and {@code a} are
 * the shared query text, {@code b} and {@code c} the short names of addField and addFragment.
 */
public class QueryBuilder<T> extends QueryNode {
    public final StringBuilder builder;
    public final StringBuilder a;

    public QueryBuilder(StringBuilder builder) {
        super(builder);
        this.builder = builder;
        this.a = builder;
    }

    public void addField(String name) {
        startField(name);
    }

    public void b(String name) {
        startField(name);
    }

    /** Opens an inline fragment, "... on Type" and its brace; the caller closes it. */
    public void addFragment(String type) {
        startField("... on " + type);
        builder.append('{');
    }

    public void c(String type) {
        addFragment(type);
    }

    /** Writes the field with the definition's selection inside its braces. */
    public void nested(String field, Definition definition) {
        startField(field);
        builder.append('{');
        definition.define(new QueryBuilder<>(builder));
        builder.append('}');
    }

    public static void appendQuotedString(StringBuilder builder, String text) {
        appendQuoted(builder, text);
    }

    /** A selection written inside a nested field. */
    public interface Definition {
        void define(QueryBuilder<?> query);
    }
}
