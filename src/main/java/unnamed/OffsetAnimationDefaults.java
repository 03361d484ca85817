package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.functions.Function1;

/**
 * Defaults of the animated magnifier position (ComposableLambdaWrapper's kind 11, the selection magnifier
 * modifier): the Offset converter, the settle threshold and the spring that moves the magnifier, as in Compose
 * foundation's selection magnifier.
 */
public final class OffsetAnimationDefaults {
    /** Offset.Unspecified's packed value: NaN on both axes. */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    /**
     * The change below which the position counts as settled: 0.01 px on each axis (Spring's default
     * displacement threshold), packed as Offset packs (x high, y low).
     */
    public static final long VISIBILITY_THRESHOLD = ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL);

    /**
     * Offset to a two-float vector and back. An unspecified Offset becomes a NaN vector, so an animation from
     * or to it never reads its packed bits as numbers.
     */
    public static final TwoWayConverter CONVERTER = VectorConvertersKt.TwoWayConverter(
            (Function1) value -> {
                long packed = ((Offset) value).packedValue;
                if (packed == UNSPECIFIED) {
                    return new AnimationVector2D(Float.NaN, Float.NaN);
                }
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
            },
            (Function1) vector -> {
                AnimationVector2D v = (AnimationVector2D) vector;
                return new Offset(((long) Float.floatToRawIntBits(v.getV1()) << 32) | (Float.floatToRawIntBits(v.getV2()) & 0xFFFFFFFFL));
            });

    /** The spring the position follows its target with: no bounce, medium stiffness, the threshold above. */
    public static final SpringSpec SPRING = new SpringSpec(1.0f, 1500.0f, new Offset(VISIBILITY_THRESHOLD));

    private OffsetAnimationDefaults() {
    }

    /** Whether the Offset is specified (not Offset.Unspecified). */
    public static boolean isSpecified(Offset offset) {
        return offset.packedValue != UNSPECIFIED;
    }
}
