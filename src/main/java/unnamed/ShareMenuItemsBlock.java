/*
 * Holds every argument of the last ShareMenuItems call so Compose can replay it when the scope is
 * invalidated. These are the menu state, the title and seven callbacks: close, public switch,
 * share link, clone, rename, delete and unsubscribe.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The recompose-scope block of MediaMetadataUtils.ShareMenuItems: runs it again with the arguments of its last pass.
 */
final class ShareMenuItemsBlock implements Function2 {
    private final UiState menuState;
    private final String title;
    private final Function0 onCloseMenu;
    /**
     * A Function1, so it is the only callback handed an argument; the others take none.
     */
    private final Function1 onPublicSwitchChanged;
    private final Function0 onShareLinkOpened;
    private final Function0 onCloneMenuOpened;
    private final Function0 onRenameMenuOpened;
    private final Function0 onDeleteMenuOpened;
    private final Function0 onUnsubscribeMenuOpened;
    /**
     * The change bitmask of the original call; its low bit is forced on when replaying.
     */
    private final int changedFlags;

    ShareMenuItemsBlock(UiState menuState, String title, Function0 onCloseMenu, Function1 onPublicSwitchChanged, Function0 onShareLinkOpened,
            Function0 onCloneMenuOpened, Function0 onRenameMenuOpened, Function0 onDeleteMenuOpened, Function0 onUnsubscribeMenuOpened,
            int changedFlags) {
        this.menuState = menuState;
        this.title = title;
        this.onCloseMenu = onCloseMenu;
        this.onPublicSwitchChanged = onPublicSwitchChanged;
        this.onShareLinkOpened = onShareLinkOpened;
        this.onCloneMenuOpened = onCloneMenuOpened;
        this.onRenameMenuOpened = onRenameMenuOpened;
        this.onDeleteMenuOpened = onDeleteMenuOpened;
        this.onUnsubscribeMenuOpened = onUnsubscribeMenuOpened;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go in the constructor's order. The composer comes from the scope, and invoke's
        // second argument is ignored.
        MediaMetadataUtils.ShareMenuItems(menuState, title, onCloseMenu, onPublicSwitchChanged, onShareLinkOpened, onCloneMenuOpened,
                onRenameMenuOpened, onDeleteMenuOpened, onUnsubscribeMenuOpened, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
