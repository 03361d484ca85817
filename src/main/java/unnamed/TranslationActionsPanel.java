package unnamed;

import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The translation's action views (ScreenComponent2.cardPresenter): the translation fragment shows
 * and hides them with the translation, keeps one of them hidden while toggledActionHidden is set,
 * and clears the panel's shown state when the translation is cleared; listener is the fragment.
 * The card presenter ProviderChain kind 3 builds is TtsControlsPresenter, the translation's TTS
 * controls, which gives its row and four of its controls as these views.
 */
public class TranslationActionsPanel {
    /** The row the actions sit in (R8 c.a). */
    public static final class Row {
        public final View view;

        public Row(View view) {
            this.view = view;
        }

        public View getA() {
            return view;
        }
    }

    public final Row row;
    public final View firstAction;
    /** Absent from some layouts. */
    public final View optionalAction;
    public final View toggledAction;
    public final View lastAction;
    /** While set, toggledAction stays hidden even with the translation shown. */
    public boolean toggledActionHidden;
    /** Whether the panel's state is shown (cleared with the translation). */
    public final MutableStateFlow<Boolean> shownState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public Object listener;

    public TranslationActionsPanel(View row, View firstAction, View optionalAction, View toggledAction, View lastAction) {
        this.row = new Row(row);
        this.firstAction = firstAction;
        this.optionalAction = optionalAction;
        this.toggledAction = toggledAction;
        this.lastAction = lastAction;
    }

    // R8 names the fragment reads (c row, g/h/i/j the actions, p toggledActionHidden, x shownState, e listener).
    public Row getC() {
        return row;
    }

    public View getG() {
        return firstAction;
    }

    public View getH() {
        return optionalAction;
    }

    public View getI() {
        return toggledAction;
    }

    public View getJ() {
        return lastAction;
    }

    public boolean getP() {
        return toggledActionHidden;
    }

    public MutableStateFlow<Boolean> getX() {
        return shownState;
    }

    public Object getE() {
        return listener;
    }

    public void setE(Object listener) {
        this.listener = listener;
    }
}
