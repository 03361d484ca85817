package unnamed.sentinel;

/**
 * Base of the fixed sentinel values (SentinelValue.FIRST, SECOND, THIRD), compared by identity.
 * Not the colour and hex helpers of unnamed.ViewUtils4.
 */
public abstract class ViewUtils4 {
}
