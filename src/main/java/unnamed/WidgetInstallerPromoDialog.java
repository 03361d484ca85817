package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The widget promo's dialog when no widget of the app is placed and the launcher can pin one from
 * the app (WidgetPromoHelper.widgetPinSupported): it offers to add one. The promo task (SuspendingTask
 * kind 3) shows it under the tag "widgetInstallerPromo", the key WidgetPromoHelper gets the promo's
 * FloatingPanelViewModel under. Its content is not in the tree.
 */
public final class WidgetInstallerPromoDialog extends DialogFragment {
}
