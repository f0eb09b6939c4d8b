package graphql;

/**
 * Base of every query class: each writes its fields into one shared StringBuilder, a comma before a
 * field that follows a sibling.
 */
public class QueryNode {
    public final StringBuilder query;

    public QueryNode(StringBuilder query) {
        this.query = query;
    }

    public void startField(String name) {
        int length = query.length();
        if (length > 0 && query.charAt(length - 1) != '{') {
            query.append(',');
        }
        query.append(name);
    }

    /** Appends the text as a GraphQL string literal, escaping quotes, backslashes and control characters. */
    public static void appendQuoted(StringBuilder builder, String text) {
        builder.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                builder.append('\\').append(c);
            } else if (c < 0x20) {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        builder.append('"');
    }
}
