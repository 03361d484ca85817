/*
 * Clears the listener on the fragment's bottom-sheet controller on destroy, so it gets no
 * callbacks after teardown.
 */
package ru.yandex.translate.ui.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LanguageSelectSheetObserver(
    private val fragment: LanguageSelectBottomSheetFragment,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.getBottomSheetController().listener = null
    }
}
