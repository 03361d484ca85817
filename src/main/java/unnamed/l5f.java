/*
 * Holds every argument of one LanguageSelector call so that the Compose runtime can rerun that
 * composable when its scope is invalidated. The constructor captures the values once, and each
 * invoke forwards them unchanged with the composer the runtime supplies. The runtime's second
 * argument is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of LanguageSelectorUi.LanguageSelector: runs it again with the arguments
 * of its last pass.
 */
final class l5f implements Function2 {
    /**
     * Set only in the constructor, so every rerun passes LanguageSelector exactly the inputs of
     * the pass that created this block.
     */
    private final Modifier modifier;
    private final boolean swapLanguages;
    private final LanguageOption selectedLanguage;
    private final SelectorState dropdownContent;
    private final Function0 onLabelClick;
    private final Function0 recordButtonContent;
    private final int recordingProgress;
    /**
     * The caller's changed and defaults bit masks; defaults is passed back as it is, so parameters
     * left at their default stay at their default on a rerun.
     */
    private final int changed;
    private final int defaults;

    l5f(Modifier modifier, boolean swapLanguages, LanguageOption selectedLanguage, SelectorState dropdownContent, Function0 onLabelClick, Function0 recordButtonContent, int recordingProgress, int changed, int defaults) {
        this.modifier = modifier;
        this.swapLanguages = swapLanguages;
        this.selectedLanguage = selectedLanguage;
        this.dropdownContent = dropdownContent;
        this.onLabelClick = onLabelClick;
        this.recordButtonContent = recordButtonContent;
        this.recordingProgress = recordingProgress;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit, which Compose reads as a forced recomposition, and
        // updateChangedFlags adjusts the stored per-parameter bits before they reach the call.
        LanguageSelectorUi.LanguageSelector(modifier, swapLanguages, selectedLanguage, dropdownContent, onLabelClick, recordButtonContent, recordingProgress, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
