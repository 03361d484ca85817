/*
 * Adapts a no-argument action into a one-argument callback, with the behaviour chosen by kind.
 * Most kinds feed the action's number into a ShapeBinder. Others run the action and ignore their
 * argument, return the action's result as a given type, or, for kind 2, set semantics properties
 * on the receiver. Every case that doesn't return a value returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.view.TextureView;
import kotlin.reflect.KProperty;

public final class CallbackAdapter implements Function1 {

    public final byte kind;
    public final Function0 action;

    public CallbackAdapter(Function0 action, byte b) {
        this.kind = b;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        // Kinds 1, 3, 6, 10 and 11, any kind above 17 and any negative kind fall to default, which
        // acts like kind 15.
        switch (this.kind) {
            case 0:
                ((ShapeBinder) p1).setValue(((Number) action.invoke()).floatValue());
                break;
            case 2:
                SemanticsPropertyReceiver resultConsumer = (SemanticsPropertyReceiver) p1;
                KProperty[] kPropertyArr = Delegates.PROPERTIES;
                resultConsumer.set(Options.VALUE, unit);
                // Kind 2 sets Options.VALUE to Unit and registers a change handler whose
                // ActionEmitter holds the action.
                ActionEmitter actionEmitter = new ActionEmitter(action, (byte) 0);
                resultConsumer.set(Events.CHANGE, new ValueHandler(null, actionEmitter));
                break;
            case 4:
                PointerInputChange change = (PointerInputChange) p1;
                action.invoke();
                break;
            case 5:
                // Kind 5 runs the action only when the result holder reports itself valid. Either
                // way it returns Unit.
                if (((ResultHolder) p1).isValid()) {
                    action.invoke();
                    break;
                }
                break;
            case 7:
                Throwable error = (Throwable) p1;
                action.invoke();
                break;
            case 8:
                Offset offset = (Offset) p1;
                action.invoke();
                break;
            case 9:
                Context context = (Context) p1;
                // Kinds 9, 12, 13 and 14 return the action's result cast to a type instead of
                // Unit, and they ignore their argument apart from its cast.
                return (TextureView) action.invoke();
            case 12:
                androidx.compose.ui.unit.Density textMeasurer = (androidx.compose.ui.unit.Density) p1;
                return (Offset) action.invoke();
            case 13:
                ((Float) p1).floatValue();
                // Kind 13 unboxes its Float argument, discards it, and returns the action's number
                // as a new Float.
                return Float.valueOf(((Number) action.invoke()).floatValue());
            case 14:
                androidx.compose.ui.unit.Density textMeasurer2 = (androidx.compose.ui.unit.Density) p1;
                return (Offset) action.invoke();
            case 15:
                Number fraction = (Number) action.invoke();
                ((ShapeBinder) p1).setValue(BoxHelper.box(fraction.floatValue()));
                break;
            case 16:
                ShapeBinder shapeBinder = (ShapeBinder) p1;
                // Kind 16 switches the binder to mode 2 only when it isn't already in that mode,
                // setting flag bit 32768 just on that switch, and then sets the value.
                if (shapeBinder.mode != 2) {
                    shapeBinder.flags |= 32768;
                    shapeBinder.mode = 2;
                }
                Number val = (Number) action.invoke();
                shapeBinder.setValue(BoxHelper.box(val.floatValue()));
                break;
            case 17:
                ((ShapeBinder) p1).setValue(MathUtils.clamp((1.0f - ((Number) action.invoke()).floatValue()) / 0.25f, 0.0f, 1.0f));
                break;
            default:
                Number val2 = (Number) action.invoke();
                ((ShapeBinder) p1).setValue(BoxHelper.box(val2.floatValue()));
                break;
        }
        return unit;
    }
}
