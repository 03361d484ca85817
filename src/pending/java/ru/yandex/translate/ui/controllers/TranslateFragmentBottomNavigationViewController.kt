/*
 * Controls the history bottom sheet on the translate screen and keeps the main layout's bottom
 * padding matched to the sheet. Offset changes move the suggests layout, store the offset and pass
 * a combined offset to BottomSheetController. show and hide toggle the sheet only when history is
 * enabled, and a SharedPreferences listener reacts when that setting changes. Item, expand and
 * collapse calls go straight to the controller or the callback.
 */
package ru.yandex.translate.ui.controllers

import android.content.SharedPreferences
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import bottomsheet.BottomSheetController
import history.HistoryViewHolder
import items.SheetItem
import model.SheetData
import ru.yandex.translate.R
import ru.yandex.translate.storage.AppPreferences

class TranslateFragmentBottomNavigationViewController(
    private val sheetView: View,
    resources: Resources,
    private val callback: BottomNavigationListener,
    private val viewProvider: HistoryViewHolder,
    private val bottomSheet: BottomSheetController,
    private val settings: AppPreferences,
    private val paddingEnabled: Boolean,
    lifecycleOwner: LifecycleOwner
) : BottomNavigationViewController {

    /**
     * lastOffset and extraOffset keep the latest sheet offset so that show can recompute the total
     * without a new offset event.
     */
    private var lastOffset = 0f
    private var extraOffset = 0f
    private val peekHeight = resources.getDimension(R.dimen.mt_ui_dict_bottom_sheet_peek_height)
    /**
     * findViewById may return null, so the suggests layout is optional and every use of it is
     * null-safe.
     */
    private val suggestsLayout: Lazy<ViewGroup?> =
        lazy(LazyThreadSafetyMode.NONE) { sheetView.findViewById(R.id.suggestsLayout) }
    private val mainLayout: Lazy<ViewGroup> = lazy(LazyThreadSafetyMode.NONE) { ViewCompat.requireViewById<ViewGroup>(sheetView, R.id.llMain) }
    private val bottomSpace = resources.getDimensionPixelOffset(R.dimen.mt_ui_space_l)

    private var isShown = true
    private val preferenceListener = PreferenceListener()

    override fun initView() {
        viewProvider.view
    }

    /**
     * Bottom sheet position was changed.
     */
    override fun onBottomSheetOffsetChanged(offset: Int) {
        // Example: an offset of -100 with a peekHeight of 56 gives a translationY of -44.
        suggestsLayout.value?.translationY = (offset + peekHeight)
        lastOffset = offset.toFloat()
        // Example: an offset of 120 with a peekHeight of 56 gives extraOffset 56 and totalOffset
        // 176, so the padding becomes bottomSpace minus 176; an offset of 0 gives a total of 0 and
        // a padding of bottomSpace.
        extraOffset = if (offset != 0) peekHeight else 0f
        val totalOffset = lastOffset + 0f + extraOffset
        bottomSheet.setOffset(totalOffset)
        // Padding follows the sheet only while it is shown; after hide it stays at 0 until show
        // recomputes it.
        if (isShown) {
            applyBottomPadding(bottomSpace - totalOffset.toInt())
        }
        bottomSheet.applyOffset()
    }

    /**
     * isShown is set first, and the padding is recomputed from the stored offsets even when
     * history is disabled and the sheet stays hidden.
     */
    override fun show() {
        isShown = true
        if (settings.isHistoryEnabled()) {
            viewProvider.view.visibility = View.VISIBLE
            bottomSheet.show()
        }
        val totalOffset = lastOffset + 0f + extraOffset
        bottomSheet.setOffset(totalOffset)
        if (isShown) {
            applyBottomPadding(bottomSpace - totalOffset.toInt())
        }
    }

    override fun hide() {
        isShown = false
        if (settings.isHistoryEnabled()) {
            viewProvider.view.visibility = View.GONE
            bottomSheet.hide()
        }
        // The padding is reset to 0 whether or not history is enabled.
        applyBottomPadding(0)
    }

    private fun applyBottomPadding(bottomPadding: Int) {
        // When paddingEnabled is false, this controller never changes llMain's padding.
        if (paddingEnabled) {
            mainLayout.value.setPadding(
                mainLayout.value.paddingLeft,
                mainLayout.value.paddingTop,
                mainLayout.value.paddingRight,
                bottomPadding
            )
        }
    }

    override fun showItems(list: List<SheetItem>) {
        bottomSheet.showItems(list)
    }

    override fun expand() {
        callback.onExpand()
    }

    override fun clearItems() {
        bottomSheet.clear()
    }

    override fun showItem(value: SheetData) {
        bottomSheet.showItem(value)
    }

    override fun collapse() {
        callback.onCollapse()
    }

    init {
        lifecycleOwner.lifecycle.addObserver(OnDestroyObserver())
        // The same listener instance is unregistered in OnDestroyObserver, which balances this
        // registration.
        settings.preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
    }

    private inner class OnDestroyObserver : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            settings.preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }

        override fun onCreate(owner: LifecycleOwner) {
        }
    }

    private inner class PreferenceListener : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // Only the is_history_enabled key is handled. Enabling it runs the full show, while
            // disabling it hides the sheet without changing isShown or the padding.
            if ("is_history_enabled" == key) {
                if (settings.isHistoryEnabled()) {
                    show()
                } else {
                    viewProvider.view.visibility = View.GONE
                    bottomSheet.hide()
                }
            }
        }
    }
}
