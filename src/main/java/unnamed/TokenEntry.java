package unnamed;

import java.util.List;

/**
 * One token of a JSON token list (CommonUtils2.parseTokenJson): its position, whether it ends a
 * word, and its text variants (never empty).
 */
public final class TokenEntry {
    public final int pos;
    public final boolean endOfWord;
    public final List texts;

    public TokenEntry(int pos, boolean endOfWord, List texts) {
        this.pos = pos;
        this.endOfWord = endOfWord;
        this.texts = texts;
    }
}
