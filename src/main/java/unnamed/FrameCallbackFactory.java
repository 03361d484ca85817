/*
 * Packs many unrelated one-argument callbacks into one Function1 class and picks the behaviour by
 * the index byte given at construction. invoke casts its argument to the type its case expects, so
 * each instance must only be given that type. The cases range from drawing a gradient ring and
 * building error events to constants, no-ops and field reads. Each case either returns Unit after
 * a side effect or returns a computed value.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.builders.MapBuilder;
import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import ru.yandex.translate.ui.activities.MainActivity;

import unnamed.fcfkinds.DurationScale;
import unnamed.fcfkinds.FillStyle;
import unnamed.fcfkinds.PaintScope;
import unnamed.fcfkinds.PaintStyle;
import unnamed.fcfkinds.ReceiverActions;
import unnamed.fcfkinds.SpanSource;
import unnamed.fcfkinds.StrokeStyle;
import unnamed.fcfkinds.TextSize;
import unnamed.fcfkinds.TimeSpan;
import unnamed.fcfkinds.TimeSpans;
import unnamed.fcfkinds.TypeConverters;
import unnamed.fcfkinds.ValueHolder;

public final class FrameCallbackFactory implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; every other value,
     * negative bytes included, falls to the default, which behaves like case 28.
     */
    public final byte index;

    public FrameCallbackFactory(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object param) {
        byte i = index;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            case 0: {
                PaintScope scope = (PaintScope) param;
                // Each pair holds a gradient stop position and its color. Both lists built below
                // are taken from these four pairs, in the same order.
                Pair[] openAppGradientColors = new Pair[4];
                openAppGradientColors[0] = new Pair(0.036F, new PackedColor(androidx.compose.ui.graphics.ColorKt.Color(4282961120L)));
                openAppGradientColors[1] = new Pair(0.328F, new PackedColor(androidx.compose.ui.graphics.ColorKt.Color(4283456221L)));
                openAppGradientColors[2] = new Pair(0.641F, new PackedColor(androidx.compose.ui.graphics.ColorKt.Color(4290658496L)));
                openAppGradientColors[3] = new Pair(0.958F, new PackedColor(androidx.compose.ui.graphics.ColorKt.Color(4294682667L)));
                // The size is packed as two float bit patterns: width in the high half, height in the low half.
                float x = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.02240625F;
                // The start and end points are fractions of the size, and the end point lies
                // beyond the width. Example: a size of 1000 by 400 gives a start of (22.40625,
                // 47.1375) and an end of (1089.2187, 135.275).
                float y = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.11784375F;
                // The y bits are masked so that sign extension of a negative int cannot overwrite
                // the x half.
                long start = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float x2 = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 1.0892187F;
                float y2 = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.3381875F;
                long end = (long) Float.floatToRawIntBits(x2) << 32 | Float.floatToRawIntBits(y2) & 0xffffffffL;
                ArrayList colors = new ArrayList<>(4);
                for (int k = 0; k < 4; k++) {
                    PackedColor color = (PackedColor) openAppGradientColors[k].getSecond();
                    long value = color.value;
                    colors.add(color);
                }
                ArrayList stops = new ArrayList<>(4);
                for (int k = 0; k < 4; k++) {
                    stops.add(Float.valueOf(((Number) openAppGradientColors[k].getFirst()).floatValue()));
                }
                LinearGradientBrush brush = new LinearGradientBrush(colors, stops, start, end);
                // The radius leaves room for the stroke, which is 2 units converted by toPx, so
                // the ring stays within the width.
                float radius = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) - scope.toPx(2.0F)) / 2.0F;
                float strokeWidth = scope.toPx(2.0F);
                PaintStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                // Both masks are constants. 0x6c & 4 is 4, so the circle is centred; 0x6c & 0x10
                // is 0, so the stroke style is used rather than the fill.
                scope.drawCircle(brush, radius, (0x6c & 4) != 0 ? scope.getCenter() : 0L, (0x6c & 0x10) != 0 ? FillStyle.FILL : stroke);
                return unit;
            }

            case 1: {
                ErrorInfo it = (ErrorInfo) param;
                String msg = it.getMessage();
                MapBuilder builder = new MapBuilder();
                // A null message leaves the map empty rather than storing a null value.
                if (msg != null) {
                    builder.put("msg", msg);
                }
                Map params = builder.build();
                // Case 2 differs from this one only in the event name.
                return new CoreEvent("Core.ExecuteActionFailed", params, true);
            }

            case 2: {
                ErrorInfo it2 = (ErrorInfo) param;
                String msg2 = it2.getMessage();
                MapBuilder builder2 = new MapBuilder();
                if (msg2 != null) {
                    builder2.put("msg", msg2);
                }
                Map params2 = builder2.build();
                return new CoreEvent("Core.GenericAliceError", params2, true);
            }

            case 3: {
                FragmentActivity host = (FragmentActivity) param;
                // Any FragmentActivity other than a MainActivity gives null.
                MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
                return activity != null ? activity.getContent() : null;
            }

            case 4: {
                // Cases 4, 9, 10, 13, 14, 26 and 27 ignore their argument and return Unit.
                Object receiver = param;
                return unit;
            }

            case 5: {
                float x = (Float) param;

                // Example: 3.0f returns 1.5f.
                return x / 2f;
            }

            case 6: {
                PointerKind kind = (PointerKind) param;
                // Cases 6, 8 and 25 return TRUE whatever their argument.
                return Boolean.TRUE;
            }

            case 7: {

                int lineIndex = (int) param;
                // Returns NaN for every line index.
                return Float.NaN;
            }

            case 8:

                return Boolean.TRUE;

            case 9: {

                long value = (long) param;
                return unit;
            }

            case 10: {

                long width = (long) param;
                return unit;
            }

            case 11: {

                androidx.compose.ui.text.AnnotatedString.Annotation it = (androidx.compose.ui.text.AnnotatedString.Annotation) param;
                // True for any span that is not a ParagraphStyle.
                return !(it instanceof androidx.compose.ui.text.ParagraphStyle);
            }

            case 12: {

                InteractionState state = (InteractionState) param;
                // Mutates the passed state in place; nothing in this class resets hovered.
                state.hovered = true;
                return unit;
            }

            case 13: {
                Object marker = param;
                return unit;
            }
            case 14: {
                Object nullMarker2 = param;
                return unit;
            }
            case 15: {
                Long value = (Long) param;
                // Unboxing throws NullPointerException for a null argument; otherwise the same
                // Long is returned.
                value.longValue();
                return value;
            }
            case 16:
                ((Releasable) param).release();
                return unit;
            case 17:
                ReceiverActions.apply((PropertyReceiver) param);
                return unit;
            case 18: {
                androidx.compose.runtime.CompositionLocalAccessorScope node = (androidx.compose.runtime.CompositionLocalAccessorScope) param;
                Context app = (Context) CompositionLocalReads.currentValue(node, AndroidCompositionLocals_androidKt.getLocalContext());
                // Devices without the leanback system feature get ScrollSpecs.DEFAULT, and devices
                // with it get ScrollFallback.NONE.
                return !app.getPackageManager().hasSystemFeature("android.software.leanback") ? ScrollSpecs.DEFAULT : ScrollFallback.NONE;
            }
            case 19:
                // Locale.ROOT keeps the lower-casing independent of the device language. Case 20
                // is identical to this one.
                return ((NamedOption) param).name().toLowerCase(Locale.ROOT);
            case 20:
                return ((NamedOption) param).name().toLowerCase(Locale.ROOT);
            case 21:
                return (ResultBox) param;
            case 22:
                return ((ValueHolder) param).value;
            case 23:
                return (String) param;
            case 24: {
                boolean selected = (Boolean) param;
                // Example: true gives a 2000 ms span, and false gives a zero span.
                long duration = TimeSpans.of(selected ? 2000 : 0, DurationScale.MILLISECONDS);
                return new TimeSpan(duration);
            }
            case 25: {
                FlagValue o = (FlagValue) param;
                return Boolean.TRUE;
            }
            case 26: {
                TotalCaptureResult it = (TotalCaptureResult) param;
                return unit;
            }
            case 27: {
                Object nullMarker = param;
                return unit;
            }

            case 28: {
                Object source = param;
                // The argument is ignored; the result always packs SpanSource.DEFAULT.
                long packed = TypeConverters.pack(SpanSource.DEFAULT);
                return new TextSize(packed);
            }

            default: {
                Object source2 = param;
                long packed2 = TypeConverters.pack(SpanSource.DEFAULT);
                return new TextSize(packed2);
            }
        }
    }
}
