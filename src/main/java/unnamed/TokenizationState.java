package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TokenizationState {
    public final char[] source;
    public final ArrayList tokens;
    public int position;

    public TokenizationState(char[] chars) {
        this.source = chars;
        this.tokens = new ArrayList();
    }

    public static char peekNext(TokenizationState state) {
        int nextPos = state.position + 1;
        char[] chars = state.source;
        if (nextPos >= chars.length) {
            return '\u0000';
        }
        return chars[nextPos];
    }

    public static char peekPrevious(TokenizationState tokenizationState) {
        int prevPos = tokenizationState.position - 1;
        if (prevPos < 0) {
            return '\u0000';
        }
        return tokenizationState.source[prevPos];
    }

    public final char current() {
        int pos = this.position;
        char[] chars = this.source;
        if (pos >= chars.length) {
            return '\u0000';
        }
        return chars[pos];
    }

    public final int advance(int delta) {
        int old = this.position;
        this.position = old + delta;
        return old;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class clazz = other != null ? other.getClass() : null;
        if (!TokenizationState.class.equals(clazz)) {
            return false;
        }

        return Arrays.equals(this.source, ((TokenizationState) other).source);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.source);
    }

    public final String toString() {
        return "TokenizationState(source=" + Arrays.toString(this.source) + ")";
    }
}
