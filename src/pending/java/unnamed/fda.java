/*
 * Captures every argument of one LanguageCard call, including its change mask. When invoked with a
 * Composer, it calls LanguageCard again with the same values. The second invoke argument is
 * ignored. The object's only state is its final fields, so each invoke replays identical
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.LanguageCard: runs it again with the arguments
 * of its last pass.
 */
final class fda implements Function2 {
    private final String flag;
    private final String language;
    private final Function0 dropdownContent;
    private final Function0 ttsButtonContent;
    private final Function0 downloadButtonContent;
    private final Function0 deleteButtonContent;
    private final boolean isTtsSupported;
    private final boolean isTtsReady;
    private final boolean isDownloaded;
    private final Function0 infoContent;
    private final w9a modifier;
    /**
     * The change mask from the original call. It is adjusted in invoke rather than passed on as it
     * is.
     */
    private final int changed;

    fda(String flag, String language, Function0 dropdownContent, Function0 ttsButtonContent, Function0 downloadButtonContent, Function0 deleteButtonContent, boolean isTtsSupported, boolean isTtsReady, boolean isDownloaded, Function0 infoContent, w9a modifier, int changed) {
        this.flag = flag;
        this.language = language;
        this.dropdownContent = dropdownContent;
        this.ttsButtonContent = ttsButtonContent;
        this.downloadButtonContent = downloadButtonContent;
        this.deleteButtonContent = deleteButtonContent;
        this.isTtsSupported = isTtsSupported;
        this.isTtsReady = isTtsReady;
        this.isDownloaded = isDownloaded;
        this.infoContent = infoContent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 of the mask, which the Compose runtime reads as a force flag, so
        // the function runs instead of skipping. updateChangedFlags then rewrites the
        // per-parameter bits for a restarted call. For example, a changed of 0 becomes 1 before
        // that update.
        ComposeComponents.LanguageCard(flag, language, dropdownContent, ttsButtonContent, downloadButtonContent, deleteButtonContent, isTtsSupported, isTtsReady, isDownloaded, infoContent, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
