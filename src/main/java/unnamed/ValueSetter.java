package unnamed;

/**
 * A compose State whose value can also be replaced through setValue.
 */
public interface ValueSetter extends androidx.compose.runtime.State
{
    void setValue(final Object value);
}
