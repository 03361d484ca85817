package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.yandex.translate.R;
import ru.yandex.translate.core.FlowNavigator;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.TutorActivity;

/**
 * The legacy main screen's navigator (MainComponents' navigator, one per screen): shows a
 * destination's screen in the activity's fragment holder and tells the destination shown to the
 * navigation presenter's flow, which the controller follows with the bottom navigation's selection.
 * The translate destination shows the translation fragment (its args, when a Bundle, become the
 * fragment's arguments: the "translate_history" and "collectionRecord" the fragment reads). The
 * collections screen (CollectionFragment, made as the first commit's ViewHelper.createHistoryFragment
 * makes it) shows its list for the home destination (the bottom navigation's "collections"
 * button). The collection destination (the "history" button, and the history cards and header,
 * each naming its section) opens the history in it. The conversation destination (the "tutor"
 * button) starts the tutor screen, TutorActivity. The popular destination (the "dialogue" button)
 * shows the dialogue screen, DialogueScreenFragment. The voice destination (the "camera" button)
 * starts the camera screen as the translation screen's camera button does (FlowNavigator.openCamera;
 * GUESS: like the tutor, over the main screen). GUESS: which screen every other destination
 * opens is not in the tree, so those throw, naming it; the start opens only the translate
 * destination.
 */
public final class MainScreenNavigator implements Navigator, BackListener {
    public final MainActivity activity;
    /** The destination shown now, null before the first one. */
    public final MutableStateFlow destinations = StateFlowKt.MutableStateFlow(null);

    public MainScreenNavigator(MainActivity activity) {
        this.activity = activity;
    }

    /** A link to the collections (ActivityEventRouter's collections listener) opens the collections screen. */
    @Override
    public final void dispatchBack() {
        navigate(HomeDestination.INSTANCE);
    }

    @Override
    public final void navigate(Object destination) {
        if (destination instanceof HomeDestination) {
            showCollections(destination);
            return;
        }
        if (destination instanceof CollectionDestination) {
            showHistory((CollectionDestination) destination);
            return;
        }
        if (destination instanceof ConversationDestination) {
            showTutor();
            return;
        }
        if (destination instanceof PopularDestination) {
            showDialogue(destination);
            return;
        }
        if (destination instanceof VoiceDestination) {
            FlowNavigator.openCamera(activity);
            return;
        }
        if (!(destination instanceof TranslateDestination)) {
            throw new UnsupportedOperationException("MainScreenNavigator: the screen of "
                    + destination.getClass().getSimpleName() + " is not in the tree");
        }
        Object args = ((TranslateDestination) destination).args;
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment shown = fragments.findFragmentById(R.id.fragment_holder);
        // GUESS: the record openRecord put on the record event bus (nothing else reads it) is taken
        // once, as the new translation fragment's "collectionRecord" argument; without one, the
        // translation fragment already shown stays.
        MutableStateFlow records = ((RecordEventBus) activity.getLegacyApi().recordEventBus.get()).events;
        if (args == null && records.getValue() instanceof OpenRecordEvent) {
            args = new Bundle();
            ((Bundle) args).putParcelable("collectionRecord", ((OpenRecordEvent) records.getValue()).record);
            records.setValue(null);
        }
        if (!(shown instanceof TranslationFragment) || args instanceof Bundle) {
            TranslationFragment fragment = new TranslationFragment();
            // The fragment requires arguments (its onCreate reads "first_launch" from them). GUESS: the
            // first translation screen of a freshly created activity (none shown yet) is the launch's,
            // so it runs the fragment's once-per-launch work (launch intent, promo, sync, start count).
            Bundle arguments = args instanceof Bundle ? (Bundle) args : new Bundle();
            if (shown == null && !arguments.containsKey("first_launch")) {
                arguments.putBoolean("first_launch", true);
            }
            fragment.setArguments(arguments);
            fragments.beginTransaction().replace(R.id.fragment_holder, fragment).commit();
        }
        destinations.setValue(destination);
    }

    /**
     * The collections screen's list (no collection opened in it); the collections screen already
     * shown stays, and the history or a collection opened in it closes as back closes it (GUESS:
     * else the history stayed under the collections button).
     */
    private void showCollections(Object destination) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment shown = fragments.findFragmentById(R.id.fragment_holder);
        if (shown instanceof CollectionFragment) {
            ((CollectionFragment) shown).popBackStackIfPossible();
        } else {
            CollectionFragment fragment = ViewHelper.createHistoryFragment(null, HistoryFilter.ALL);
            fragments.beginTransaction().replace(R.id.fragment_holder, fragment).commit();
        }
        destinations.setValue(destination);
    }

    /**
     * The history (or the collection the destination names) opened in the collections screen: a
     * new collections screen opens it from its arguments as the first commit's
     * ViewHelper.createHistoryFragment makes them (the history is its type -1 collection,
     * CollectionEntity.DEFAULT, shown by C3poHistoryFragment); one already shown opens it over its
     * list unless the history is already open. GUESS: the section (where the history was opened
     * from) does not change what is shown.
     */
    private void showHistory(CollectionDestination destination) {
        CollectionEntity collection = destination.collection instanceof CollectionEntity
                ? (CollectionEntity) destination.collection : CollectionEntity.DEFAULT;
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment shown = fragments.findFragmentById(R.id.fragment_holder);
        if (shown instanceof CollectionFragment) {
            CollectionFragment collections = (CollectionFragment) shown;
            if (!(collection.isTypeMinusOne() && collections.isCollectionDetailShown())) {
                collections.openCollection(collection);
            }
        } else {
            CollectionFragment fragment = ViewHelper.createHistoryFragment(collection, HistoryFilter.ALL);
            fragments.beginTransaction().replace(R.id.fragment_holder, fragment).commit();
        }
        destinations.setValue(destination);
    }

    /** The dialogue screen; the one already shown stays. */
    private void showDialogue(Object destination) {
        FragmentManager fragments = activity.getSupportFragmentManager();
        if (!(fragments.findFragmentById(R.id.fragment_holder) instanceof DialogueScreenFragment)) {
            fragments.beginTransaction().replace(R.id.fragment_holder, new DialogueScreenFragment()).commit();
        }
        destinations.setValue(destination);
    }

    /**
     * The tutor screen (the button's analytics label is "tutor"), an activity of its own over the
     * main screen. GUESS: the main screen's destination, and so the selected button, stay as they
     * are, since the main screen shows no other screen.
     */
    private void showTutor() {
        activity.startActivity(new Intent(activity, TutorActivity.class));
    }

    /**
     * Back from the main screen: a screen opened over another goes back to it; at the first screen
     * the activity finishes (the back callback is always enabled, so nothing else would). The
     * collections screen first closes the collection opened in it, then goes back to the translate
     * destination, the screen the main screen opens with; so does the dialogue screen (its toolbar's
     * back comes here too). GUESS.
     */
    @Override
    public final void navigateBack() {
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment shown = fragments.findFragmentById(R.id.fragment_holder);
        if (shown instanceof CollectionFragment) {
            if (!((CollectionFragment) shown).popBackStackIfPossible()) {
                navigate(new TranslateDestination(null));
            }
            return;
        }
        if (shown instanceof DialogueScreenFragment) {
            navigate(new TranslateDestination(null));
            return;
        }
        if (fragments.getBackStackEntryCount() > 0) {
            fragments.popBackStack();
        } else {
            activity.finish();
        }
    }
}
