package ru.yandex.speechkit.newgui;

import android.support.v4.app.Fragment;
import android.support.v4.app.aa;
import android.support.v4.app.ai;

import ru.yandex.speechkit.gui.ResourceRegistery;

/**
 * Static helper only. The constructor throws even when called reflectively.
 */
final class FragmentUtils {

    private FragmentUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * The target view is recognizer_dialog_content_container, resolved by name through
     * ResourceRegistery on each call.
     */
    static void replace(final aa fragmentManager,
                        final Fragment newFragment,
                        final String tag) {
        final ResourceRegistery R = ResourceRegistery.getInstance();
        final ai transaction = fragmentManager.a();
        transaction.b(R.get("id", "recognizer_dialog_content_container"), newFragment, tag);
        transaction.b();
    }

}
