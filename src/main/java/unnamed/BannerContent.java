package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The offline migration banner row of the offline packages list (SettingsListContent adds it keyed
 * "new_single_dictionary_banner"): the banner's state and its four click actions. Only kind 4 is
 * built in the tree.
 * GUESS: the banner's look is not in the tree, and nothing in the tree sets its state (the view
 * model's filter flow stays null); the row draws nothing while the state is null, which is always.
 */
public final class BannerContent implements Function3 {
    public final PackageFilter state;
    public final Function0 onHeaderClick;
    public final Function0 onFooterClick;
    public final Function0 onLabelClick;
    public final Function0 onSubtitleClick;
    public final byte kind;

    public BannerContent(PackageFilter state, Function0 onHeaderClick, Function0 onFooterClick, Function0 onLabelClick, Function0 onSubtitleClick, byte kind) {
        this.state = state;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.onLabelClick = onLabelClick;
        this.onSubtitleClick = onSubtitleClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        if (this.kind != 4) {
            throw new IllegalStateException("BannerContent kind " + this.kind + " is not in the tree");
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
