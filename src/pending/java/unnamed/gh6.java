/*
 * Stores the twelve arguments of one SettingsForm call together with its two change masks, and on
 * invoke replays the call with the Composer it is given. The two masks split the change bits
 * between parameter groups, and only the first mask receives the force bit. The second invoke
 * argument is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.SettingsForm: runs it again with the arguments of its
 * last pass.
 */
final class gh6 implements Function2 {
    private final boolean useTextButtons;
    private final boolean firstOption;
    private final boolean secondOption;
    private final boolean thirdOption;
    private final String customText;
    private final Function1 onFirstOptionChange;
    private final Function1 onSecondOptionChange;
    private final Function1 onThirdOptionChange;
    private final Function1 onCustomTextChange;
    private final Function0 onCancel;
    private final Function0 onSave;
    private final Function0 onTextSave;
    /**
     * Change bits for the first group of parameters. Bit 0 of this mask is the force flag.
     */
    private final int changed;
    /**
     * Change bits for the parameters beyond the first group. This mask has no force bit of its
     * own.
     */
    private final int changed1;

    gh6(boolean useTextButtons, boolean firstOption, boolean secondOption, boolean thirdOption, String customText, Function1 onFirstOptionChange, Function1 onSecondOptionChange, Function1 onThirdOptionChange, Function1 onCustomTextChange, Function0 onCancel, Function0 onSave, Function0 onTextSave, int changed, int changed1) {
        this.useTextButtons = useTextButtons;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.customText = customText;
        this.onFirstOptionChange = onFirstOptionChange;
        this.onSecondOptionChange = onSecondOptionChange;
        this.onThirdOptionChange = onThirdOptionChange;
        this.onCustomTextChange = onCustomTextChange;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.onTextSave = onTextSave;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed is OR-ed with 1, because the force flag lives in the lowest bit of the
        // first mask alone. changed1 still passes through updateChangedFlags, so its parameter
        // bits are normalized the same way as the first mask's.
        WarnLogger.SettingsForm(useTextButtons, firstOption, secondOption, thirdOption, customText, onFirstOptionChange, onSecondOptionChange, onThirdOptionChange, onCustomTextChange, onCancel, onSave, onTextSave, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
