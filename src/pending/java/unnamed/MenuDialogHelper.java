/*
 * Links a dialog to a menu by handling the dialog's key, click and dismiss events and the kg9
 * callbacks. A click forwards the chosen list item to menuBuilder.r. A dismiss calls
 * listPresenter.a with the menu. A tracked Menu or Back press-and-release calls menu.d(true) and
 * dismisses the dialog. menuBuilder, listPresenter and dialog are public fields that must be set
 * before those callbacks run, because only a checks dialog for null.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, kg9 {
    public kf9 menuBuilder;
    public js8 listPresenter;
    public fh dialog;

    @Override
    public final void a(kf9 menu, boolean allMenusAreClosing) {
        // Dismisses only when every menu is closing or the closed menu is this helper's own.
        // Another menu closing on its own leaves the dialog open.
        if (allMenusAreClosing || menu == menuBuilder) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final boolean v(kf9 subMenu) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the clicked list position, and the item at that position in listPresenter.b()
        // is passed on.
        menuBuilder.r(listPresenter.b().getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        listPresenter.a(menuBuilder, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        kf9 menu = menuBuilder;
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            android.view.KeyEvent.DispatcherState d;
            // On the first press (repeat count 0), tracking starts through the decor view's
            // dispatcher state, so the matching release can be recognised later, and the event is
            // consumed.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                // this.dialog is the field, whereas the bare dialog in the release branch is the
                // DialogInterface parameter.
                Window window = this.dialog.getWindow();
                if (window !=null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        d = decor.getKeyDispatcherState();
                        if (d !=null) {
                            d.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window !=null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        d = decor.getKeyDispatcherState();
                        if (d !=null && d.isTracking(event)) {
                            menu.d(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys, and presses or releases that could not be tracked, go to the menu's shortcut
        // handling with flags 0.
        return menu.performShortcut(keyCode, event, 0);
    }
}
