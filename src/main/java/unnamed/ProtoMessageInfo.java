/*
 * Holds a default message with its info string and object table, and decodes flags from the
 * string's leading characters as a variable-length integer.
 */
package unnamed;

public final class ProtoMessageInfo {

    public final ProtoMessage defaultMessage;

    public final int flags;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(ProtoMessage defaultMessage, String info, Object[] objects) {
        char next;
        this.defaultMessage = defaultMessage;
        this.info = info;
        this.objects = objects;
        char first = info.charAt(0);
        if (first < '\ud800') {
            this.flags = first;
            return;
        }
        // characters from U+D800 up each carry 13 more bits of the value
        int value = first & 0x1FFF;
        int shift = 13;
        int index = 1;
        while ((next = info.charAt(index++)) >= '\ud800') {
            value |= (next & 0x1FFF) << shift;
            shift += 13;
        }
        // The first character below U+D800 ends the value and supplies its top bits: 0xD801
        // followed by 'A' gives 1 | 0x41 << 13.
        this.flags = value | next << shift;
    }
}
