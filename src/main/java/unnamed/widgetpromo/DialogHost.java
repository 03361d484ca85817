package unnamed.widgetpromo;

import androidx.fragment.app.FragmentManager;

/**
 * The screen the widget promo shows its dialogs on (WidgetPromoHelper's host; the promo task shows
 * WidgetInstallerPromoDialog / WidgetsManualPromoDialog on its fragment manager). The translation
 * screen's fragment is the host.
 * (unnamed.DialogHost, a dialog host with a shown state, is another meaning of the name.)
 */
public interface DialogHost {
    FragmentManager fragmentManager();
}
