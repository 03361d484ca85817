/*
 * An AssertionError carrying expected and actual text, whose message is built on demand by
 * trimming the shared prefix and suffix and handing both excerpts to TextRowHelper.formatMismatch.
 */
package unnamed;

public final class TextMismatchError extends AssertionError {

  private static final long serialVersionUID = 1L;

  public final String expected;
  public final String actual;

  public TextMismatchError(String message, String expected, String actual) {
    super(message);
    this.expected = expected;
    this.actual = actual;

  }

  @Override
  public String getMessage() {

    Excerpt t = new Excerpt(expected, actual);

    String m = super.getMessage();

    // Equal strings skip trimming and are passed through whole.
    if (expected.equals(actual)) return TextRowHelper.formatMismatch(m, expected, actual);

    t.start = 0;

	int min = Math.min(expected.length(), actual.length());

	// Skip the common prefix
	while (
			t.start < min && 
            expected
							.charAt(t.start) == actual.charAt(t.start)
		) {
        t.start++;
	}


	int eL = expected.length() - 1;
	int aL = actual.length() - 1;

	// Skip the common suffix, not overlapping the prefix
	while (
			t.start <=  aL 
			&& t.start <= eL  
			&& expected.charAt(eL) == actual.charAt(aL)
		) {
		aL--;
		eL--;
	}

	// For "abcXdef" against "abcYdef", start becomes 3 and eL drops from 6 to 3, so end is 7 - 3 =
	// 4.
	t.end = expected.length() - eL;


    return TextRowHelper.formatMismatch (m, t.elide( expected), t.elide( actual));
  }
}
