/*
 * Swaps the fragment in the view named recognizer_dialog_content_container for a new fragment
 * under the given tag. The id is resolved through ResourceRegistery, and the transaction is
 * committed, so the FragmentManager applies it later rather than immediately.
 */
package ru.yandex.speechkit.newgui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import ru.yandex.speechkit.gui.ResourceRegistery;

final class FragmentUtils {

    /**
     * The class is static-only; any attempt to construct it throws.
     */
    private FragmentUtils() {
        throw new UnsupportedOperationException();
    }

    static void replace(final FragmentManager fragmentManager,
                        final Fragment newFragment,
                        final String tag) {
        final ResourceRegistery R = ResourceRegistery.getInstance();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.get("id", "recognizer_dialog_content_container"), newFragment, tag);
        transaction.commit();
    }

}
