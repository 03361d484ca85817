/*
 * Holds the twelve arguments and the changed mask as final fields, so every invoke replays exactly
 * the values captured at construction. invoke casts its first argument to Composer, ignores the
 * second, and returns Unit after TranslationResultPane returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.TranslationResultPane: runs it again with the
 * arguments of its last pass.
 */
final class oh2 implements Function2 {
    private final Modifier modifier;
    private final long containerColor;
    private final String targetLangCode;
    private final String targetLangName;
    /**
     * Kept boxed, so a null given to the constructor is stored and passed on to
     * TranslationResultPane unchanged rather than unboxed here.
     */
    private final Integer commentCount;
    private final int heartCount;
    private final String content;
    private final boolean supportsTranslateAction;
    private final boolean isTtsPlaying;
    private final int ttsButtonMode;
    private final Function0 onClick;
    private final Function0 onActionClick;
    /**
     * The mask given at construction; invoke does not pass it on directly but first sets its
     * lowest bit and runs it through updateChangedFlags.
     */
    private final int changed;

    oh2(Modifier modifier, long containerColor, String targetLangCode, String targetLangName, Integer commentCount, int heartCount, String content, boolean supportsTranslateAction, boolean isTtsPlaying, int ttsButtonMode, Function0 onClick, Function0 onActionClick, int changed) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.targetLangCode = targetLangCode;
        this.targetLangName = targetLangName;
        this.commentCount = commentCount;
        this.heartCount = heartCount;
        this.content = content;
        this.supportsTranslateAction = supportsTranslateAction;
        this.isTtsPlaying = isTtsPlaying;
        this.ttsButtonMode = ttsButtonMode;
        this.onClick = onClick;
        this.onActionClick = onActionClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The cast fails with ClassCastException if the first argument is not a Composer. With
        // changed equal to 4, 4 | 1 gives 5 before the runtime call; an odd mask such as 5 stays
        // 5, so repeating the OR changes nothing.
        ComposeComponents.TranslationResultPane(modifier, containerColor, targetLangCode, targetLangName, commentCount, heartCount, content, supportsTranslateAction, isTtsPlaying, ttsButtonMode, onClick, onActionClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
