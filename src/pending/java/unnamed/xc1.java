/*
 * Holds the eleven arguments of AnimatedTranslationResult and the changed mask as final fields.
 * Each invoke passes them back in constructor order, followed by the composer and the updated
 * mask. The Function1 and Function2 callbacks are stored and handed on without being called here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.AnimatedTranslationResult: runs it again with the
 * arguments of its last pass.
 */
final class xc1 implements Function2 {
    private final Modifier modifier;
    private final yg1 sourceLanguage;
    private final je1 targetLanguage;
    private final gr7 result;
    private final boolean isLoading;
    private final Function2 setActionButtonsPosition;
    private final Function2 setActionButtonsBaselineOffset;
    private final Function1 onClick;
    private final boolean isPlaying;
    /**
     * Kept as a String reference and forwarded as is, so a null stays null.
     */
    private final String audioFilePath;
    private final Function1 onDismiss;
    /**
     * Bit 0 is set on this mask before updateChangedFlags, so 20 becomes 21; the other fields are
     * not touched.
     */
    private final int changed;

    xc1(Modifier modifier, yg1 sourceLanguage, je1 targetLanguage, gr7 result, boolean isLoading, Function2 setActionButtonsPosition, Function2 setActionButtonsBaselineOffset, Function1 onClick, boolean isPlaying, String audioFilePath, Function1 onDismiss, int changed) {
        this.modifier = modifier;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.result = result;
        this.isLoading = isLoading;
        this.setActionButtonsPosition = setActionButtonsPosition;
        this.setActionButtonsBaselineOffset = setActionButtonsBaselineOffset;
        this.onClick = onClick;
        this.isPlaying = isPlaying;
        this.audioFilePath = audioFilePath;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // A first argument that is not a Composer fails the cast with ClassCastException before
        // AnimatedTranslationResult is called.
        ComposeComponents.AnimatedTranslationResult(modifier, sourceLanguage, targetLanguage, result, isLoading, setActionButtonsPosition, setActionButtonsBaselineOffset, onClick, isPlaying, audioFilePath, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
