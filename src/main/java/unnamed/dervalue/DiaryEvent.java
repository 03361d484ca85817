package unnamed.dervalue;

/**
 * A value that has a string form.
 */
public interface DiaryEvent {
    String toHex();
}
