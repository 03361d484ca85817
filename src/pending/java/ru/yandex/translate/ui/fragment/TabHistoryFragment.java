/*
 * Hosts the history tab as a stack of child fragments inside the container view: a
 * CollectionListFragment at the base, and a CollectionDetailFragment added on top when a
 * collection is chosen. The toolbar title and buttons are rebuilt from the newest back-stack entry
 * each time the stack changes. A HistFavActivityPresenter owned by this fragment receives toolbar
 * clicks, intents and login changes. It calls back through the IHistFavActivityView methods, which
 * mostly forward to whichever child fragment fills the container or show a snackbar kept in one
 * shared field. The host activity must implement three listener interfaces, and the bound view
 * fields exist only between onCreateView and onDestroyView.
 */
package ru.yandex.translate.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.yandex.mt.events.EventBusUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.events.LoginAccountsChangedEvent;
import ru.yandex.translate.events.NewIntentEvent;
import ru.yandex.translate.presenters.HistFavActivityPresenter;
import ru.yandex.translate.storage.db.models.CollectionItem;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.ui.tabs.TabNavigateListener;
import ru.yandex.translate.ui.viewholder.CollectionItemViewHolder;
import ru.yandex.translate.ui.widgets.AppNewDesignListener;
import ru.yandex.translate.ui.widgets.YaToolBarHistory;
import ru.yandex.translate.utils.SnackbarHelper;
import ru.yandex.translate.views.IHistFavActivityView;

public class TabHistoryFragment extends Fragment
        implements FragmentManager.OnBackStackChangedListener,
                   CollectionDetailFragment.ICollectionDetailFragmentListener,
                   CollectionListFragment.ICollectionListFragmentListener,
                   IHistFavActivityView
{
    /**
     * Created together with the fragment, so one presenter serves every view this fragment builds;
     * onDestroyView calls destroy on it, but the same instance stays in place.
     */
    final HistFavActivityPresenter presenter = new HistFavActivityPresenter(this);
    @BindView(R.id.container) FrameLayout container;
    @BindView(R.id.yaToolBar) YaToolBarHistory yaToolBarHistory;
    @BindView(R.id.activity_root) RelativeLayout activityRoot;

    private Unbinder unbinder;

    /**
     * Child manager of this fragment, set when the view is created; the list and detail fragments
     * live in container under it.
     */
    private FragmentManager fragmentManager;
    private TabNavigateListener navigateListener;
    /**
     * Package-visible and cleared in onDetach, which is why onRecordShare checks it for null
     * before use.
     */
    TabHistoryFragment.OnSelectHistFavItem selectListener;
    /**
     * Shared by every show method, so each new snackbar replaces the reference to the previous one
     * and dismissSnackbar reaches only the latest.
     */
    private Snackbar snackbar;

    private AppNewDesignListener designListener;
    /**
     * Last NewIntentEvent handed to the presenter, compared by identity so a redelivered sticky
     * event is not processed twice.
     */
    private NewIntentEvent handledIntentEvent;

    public interface OnSelectHistFavItem {
        void onRecordSelected(CollectionRecord record);
    }

    @Override
    public void onListRefreshed() {
        // Enters selection mode through onClearHistory.
        onClearHistory();
    }

    @Override
    public void refreshCurrentList() {
        // Only a list fragment has a refresh indicator to hide; with a detail on top this does
        // nothing.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof CollectionListFragment) {
            ((CollectionListFragment) currentFragment).hideRefreshing();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView or after the view is gone; createContentView
        // applies the current hint itself once the view exists.
        if (getView() == null) {
            return;
        }
        presenter.setSelectionMode(isVisibleToUser);
    }

    @Override
    public void onCollectionSelected(CollectionItem item) {
        if (fragmentManager.h()) {
            return;
        }

        // This tag string is also the case updateToolbarState matches when this entry is newest,
        // so the two must stay equal.
        String tag = "CollectionDetailFragment";
        Fragment fragment = CollectionDetailFragment.newInstance(item);
        fragmentManager.a()
                .a(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .b(container.getId(), fragment, tag)
                .a(tag)
                .a((CharSequence) CollectionItemViewHolder.getTitle(getContext(), item)).d();
    }

    @Override
    public void onRecordRemoved(CollectionRecord record) {
        // An invalid record only gets a message; a valid one gets a snackbar whose action opens
        // the change dialog on the current detail fragment through updateDetailRecord.
        if (!record.isValid()) {
            SnackbarHelper.showInvalidRecordMessage(activityRoot);
        } else {
            // Stored in the shared field so dismissSnackbar can close it when the view is
            // destroyed.
            snackbar = SnackbarHelper.createListenerSnackbar(activityRoot, new SnackbarHelper.SnackbarListener() {
                @Override
                public void onActionClick() {
                    updateDetailRecord(record);
                }

                @Override
                public void onShown() {}

                @Override
                public void onDismissed(boolean event) {}
            });
            snackbar.show();
        }
    }

    @Override
    public void onRecordShare(CollectionRecord record) {
        if (selectListener != null) {
            selectListener.onRecordSelected(record);
        }
    }

    /**
     * Returns whatever fragment fills container now, or null before setupInitialFragment adds the
     * first one; callers type-check it because either list or detail may be on top.
     */
    private Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(container.getId());
    }

    @Override
    public void refreshOnVisible() {
        // Skipped while the tab is hidden; only the fragment on top is reloaded, and any other
        // fragment type is ignored.
        if (!getUserVisibleHint()) {
            return;
        }

        Fragment fragment = getCurrentFragment();
        if (fragment instanceof CollectionListFragment) {
            ((CollectionListFragment) fragment).reloadCollections();
        } else if (fragment instanceof CollectionDetailFragment) {
            ((CollectionDetailFragment) fragment).refreshRecords();
        }
    }

    @Override
    public void notifyDetailUpdated() {
        // Only a detail fragment has an item order to save; with the list on top this does
        // nothing.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof CollectionDetailFragment) {
            ((CollectionDetailFragment) currentFragment).saveItemOrder();
        }
    }

    @Override
    public void showConfirmSnackbar() {
        snackbar = SnackbarHelper.createActionSnackbar(getContext(), R.string.hist_fav_clear_message, R.string.yes,
                activityRoot, this::notifyNavigateBack);
        snackbar.show();
    }

    @Override
    public void showInfoSnackbar() {
        snackbar = SnackbarHelper.createSnackbar(getSnackbarAnchor(), R.string.no_history_warn);
        snackbar.show();
    }

    @Override
    public void showRetrySnackbar() {
        snackbar = SnackbarHelper.createActionSnackbar(getContext(), R.string.network_error, R.string.retry,
                getSnackbarAnchor(), this::notifyNavigateBack);
        snackbar.show();
    }

    @Override
    public void showMessageSnackbar() {
        snackbar = SnackbarHelper.createSnackbar(getSnackbarAnchor(), R.string.no_internet_error);
        snackbar.show();
    }

    @Override
    public void showActionSnackbar() {
        snackbar = SnackbarHelper.createActionSnackbar(getContext(), R.string.hist_fav_added_dict, R.string.back,
                getSnackbarAnchor(), this::onClearHistory);
        snackbar.show();
    }

    // the design view can be null
    private View getSnackbarAnchor() {
        View anchor = designListener.getDesignView();
        return anchor == null ? activityRoot : anchor;
    }

    /**
     * Sticky subscription, so the last posted intent is delivered again on each registration in
     * onResume.
     * An event already handled is skipped; the sticky event stays for TabTranslateFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(NewIntentEvent event) {
        // The check is by identity, so a new event object carrying the same intent is still
        // handled.
        if (event == handledIntentEvent) {
            return;
        }
        handledIntentEvent = event;
        presenter.onNewIntent(event.intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LoginAccountsChangedEvent event) {
        // Also sticky, so the latest login state is applied again each time onResume registers
        // this fragment.
        presenter.toggleSelectAll(event.getLoggedIn());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each cast fails at once with a message naming the missing interface; if getActivity is
        // null the listeners stay unset, which is why later uses check navigateListener and
        // selectListener for null.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                navigateListener = (TabNavigateListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement TabNavigateListener"); //$NON-NLS-1$
            }

            try {
                selectListener = (TabHistoryFragment.OnSelectHistFavItem) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnSelectHistFavItemListener"); //$NON-NLS-1$
            }

            try {
                designListener = (AppNewDesignListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement AppDesignListener"); //$NON-NLS-1$
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        selectListener = null;
    }

    @Override
    public void onDestroyView() {
        // Tear-down runs while the bound views are still set; unbind nulls container,
        // yaToolBarHistory and activityRoot, so it has to come after every step that uses them.
        yaToolBarHistory.releaseListeners();
        fragmentManager.removeOnBackStackChangedListener(this);

        dismissSnackbar();

        presenter.destroy();
        unbinder.unbind();

        super.onDestroyView();
    }

    public void dismissSnackbar() {
        // snackbar stays null until one of the show methods runs.
        if (snackbar != null && snackbar.h()) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onItemUpdated(CollectionItem item) {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof CollectionDetailFragment) {
            CollectionDetailFragment detailFragment = (CollectionDetailFragment) currentFragment;
            CollectionItem currentItem = detailFragment.getCollectionItem();

            // Retitles the toolbar only when the updated item is the one open in the detail view,
            // compared by id; with the list on top or another item open the title is left alone.
            if (item.getId() == currentItem.getId()) {
                yaToolBarHistory.setTitleText(CollectionItemViewHolder.getTitle(getContext(), item));
            }
        }
    }

    @Override
    public void onItemSelected(CollectionItem item) {
        // Back handling runs before the chosen collection is opened, and the activity is then
        // asked to switch to this tab.
        handleBackPress();
        onCollectionSelected(item);
        if (navigateListener != null) {
            navigateListener.onHistoryNavigate();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            // Currently in a layout without a container, so no reason to create our view.
            return null;
        }
        return createContentView(inflater, container, savedInstanceState);
    }

    private View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View contentView = inflater.inflate(R.layout.hist_fav_tab_activity, container, false);
        unbinder = ButterKnife.bind(this, contentView);

        Activity activity = getActivity();
        fragmentManager = getChildFragmentManager();
        // Paired with the removal in onDestroyView, so a recreated view does not leave an extra
        // listener behind.
        fragmentManager.addOnBackStackChangedListener(this);

        // The launching intent is passed on only on a fresh start; after recreation
        // savedInstanceState is non-null, and later intents arrive through the sticky
        // NewIntentEvent instead.
        if (activity != null && savedInstanceState == null) {
            presenter.onNewIntent(activity.getIntent());
        }

        setupInitialFragment();
        setupToolbar();
        // Needed here because setUserVisibleHint ignores calls made before the view existed.
        presenter.setSelectionMode(getUserVisibleHint());
        return contentView;
    }

    final void onToolbarDelete() {
        presenter.onAddClick();
    }

    @Override
    public boolean handleBackPress() {
        // Returns true only when h() is false and the back stack is non-empty; a false result lets
        // handleBackNavigation pass navigation to the activity.
        if (fragmentManager.h()) {
            return false;
        }

        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.c();
            return true;
        }

        return false;
    }

    final void onToolbarCreate() {
        presenter.onSearchOpened();
    }

    final void onClearHistory() {
        presenter.enterSelectionMode();
    }

    final void onToolbarShare() {
        presenter.onClearSelection();
    }

    final void notifyNavigateBack() {
        if (navigateListener != null) {
            navigateListener.onPhrasebookNavigate();
        }
    }

    /**
     * Each toolbar button forwards to the matching package-private method of this fragment, which
     * calls the presenter.
     */
    private void setupToolbar() {
        yaToolBarHistory.setToolbarListener(new YaToolBarHistory.YaToolbarListener() {
            @Override
            public void onToolbarCreate() {
                TabHistoryFragment.this.onToolbarCreate();
            }

            @Override
            public void onToolbarShare() {
                TabHistoryFragment.this.onToolbarShare();
            }

            @Override
            public void onToolbarDelete() {
                TabHistoryFragment.this.onToolbarDelete();
            }
        });

        // The toolbar's back arrow goes through handleBackNavigation, unlike the presenter's
        // onBackRequested, which only calls handleBackPress.
        yaToolBarHistory.setOnClickBackListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        handleBackNavigation();
    }

    @Override
    public void onBackStackChanged() {
        // Runs on every back-stack change: the presenter gets the new entry count and the toolbar
        // is rebuilt from the newest entry.
        presenter.onTabChanged(fragmentManager.getBackStackEntryCount());
        updateToolbarState();
    }

    private void setupInitialFragment() {
        // Called on every view creation, including after recreation when the child manager already
        // holds the earlier fragments, so the toolbar is updated before the early return.
        updateToolbarState();

        // Don't create a fragment if we already have one
        if (getCurrentFragment() != null) {
            return;
        }

        // Create new fragment and transaction
        String tag = "CollectionListFragment";
        Fragment newFragment = new CollectionListFragment();
        fragmentManager.a()
                .a(container.getId(), newFragment, tag)
                .d();
    }

    private void updateToolbarState() {
        // With depth 0 the default list tag and history title are used; with depth 2 the entry at
        // index 1, the newest, supplies the name and title.
        int depth = fragmentManager.getBackStackEntryCount();
        boolean hasBackStack = depth > 0;
        String tag;
        String title;
        if (hasBackStack) {
            FragmentManager.BackStackEntry currentEntry = fragmentManager.getBackStackEntryAt(depth - 1);
            tag = currentEntry.getName();
            title = (String) currentEntry.a();
        } else {
            tag = "CollectionListFragment";
            title = getString(R.string.hist_fav_history);
        }
        yaToolBarHistory.setTitleText(title);

        // An unknown tag changes no button visibility; the detail case leaves share visibility to
        // onCollectionShare, which sets it from the open item's type.
        switch (tag) {
            case "CollectionListFragment":
                yaToolBarHistory.setMoreVisibility(false);
                yaToolBarHistory.setShareVisibility(false);
                yaToolBarHistory.setCreateVisibility(true);
                break;
            case "CollectionDetailFragment":
                yaToolBarHistory.setMoreVisibility(true);
                yaToolBarHistory.setCreateVisibility(false);
                break;
        }
    }

    private void handleBackNavigation() {
        // Back from the toolbar first goes back inside the tab; only when handleBackPress returns
        // false is the activity moved to the dictionary.
        if (!handleBackPress() && navigateListener != null) {
            navigateListener.onDictionaryNavigate();
        }
    }

    @Override
    public void onDetailPrimaryAction() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof CollectionDetailFragment) {
            ((CollectionDetailFragment) fragment).shareCollection();
        }
    }

    @Override
    public void onListUpdated() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof CollectionListFragment) {
            ((CollectionListFragment) fragment).showCreateDialog();
        }
    }

    @Override
    public void onDetailRefresh() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof CollectionDetailFragment) {
            ((CollectionDetailFragment) fragment).showUpdateDialog();
        }
    }

    public void updateDetailRecord(CollectionRecord record) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof CollectionDetailFragment) {
            ((CollectionDetailFragment) fragment).showChangeDialog(record);
        }
    }

    @Override
    public void onPause() {
        // Registration follows resume and pause, so sticky events posted while paused are
        // delivered on the next resume, which is why onEvent keeps handledIntentEvent.
        EventBusUtils.unregisterIfRegistered(EventBus.getDefault(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBusUtils.registerIfAbsent(EventBus.getDefault(), this);
    }

    @Override
    public void onCollectionOpen(CollectionItem item) {
        // The activity is passed along, and getActivity may be null while the fragment is
        // detached.
        presenter.openCollection(getActivity(), item);
    }

    @Override
    public void onCollectionEdit(CollectionItem item) {
        presenter.onSelectItem(item);
    }

    @Override
    public void hideSnackbar() {
        SnackbarHelper.showPlainMessage(activityRoot);
    }

    @Override
    public void onBackRequested() {
        handleBackPress();
    }

    @Override
    public void onCollectionShare(CollectionItem item) {
        // Share is shown unless any of the three type checks holds; for example an item for which
        // isTypeZero is true hides it.
        yaToolBarHistory.setShareVisibility(!item.isTypeThree() && !item.isTypeMinusOne() && !item.isTypeZero());
    }

    @Override
    public void onCollectionClosed() {
        handleBackPress();
    }

    @Override
    public void onRecordOpened(CollectionRecord record) {
        // Same action as the removal snackbar, opening the change dialog for record, but built by
        // a different SnackbarHelper factory.
        snackbar = SnackbarHelper.createSecondaryListenerSnackbar(activityRoot, new SnackbarHelper.SnackbarListener() {
            @Override
            public void onActionClick() {
                updateDetailRecord(record);
            }

            @Override
            public void onShown() {}

            @Override
            public void onDismissed(boolean event) {}
        });
        snackbar.show();
    }

    @Override
    public void showCollectionSnackbar(CollectionItem item, CollectionRecord record) {
        // The item's title goes into the snackbar text; the action opens the change dialog for
        // record on the current detail fragment and does nothing if the list is on top.
        snackbar = SnackbarHelper.createFormattedSnackbar(activityRoot, CollectionItemViewHolder.getTitle(getContext(), item),
                new SnackbarHelper.SnackbarListener() {
                    @Override
                    public void onActionClick() {
                        updateDetailRecord(record);
                    }

                    @Override
                    public void onShown() {}

                    @Override
                    public void onDismissed(boolean event) {}
                });
        snackbar.show();
    }

    @Override
    public void onEmptyStateChanged() {
        // Empty-state changes only ask the presenter to refresh; the presenter then calls back
        // into this view.
        presenter.refresh();
    }
}
