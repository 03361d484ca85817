package unnamed.strval;

/**
 * A value holding a string; EmptyStringValue is the one whose string is "".
 */
public interface StringValue {
}
