/*
 * Base for screen controllers that track navigation and dispatch navigation events. The first
 * constructor holds a NavigationHost and its NavigationState, and enter and navigate cast to those
 * types. The second holds an ArrayList stack and a root value, which push, pop and reset use. Each
 * method therefore works only for an object built with the matching constructor. navigate opens
 * the matching screen for each event and then enters the host controller for it, passing itself as
 * that controller's current.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Locale;

import ru.yandex.translate.ui.activities.MainActivity;

public abstract class NavigationController implements ValueSink {
    public final Object stack;
    public final Object root;
    /**
     * Holds the pushed value in list mode. In host mode it holds the controller that called enter.
     */
    public Object current;

    public NavigationController(NavigationHost host, NavigationState state) {
        this.stack = host;
        this.root = state;
    }

    public NavigationController(Object root) {
        this.root = root;
        stack = new ArrayList<>();
        current = root;
    }

    public abstract void activate();

    @Override // unnamed.ValueSink
    public Object value() {
        return current;
    }

    @Override
    public void push(Object obj) {
        ((ArrayList) stack).add(current);
        current = obj;
    }

    /**
     * Restores the last pushed value. Popping an empty stack makes ArrayList.remove(-1) throw.
     */
    @Override
    public void pop() {
        ArrayList s = (ArrayList) stack;
        current = s.remove(s.size() - 1);
    }

    /**
     * Makes this the host's active controller, replaces the store's state with this controller's
     * own NavigationState, and remembers the caller in current.
     */
    public void enter(NavigationController navigationController) {
        NavigationHost host = (NavigationHost) stack;
        host.activeController = this;
        StateStore stateStore = host.state;
        NavigationState navigationState = (NavigationState) root;
        stateStore.getClass();
        stateStore.replace(null, navigationState);
        current = navigationController;
    }

    /**
     * Resets current to root after emptying the stack. clear then casts root to IndentedBuffer, so
     * reset also requires root to be one.
     */
    public void reset() {
        ((ArrayList) stack).clear();
        current = root;
        clear();
    }

    public void navigate(NavigationEvent event) {
        NavigationHost host = (NavigationHost) stack;
        TranslateLauncher translateLauncher = host.translateLauncher;
        MainActivity mainActivity = host.activity;
        ScreenNavigator screens = host.screens;
        if (event instanceof OpenLinkEvent) {
            ViewUtils4.openTarget(mainActivity, ((OpenLinkEvent) event).target);
            return;
        }
        if (event instanceof OpenPageEvent) {
            ViewUtils4.openPage(mainActivity, ((OpenPageEvent) event).target);
            return;
        }
        // ConditionalEvent and ConditionalObjectEvent skip all other branches and only enter
        // conditionalController if the enabled check passes. Otherwise they do nothing.
        if (!(event instanceof ConditionalEvent) && !event.equals(ConditionalObjectEvent.INSTANCE)) {
            if (event.equals(ActionEvent.INSTANCE)) {
                ((PendingAction) host.pendingAction.get()).run();
                host.actionController.enter(this);
                return;
            }
            if (event.equals(StartVoiceEvent.INSTANCE)) {
                host.intentReceiver.onNewIntent(new Intent("ru.yandex.translate.START_VOICE"));
                host.translateController.enter(this);
                return;
            }
            if (event.equals(ClipboardTranslateEvent.INSTANCE)) {
                host.intentReceiver.onNewIntent(new Intent("ru.yandex.translate.TR_CLIPBOARD"));
                host.translateController.enter(this);
                return;
            }
            if (event instanceof DefaultTranslateEvent) {
                // Delegates to the TranslateEvent branch with a null target, which launches with
                // no text.
                navigate(new TranslateEvent(null));
                return;
            }
            if (event instanceof TranslateEvent) {
                Textual textual = ((TranslateEvent) event).target;
                if (textual instanceof SourceTarget) {
                    translateLauncher.launch(((SourceTarget) textual).value, null);
                } else if (textual instanceof LexerToken) {
                    translateLauncher.launch(null, ((LexerToken) textual).value);
                } else if (textual instanceof EmptyTarget) {
                    translateLauncher.launch(null, null);
                } else if (textual instanceof BlankTarget) {
                    translateLauncher.launch(null, null);
                } else {
                    // A non-null target of any other type is reported, and no controller is
                    // entered.
                    if (textual != null) {
                        ErrorReporter.report();
                        return;
                    }
                    translateLauncher.launch(null, null);
                }
                host.translateController.enter(this);
                return;
            }
            if (event.equals(OfflineTranslateEvent.INSTANCE)) {
                // A new fragment is shown only when B returns null for the tag, so repeat events
                // reuse the existing screen. The same pattern holds for Collections, History,
                // Favorites and Site.
                if (screens.fragmentManager.B("Translate_offline") == null) {
                    screens.offlineFactory.getClass();
                    screens.show(InteropUtils.newOfflineFragment(), "Translate_offline");
                }
                host.offlineController.enter(this);
                return;
            }
            boolean external = event instanceof ExternalCollectionEvent;
            CollectionsTabEvent collectionsEvent = CollectionsTabEvent.INSTANCE;
            if (external) {
                ViewUtils4.openExternal(mainActivity, ((ExternalCollectionEvent) event).value());
                // After opening the external target, it re-dispatches as CollectionsTabEvent so
                // the collections screen also becomes active.
                navigate(collectionsEvent);
                return;
            }
            if (event.equals(collectionsEvent)) {
                if (screens.fragmentManager.B("Collections") == null) {
                    screens.show(new CollectionFragment(), "Collections");
                }
                host.collectionsController.enter(this);
                return;
            }
            if (event instanceof HistoryEvent) {
                HistoryFilter historyFilter = host.historyFilter;
                HistoryEvent historyEvent = (HistoryEvent) event;
                SectionType sectionType = historyEvent.section;
                // The filter state is set to the section code lowercased in Locale.ROOT before the
                // screen is shown, so the result does not depend on the device locale.
                historyFilter.state.setValue(sectionType.code.toLowerCase(Locale.ROOT));
                ItemFilter itemFilter = historyEvent.filter;
                if (screens.fragmentManager.B("History") == null) {
                    screens.show(ListFragments.newInstance(CollectionEntity.HISTORY, itemFilter), "History");
                }
                host.historyController.enter(this);
                return;
            }
            if (event instanceof FavoritesEvent) {
                CollectionEntity collectionEntity = ((FavoritesEvent) event).collection;
                // A FavoritesEvent with a null collection falls out of navigate without any screen
                // change or error report.
                if (collectionEntity != null) {
                    if (screens.fragmentManager.B("Favorites") == null) {
                        screens.show(ListFragments.newInstance(collectionEntity, ItemFilter.ALL), "Favorites");
                    }
                    host.favoritesController.enter(this);
                    return;
                }
            } else {
                if (event.equals(SiteEvent.INSTANCE)) {
                    if (screens.fragmentManager.B("Site") == null) {
                        screens.show(new DrawerContentFragment(), "Site");
                    }
                    host.siteController.enter(this);
                    return;
                }
                if (event.equals(NavigatorEvent.INSTANCE)) {
                    ViewUtils4.openContainer(screens.container);
                    host.navigatorController.enter(this);
                    return;
                }
                if (event.equals(ActivityScreenEvent.INSTANCE)) {
                    ViewUtils4.openActivityScreen(mainActivity);
                    host.activityController.enter(this);
                    return;
                }
                if (event.equals(ActionScreenEvent.INSTANCE)) {
                    host.activityAction.open(mainActivity);
                    host.handlerController.enter(this);
                    return;
                } else if (!(event instanceof IgnoredEvent)) {
                    ErrorReporter.report();
                    return;
                }
            }
        } else if (((EnabledCheck) host.enabledCheck.get()).isEnabled()) {
            host.conditionalController.enter(this);
        }
    }

    public void onLeave() {
    }

    public void clear() {
        ((IndentedBuffer) root).lines.clear();
    }

    public void onEvent(NavigationEvent event) {
    }
}
