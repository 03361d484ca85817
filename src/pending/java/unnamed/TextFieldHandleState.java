/*
 * Immutable value holding a text field handle's visibility, position, line height, direction and
 * whether the handles crossed. It provides value equality, hashing and a readable toString, with
 * position and direction compared and printed through helper functions.
 */
package unnamed;

public final class TextFieldHandleState {

    public static final TextFieldHandleState DEFAULT = new TextFieldHandleState(false, 9205357640488583168L, 0.0f, 1, false);
    public final boolean visible;
    public final long position;
    public final float lineHeight;
    public final int direction;
    public final boolean handlesCrossed;

    public TextFieldHandleState(boolean visible, long position, float lineHeight, int direction, boolean handlesCrossed) {
        this.visible = visible;
        this.position = position;
        this.lineHeight = lineHeight;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextFieldHandleState) {
            TextFieldHandleState textFieldHandleState = (TextFieldHandleState) obj;
            // lineHeight uses Float.compare, so NaN equals NaN while 0.0 and -0.0 differ; position
            // is compared through jla.b rather than with ==.
            if (this.visible == textFieldHandleState.visible && jla.b(this.position, textFieldHandleState.position) && Float.compare(this.lineHeight, textFieldHandleState.lineHeight) == 0 && this.direction == textFieldHandleState.direction && this.handlesCrossed == textFieldHandleState.handlesCrossed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds in visible, position, lineHeight and direction in that order, passing 31
        // to each helper, then adds the handlesCrossed hash.
        int combinedHash = jm6.e(Boolean.hashCode(this.visible) * 31, 31, this.position);
        return Boolean.hashCode(this.handlesCrossed) + jm6.c(this.direction, h56.d(combinedHash, this.lineHeight, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextFieldHandleState(visible=");
        sb.append(this.visible);
        sb.append(", position=");
        // position and direction are printed through jla.h and vjb.s rather than as raw numbers.
        sb.append((Object) jla.h(this.position));
        sb.append(", lineHeight=");
        sb.append(this.lineHeight);
        sb.append(", direction=");
        sb.append(vjb.s(this.direction));
        sb.append(", handlesCrossed=");
        return n29.k(sb, this.handlesCrossed, ')');
    }
}
