// Named only by MediaMetadataUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mmuparts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.UiState;

public final class ShareMenuItemsContent {
    public ShareMenuItemsContent(UiState menuState, Function1 onPublicSwitchChanged, Function0 onShareLinkOpened, Function0 onCloneMenuOpened, Function0 onRenameMenuOpened, Function0 onDeleteMenuOpened, Function0 onUnsubscribeMenuOpened) {
    }
}
