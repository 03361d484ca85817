/*
 * Handles a click on one of five tab buttons. It records the tab type on the shared TabController
 * and scrolls the controller's list to that tab's position. Only when the scroll succeeds does it
 * bring the tab's button into view and call the matching selection listener method. The target
 * positions are: type 1 the entryItems size, type 2 topItemCount, type 3 position 0, type 4
 * tailStartIndex and type 5 sectionEndIndex. Each type is paired with its own button and its own
 * callback.
 */
package unnamed;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final TabController host;
    public final byte tabType;

    public TabClickListener(TabController controller, int index) {
        this.host = controller;
        // The index is narrowed to a byte, so values outside -128 to 127 wrap: 257 becomes 1 and
        // acts as type 1.
        this.tabType = (byte) index;
    }

    @Override
    public final void onClick(View view) {
        TabController ctrl = this.host;
        byte idx = this.tabType;
        // scrollMode is updated before any check, so it changes even when selection fails or the
        // type is invalid.
        ctrl.scrollMode = idx;
        boolean handled = false;

        switch (idx) {
            case 1:
                DictionaryResultAdapter adapter = ctrl.adapter;
                // Types 1, 2, 4 and 5 need an adapter. Without one, handled stays false and no tab
                // scroll or callback happens, though scrollMode has already changed.
                if (adapter != null && ctrl.scrollToPosition(adapter.entryItems.size())) {
                    handled = true;
                }
                // The tab is scrolled into view and the listener notified only when scrollToPosition
                // returns true.
                if (handled) {
                    ctrl.scrollTabIntoView(ctrl.definitionsButton);
                    TabListener listener = ctrl.selectionListener;
                    // A missing listener only skips the callback; the tab button is still scrolled
                    // into view.
                    if (listener != null) {
                        listener.onTypeOneSelected();
                    }
                }
                break;
            case 2:
                adapter = ctrl.adapter;
                if (adapter != null && ctrl.scrollToPosition(adapter.topItemCount())) {
                    handled = true;
                }
                if (handled) {
                    ctrl.scrollTabIntoView(ctrl.metadataButton);
                    TabListener listener = ctrl.selectionListener;
                    if (listener != null) {
                        listener.onTypeTwoSelected();
                    }
                }
                break;
            case 3:
                // Type 3 scrolls to position 0 and needs no adapter, so it can succeed before one
                // is attached.
                if (ctrl.scrollToPosition(0)) {
                    handled = true;
                }
                if (handled) {
                    ctrl.scrollTabIntoView(ctrl.entriesButton);
                    TabListener listener = ctrl.selectionListener;
                    if (listener != null) {
                        listener.onTypeThreeSelected();
                    }
                }
                break;
            case 4:
                adapter = ctrl.adapter;
                if (adapter != null && ctrl.scrollToPosition(adapter.tailStartIndex())) {
                    handled = true;
                }
                if (handled) {
                    ctrl.scrollTabIntoView(ctrl.phrasesButton);
                    TabListener listener = ctrl.selectionListener;
                    if (listener != null) {
                        listener.onTypeFourSelected();
                    }
                }
                break;
            case 5:
                adapter = ctrl.adapter;
                if (adapter != null && ctrl.scrollToPosition(adapter.sectionEndIndex())) {
                    handled = true;
                }
                if (handled) {
                    ctrl.scrollTabIntoView(ctrl.translationsButton);
                    TabListener listener = ctrl.selectionListener;
                    if (listener != null) {
                        listener.onTypeFiveSelected();
                    }
                }
                break;
            // Unknown types are only logged, but scrollMode has already been set to them.
            default:
                ErrorReporter.warn("Invalid tab type!");
                break;
        }
    }
}
