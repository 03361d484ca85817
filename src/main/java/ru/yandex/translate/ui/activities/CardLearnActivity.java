/*
 * Runs a card-learning screen over one collection. onCreate takes its stores from the
 * application's component and inflates the layout. It wires the toolbar, the dialog holder and
 * four action buttons, then builds a StatusBinding, a CacheIndexStore with a SwipeCardsObserver
 * and an empty CardLearnState, starts loading with loadTrainingData, and reports a training_open
 * event. onDestroy undoes that wiring: it stops the posted ticker, closes the tooltip and dialogs,
 * clears click listeners and detaches the observer from its data source and registry. The fields
 * cardView and dialogHolder are shared by both callbacks, and their null checks let onDestroy run
 * after a create that stopped early.
 */
package ru.yandex.translate.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.widgets.YaToolBarCardLearn;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.CacheIndexStore;
import unnamed.CardLearnPresenter;
import unnamed.CardActionClickListener;
import unnamed.CardLearnState;
import unnamed.CardStore;
import unnamed.DispatchRunnable;
import unnamed.ErrorReporter;
import unnamed.FavCardLearnDialog;
import unnamed.InjectorHost;
import unnamed.LearnDialog;
import unnamed.ListenerScope;
import unnamed.Metrica;
import unnamed.ObserverRegistry;
import unnamed.AppPreferences;
import unnamed.ScopedLifecycle;
import unnamed.PostedRunnable;
import unnamed.StatusBinding;
import unnamed.SwipeCardsObserver;
import unnamed.ToolbarClickListener;
import unnamed.TooltipController;
import unnamed.TranslateAnalytics;
import unnamed.TranslateComponent;
import android.os.Handler;
import androidx.collection.ArrayMap;

public final class CardLearnActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Taken from the application's TranslateComponent in onCreate; they all stay null when the
     * application context is not an InjectorHost.
     */
    public CardStore cardStore;
    public AppPreferences prefs;
    public ScopedLifecycle translator;
    public ObserverRegistry collectionRepo;
    public YaToolBarCardLearn toolbar;
    /**
     * Despite its name it holds the StatusBinding, not a view; it is assigned only after setup
     * finishes, and onDestroy skips all binding teardown while it is null.
     */
    public StatusBinding cardView;
    public FavCardLearnDialog dialogHolder;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        // super.onCreate has already run, so when this check fails the activity still exists with
        // no layout and every field null, which onDestroy's null checks allow.
        if (applicationContext instanceof InjectorHost) {
            ru.yandex.translate.core.ServiceLocator injector = ((TranslateApp) (InjectorHost) applicationContext).eventBus;
            TranslateComponent component = injector.getComponent();
            cardStore = (CardStore) component.cardStore.get();
            prefs = (AppPreferences) component.preferences.get();
            translator = (ScopedLifecycle) component.scopedLifecycle.get();
            collectionRepo = (ObserverRegistry) component.observerRegistry.get();

            setContentView(2131558431);

            toolbar = (YaToolBarCardLearn) findViewById(2131362395);
            if (toolbar != null) {
                // One ToolbarClickListener class serves both toolbar actions; the byte tag, 0 here
                // and 1 for settings, tells the two instances apart.
                toolbar.setOnClickBackListener(new ToolbarClickListener(this, (byte) 0));
            }
            if (toolbar != null) {
                toolbar.setOnClickSettingsListener(new ToolbarClickListener(this, (byte) 1));
            }

            dialogHolder = new FavCardLearnDialog(this, 2132017576);
            dialogHolder.presenter = new CardLearnPresenter(this);

            // requireViewById throws if the id is missing, so the binding below never starts from
            // a null root.
            final View cardView = ActivityCompat.requireViewById(this, 2131361877);
            // Defaults to 0 when the intent lacks extraCollectionId; the value is only handed to
            // the SwipeCardsObserver.
            final long collectionId = getIntent().getLongExtra("extraCollectionId", 0);

            StatusBinding binding = new StatusBinding();
            binding.activity = this;
            binding.tooltip = new TooltipController(cardView);
            binding.progressBar = (ProgressBar) cardView.findViewById(2131362959);
            binding.contentLayout = (LinearLayout) cardView.findViewById(2131362299);
            binding.emptyLayout = (LinearLayout) cardView.findViewById(2131361901);
            binding.errorView = cardView.findViewById(2131362022);
            binding.progressLayout = (LinearLayout) cardView.findViewById(2131362962);
            binding.loadingProgress = (ProgressBar) cardView.findViewById(2131362961);
            binding.wordText = (TextView) cardView.findViewById(2131363325);
            binding.swipeView = (SwipeFlingAdapterView) cardView.findViewById(2131363168);
            binding.leftImage = (ImageView) cardView.findViewById(2131362530);
            binding.translationText = (TextView) cardView.findViewById(2131363328);
            binding.rightImage = (ImageView) cardView.findViewById(2131362527);
            binding.counterText = (TextView) cardView.findViewById(2131363316);
            View firstActionButton = cardView.findViewById(2131361965);
            binding.firstActionButton = firstActionButton;
            View secondActionButton = cardView.findViewById(2131361973);
            binding.secondActionButton = secondActionButton;
            View thirdActionButton = cardView.findViewById(2131361972);
            binding.thirdActionButton = thirdActionButton;
            View fourthActionButton = cardView.findViewById(2131361964);
            binding.fourthActionButton = fourthActionButton;
            // The four buttons share one binding and differ only by the tag 0 to 3; onDestroy
            // clears these same four listeners.
            firstActionButton.setOnClickListener(new CardActionClickListener(binding, (byte) 0));
            secondActionButton.setOnClickListener(new CardActionClickListener(binding, (byte) 1));
            thirdActionButton.setOnClickListener(new CardActionClickListener(binding, (byte) 2));
            fourthActionButton.setOnClickListener(new CardActionClickListener(binding, (byte) 3));
            binding.context = cardView.getContext();
            // Bound to the main looper, so whatever the ticker posts runs on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            CacheIndexStore presenter = new CacheIndexStore();
            presenter.db = binding;
            // The observer gets the store it belongs to plus the collection id, preferences,
            // registry and ScopedLifecycle it works with.
            presenter.updater = new SwipeCardsObserver(presenter, collectionId, prefs, collectionRepo, translator);
            // Starts at index 0 with nothing learned and two empty lists.
            CardLearnState state = new CardLearnState((byte) 0);
            state.currentIndex = 0;
            state.learnedCount = 0;
            state.items = new ArrayList<>();
            state.doneItems = new ArrayList<>();
            presenter.key = state;
            presenter.table = cardStore;
            binding.presenter = presenter;
            // The same DispatchRunnable instance, tagged 7, is what onDestroy removes from the
            // handler.
            DispatchRunnable runnable = new DispatchRunnable(binding, (byte) 7);
            binding.progressTicker = new PostedRunnable(handler, runnable);
            // Runs last, once the store's updater, key and table and the binding's presenter and
            // ticker are all in place.
            presenter.loadTrainingData();
            this.cardView = binding;

            TranslateAnalytics analytics = Metrica.analytics;
            // The training_open event carries the ucid and the current session id.
            ArrayMap params = Analytics.newParams(analytics, 0);
            params.put("ucid", analytics.ucidProvider.getUcid());
            Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "training_open", params);
        } else {
            ErrorReporter.report("Invalid InjectorHost!");
        }
    }

    @Override
    public final void onDestroy() {
        // toolbar may be null if onCreate stopped early or the view was absent.
        if (toolbar != null) {
            toolbar.clearListeners();
        }
        toolbar = null;
        StatusBinding binding = cardView;
        if (binding != null) {
            PostedRunnable ticker = (PostedRunnable) binding.progressTicker;
            // Removing the pending DispatchRunnable keeps the ticker from firing into a destroyed
            // screen.
            ticker.handler.removeCallbacks((DispatchRunnable) ticker.runnable);
            ((ProgressBar) binding.progressBar).setVisibility(4);
            ((TooltipController) binding.tooltip).dismiss();
            View firstActionButton = (View) binding.firstActionButton;
            if (firstActionButton != null) {
                firstActionButton.setOnClickListener(null);
            }
            View secondActionButton = (View) binding.secondActionButton;
            if (secondActionButton != null) {
                secondActionButton.setOnClickListener(null);
            }
            View thirdActionButton = (View) binding.thirdActionButton;
            if (thirdActionButton != null) {
                thirdActionButton.setOnClickListener(null);
            }
            View fourthActionButton = (View) binding.fourthActionButton;
            if (fourthActionButton != null) {
                fourthActionButton.setOnClickListener(null);
            }
            Dialog dialog = (LearnDialog) binding.dialog;
            // The dialog field may be null or already closed; only a showing dialog is dismissed.
            if (dialog != null && dialog.isShowing()) {
                ((LearnDialog) binding.dialog).dismiss();
            }
            CacheIndexStore presenter = (CacheIndexStore) binding.presenter;
            ((ListenerScope) ((SwipeCardsObserver) presenter.updater).registry).cancel();
            SwipeCardsObserver model = (SwipeCardsObserver) presenter.updater;
            model.dataSource.deleteObserver(model);
            ((ListenerScope) model.registry).removeListener(model);
        }
        cardView = null;
        if (dialogHolder != null) {
            dialogHolder.destroy();
        }
        dialogHolder = null;

        // super.onDestroy runs after all teardown, whereas onCreate called super first.
        super.onDestroy();
    }
}
