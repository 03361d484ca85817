/*
 * Controls a Compose panel placed against one of two anchor views. The constructor combines the
 * layout state and window state flows into combinedState, held in the lifecycle owner's scope. It
 * also reads fixed pixel sizes from resources, picks the anchor by isBottom and attaches a
 * listener to the given view. hasRoomAbove then compares the on-screen gap between anchor and
 * panel with minHeight.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ComposePanelController {
    public final View anchorView;
    public final int bottomOffset;
    public final kotlinx.coroutines.flow.StateFlow combinedState;
    public final Lazy composeHolder;
    public final AuthViewModel scope;
    public final LifecycleOwner lifecycleOwner;
    public final FlowHolder viewModel;
    public final int minHeight;
    public final boolean isBottom;
    public final WindowStateHolder windowState;
    public final int topOffset;
    public boolean pending;
    public final PanelLayoutState layoutParams;

    public ComposePanelController(View view, Resources resources, AuthViewModel authViewModel, LifecycleOwner coroutineScope, FlowHolder flowHolder, Lazy lazyView, PanelBinding panelBinding, PanelLayoutState layoutParams, WindowStateHolder windowState, boolean isBottom) {
        this.scope = authViewModel;
        this.lifecycleOwner = coroutineScope;
        this.viewModel = flowHolder;
        this.composeHolder = lazyView;
        this.layoutParams = layoutParams;
        this.windowState = windowState;
        this.isBottom = isBottom;
        // combine emits a new value whenever either state flow emits, once both have emitted at
        // least once.
        Flow combinedFlow = FlowKt.combine(layoutParams.state, windowState.state, new FilterAndMapCoroutine(3, null, (byte) 2));
        // The chain becomes a StateFlow whose initial value is an empty list. Its collection ends
        // when the owner's lifecycle scope is cancelled.
        this.combinedState = RectangleShape.toStateFlow(new FlowAction(new CoroutineScope4(combinedFlow, (byte) 4), new ViewModelFlow(this, null, (byte) 3), (byte) 2), LifecycleOwnerKt.getLifecycleScope(coroutineScope), StartPolicies.DEFAULT, EmptyList.INSTANCE);
        // minHeight is twice one dimension plus another, all in pixels.
        this.minHeight = (resources.getDimensionPixelSize(2131166214) * 2) + resources.getDimensionPixelSize(2131166264);
        ViewGroup viewGroup = panelBinding.root;
        // requireViewById throws if the chosen id is missing under the binding root.
        this.anchorView = isBottom ? ViewCompat.requireViewById(viewGroup, 2131362542) : ViewCompat.requireViewById(viewGroup, 2131363015);
        this.topOffset = resources.getDimensionPixelSize(2131166275);
        this.bottomOffset = resources.getDimensionPixelSize(2131166265);
        ViewListeners.attach(view, new WrapperListener(this, (byte) 7));
    }

    public final ComposeView getComposeView() {
        return (ComposeView) ((ViewHolderBase) this.composeHolder).getView();
    }

    public final boolean hasRoomAbove() {
        int anchorY;
        // locationBuffer is one shared array reused for both lookups, so anchorY is copied out
        // before the panel's position overwrites it.
        int[] location = ViewUtils.locationBuffer;
        View anchor = this.anchorView;
        if (anchor == null) {
            anchorY = 0;
        } else {
            anchor.getLocationOnScreen(location);
            anchorY = location[1];
        }
        getComposeView().getLocationOnScreen(location);
        int panelY = location[1];
        // For a bottom panel the gap is anchor y minus panel y minus bottomOffset; otherwise it is
        // panel y minus anchor y minus topOffset. A missing anchor counts as y 0. Example: bottom
        // panel, anchor 900, panel 500, bottomOffset 40, minHeight 300 gives 360, which is enough
        // if the view is laid out.
        return getComposeView().isLaidOut() && (this.isBottom ? (anchorY - panelY) - this.bottomOffset : (panelY - anchorY) - this.topOffset) >= this.minHeight;
    }
}
