package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Converts an animated value to its animation vector and back (for example a float to a
 * one-component vector).
 */
public final class VectorConverter implements RawResult {
    public final Function1 toVector;
    public final Function1 fromVector;

    public VectorConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    @Override
    public AnimVector toAnimVector(Object value) {
        return (AnimVector) this.toVector.invoke(value);
    }
}
