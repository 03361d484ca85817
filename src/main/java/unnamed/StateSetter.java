/*
 * Adapts one-argument callbacks to Compose state: the kind byte picks how the argument is cast,
 * converted and written into the shared MutableState. Layout coordinates, text layouts, sizes,
 * lists, focus and boolean flags are stored directly or wrapped in PackedSize, while some kinds
 * instead treat the state's value as a callback to invoke or a boolean to read. Kind 8 and the
 * default branch return a ValueResetDisposable over the same state instead of Unit.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

/**
 * kind selects how the input is converted. Most cases write the result into setter and return
 * Unit.INSTANCE.
 */
public final class StateSetter implements Function1 {
    public final MutableState setter;
    public final byte kind;

    public StateSetter(MutableState valueSetter, byte b) {
        this.kind = b;
        this.setter = valueSetter;
    }

    /**
     * The long argument is ignored; this constructor always selects kind 12, which stores a
     * TextLayoutResult.
     */
    public StateSetter(MutableState valueSetter, long j) {
        this.kind = (byte) 12;
        this.setter = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.setter.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 1:
                this.setter.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 2:
                GestureRecognizer3 recognizer3 = (GestureRecognizer3) obj;
                // The stored value is activeValue while the recognizer is active, otherwise
                // idleValue.
                this.setter.setValue(recognizer3.active ? recognizer3.activeValue : recognizer3.idleValue);
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                MutableState valueSetter = this.setter;
                // Only this kind tolerates a null state, dropping the list instead of failing.
                if (valueSetter != null) {
                    valueSetter.setValue(list);
                }
                return Unit.INSTANCE;
            case 4:
                this.setter.setValue((PackedSize) obj);
                return Unit.INSTANCE;
            case 5:
                // The measured size of the coordinates is wrapped in PackedSize before storing.
                this.setter.setValue(new PackedSize(LayoutSizes.sizeOf((LayoutCoordinates) obj)));
                return Unit.INSTANCE;
            case 6:
                this.setter.setValue(new PackedSize(LayoutSizes.sizeOf((LayoutCoordinates) obj)));
                return Unit.INSTANCE;
            case 7:
                // Text wrapping onto two or more lines aligns to the bottom; a single line, or
                // none, centres vertically.
                this.setter.setValue(((TextLayoutResult) obj).getLineCount() > 1 ? Alignment.Companion.getBottom() : Alignment.Companion.getCenterVertically());
                return Unit.INSTANCE;
            case 8:
                // Returns a disposable over the state with variant 0 instead of writing anything.
                return new ValueResetDisposable(this.setter, (byte) 0);
            case 9:
                this.setter.setValue((List) obj);
                return Unit.INSTANCE;
            case 10:
                this.setter.setValue(((FocusState) obj).isFocused());
                return Unit.INSTANCE;
            case 11:
                this.setter.setValue((TextLayoutResult) obj);
                return Unit.INSTANCE;
            case 12:
                this.setter.setValue((TextLayoutResult) obj);
                return Unit.INSTANCE;
            case 13:
                this.setter.setValue(new PackedSize(LayoutSizes.sizeOf((LayoutCoordinates) obj)));
                return Unit.INSTANCE;
            case 14:
                this.setter.setValue(new PackedSize(LayoutSizes.sizeOf((LayoutCoordinates) obj)));
                return Unit.INSTANCE;
            case 15:
                this.setter.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            case 16:
                this.setter.setValue((TextLayoutResult) obj);
                return Unit.INSTANCE;
            case 17:
                Boolean bool = (Boolean) obj;
                this.setter.setValue(bool);
                return Unit.INSTANCE;
            case 18:
                Boolean bool2 = (Boolean) obj;
                this.setter.setValue(bool2);
                return Unit.INSTANCE;
            case 19:
                Float f = (Float) obj;
                // The state holds a callback; its numeric result is returned as a Float and the
                // state itself is not written.
                return Float.valueOf(((Number) ((Function1) this.setter.getValue()).invoke(f)).floatValue());
            case 20:
                this.setter.setValue((Selection2) obj);
                return Unit.INSTANCE;
            case 21:
                // Kinds 21 to 24 pass the integer to the callback held in the state and discard
                // its result.
                Integer num = (Integer) obj;
                ((Function1) this.setter.getValue()).invoke(num);
                return Unit.INSTANCE;
            case 22:
                Integer num2 = (Integer) obj;
                ((Function1) this.setter.getValue()).invoke(num2);
                return Unit.INSTANCE;
            case 23:
                Integer num3 = (Integer) obj;
                ((Function1) this.setter.getValue()).invoke(num3);
                return Unit.INSTANCE;
            case 24:
                Integer num4 = (Integer) obj;
                ((Function1) this.setter.getValue()).invoke(num4);
                return Unit.INSTANCE;
            case 25:
                // Returns the negated stored boolean without writing it back; a null stored value
                // fails on unboxing.
                return !((Boolean) this.setter.getValue());
            // The state holds a callback that receives the argument unchanged.
            case 26:
                ((Function1) this.setter.getValue()).invoke((jla) obj);
                return Unit.INSTANCE;
            case 27:
                // Kind 27 is never handled here; invoking it always throws.
                throw new IllegalStateException("StateSetter kind " + this.kind + " is built as TextOverflowSetter");
            case 28:
                this.setter.setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            default:
                // Kinds above 28 and negative bytes land here, returning a disposable with variant
                // 1.
                return new ValueResetDisposable(this.setter, (byte) 1);
        }
    }
}
