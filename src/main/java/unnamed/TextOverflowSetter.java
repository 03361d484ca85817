package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Text's onTextLayout callback (StateSetter's kind 27): writes whether the laid-out text is
 * wider than the space it got (TextLayoutResult.didOverflowWidth: the size's width below the
 * paragraph's width) into the state.
 */
public final class TextOverflowSetter implements Function1 {
    public final MutableState setter;

    public TextOverflowSetter(MutableState setter) {
        this.setter = setter;
    }

    @Override
    public final Object invoke(Object obj) {
        this.setter.setValue(((TextLayoutResult) obj).getDidOverflowWidth());
        return Unit.INSTANCE;
    }
}
