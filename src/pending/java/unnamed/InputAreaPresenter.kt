/*
 * Keeps a dialog's input area laid out to match the keyboard and the typed text. Keyboard height
 * reports, focus requests and mode changes update keyboardShown, pendingReset and keyboardHeight,
 * then call updatePlaceholder and updateLayout. Those two methods read only these fields, the
 * store's availability and the input text, so either can be rerun at any time. updateLayout picks
 * one of three states and rewrites the constraint parameters and visibility of six lazily obtained
 * views. It clears the same set of fields on each view first, so values from an earlier state
 * never carry over.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import ru.yandex.translate.ui.widgets.MonitoringEditText
import kotlin.math.absoluteValue

/**
 * stateProvider must be an InputStateStore and eventBus a TextEventHub: updatePlaceholder and
 * onAttach cast them and would throw ClassCastException otherwise.
 */
class InputAreaPresenter(
    val rootView: View,
    dialogPresenter: DialogPresenter,
    val listener: InputAreaListener,
    val stateProvider: InputStateProvider,
    inputFieldProvider: InputFieldProvider,
    val lifecycleOwner: LifecycleOwner,
    val eventBus: TextEvents
) : KeyboardAwarePresenter(listener) {
    /**
     * True while the most recent height report was nonzero; together with pendingReset it chooses
     * between the keyboard layout and the idle one.
     */
    var keyboardShown = false
    /**
     * Set by a focus request while the keyboard is still hidden, so the placeholder hides and the
     * keyboard layout is used before the first height report arrives; cleared once keyboardShown
     * is true.
     */
    var pendingReset = false
    /**
     * Magnitude of the last nonzero height in pixels. A report of 0 leaves it alone, so after the
     * keyboard hides it still holds the previous height.
     */
    var keyboardHeight = 0
    val spacingPx = rootView.resources.getDimensionPixelSize(R.dimen.dialog_input_area_spacing)
    val topSpace: Lazy<Space> = LazyFactory.create(3, PresenterAction(this, 2.toByte()))
    val chipContainer: Lazy<ViewGroup> = LazyFactory.create(3, PresenterAction(this, 3.toByte()))
    val bottomSpace: Lazy<Space> = LazyFactory.create(3, PresenterAction(this, 4.toByte()))
    val hintView: Lazy<View> = LazyFactory.create(3, PresenterAction(this, 5.toByte()))
    val indicatorView: Lazy<View> = LazyFactory.create(3, PresenterAction(this, 6.toByte()))
    val clearButton: Lazy<View> = LazyFactory.create(3, PresenterAction(this, 7.toByte()))
    /**
     * Fetched once at construction; its text length selects the layout branch and gates the
     * placeholder.
     */
    val inputField: MonitoringEditText = inputFieldProvider.getInputField()
    val textWatcher: TextWatcherImpl = TextWatcherImpl(this)

    override fun onAttach() {
        super.onAttach()
        lifecycleOwner.lifecycle.register(
            LifecycleCallbacks(null, PresenterAction(this, 0.toByte()), PresenterAction(this, 1.toByte()), 5)
        )
        (eventBus as TextEventHub).addWatcher(textWatcher)
    }

    /**
     * Only acts while the keyboard is hidden: pendingReset makes both updates behave as if the
     * keyboard were already up, so the placeholder hides and empty input gets the keyboard branch.
     */
    override fun onFocusRequested() {
        val shown = keyboardShown
        if (!shown) {
            pendingReset = true
            if (shown) {
                pendingReset = false
            }
            updatePlaceholder()
            updateLayout()
        }
    }

    override fun onKeyboardHeightChanged(keyboardHeightPx: Int) {
        // The sign is dropped, so -300 and 300 both store 300; a 0 report keeps the old height for
        // later layouts.
        if (keyboardHeightPx.absoluteValue > 0) {
            keyboardHeight = keyboardHeightPx.absoluteValue
        }
        val shown = keyboardHeightPx != 0
        // The placeholder is refreshed only when visibility flips, but the layout below is redone
        // on every report, since the height feeds the clear button offset.
        if (shown != keyboardShown) {
            keyboardShown = shown
            updatePlaceholder()
        }
        // If the flag stayed set, the idle layout and the placeholder would stay suppressed after
        // the keyboard later hides.
        if (keyboardShown) {
            pendingReset = false
        }
        updateLayout()
        listener.onLayoutUpdated()
    }

    /**
     * The changed argument is not read; every mode change recomputes the placeholder and the
     * layout.
     */
    override fun onModeChanged(changed: Boolean) {
        if (keyboardShown) {
            pendingReset = false
        }
        updatePlaceholder()
        updateLayout()
    }

    fun indicator(): View {
        return indicatorView.getValue()
    }

    /**
     * Converts dp to px with unit 1, TypedValue.COMPLEX_UNIT_DIP, then truncates: at density 2.75,
     * 58 dp gives 159.5 and returns 159. A null argument throws at the !!.
     */
    fun dpToPx(integer: Int?): Int {
        val floatValue = integer!!.toFloat()
        val displayMetrics = rootView.resources.displayMetrics
        val baseline = Dimensions.baseline
        return TypedValue.applyDimension(1, floatValue, displayMetrics).toInt()
    }

    /**
     * Shows the placeholder only when the store is available, the input is empty, the keyboard is
     * hidden and no focus reset is pending; any other combination hides it.
     */
    fun updatePlaceholder() {
        val available = (stateProvider as InputStateStore).isAvailable()
        if (available && inputField.getInputText().length <= 0 && !keyboardShown && !pendingReset) {
            listener.showPlaceholder()
            return
        }
        listener.hidePlaceholder()
    }

    /**
     * Three states: text present; empty with the keyboard up or a reset pending; empty and idle.
     * Each view's params are reset to the same values updateLayoutParams uses, then given the
     * state's own values and written back.
     */
    fun updateLayout() {
        val autoSize = 214
        val bottomBorderDP = 8
        val topBorderDP = 50
        val clearSize = 58
        val numDP = 4
        val length = inputField.getInputText().length
        // Text present: the top space gets an 8 dp height, the chip container an O of 214 dp and
        // the bottom space a Q of 0.
        if (length > 0) {
            val topS = topSpace.getValue()
            val topConstr = topS.layoutParams as ConstraintLayout.LayoutParams
            topConstr.topMargin = 0
            topConstr.bottomMargin = 0
            topConstr.F = 0.5f
            topConstr.height = 0
            topConstr.Q = 0
            topConstr.O = 0
            topConstr.I = -1.0f
            topConstr.K = 0
            topConstr.height = dpToPx(bottomBorderDP)
            topConstr.F = 0.0f
            topS.setLayoutParams(topConstr)

            val chipCont = chipContainer.getValue()
            val chipContLayoutParams = chipCont.layoutParams as ConstraintLayout.LayoutParams
            chipContLayoutParams.topMargin = 0
            chipContLayoutParams.bottomMargin = 0
            chipContLayoutParams.F = 0.5f
            chipContLayoutParams.height = 0
            chipContLayoutParams.Q = 0
            chipContLayoutParams.O = 0
            chipContLayoutParams.I = -1.0f
            chipContLayoutParams.K = 0
            chipContLayoutParams.O = dpToPx(autoSize)
            chipContLayoutParams.F = 0.0f
            chipCont.setLayoutParams(chipContLayoutParams)

            val bottomS = bottomSpace.getValue()
            val bottomSLayoutParams = bottomS.layoutParams as ConstraintLayout.LayoutParams
            bottomSLayoutParams.topMargin = 0
            bottomSLayoutParams.bottomMargin = 0
            bottomSLayoutParams.F = 0.5f
            bottomSLayoutParams.height = 0
            bottomSLayoutParams.Q = 0
            bottomSLayoutParams.O = 0
            bottomSLayoutParams.I = -1.0f
            bottomSLayoutParams.K = 0
            bottomSLayoutParams.Q = dpToPx(0)
            bottomSLayoutParams.I = 0.0f
            bottomSLayoutParams.F = 0.0f
            bottomS.setLayoutParams(bottomSLayoutParams)

            updateLayoutParams(indicator(), ViewInitializer2(this, 0.toByte()))

            // 8 is View.GONE, so the clear button, hint and indicator take no space while text is
            // shown.
            clearButton.getValue().setVisibility(8)
            hintView.getValue().setVisibility(8)
            indicator().setVisibility(8)
        } else if (keyboardShown || pendingReset) {
            val topS = topSpace.getValue()
            val topConstr = topS.layoutParams as ConstraintLayout.LayoutParams
            topConstr.topMargin = 0
            topConstr.bottomMargin = 0
            topConstr.F = 0.5f
            topConstr.height = 0
            topConstr.Q = 0
            topConstr.O = 0
            topConstr.I = -1.0f
            topConstr.K = 0
            topConstr.height = dpToPx(bottomBorderDP)
            topConstr.F = 0.0f
            topS.setLayoutParams(topConstr)

            val chipCont = chipContainer.getValue()
            val chipContLayoutParams = chipCont.layoutParams as ConstraintLayout.LayoutParams
            chipContLayoutParams.topMargin = 0
            chipContLayoutParams.bottomMargin = 0
            chipContLayoutParams.F = 0.5f
            chipContLayoutParams.height = 0
            chipContLayoutParams.Q = 0
            chipContLayoutParams.O = 0
            chipContLayoutParams.I = -1.0f
            chipContLayoutParams.K = 0
            chipContLayoutParams.O = dpToPx(autoSize)
            chipContLayoutParams.F = 0.0f
            chipCont.setLayoutParams(chipContLayoutParams)

            updateLayoutParams(bottomSpace.getValue(), ViewInitializer2(this, 2.toByte()))
            updateLayoutParams(indicator(), ViewInitializer2(this, 1.toByte()))

            val clearBtn = clearButton.getValue()
            val clearBtnLayoutParams = clearBtn.layoutParams as ConstraintLayout.LayoutParams
            clearBtnLayoutParams.topMargin = 0
            clearBtnLayoutParams.bottomMargin = 0
            clearBtnLayoutParams.F = 0.5f
            clearBtnLayoutParams.height = 0
            clearBtnLayoutParams.Q = 0
            clearBtnLayoutParams.O = 0
            clearBtnLayoutParams.I = -1.0f
            clearBtnLayoutParams.K = 0
            // O follows the keyboard: a 600 px height with 24 px spacing gives 576. If no nonzero
            // height has ever been reported, keyboardHeight is 0 and this is -spacingPx.
            clearBtnLayoutParams.O = keyboardHeight - spacingPx
            clearBtn.setLayoutParams(clearBtnLayoutParams)

            // 0 is View.VISIBLE; the three views show again in both empty-input states.
            clearButton.getValue().setVisibility(0)
            hintView.getValue().setVisibility(0)
            indicator().setVisibility(0)
        } else {
            val topS = topSpace.getValue()
            val topConstr = topS.layoutParams as ConstraintLayout.LayoutParams
            topConstr.topMargin = 0
            topConstr.bottomMargin = 0
            topConstr.F = 0.5f
            topConstr.height = 0
            topConstr.Q = 0
            topConstr.O = 0
            topConstr.I = -1.0f
            topConstr.K = 0
            topConstr.Q = dpToPx(clearSize)
            topConstr.I = clearSize.toFloat()
            topS.setLayoutParams(topConstr)

            val chipCont = chipContainer.getValue()
            val chipContLayoutParams = chipCont.layoutParams as ConstraintLayout.LayoutParams
            chipContLayoutParams.topMargin = 0
            chipContLayoutParams.bottomMargin = 0
            chipContLayoutParams.F = 0.5f
            chipContLayoutParams.height = 0
            chipContLayoutParams.Q = 0
            chipContLayoutParams.O = 0
            chipContLayoutParams.I = -1.0f
            chipContLayoutParams.K = 0
            chipContLayoutParams.O = dpToPx(autoSize)
            // Unlike the other two states, F is left at 0.5 here instead of 0.0.
            chipContLayoutParams.F = 0.5f
            chipCont.setLayoutParams(chipContLayoutParams)

            val bottomS = bottomSpace.getValue()
            val bottomSLayoutParams = bottomS.layoutParams as ConstraintLayout.LayoutParams
            bottomSLayoutParams.topMargin = 0
            bottomSLayoutParams.bottomMargin = 0
            bottomSLayoutParams.F = 0.5f
            bottomSLayoutParams.height = 0
            bottomSLayoutParams.Q = 0
            bottomSLayoutParams.O = 0
            bottomSLayoutParams.I = -1.0f
            bottomSLayoutParams.K = 0
            bottomSLayoutParams.Q = dpToPx(topBorderDP)
            bottomSLayoutParams.I = topBorderDP.toFloat()
            bottomS.setLayoutParams(bottomSLayoutParams)

            val ind = indicator()
            val indLayoutParams = ind.layoutParams as ConstraintLayout.LayoutParams
            indLayoutParams.topMargin = 0
            indLayoutParams.bottomMargin = 0
            indLayoutParams.F = 0.5f
            indLayoutParams.height = 0
            indLayoutParams.Q = 0
            indLayoutParams.O = 0
            indLayoutParams.I = -1.0f
            indLayoutParams.K = 0
            indLayoutParams.Q = dpToPx(16)
            indLayoutParams.I = 16.0f
            ind.setLayoutParams(indLayoutParams)

            val clearBtn = clearButton.getValue()
            val clearBtnLayoutParams = clearBtn.layoutParams as ConstraintLayout.LayoutParams
            clearBtnLayoutParams.topMargin = 0
            clearBtnLayoutParams.bottomMargin = 0
            clearBtnLayoutParams.F = 0.5f
            clearBtnLayoutParams.height = 0
            clearBtnLayoutParams.Q = 0
            clearBtnLayoutParams.O = 0
            clearBtnLayoutParams.I = -1.0f
            clearBtnLayoutParams.K = 0
            clearBtnLayoutParams.I = numDP.toFloat()
            clearBtnLayoutParams.Q = dpToPx(numDP)
            clearBtn.setLayoutParams(clearBtnLayoutParams)

            clearButton.getValue().setVisibility(0)
            hintView.getValue().setVisibility(0)
            indicator().setVisibility(0)
        }
    }

    companion object {
        /** Resets the vertical constraint parameters of [view], applies [block] and sets them back. */
        @JvmStatic
        fun updateLayoutParams(view: View, block: LayoutParamsBlock) {
            // The cast throws ClassCastException if the view's params are not
            // ConstraintLayout.LayoutParams. block sees the already reset params, so it only sets
            // what differs, and setLayoutParams afterwards applies the edits.
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
            layoutParams.F = 0.5f
            layoutParams.height = 0
            layoutParams.Q = 0
            layoutParams.O = 0
            layoutParams.I = -1.0f
            layoutParams.K = 0
            block.invoke(layoutParams)
            view.setLayoutParams(layoutParams)
        }
    }
}
