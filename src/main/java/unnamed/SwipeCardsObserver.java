/*
 * Connects a data source and speech-player events to the card screen held in owner.db, which is a
 * StatusBinding. The constructor registers this object as a listener on the lifecycle scope and as
 * an Observer on the ObserverRegistry. The player callbacks act only on codes 20 and 21, switching
 * or marking controls. update receives ItemList2 payloads and switches the screen between the
 * error, empty and card views. It then builds a new CardListAdapter for the swipe view or refills
 * the existing one.
 */
package unnamed;

import android.os.Handler;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.mt.ui.MtUiControlView;

public final class SwipeCardsObserver implements Observer, SpeechPlayerListener {
    public final CacheIndexStore owner;
    public final long id;
    public final ScopedLifecycle registry;
    public final AppPreferences callbacks;
    public final ObserverRegistry dataSource;

    /**
     * Registers with both the lifecycle and the data source while it is being built, so events can
     * arrive as soon as construction ends. scopedLifecycle must be a ListenerScope.
     */
    public SwipeCardsObserver(CacheIndexStore cacheIndexStore, long j, AppPreferences appPreferences, ObserverRegistry observerRegistry, ScopedLifecycle scopedLifecycle) {
        this.owner = cacheIndexStore;
        this.id = j;
        this.registry = scopedLifecycle;
        this.callbacks = appPreferences;
        ((ListenerScope) scopedLifecycle).addListener(this);
        this.dataSource = observerRegistry;
        observerRegistry.addObserver(this);
    }

    @Override
    public final void onOfflinePackageEvent(int i, int i1) {
        // Only codes 20 and 21 are handled. 20 passes true to activateControl and 21 passes false.
        if (i != 20 && i != 21) {
            return;
        }
        boolean z = i == 20;
        // When i1 equals 1 the first string resource is shown, and any other value shows the
        // second.
        boolean z2 = i1 == 1;
        StatusBinding statusBinding = (StatusBinding) this.owner.db;
        // The control is switched before the tooltip appears, whichever message follows.
        statusBinding.activateControl(z);
        TooltipController notifier = (TooltipController) statusBinding.tooltip;
        if (z2) {
            notifier.showStringRes(2131952257);
            return;
        }
        notifier.showStringRes(2131952259);
    }

    @Override
    public final void onClientStopped(int i) {
        // Uses the same 20 and 21 mapping as onOfflinePackageEvent, but shows no tooltip.
        if (i != 20 && i != 21) {
            return;
        }
        ((StatusBinding) this.owner.db).activateControl(i == 20);
    }

    @Override
    public final void onPlaybackStarted(int i) {
        if (i != 20 && i != 21) {
            return;
        }
        // Code 20 sets the current holder's sourceControl to state 2, and code 21 sets its
        // targetControl. If the adapter, holder or control is missing, nothing changes.
        boolean z = i == 20;
        CardListAdapter cardListAdapter = (CardListAdapter) ((StatusBinding) this.owner.db).stateController;
        if (cardListAdapter != null) {
            ControlPair controlPair = cardListAdapter.currentHolder;
            if (controlPair != null) {
                if (z) {
                    MtUiControlView mtUiControlView = controlPair.sourceControl;
                    if (mtUiControlView != null) {
                        mtUiControlView.setState(2);
                    }
                } else {
                    MtUiControlView mtUiControlView2 = controlPair.targetControl;
                    if (mtUiControlView2 != null) {
                        mtUiControlView2.setState(2);
                    }
                }
            }
        }
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void update(Observable observable, Object obj) {
        // Payloads of any other type, and null, are ignored.
        if (obj instanceof ItemList2) {
            List list = ((ItemList2) obj).items;
            StatusBinding statusBinding = (StatusBinding) this.owner.db;
            // The pending DispatchRunnable is cancelled and the progress bar hidden first,
            // whatever the list holds. INVISIBLE keeps the bar's space.
            PostedRunnable serviceHelper = (PostedRunnable) statusBinding.progressTicker;
            serviceHelper.handler.removeCallbacks(serviceHelper.runnable);
            ((ProgressBar) statusBinding.progressBar).setVisibility(View.INVISIBLE);
            View view = (View) statusBinding.contentLayout;
            View view2 = (LinearLayout) statusBinding.errorView;
            View view3 = (LinearLayout) statusBinding.progressLayout;
            View view4 = (LinearLayout) statusBinding.emptyLayout;
            // Exactly one view is shown. A null list shows errorView, an empty list shows
            // emptyLayout, and anything else shows contentLayout. Hidden views use GONE (8).
            if (list == null) {
                view.setVisibility(8);
                view4.setVisibility(8);
                view3.setVisibility(8);
                view2.setVisibility(0);
                return;
            }
            if (list.isEmpty()) {
                view.setVisibility(8);
                view4.setVisibility(0);
                view2.setVisibility(8);
                view3.setVisibility(8);
                return;
            }
            view.setVisibility(0);
            view4.setVisibility(8);
            view2.setVisibility(8);
            view3.setVisibility(8);
            SwipeFlingAdapterView swipeFlingAdapterView = (SwipeFlingAdapterView) statusBinding.swipeView;
            CardListAdapter cardListAdapter = (CardListAdapter) statusBinding.stateController;
            // A new adapter is built when none exists or when the swipe view has none attached. It
            // receives the list, the fling and click listeners, and a change notification.
            if (cardListAdapter == null || swipeFlingAdapterView.getAdapter() == null) {
                statusBinding.stateController = new CardListAdapter((Context) statusBinding.context, list, statusBinding);
                swipeFlingAdapterView.setAdapter((CardListAdapter) statusBinding.stateController);
                swipeFlingAdapterView.setFlingListener(new TypedHolder6(statusBinding, (byte) 20));
                swipeFlingAdapterView.setOnItemClickListener(new CardTapListener(statusBinding));
                ((CardListAdapter) statusBinding.stateController).notifyDataSetChanged();
                return;
            }
            // Otherwise the existing adapter is refilled in place. clear then addAll replaces its
            // items, and notifyDataSetChanged redraws the cards.
            cardListAdapter.clear();
            cardListAdapter.addAll(list);
            cardListAdapter.notifyDataSetChanged();
        }
    }
}
