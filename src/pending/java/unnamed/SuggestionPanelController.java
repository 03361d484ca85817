/*
 * Decides where a suggestion panel should appear and tracks whether it is visible. The constructor
 * combines the query, an attachment flow, an active-flag flow and a small-screen flag into
 * panelFlow. That shared state is seeded right away by computePosition from the current values, so
 * it has a value before any flow emits. Visibility is a separate state, combined with an animating
 * flag into visibleFlow. The top and bottom containers are resolved lazily, and hidePanels hides
 * and releases both.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import kotlin.Lazy;

public final class SuggestionPanelController {
    public final Context context;
    public final View hostView;
    public final ScopeOwner lifecycleCoroutineScope;
    public final kotlinx.coroutines.flow.StateFlow suggestionsState;
    public final FlowHolder flowHolder;
    public final HostInfo hostInfo;
    public final boolean forceBottomPanel;
    public final boolean bottomPanelEnabled;
    public final Lazy containerView;
    public final Lazy rootContainer;
    public final ValueState isSmallScreen;
    public final ReadOnlyState panelFlow;
    public final ValueState isPanelAnimating;
    public final ValueState isVisibleState;
    public final ReadOnlyState visibleFlow;

    public SuggestionPanelController(Context context, View view, ScopeOwner scopeOwner, kotlinx.coroutines.flow.StateFlow scopedFlowDelegate, QueryModel queryModel, SugarClient sugarClient, ModifierLocalManager2 modifierLocalManager2, FlowHolder flowHolder, HostInfo hostInfo, boolean z, boolean z2) {
        this.context = context;
        this.hostView = view;
        this.lifecycleCoroutineScope = scopeOwner;
        this.suggestionsState = scopedFlowDelegate;
        this.flowHolder = flowHolder;
        this.hostInfo = hostInfo;
        this.forceBottomPanel = z;
        this.bottomPanelEnabled = z2;
        // Lazy in NONE mode takes no locks, so these containers must be resolved from one thread
        // only.
        this.containerView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PanelContainerProvider(this, (byte) 0));
        this.rootContainer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PanelContainerProvider(this, (byte) 1));
        // The screen counts as small when the display height is at most the dimension resource;
        // this is read once here.
        this.isSmallScreen = StateFlowKt.MutableStateFlow(DisplayUtils.getDisplaySize(context).y <= context.getResources().getDimensionPixelSize(2131165268));
        ValueState query = queryModel.query;
        StateFlowAdapter queryFlow = new StateFlowAdapter(query, (byte) 0);
        ReadOnlyState attachmentFlow = modifierLocalManager2.flow;
        ReadOnlyState activeFlow = sugarClient.flow;
        PanelComputeLambda panelCompute = new PanelComputeLambda(this, null);
        Flow[] flows = {queryFlow, attachmentFlow, activeFlow, this.isSmallScreen};
        CombineFlows combineFlows = new CombineFlows(flows, panelCompute, (byte) 8);
        ValueProvider value = ListCache.wrap(scopeOwner);
        ModifierLocalAttachment attachment = (ModifierLocalAttachment) attachmentFlow.state.getValue();
        boolean active = (Boolean) activeFlow.state.getValue();
        CharSequence queryText = (CharSequence) query.getValue();
        // A null or blank query counts as blank. The result seeds panelFlow and may itself be
        // null.
        Position position = computePosition(attachment, active, queryText == null || StringChecks.isBlank(queryText), (Boolean) this.isSmallScreen.getValue());
        SharingStrategy sharing = SharingStrategies.DEFAULT;
        this.panelFlow = FlowSharing.stateIn(combineFlows, value, sharing, position);
        this.isPanelAnimating = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        View topContainer = getTopContainer();
        // Precedence groups this as (top container exists and is visible) or bottom container is
        // visible; 0 is View.VISIBLE.
        this.isVisibleState = StateFlowKt.MutableStateFlow(topContainer != null && topContainer.getVisibility() == 0 || getBottomContainer().getVisibility() == 0);
        ToggleFlowFunction toggleFlowFunction = new ToggleFlowFunction(3, null);
        // The seed is true only when the panel is both visible and animating, as read from the two
        // states at construction.
        this.visibleFlow = FlowSharing.stateIn(new FlowCombiner(this.isVisibleState, this.isPanelAnimating, toggleFlowFunction), ListCache.wrap(scopeOwner), sharing,
                (Boolean) this.isVisibleState.getValue() && (Boolean) this.isPanelAnimating.getValue());
    }

    /**
     * Ordinal 0 anchors to the first child of the bottom container and ordinal 1 to the first
     * child of the top container. An empty container or a missing top container gives null, and
     * any other ordinal goes to WhenBranches.noMatch.
     */
    public final View getAnchorChild(Position position) {
        int ordinal = position.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                WhenBranches.noMatch();
                return null;
            }
            ViewGroup topContainer = getTopContainer();
            if (topContainer == null) {
                return null;
            }
            if (!(topContainer.getChildCount() > 0)) {
                return null;
            }
            View childAt = topContainer.getChildAt(0);
            if (childAt != null) {
                return childAt;
            }
            ThrowHelper.throwIndexOutOfBounds();
            return null;
        }
        ViewGroup bottomContainer = getBottomContainer();
        if (!(bottomContainer.getChildCount() > 0)) {
            return null;
        }
        View childAt2 = bottomContainer.getChildAt(0);
        if (childAt2 != null) {
            return childAt2;
        }
        ThrowHelper.throwIndexOutOfBounds();
        return null;
    }

    public final ViewGroup getBottomContainer() {
        return (ViewGroup) this.rootContainer.getValue();
    }

    public final ViewGroup getTopContainer() {
        return (ViewGroup) this.containerView.getValue();
    }

    public final void hidePanels() {
        Boolean b = Boolean.FALSE;
        ValueState isVisibleState = this.isVisibleState;
        // The visibility state is cleared before the views change; the value 8 below is View.GONE.
        isVisibleState.updateState(null, b);
        getBottomContainer().setVisibility(8);
        View topContainer = getTopContainer();
        if (topContainer != null) {
            topContainer.setVisibility(8);
        }
        ViewUtils.release(getBottomContainer());
        ViewUtils.release(getTopContainer());
    }

    public final void reset() {
        hidePanels();
    }

    /**
     * A non-blank query always yields ABOVE_DICT. A blank query yields BOTTOM only when the bottom
     * panel is enabled, the screen is not small, the attachment is hidden or the display is taller
     * than a second dimension, and either the client is not active or the bottom panel is forced.
     * Every other case returns null. For example, a blank query with the panel enabled, a large
     * screen, a hidden attachment, active true and no forcing gives null, while forcing it gives
     * BOTTOM.
     */
    public final Position computePosition(ModifierLocalAttachment attachment, boolean active, boolean queryBlank, boolean smallScreen) {
        if (!queryBlank) {
            return Position.ABOVE_DICT;
        }
        if (this.bottomPanelEnabled && !smallScreen) {
            if (attachment.isShown) {
                Context context = this.context;
                if (DisplayUtils.getDisplaySize(context).y <= context.getResources().getDimensionPixelSize(2131166617)) {
                    return null;
                }
            }
            if (!active || this.forceBottomPanel) {
                return Position.BOTTOM;
            }
        }
        return null;
    }
}
