/*
 * Wraps an int font style code that is compared by value. toString names 0 Normal, 1 Italic and
 * every other value Invalid, for example 2.
 */
package unnamed;

public final class FontStyle2 {
    public final int style;

    public FontStyle2(int i) {
        this.style = i;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof FontStyle2) && this.style == ((FontStyle2) obj).style) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    public final String toString() {
        int i = this.style;
        return i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
    }
}
