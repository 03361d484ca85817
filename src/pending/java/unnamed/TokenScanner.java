/*
 * Pulls markup tokens out of a table-driven Lexer. nextToken runs the lexer's automaton from the
 * last marked position to the longest accepting match, maps the accepting state to an action and
 * returns an ElementType. Before returning it often moves markedPos back with pushBack, switches
 * the lexical state or pushes it onto the lexer's state stack. Actions that yield nothing loop for
 * the next match, and null means end of input. advance records where the previous match ended,
 * reads the next token into currentToken and folds runs of equal tokens whose type is in
 * STOP_TOKENS.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.BitSet;
import java.util.Set;

/**
 * Reads tokens from the transition tables of a {@link Lexer}. {@link #advance()} skips tokens that
 * repeat {@link #lastToken} when that type is in {@link #STOP_TOKENS}.
 */
public final class TokenScanner {
    /**
     * Token types for which advance folds consecutive equal tokens into one step.
     */
    public static final Set STOP_TOKENS = kotlin.collections.ArraysKt.toSet(new ElementType[]{UiHelpers.TEXT, UiHelpers.EOL, UiHelpers.PLAIN_RUN, UiHelpers.HTML_CONTENT, UiHelpers.LINK_CONTENT, UiHelpers.ENTITY, UiHelpers.SINGLE_QUOTE, UiHelpers.DOUBLE_QUOTE, UiHelpers.ESCAPED_CHAR});
    /**
     * advance compares each new token with this; folding only applies while it is non-null.
     */
    public ElementType lastToken;
    public ElementType currentToken;
    public int tokenStart;
    public int tokenEnd;
    public int textEnd;
    /**
     * End offset of the match read before the latest nextToken call: startRead plus the match
     * length.
     */
    public int lastOffset;
    public final Lexer reader;
    public CharSequence text;

    public TokenScanner(Lexer reader) {
        this.reader = reader;
        this.text = "";
    }

    /**
     * ROW_MAP gives each state's row offset and CharClassifier.classOf gives a code point's
     * column. TRANSITIONS holds the next state, or -1 for none. ATTRIBUTES marks accepting states
     * with bit 1 and states that cannot extend a match with bit 8, and ACTIONS maps an accepting
     * state to an action number.
     */
    public final ElementType nextToken() {
        LineElementType eol = UiHelpers.EOL;
        ElementType backtick = UiHelpers.BACKTICK;
        ElementType hardLineBreak = UiHelpers.HARD_LINE_BREAK;
        Lexer lexer = this.reader;
        StateStack stateStack = lexer.stateStack;
        DelimiterInfo delimiter = lexer.delimiter;
        ElementType plainText = UiHelpers.TEXT;
        CharClassifier classifier = Lexer.CLASSIFIER;
        int endRead = lexer.endRead;
        CharSequence buffer = lexer.buffer;
        int[] transitions = Lexer.TRANSITIONS;
        int[] rowMap = Lexer.ROW_MAP;
        int[] attributes = Lexer.ATTRIBUTES;
        while (true) {
            // Each pass starts where the previous match ended, and the start state comes from the
            // current lexical state.
            int pos = lexer.markedPos;
            lexer.startRead = pos;
            lexer.currentPos = pos;
            int action = Lexer.LEXICAL_STATES[lexer.lexicalState];
            lexer.state = action;
            int markedPos;
            // If the start state already accepts, an empty match counts and the action is that
            // state. Otherwise -1 records that nothing has matched yet.
            if ((attributes[action] & 1) == 1) {
                markedPos = pos;
            } else {
                markedPos = pos;
                action = -1;
            }
            int input;
            // Run the automaton forward until no transition is left or the input ends.
            while (true) {
                // At the end of the readable range the scan stops with input -1. Unless atEof is
                // already set, the positions are saved to the lexer and buffer and endRead are
                // read again.
                if (pos >= endRead) {
                    if (!lexer.atEof) {
                        lexer.currentPos = pos;
                        lexer.markedPos = markedPos;
                        buffer = lexer.buffer;
                        endRead = lexer.endRead;
                    }
                    input = -1;
                    break;
                }
                char first = buffer.charAt(pos);
                int next;
                char low;
                // A valid surrogate pair is combined into one code point, so it is classified as a
                // whole and the position moves by two.
                if (Character.isHighSurrogate(first) && (next = pos + 1) < buffer.length()
                        && Character.isLowSurrogate(low = buffer.charAt(next))) {
                    input = (first << 10) + low - 56613888;
                } else {
                    input = first;
                }
                pos += input >= 65536 ? 2 : 1;
                int row = rowMap[lexer.state];
                int nextState = transitions[CharClassifier.classOf(input) + row];
                // With no transition left, the match ends at the last accepting position seen.
                if (nextState == -1) {
                    break;
                }
                lexer.state = nextState;
                int attribute = attributes[nextState];
                if ((attribute & 1) != 1) {
                    continue;
                }
                // Each accepting state moves markedPos, so the longest match wins. Bit 8 stops the
                // scan at once, because no longer match exists.
                markedPos = pos;
                if ((attribute & 8) == 8) {
                    action = nextState;
                    break;
                }
                action = nextState;
            }
            lexer.markedPos = markedPos;
            // Input ran out before any character was read, so end of input is reached: atEof is
            // set and null returned.
            if (input == -1 && lexer.startRead == lexer.currentPos) {
                lexer.atEof = true;
                return null;
            }
            if (action >= 0) {
                // When no state accepted, the action stays -1 and reaches the default branch.
                action = Lexer.ACTIONS[action];
            }
            // reverseState is the start state of the backward walk in action 21; counted counts
            // the code points stepped over in action 15.
            int reverseState = 6;
            int counted = 0;
            switch (action) {
                // Hands the whole match length to pushBack, calls restoreState and scans again
                // without emitting a token.
                case 1:
                    lexer.pushBack(lexer.length());
                    lexer.restoreState();
                    continue;
                case 2:
                    return UiHelpers.MARKUP_CHAR;
                case 3:
                    break;
                case 4:
                    return eol;
                // Whitespace holding a newline is cut at the first newline: with at least two
                // characters before it those become a hard line break, and with one they become an
                // EOL. A match that starts with the newline leaves state 8 if it is in it, then
                // keeps the text up to the next newline. For newline, two spaces, newline, the
                // loop stops at index 3 and three characters stay as white space. With no second
                // newline, the lexical state resets to 0 and one character is kept.
                case 5:
                    {
                        int newline = TextSearch.indexOf(lexer.buffer.subSequence(lexer.startRead, markedPos).toString(), "\n", 0, false, 6);
                        if (newline >= 2) {
                            lexer.pushBack(lexer.length() - newline);
                            return hardLineBreak;
                        }
                        if (newline > 0) {
                            lexer.pushBack(lexer.length() - newline);
                            return eol;
                        }
                        if (lexer.lexicalState == 8) {
                            lexer.restoreState();
                        }
                        int index;
                        for (index = 1; index < lexer.length() && lexer.charAt(index) != '\n'; index++) {}
                        if (index != lexer.length()) {
                            lexer.pushBack(lexer.length() - index);
                        } else {
                            lexer.lexicalState = 0;
                            lexer.pushBack(lexer.length() - 1);
                        }
                        return UiHelpers.WHITE_SPACE;
                    }
                case 6:
                    return UiHelpers.SEPARATOR_MARK;
                case 7:
                    return CharClassifier.tokenForChar(lexer.charAt(0));
                // Actions 8, 9, 11, 12 and 16 yield their special type only when matchesContext
                // agrees; otherwise the delimiter's fallback type is returned.
                case 8:
                    if (lexer.matchesContext()) {
                        return DensityUtils.STRIKE_MARK;
                    }
                    return delimiter.fallbackType;
                case 9:
                    {
                        ElementType guardedLink = UiHelpers.GUARDED_LINK;
                        if (lexer.matchesContext()) {
                            return guardedLink;
                        }
                        return delimiter.fallbackType;
                    }
                case 10:
                    return UiHelpers.BAD_CHARACTER;
                case 11:
                    if (lexer.matchesContext()) {
                        // An opening backtick run saves its length for action 14, pushes the
                        // current lexical state and enters state 8.
                        lexer.openingLength = lexer.length();
                        stateStack.add(Integer.valueOf(lexer.lexicalState));
                        lexer.lexicalState = 8;
                        return backtick;
                    }
                    return delimiter.fallbackType;
                case 12:
                    {
                        ElementType tableMark = DensityUtils.TABLE_MARK;
                        if (lexer.matchesContext()) {
                            return tableMark;
                        }
                        return delimiter.fallbackType;
                    }
                case 13:
                    // Only the delimiter's closing character pops the stack. In state 8 one extra
                    // entry is discarded first, and the next entry becomes the lexical state.
                    if (lexer.charAt(0) == delimiter.closingChar) {
                        if (lexer.lexicalState == 8) {
                            stateStack.pop();
                        }
                        lexer.lexicalState = ((Number) stateStack.pop()).intValue();
                        return CharClassifier.tokenForChar(lexer.charAt(0));
                    }
                    return delimiter.fallbackType;
                case 14:
                    // A closing run of the same length as the opening one ends the span.
                    if (lexer.length() == lexer.openingLength) {
                        lexer.openingLength = 0;
                        lexer.restoreState();
                    }
                    // Runs of any other length stay inside the span and still yield a backtick
                    // token.
                    return backtick;
                case 15:
                    {
                        // Moves markedPos exactly one code point past startRead (two chars for a
                        // surrogate pair), so the hard line break covers a single character. A
                        // startRead outside the buffer or at its end throws IndexOutOfBounds.
                        int offset = lexer.startRead;
                        int length = buffer.length();
                        if (offset >= 0 && offset <= length) {
                            for (; offset < length && counted < 1; counted++) {
                                int next = offset + 1;
                                if (Character.isHighSurrogate(buffer.charAt(offset)) && next < length
                                        && Character.isLowSurrogate(buffer.charAt(next))) {
                                    offset += 2;
                                } else {
                                    offset = next;
                                }
                            }
                            if (counted >= 1) {
                                lexer.markedPos = offset;
                                return hardLineBreak;
                            }
                            ThrowHelper.throwIndexOutOfBounds();
                            return null;
                        }
                        ThrowHelper.throwIndexOutOfBounds();
                        return null;
                    }
                case 16:
                    if (lexer.matchesContext()) {
                        break;
                    }
                    return delimiter.fallbackType;
                case 17:
                    return UiHelpers.EMAIL_LINK;
                case 18:
                    return lexer.resolveType(UiHelpers.DOUBLE_QUOTE);
                case 19:
                    return lexer.resolveType(UiHelpers.SINGLE_QUOTE);
                case 20:
                    {
                        // Trim trailing punctuation and unbalanced closing parentheses from a link.
                        int end = lexer.length();
                        int index = end - 1;
                        if (lexer.charAt(index) != '/') {
                            // openParens is computed once, at the last ')', by counting ')' back
                            // to the matching '('. A balanced ')' stays, while each unmatched one
                            // is trimmed and uses up one count. For "wiki/Foo_(bar)" the scan
                            // meets '(' with count 0 and keeps the ')'. For "x/a)." the '.' is
                            // trimmed, then the ')' has no '(' and is trimmed too, leaving "x/a".
                            int openParens = -1;
                            for (; -1 < index; index--) {
                                char current = lexer.charAt(index);
                                if (current == ')') {
                                    if (openParens == -1) {
                                        openParens = 0;
                                        for (int scan = index; -1 < scan; scan--) {
                                            char scanned = lexer.charAt(scan);
                                            if (scanned == ')') {
                                                openParens++;
                                            } else if (scanned == '(' && --openParens <= 0) {
                                                break;
                                            }
                                        }
                                    }
                                    if (openParens <= 0) {
                                        break;
                                    }
                                    openParens--;
                                } else if (TextSearch.indexOfChar(".,:;!?\"'*_~]`", current, 0, 6) == -1) {
                                    break;
                                }
                                end--;
                            }
                            lexer.pushBack(lexer.length() - end);
                        } else {
                            // A link ending in '/' keeps one slash: for "a//" the loop stops with
                            // end 2, so "a/" remains.
                            for (; lexer.charAt(end - 2) == '/'; end--) {}
                            lexer.pushBack(lexer.length() - end);
                        }
                        return DensityUtils.AUTOLINK;
                    }
                case 21:
                    {
                        // Mark accepting positions going forward, then step back to the last one
                        // that the reverse automaton also accepts.
                        int offset = lexer.startRead;
                        // The bit set is replaced when it is missing or when its capacity does not
                        // exceed the buffer length, so index buffer.length() always fits.
                        SizedBitSet positions = lexer.positions;
                        if (positions == null || positions.capacity <= buffer.length()) {
                            lexer.positions = new SizedBitSet(buffer.length() + 1);
                        }
                        BitSet accepted = lexer.positions;
                        int dfaState;
                        int codePoint;
                        int row;
                        // The forward pass from state 5 marks each offset where the automaton is
                        // in an accepting state. It runs up to markedPos or until no transition is
                        // left.
                        for (dfaState = 5; dfaState != -1 && offset < lexer.markedPos; dfaState = transitions[CharClassifier.classOf(codePoint) + row]) {
                            accepted.set(offset, (attributes[dfaState] & 1) == 1);
                            codePoint = buffer.charAt(offset);
                            if (Character.isHighSurrogate((char) codePoint)) {
                                int next = offset + 1;
                                if (next < buffer.length()) {
                                    char low = buffer.charAt(next);
                                    if (Character.isLowSurrogate(low)) {
                                        codePoint = (codePoint << 10) + low - 56613888;
                                    }
                                }
                            }
                            offset += codePoint >= 65536 ? 2 : 1;
                            row = rowMap[dfaState];
                        }
                        if (dfaState != -1) {
                            int next = offset + 1;
                            accepted.set(offset, (attributes[dfaState] & 1) == 1 ? true : counted != 0);
                            offset = next;
                        }
                        int end;
                        // Offsets from where the forward pass stopped through markedPos are
                        // cleared, so only positions it reached can be chosen.
                        while (true) {
                            end = lexer.markedPos;
                            if (offset > end) {
                                break;
                            }
                            accepted.clear(offset);
                            offset++;
                        }
                        int previousChar;
                        int previousRow;
                        // Steps back one code point at a time from markedPos, running the reverse
                        // automaton from state 6. It stops when the position is marked and the
                        // reverse state accepts, and that position becomes the end of the
                        // plain-text token.
                        for (; !accepted.get(end) || (attributes[reverseState] & 1) != 1; reverseState = transitions[CharClassifier.classOf(previousChar) + previousRow]) {
                            int before = end - 1;
                            previousChar = buffer.charAt(before);
                            if (Character.isLowSurrogate((char) previousChar) && before > 0) {
                                char high = buffer.charAt(end - 2);
                                if (Character.isHighSurrogate(high)) {
                                    previousChar = (high << 10) + previousChar - 56613888;
                                }
                            }
                            end -= previousChar >= 65536 ? 2 : 1;
                            previousRow = rowMap[reverseState];
                        }
                        lexer.markedPos = end;
                        return plainText;
                    }
                // Actions 22 to 42 consume their match without producing a token, and the scan
                // goes on.
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                    continue;
                default:
                    {
                        // Any other action, including -1, throws an Error with the second error
                        // message, or with the first if reading the second fails.
                        String[] messages = Lexer.ERROR_MESSAGES;
                        String message;
                        try {
                            message = messages[1];
                        } catch (Exception e) {
                            message = messages[0];
                        }
                        throw new Error(message);
                    }
            }
            // Action 3 and a context-matched action 16 end here as plain text.
            return plainText;
        }
    }

    /**
     * Each pass first stores where the previous match ended, then reads a token. The loop
     * continues only while the new token equals a non-null lastToken whose type is in STOP_TOKENS.
     * A null token or a change of type stops it, and lastOffset ends up at the end of the last
     * skipped match.
     */
    public final void advance() {
        ElementType token;
        ElementType previous;
        do {
            Lexer lexer = this.reader;
            int start = lexer.startRead;
            this.lastOffset = lexer.length() + start;
            token = this.currentToken = nextToken();
            previous = this.lastToken;
        } while (Intrinsics.areEqual(token, previous) && previous != null && STOP_TOKENS.contains(previous));
    }
}
