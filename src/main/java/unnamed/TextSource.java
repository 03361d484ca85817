package unnamed;

/**
 * Gives the current text of some input.
 */
public interface TextSource {
    String getText();

    default char charAt(int index) {
        return getText().charAt(index);
    }
}
