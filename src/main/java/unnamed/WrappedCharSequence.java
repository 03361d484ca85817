package unnamed;

/**
 * A character sequence that stands for the text it wraps: every read goes to text, so copying
 * its characters can read the wrapped text directly (ViewUtils2.copyChars).
 */
public final class WrappedCharSequence implements CharSequence {
    public final CharSequence text;

    public WrappedCharSequence(CharSequence text) {
        this.text = text;
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
