package unnamed;

import android.widget.ListView;

/**
 * Split off ClickActionListener2: its actions 3 (runs the sync action kept in a CacheIndexStore)
 * and 4 (copies the text card's text to the clipboard), which nothing in the tree builds; they
 * pulled SyncStateAction and TextCardBinder into the start.
 */
final class ClickActionListener2Rest {
    final Object target;

    ClickActionListener2Rest(Object target) {
        this.target = target;
    }

    /** ClickActionListener2 action 3. */
    void action3() {
                // databaseProvider must hold a SyncStateAction here.
                SyncStateAction action = (SyncStateAction) ((CacheIndexStore) target).db;
                action.invoke();
                return;
    }

    /** ClickActionListener2 action 4. */
    void action4() {
                TextCardBinder binder = (TextCardBinder) target;
                ClipboardHolder clipboard = binder.clipboardHolder;
                // Copies only while a clipboard holder is attached.
                if (clipboard != null) {
                    TextHolder textHolder = binder.textHolder;
                    TranslationSerializer translationSerializer = clipboard.controller.clipboard;
                    translationSerializer.copy(textHolder.text);
                    return;
                }
                return;
    }

    /** ClickActionListener2 action 24. */
    void action24() {
                FocusHost container = (FocusHost) target;
                FocusTracker owner = container.focusTracker;
                ListContainer div = container.container;
                if (owner != null) {
                    // Stale focus is cleared only with a tracker. The list is always reset and
                    // refreshed, so container must be non-null.
                    DivViewUtils.clearStaleFocus(container, owner);
                }
                ListView listView = div.listView;
                if (listView != null) {
                    listView.setSelectionAfterHeaderView();
                }
                div.refresh();
                return;
    }
}
