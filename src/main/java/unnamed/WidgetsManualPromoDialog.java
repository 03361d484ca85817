package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The widget promo's dialog when no widget of the app is placed and the launcher cannot pin one
 * from the app: the widget is to be added by hand. The promo task (SuspendingTask kind 3) shows it
 * under the tag "widgetsManualPromo", the key WidgetPromoHelper gets the promo's
 * FloatingPanelViewModel under. Its content is not in the tree.
 */
public final class WidgetsManualPromoDialog extends DialogFragment {
}
