package unnamed;

/** Told the input text after each change (null or empty when cleared). */
public interface TextListener {
    void onTextChanged(String text);
}
