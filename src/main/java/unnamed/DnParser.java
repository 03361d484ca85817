package unnamed;

import javax.security.auth.x500.X500Principal;

/**
 * Cursor over an RFC 2253 distinguished name, as the WebSocket connector's host name check walks it
 * to find the subject's CN. The connector drives the value parsing itself through pos, beg, end,
 * cur and chars; this class reads attribute types, escaped characters and hex bytes.
 */
public final class DnParser {
    public final String dn;
    public final int length;
    public int pos;
    public int beg;
    public int end;
    /** Where a run of spaces inside a plain value began. */
    public int cur;
    public char[] chars;

    public DnParser(X500Principal principal) {
        this.dn = principal.getName(X500Principal.RFC2253);
        this.length = this.dn.length();
    }

    /**
     * The next attribute type ("CN", "2.5.4.3", ...), with pos left at the start of its value;
     * null at the end of the name. An "OID." prefix is dropped.
     */
    public String nextAttributeType() {
        // Spaces may follow a separator (RFC 1779).
        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            this.pos++;
        }
        if (this.pos == this.length) {
            return null;
        }
        this.beg = this.pos;
        this.pos++;
        while (this.pos < this.length && this.chars[this.pos] != '=' && this.chars[this.pos] != ' ') {
            this.pos++;
        }
        if (this.pos >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        this.end = this.pos;
        // Spaces may come between the type and '=' (RFC 1779).
        if (this.chars[this.pos] == ' ') {
            while (this.pos < this.length && this.chars[this.pos] != '=' && this.chars[this.pos] == ' ') {
                this.pos++;
            }
            if (this.pos == this.length || this.chars[this.pos] != '=') {
                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
            }
        }
        this.pos++;
        // And between '=' and the value.
        while (this.pos < this.length && this.chars[this.pos] == ' ') {
            this.pos++;
        }
        if (this.end - this.beg > 4 && this.chars[this.beg + 3] == '.'
                && (this.chars[this.beg] == 'O' || this.chars[this.beg] == 'o')
                && (this.chars[this.beg + 1] == 'I' || this.chars[this.beg + 1] == 'i')
                && (this.chars[this.beg + 2] == 'D' || this.chars[this.beg + 2] == 'd')) {
            this.beg += 4;
        }
        return new String(this.chars, this.beg, this.end - this.beg);
    }

    /**
     * The character escaped by the backslash at pos: a special character stands for itself, a hex
     * pair starts a UTF-8 sequence. pos is left on the last character read.
     */
    public char readEscaped() {
        this.pos++;
        if (this.pos == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        }
        switch (this.chars[this.pos]) {
            case '"':
            case '\\':
            case ',':
            case '=':
            case '+':
            case '<':
            case '>':
            case '#':
            case ';':
            case ' ':
            case '*':
            case '%':
            case '_':
                return this.chars[this.pos];
            default:
                return readUtf8();
        }
    }

    /** Decodes an escaped UTF-8 sequence ("\C3\A9"); '?' when it doesn't decode. */
    private char readUtf8() {
        int res = readByte(this.pos);
        this.pos++;
        if (res < 128) {
            return (char) res;
        }
        if (res < 192 || res > 247) {
            return '?';
        }
        int count;
        if (res <= 223) {
            count = 1;
            res = res & 0x1F;
        } else if (res <= 239) {
            count = 2;
            res = res & 0x0F;
        } else {
            count = 3;
            res = res & 0x07;
        }
        for (int i = 0; i < count; i++) {
            this.pos++;
            if (this.pos == this.length || this.chars[this.pos] != '\\') {
                return '?';
            }
            this.pos++;
            int b = readByte(this.pos);
            this.pos++;
            if ((b & 0xC0) != 0x80) {
                return '?';
            }
            res = (res << 6) + (b & 0x3F);
        }
        return (char) res;
    }

    /** The byte written as two hex digits at position. */
    public int readByte(int position) {
        if (position + 1 >= this.length) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        }
        return (hexDigit(this.chars[position]) << 4) + hexDigit(this.chars[position + 1]);
    }

    private int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalStateException("Malformed DN: " + this.dn);
    }
}
