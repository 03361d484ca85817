/*
 * Turns screen, deep-link and sign-in events into work on the observer's stores. A VIEW link
 * ending in "subscribe" loads one collection by its server id. A sign-in stores the user's uid,
 * queues a "login" query first if a different uid was stored, then asks for a sync; a sign-out
 * queues a "logout" query. requestSync reports a signed-out request (and can show a prompt through
 * the fragment) or starts a pre-sync query unless a sync is running or pending.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.concurrent.Executors;

import ru.yandex.translate.core.TranslateApp;

/**
 * Presenter of the collections screen. First is the CollectionsObserver, second the
 * CollectionFragment, third the navigator; flag remembers whether the last sync request asked to
 * prompt the user. The observer's preferences are the app's settings (AppSettings2), as the
 * observer itself reads them.
 */
public final class CollectionsPresenter {
    /**
     * These fields are typed Object, so every method casts them; a value of any other type fails
     * with ClassCastException on first use.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * requestSync sets this before checking sign-in, so it holds the last request's value even
     * when no sync starts.
     */
    public boolean flag;

    /**
     * The observer is given this holder before third is assigned, so it must not read
     * third during construction.
     */
    public CollectionsPresenter(AuthViewModel authViewModel, CollectionFragment collectionFragment, CollectionsNavigator collectionsNavigator, AppPreferences appPreferences, ObserverRegistry observerRegistry, SyncManager syncManager) {
        this.second = collectionFragment;
        this.first = new CollectionsObserver(authViewModel, this, appPreferences, observerRegistry, syncManager);
        this.third = collectionsNavigator;
    }

    public void handleIntent(Intent intent) {
        // Null intents and any action other than VIEW are ignored.
        if (intent != null && "android.intent.action.VIEW".equals(intent.getAction())) {
            CollectionsObserver observer = (CollectionsObserver) first;
            Uri data = intent.getData();
            String collectionId;
            // A link whose last segment is "subscribe" with collection_id=42 loads id "42";
            // without that parameter the id is null and nothing loads.
            if (data != null && "subscribe".equals(data.getLastPathSegment())) {
                collectionId = data.getQueryParameter("collection_id");
            } else {
                collectionId = null;
            }
            if (collectionId != null) {
                ObserverRegistry registry = observer.collectionsModel;
                // The request key for id 42 is "collectionsItemRequest42", one key per id.
                String requestKey = "collectionsItemRequest".concat(collectionId);
                ((ListController) registry).loadCollectionItemByServerId(collectionId, requestKey);
            }
        }
    }

    public void onAuthChanged(boolean loggedIn) {
        CollectionsObserver observer = (CollectionsObserver) first;
        if (loggedIn) {
            // An empty default means no uid was stored yet, which never counts as a user change.
            String lastUid = ((AppSettings2) observer.preferences).prefs.getString("last_uid", "");
            AuthState state = observer.collectionsRepo.authState.getValue();
            AuthorizedState authorized;
            if (state instanceof AuthorizedState) {
                authorized = (AuthorizedState) state;
            } else {
                authorized = null;
            }
            String uid;
            // If the state is not yet AuthorizedState, uid stays null, so any stored uid counts as
            // different and null is stored.
            if (authorized == null) {
                uid = null;
            } else {
                uid = String.valueOf(authorized.uid);
            }
            // A stored "7" against a new "9" queues the "login" task (kind 1); a stored "" or the
            // same "9" does not.
            if (!lastUid.isEmpty() && !lastUid.equals(uid)) {
                DatabaseManager taskRunner = observer.syncController.dataStore;
                DatabaseTask task = new DatabaseTask(taskRunner, (byte) 1);
                taskRunner.submitQuery("login", null, Executors.callable(task));
            }
            ((AppSettings2) observer.preferences).setString("last_uid", uid);
            requestSync(false);
            return;
        }
        // Sign-out queues kind 2 under "logout" and leaves last_uid in place for the next
        // comparison.
        DatabaseManager taskRunner = observer.syncController.dataStore;
        DatabaseTask task = new DatabaseTask(taskRunner, (byte) 2);
        taskRunner.submitQuery("logout", null, Executors.callable(task));
    }

    public void onCollectionsShown(boolean shown) {
        if (shown) {
            CollectionsObserver observer = (CollectionsObserver) first;
            TranslateAnalytics tracker = Metrica.analytics;
            androidx.collection.ArrayMap params = Analytics.newParams(tracker, 0);
            params.put("ucid", tracker.ucidProvider.getUcid());
            Analytics.putAndReport(params, "sid", TranslateApp.sessionId, "collection_list_open", params);
            ((AppSettings2) observer.preferences).setBoolean("collections_used", true);
            requestSync(false);
            return;
        }
        // When the list is hidden, only a current child that implements OnRefreshListener is
        // refreshed.
        Fragment screen = ((CollectionFragment) second).getCurrentFragment();
        if (screen instanceof SwipeRefreshLayout.OnRefreshListener) {
            ((SwipeRefreshLayout.OnRefreshListener) screen).onRefresh();
        }
    }

    public void requestSync(boolean showPrompt) {
        CollectionFragment fragment = (CollectionFragment) second;
        this.flag = showPrompt;
        AuthState state = ((CollectionsObserver) first).collectionsRepo.authState.getValue();
        // Only an AuthorizedState counts as signed in.
        boolean loggedIn = (state instanceof AuthorizedState ? (AuthorizedState) state : null) != null;
        CollectionsObserver observer = (CollectionsObserver) first;
        if (!loggedIn) {
            // Every signed-out request is reported, but the prompt appears only when showPrompt is
            // true.
            CollectionsAnalytics.reportAuthRequired(showPrompt, false);
            if (showPrompt) {
                fragment.getLoadingHelper();
                fragment.getLoadingHelper().showWithAction(2131952297, 2131952709, new CollectionFragmentAction(fragment, (byte) 0), fragment.sheetHandler);
            }
            return;
        }
        SyncManager syncManager = observer.syncController;
        // isSyncing is set before the query is submitted, so a second call before it runs starts
        // nothing.
        if (!syncManager.isSyncing && syncManager.pendingCount <= 0) {
            syncManager.isSyncing = true;
            DatabaseManager taskRunner = syncManager.dataStore;
            taskRunner.submitQuery("preSyncStart", null, new CollectionStatusQuery(taskRunner, (byte) 3));
        }
    }

    /**
     * The fragment's view was created (true) or is being destroyed (false).
     */
    public void setViewActive(boolean active) {
        // true reports the list opening and requests a sync; false refreshes the current child.
        onCollectionsShown(active);
    }

    /**
     * Called with false when the back stack empties and the list is shown again.
     */
    public void setDetailOpened(boolean opened) {
        // Passing true does nothing.
        if (!opened) {
            onCollectionsShown(false);
        }
    }
}
