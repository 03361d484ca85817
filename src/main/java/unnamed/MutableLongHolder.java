/*
 * Mutable long box that can be turned into a LongIdKey; the byte constructor starts at
 * Long.MIN_VALUE only for tag 4, and any other tag leaves 0.
 */
package unnamed;

public final class MutableLongHolder {
    public long value;

    public MutableLongHolder(byte b) {
        switch (b) {
            case 4:
                this.value = Long.MIN_VALUE;
                return;
            default:
                return;
        }

    }

    public LongIdKey toImmutable() {
        return new LongIdKey(this.value);
    }

    public void setValue(long value) {
        this.value = value;
    }

    public MutableLongHolder(final long value) {
        this.value = value;
    }

    public MutableLongHolder() {
    }

}
