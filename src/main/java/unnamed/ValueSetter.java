package unnamed;

/**
 * A ValueHolder7 whose value can also be replaced through setValue.
 */
public interface ValueSetter extends ValueHolder7
{
    void setValue(final Object value);
}
