/*
 * Matches exactly one char, and renders itself as an escaped char literal in toString.
 */
package unnamed;

public final class CharIs implements klh {
  public final char c;

  public CharIs(char c) {
    this.c = c;
  }

  public final boolean matchesChar(char c) {
    return c == this.c;
  }

  @Override public final boolean apply(Object obj) {
    // The cast expects a Character: any other type throws ClassCastException, and null throws
    // NullPointerException on unboxing.
    return matchesChar((Character) obj);
  }

  @Override public final String toString() {
    StringBuilder builder = new StringBuilder("CharMatcher.is('");
    char value = c;
    final char[] buffer = new char[6];
    buffer[0] = '\\';
    buffer[1] = 'u';
    // four hex digits, most significant first
    for (int i = 0; i < 4; i++) {
      buffer[5 - i] = "0123456789ABCDEF".charAt(value & 0xF);
      value >>= 4;
    }
    String unicodeStr = String.copyValueOf(buffer);
    String result = builder.append(unicodeStr).append("')").toString();
    return result;
  }

}
