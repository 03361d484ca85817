package unnamed;

/** An entity without fields: its JSON carries nothing but its type (SimpleResultFactory). */
public final class SimpleResult {
}
