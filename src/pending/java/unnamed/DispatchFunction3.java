/*
 * One Function1 whose kind selects among many small, unrelated functions used by Compose UI code.
 * These include a rotation keyframe setup, semantics setters, a clipped content draw, saver
 * restores from two-element lists, conversion between packed longs and vectors, constants and
 * identity, a translatable-event check, and a JSON reader for card style. invoke casts p0 to the
 * type that its kind expects, so an instance must only ever receive that input. Cases that work by
 * side effect return Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DispatchFunction3 implements Function1 {
    public final byte kind;

    public DispatchFunction3(byte b) {
        this.kind = b;
    }

    /**
     * The view model is ignored; kind 26 makes invoke delegate to
     * TranslatorViewModel.isTranslatable.
     */
    public DispatchFunction3(TranslatorViewModel translatorViewModel) {
        this.kind = (byte) 26;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Builds a 6000-long loop of four quarter turns. Each turn moves to the next multiple
            // of 90 over 300 and then holds until the next 1500 mark: for example, 90 is reached
            // at 300 and held until 1500, and 180 is reached at 1800 and held until 3000. Only the
            // first step sets the LinearCurve easing.
            case 1:
                KeyframeTimeline timeline = (KeyframeTimeline) p0;
                timeline.durationMillis = 6000;
                Float quarterTurn = Float.valueOf(90.0f);
                timeline.at(300, quarterTurn).easing = LinearCurve.instance;
                timeline.at(1500, quarterTurn);
                Float valueOf = Float.valueOf(180.0f);
                timeline.at(1800, valueOf);
                timeline.at(3000, valueOf);
                Float valueOf2 = Float.valueOf(270.0f);
                timeline.at(3300, valueOf2);
                timeline.at(4500, valueOf2);
                Float valueOf3 = Float.valueOf(360.0f);
                timeline.at(4800, valueOf3);
                timeline.at(6000, valueOf3);
                return unit;
            case 2:
                ((SemanticsPropertyReceiver) p0).set(SemanticKeys.stateKey, StateValue.defaultValue);
                return unit;
            // Saves the canvas, clips it to a region whose top is 0 and that is otherwise
            // unbounded, and draws the content. The finally block restores the canvas with the
            // saved size even if drawing throws.
            case 3:
                ContentDrawer drawer = (ContentDrawer) p0;
                DrawingContext drawingContext = drawer.scope.context;
                long drawSize = drawingContext.getSize();
                drawingContext.getCanvas().save();
                try {
                    ((DrawingContext) ((DrawTransform) drawingContext.transform).owner).getCanvas().clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
                    drawer.drawContent();
                    return unit;
                } finally {
                    Analytics.restoreCanvas(drawingContext, drawSize);
                }
            case 4:
                Float f2 = (Float) p0;
                // getClass fails at once on a null value, before the animation is built around it
                // with the float converter.
                f2.getClass();
                ValueConverter converter = BorderModifierFactory.floatConverter;
                return new AnimationHolder(new AnimationController(f2, converter, (Object) null, 12));
            case 5:
                ((InteractionState) p0).hovered = true;
                return unit;
            case 6:
                SemanticsHelper.applyTo((SemanticsPropertyReceiver) p0);
                return unit;
            case 7:
                return Boolean.TRUE;
            case 9:
                ClickHandler handler = (ClickHandler) p0;
                TransitionSpec transition;
                // No transition runs if either end state is NoneOption. Entering from
                // PresentOption uses a TimedSpec(300, 200) enter with a 200 tween exit, and any
                // other change uses 200 tweens both ways. sizeSpec is cleared on every result.
                if (Intrinsics.areEqual((Object) handler.initialState(), (Object) NoneOption.instance) || Intrinsics.areEqual((Object) handler.targetState(), (Object) NoneOption.instance)) {
                    transition = new TransitionSpec(n46.none, ScrollContext.none);
                } else {
                    if (Intrinsics.areEqual((Object) handler.initialState(), (Object) PresentOption.instance)) {
                        IdentityFloatFunction identityFloatFunction = Easings.standard;
                        transition = new TransitionSpec(Transitions.enter(new TimedSpec(300, 200, identityFloatFunction), 2), Transitions.exit(ConfigurationUtil.tween(200, 0, identityFloatFunction, 2), 2));
                    } else {
                        IdentityFloatFunction identityFloatFunction2 = Easings.standard;
                        transition = new TransitionSpec(Transitions.enter(ConfigurationUtil.tween(200, 0, identityFloatFunction2, 2), 2), Transitions.exit(ConfigurationUtil.tween(200, 0, identityFloatFunction2, 2), 2));
                    }
                }
                transition.sizeSpec = null;
                return transition;
            case 10:
                ((ViewStateListener) p0).setEnabled(false);
                return unit;
            // Restores from a saved list in which index 0 holds the flag and index 1 the packed
            // int. The packed int is decoded through packedIntSaver unless it is false or null.
            case 11:
                List list = (List) p0;
                Object obj = list.get(0);
                boolean booleanValue = obj != null ? (Boolean) obj : null;
                Object obj2 = list.get(1);
                StateSaver intSaver = BoxHelper.packedIntSaver;
                int packed = (!Intrinsics.areEqual(obj2, Boolean.FALSE) && obj2 != null ? (PackedInt) ((Function1) intSaver.restore).invoke(obj2) : null).value;
                return new FlaggedValue(packed, booleanValue);
            case 12:
                return new PackedInt(((Integer) p0).intValue());
            case 13:
                return new IntHolder(((Integer) p0).intValue());
            case 14:
                // The order is the reverse of case 11: index 0 holds the type code, decoded
                // through typeCodeSaver, and index 1 holds the flag.
                List list2 = (List) p0;
                Object obj3 = list2.get(0);
                StateSaver codeSaver = BoxHelper.typeCodeSaver;
                int i2 = (Intrinsics.areEqual(obj3, Boolean.FALSE) || obj3 == null ? null : (TypeCode) ((Function1) codeSaver.restore).invoke(obj3)).value;
                Object obj4 = list2.get(1);
                boolean flag = obj4 != null ? (Boolean) obj4 : null;
                return new FlaggedCode(i2, flag);
            case 15:
                return new TypeCode(((Integer) p0).intValue());
            case 16:
                ((ViewStateListener) p0).setEnabled(false);
                return unit;
            case 17:
                ((SemanticsPropertyReceiver) p0).set(SemanticKeys.markerKey, unit);
                return unit;
            case 18:
                // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. When
                // the value with both sign bits masked off equals the compared constant,
                // VectorDefaults.unspecified is returned instead of a vector.
                jla offsetValue = (jla) p0;
                long j2 = offsetValue.packedValue;
                if ((0x7fffffff7fffffffL & j2) != 9205357640488583168L) {
                    float x = Float.intBitsToFloat((int) (j2 >> 32));
                    float y = Float.intBitsToFloat((int) (offsetValue.packedValue & 0xffffffffL));
                    return new Vector2(x, y);
                }
                return VectorDefaults.unspecified;
            // Inverse of case 18: x goes into the high half and y into the low half. Masking y to
            // 32 bits stops its sign extension from overwriting x.
            case 19:
                float f3 = ((Vector2) p0).x;
                float f4 = ((Vector2) p0).y;
                return new jla((Float.floatToRawIntBits(f4) & 4294967295L) | (((long) Float.floatToRawIntBits(f3)) << 32));
            case 20:
                return new PackedLong(((Long) p0).longValue());
            case 21:
                return ((ItemSequence) p0).iterator();
            case 22:
                return p0;
            // True exactly when p0 is null.
            case 23:
                if (p0 != null) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 24:
                return Boolean.TRUE;
            case 25:
                return unit;
            case 26:
                return TranslatorViewModel.isTranslatable((UiEvent) p0);
            // Reads the remaining fields of an object that is already open, because there is no
            // beginObject here. It keeps cardType and colorType, each 0 when absent, and skips
            // other keys, then builds the CardStyle, calling copyOnWrite before each setter.
            // IOException is rethrown unchecked because Function1.invoke cannot declare it.
            case 27:
                try {
                    JsonReader jsonReader = (JsonReader) p0;
                    int i3 = 0;
                    int i4 = 0;
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        if (Intrinsics.areEqual((Object) nextName, (Object) "cardType")) {
                            i3 = jsonReader.nextInt();
                        } else if (Intrinsics.areEqual((Object) nextName, (Object) "colorType")) {
                            i4 = jsonReader.nextInt();
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    DelegateBase builder = CardStyle.newBuilder();
                    builder.copyOnWrite();
                    ((CardStyle) builder.instance).setCardType(i3);
                    builder.copyOnWrite();
                    ((CardStyle) builder.instance).setColorType(i4);
                    return (CardStyle) builder.build();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            case 28:
                return ((TextSource) p0).getText();
            case 0: case 8:
                throw new IllegalStateException("DispatchFunction3 kind " + this.kind + " is built as ProcessTextActivities / ToolbarLanguagesTransition");
            default:
                return (String) p0;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable pass through unchanged; the declared RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
