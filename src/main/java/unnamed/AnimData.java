package unnamed;

public final class AnimData {
    public final AnimationController anim;
    /**
     * startSize is mutable and part of equals and hashCode. Changing it while the object is in a
     * hash-based collection breaks lookup.
     */
    public long startSize;

    public AnimData(AnimationController anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnimData)) {
            return false;
        }
        AnimData other = (AnimData) o;
        if (anim != other.anim) {
            return false;
        }
        // anim is compared by reference. Equality of startSize goes through IntSize while hashCode
        // uses the raw long, so any two values IntSize calls equal must share the same bits.
        return ComposeValueCalls.boxIntSize(startSize).equals(ComposeValueCalls.boxIntSize(other.startSize));
    }

    @Override
    public final int hashCode() {
        int result = anim.hashCode() * 31;
        return Long.hashCode(startSize) + result;
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + anim + ", startSize=" + ComposeValueCalls.boxIntSize(startSize) + ")";
    }
}
