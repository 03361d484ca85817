package unnamed;

/**
 * A usage example shown after a dictionary word: its text, set as a grey subtitle.
 */
public final class DictExample {
    public String text;
}
