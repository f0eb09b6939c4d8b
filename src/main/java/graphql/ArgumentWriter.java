package graphql;

import java.util.HashSet;

/** Writes a field's argument list: '(' before the first argument, ',' before the others. */
public class ArgumentWriter {
    public final StringBuilder builder;
    public boolean firstArgument = true;
    private final HashSet<String> names = new HashSet<>();

    public ArgumentWriter(StringBuilder builder) {
        this.builder = builder;
    }

    /** Writes {@code name:}; the caller appends the value. A repeated name is refused. */
    public void addArgument(String name) {
        if (!names.add(name)) {
            throw new RuntimeException("Already specified argument " + name);
        }
        builder.append(firstArgument ? '(' : ',');
        firstArgument = false;
        builder.append(name).append(':');
    }
}
