package unnamed;

/** A test on a piece of text; AllMatcher combines several. */
public interface TextMatcher {
    boolean matches(String text);
}
