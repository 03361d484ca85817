/*
 * A no-argument callback that stores four untyped slots and a type byte, and on invoke runs one of
 * five actions chosen by that byte. Type 0 sends an intent according to a trampoline kind name, 1
 * applies content with a layout direction, 2 binds actions to a view, 3 resets a div view to a new
 * root and state, and any other value binds video playback into a container. Each case casts the
 * slots to its own types, so callers must fill the slots to match the chosen type, or invoke
 * throws ClassCastException.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

public final class QuadArgActionLambda extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 3 falls into the default video branch.
     */
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public QuadArgActionLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        super(0);
        this.type = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes type at 4, which invoke handles in its default branch, with the binding context,
     * playback data, binder and container stored in slots one to four.
     */
    public QuadArgActionLambda(BindingContext bindingContext, ListContext divPlayback, DivVideoBinder divVideoBinder, VideoContainerView videoContainerView, Diagnostic diagnostic) {
        super(0);
        this.type = 4;
        this.first = bindingContext;
        this.second = divPlayback;
        this.third = divVideoBinder;
        this.fourth = videoContainerView;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        // Slots are read once up front; each case then casts only the ones it uses.
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        Object obj4 = this.fourth;
        switch (b) {
            case 0:
                Intent intent = (Intent) obj;
                Bundle bundle = (Bundle) obj4;
                Activity activity = (Activity) obj2;
                String name = (String) obj3;
                // Maps the trampoline type name to its 1-based constant
                int i = 0;
                // A null name goes to failNull and an unknown name to illegalArgument; i stays 0
                // if either of these returns.
                if (name != null) {
                    if (name.equals("ACTIVITY")) {
                        i = 1;
                    } else if (name.equals("BROADCAST")) {
                        i = 2;
                    } else if (name.equals("SERVICE")) {
                        i = 3;
                    } else if (name.equals("FOREGROUND_SERVICE")) {
                        i = 4;
                    } else if (name.equals("CALLBACK")) {
                        i = 5;
                    } else {
                        ErrorReporter.illegalArgument("No enum constant androidx.glance.appwidget.action.ActionTrampolineType.".concat(name));
                    }
                } else {
                    ErrorReporter.failNull("Name is null");
                }
                int ordinal = Analytics.ordinal(i);
                // Ordinal 0 starts an activity with the bundle, 1 and 4 both send a broadcast, 2
                // starts a service, 3 starts a foreground service, and any other ordinal does
                // nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            activity.startService(intent);
                            return unit;
                        }
                        if (ordinal == 3) {
                            ForegroundServiceStarter.INSTANCE.start(activity, intent);
                            return unit;
                        }
                        if (ordinal != 4) {
                            return unit;
                        }
                    }
                    // Reached for ordinal 1 by skipping the inner checks, and for ordinal 4 by
                    // falling out of them.
                    activity.sendBroadcast(intent);
                } else {
                    activity.startActivity(intent, bundle);
                }
                return unit;
            case 1:
                ((ContentHost) obj3).apply((Function0) obj2, (ContentScope) obj, (LayoutDirection) obj4);
                return unit;
            case 2:
                DivContext this_applyDivActions = (DivContext) obj3;
                View rootDiv = (View) obj2;
                DivStateEntry state = (DivStateEntry) obj;
                Diagnostic path = (Diagnostic) obj4;
                // Missing-variable, invalid-value and type-mismatch expression errors are
                // swallowed, so onBound still runs; any other reason is rethrown and onBound is
                // skipped.
                try {
                    this_applyDivActions.getDiv2Component$div_release().getActionBinder().bind(this_applyDivActions.getBindingContext$div_release(), rootDiv, state.div, path);
                } catch (ExpressionException e) {
                    ErrorReason missingVariable = ErrorReason.MISSING_VARIABLE;
                    ErrorReason reason = e.reason;
                    if (reason != missingVariable && reason != ErrorReason.INVALID_VALUE && reason != ErrorReason.TYPE_MISMATCH) {
                        throw e;
                    }
                }
                this_applyDivActions.getDiv2Component$div_release().getActionBinder().onBound(this_applyDivActions);
                return unit;
            case 3:
                long j = ((DivStateEntry) obj).stateId;
                DivContext this_resetDiv = (DivContext) obj3;
                DivDataRoot root = (DivDataRoot) obj2;
                // The reset runs between begin and end on the view's binding guard, and the
                // Completable is completed only after end.
                DivContext.getBindingGuard(this_resetDiv).begin();
                ExpressionEvaluator b2 = this_resetDiv.getViewComponent$div_release().getRuntimeProvider().find(this_resetDiv.getDivData(), this_resetDiv.getDataTag());
                // find can return null for an unknown data tag, and then there is no evaluator to
                // reset.
                if (b2 != null) {
                    b2.reset();
                }
                DivContext.replaceRoot(this_resetDiv, root);
                // The state update comes after replaceRoot, and the action bind reads child 0 only
                // after both have run.
                this_resetDiv.getDiv2Component$div_release().getStateManager().updateState(this_resetDiv.getDataTag(), j, true);
                this_resetDiv.getDiv2Component$div_release().getActionBinder().bind(this_resetDiv.getBindingContext$div_release(), this_resetDiv.getChildAt(0), ((DivStateEntry) obj).div, DivPaths.forState(j, ((DivStateEntry) obj).div));
                this_resetDiv.requestLayout();
                this_resetDiv.attachRoot(root);
                DivContext.getBindingGuard(this_resetDiv).end();
                ((Completable) obj4).complete();
                return unit;
            default:
                VideoContainerView divView = (VideoContainerView) obj4;
                BindingContext context = (BindingContext) obj3;
                ExpressionScope expressionScope = context.expressionScope;
                DivContext div2View = context.view;
                ListContext listContext = (ListContext) obj2;
                List playbackTemplates = ListEventFactory.createSources(listContext, expressionScope);
                DivVideoBinder divVideoBinder = (DivVideoBinder) obj;
                PlayerSettings createPlayerSettings = DivVideoBinder.createPlayerSettings(listContext, expressionScope);
                PlayerFactory divPlayerFactory = divVideoBinder.playerFactory;
                // With no sources and no fallback source, throwMissingVideoSource is called before
                // any view is touched.
                if (playbackTemplates.isEmpty() && (listContext.fallbackSource == null)) {
                    DivVideoBinder.throwMissingVideoSource(div2View, listContext);
                }
                View playerView = divView.getPlayerView();
                ImageHolderView imageHolderView = null;
                int i2 = 0;
                // Scans the container's children and keeps only the first ImageHolderView found.
                while (true) {
                    if (i2 >= divView.getChildCount()) {
                        break;
                    }
                    View childAt = divView.getChildAt(i2);
                    if (childAt instanceof ImageHolderView) {
                        imageHolderView = (ImageHolderView) childAt;
                        break;
                    }
                    i2++;
                }
                View view;
                // An existing player view is reused; a new one starts invisible.
                if (playerView == null) {
                    view = divPlayerFactory.createPlayerView(divView.getContext());
                    view.setVisibility(View.INVISIBLE);
                } else {
                    view = playerView;
                }
                // When no holder child exists, a fresh ImageHolderView is created.
                ImageHolderView imageHolderView2 = imageHolderView == null ? new ImageHolderView(divView.getContext()) : imageHolderView;
                // The callback gets both the player view and the holder, so a loaded source can
                // reach either one.
                LoadReferenceCallback loadReferenceCallback = new LoadReferenceCallback(view, imageHolderView2, context, (byte) 15);
                divVideoBinder.loadVideoSource(listContext, expressionScope, loadReferenceCallback);
                VideoPlayback playback = divPlayerFactory.createPlayback(playbackTemplates, createPlayerSettings);
                divVideoBinder.bindPlaybackSource(divView, listContext, context, playback);
                // These three subscriptions re-apply mute, repeat and scale to the playback and
                // views whenever the expressions change.
                divView.addSubscription(listContext.muted.observe(expressionScope, new Supplier2XT(playback, (byte) 7)));
                divView.addSubscription(listContext.repeatable.observe(expressionScope, new Supplier2XT(playback, (byte) 8)));
                divView.addSubscription(listContext.scale.observe(expressionScope, new ViewPairCallback(view, imageHolderView2, (byte) 23)));
                divVideoBinder.observePlayback(divView, listContext, expressionScope, playback, div2View);
                // Views are swapped in only when both were newly made; for example, with an
                // existing player view but no holder child, the new holder is never added.
                if (imageHolderView == null && playerView == null) {
                    divView.removeAllViews();
                    divView.addView(view);
                    divView.addView(imageHolderView2);
                }
                return unit;
        }
    }
}
