/*
 * One Function1 class serving many callbacks, with the kind byte choosing the branch. Most kinds
 * cast the input, sometimes wrap it, pass it to the delegate and return Unit; kinds 15 and 17
 * return the delegate's own result. Kind 10, and kinds handled by SwitchingFunctionRest or
 * ConfigMessageReader, throw instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SwitchingFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Set once at construction; the input's runtime type must match this kind's cast, or invoke
     * throws ClassCastException.
     */
    public final byte kind;
    public final kotlin.jvm.functions.Function1 delegate;

    public SwitchingFunction(kotlin.jvm.functions.Function1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            return switch (kind) {
                case 1 -> {
                    delegate.invoke((String) input);
                    yield Unit.INSTANCE;
                }
                case 2 -> {
                    delegate.invoke((TextValue2) input);
                    yield Unit.INSTANCE;
                }
                case 4 -> {
                    // A null input fails unboxing with NullPointerException before the delegate
                    // runs.
                    int value = (Integer) input;
                    delegate.invoke(new IntKey2(value));
                    yield Unit.INSTANCE;
                }
                case 8 -> {
                    Integer qualityRating = (Integer) input;
                    // Unboxing here throws NullPointerException for a null input, so the delegate
                    // never receives null.
                    qualityRating.intValue();
                    delegate.invoke(qualityRating);
                    yield Unit.INSTANCE;
                }
                case 9 -> {
                    Integer desiredFrameRate = (Integer) input;
                    desiredFrameRate.intValue();
                    delegate.invoke(desiredFrameRate);
                    yield Unit.INSTANCE;
                }
                case 10 -> throw ToStringUtils.unexpectedInput(input);
                case 11 -> {
                    int value = (Integer) input;
                    delegate.invoke(new IntValue(value));
                    yield Unit.INSTANCE;
                }
                case 13, 14 -> throw new IllegalStateException("SwitchingFunction kind " + this.kind + " is built as ConfigMessageReader");
                case 0, 3, 5, 6, 7, 12, 16, 18, 19 -> throw new IllegalStateException("SwitchingFunction kind " + this.kind + " is SwitchingFunctionRest's");
                case 15 -> delegate.invoke((JsonReader) input);
                case 17 -> {
                    Long totalTimeMs = (Long) input;
                    // getClass on a null input throws NullPointerException before the delegate is
                    // called.
                    totalTimeMs.getClass();
                    yield delegate.invoke(totalTimeMs);
                }
                // Any kind not listed, such as 20 or a negative byte, wraps the int in
                // IntValueWrapper.
                default -> {
                    int value = (Integer) input;
                    delegate.invoke(new IntValueWrapper(value));
                    yield Unit.INSTANCE;
                }
            };
        } catch (Throwable thrown) {
            // Rethrowing the original throwable keeps its type, so callers see the delegate's or
            // reader's own exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from JsonReader) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
