package unnamed;

/** A message tagged with a byte code. */
public abstract class CodedMessage {
    public final byte code;
    public final String text;

    public CodedMessage(byte code, String text) {
        this.code = code;
        this.text = text;
    }
}
