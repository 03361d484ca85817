/*
 * Styles a text input and result panel for light or dark mode. One background drawable is picked
 * from a theme color, and dark mode further restyles the edit text and result view (text and hint
 * colors, font, line height, margins) plus one more child view. Margins come from four lazily
 * resolved dimensions that are read only when styling needs them. Both modes then clip several
 * views to rounded outlines using cornerRadius and finish by notifying the listener, republishing
 * the current input text and calling presenter.get(). refresh acts only in dark mode, changing one
 * view's bottom spacing with the result text.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

import ru.yandex.translate.ui.widgets.MonitoringEditText
import ru.yandex.translate.ui.widgets.ScrollableTextView

class MonitoringTextStyler(
    val context: Context,
    val views: Views,
    val listener: SettingsListener,
    val inputController: InputHintController,
    val presenter: Holder2,
    val isDark: Boolean
) : DimensionAwareItem(context.getResources(), isDark) {

    /**
     * Each lazy dimension comes from DimensionProvider with its own index, 0 to 3, and is computed
     * on first getValue; horizontalMarginValue unwraps the second.
     */
    val bottomMargin: Lazy<*> = ViewUtils.lazyValue(3, DimensionProvider(this, 0))
    val horizontalMargin: Lazy<*> = ViewUtils.lazyValue(3, DimensionProvider(this, 1))
    val rightMargin: Lazy<*> = ViewUtils.lazyValue(3, DimensionProvider(this, 2))
    val topMargin: Lazy<*> = ViewUtils.lazyValue(3, DimensionProvider(this, 3))

    override fun applyTheme() {
        val dark = isDark
        val ctx = context
        val drawable: ColorDrawable
        // The single drawable built here is later set as background on three views, so they share
        // one instance.
        if (dark) {
            val color = ctx.getColor(2131100516)
            drawable = ColorDrawable(color)
        } else {
            val color = ColorUtils.resolveAttrInt(ctx, 2130969601, -16777216)
            drawable = ColorDrawable(color)
        }
        val v = views
        if (dark) {
            val color = ctx.getColor(2131100536)
            val hintColor = ctx.getColor(2131100538)
            val typeface: Typeface? = FontLoader.getFont(ctx, 2131296281)
            // Converts 32 scaled-pixel units to pixels with the current display metrics and
            // truncates toward zero; the same value sets line height on both the edit text and the
            // result text.
            val lineHeight = TypedValue.applyDimension(2, 32.0F, ctx.getResources().getDisplayMetrics()).toInt()
            val text: MonitoringEditText = v.editText()
            val textParams = text.getLayoutParams() as ConstraintLayout.LayoutParams
            val top = this.topMargin
            // Left and top margins take the horizontal value, the right takes rightMargin and the
            // existing bottom margin is kept.
            textParams.O = (top.getValue() as Number).toInt()
            textParams.setMargins(horizontalMarginValue(), horizontalMarginValue(), (this.rightMargin.getValue() as Number).toInt(), textParams.bottomMargin)
            text.setLayoutParams(textParams)
            text.setTextColor(color)
            text.setHintTextColor(hintColor)
            TextViewStyling.setLineHeight(text, lineHeight)
            val view: ScrollableTextView = v.resultView()
            val resultParams = view.getLayoutParams() as ConstraintLayout.LayoutParams
            resultParams.O = (top.getValue() as Number).toInt()
            // The result view mirrors the edit text's layout except that its right margin is also
            // the horizontal value.
            resultParams.setMargins(horizontalMarginValue(), horizontalMarginValue(), horizontalMarginValue(), resultParams.bottomMargin)
            view.setLayoutParams(resultParams)
            view.textView.setTextColor(color)
            // When the font fails to load, the result text keeps its current typeface.
            if (typeface != null) {
                view.textView.setTypeface(typeface)
            }
            view.textView.setLineHeight(lineHeight)
            val view1: View = ViewCompatStore.findRequired(v.root, 2131363295)
            AppInfoProvider.updateSpacing(view1, null, horizontalMarginValue(), null, horizontalMarginValue(), 5)
            val color2 = view1.getContext().getColor(2131100528)
            view1.setBackground(ColorDrawable(color2))
        }
        // panel and root both refer to views.root, so lookups through either search the same view
        // tree.
        val panel: View = v.root
        val container: ViewGroup = v.container
        val root: View = v.root
        val view2: View = ViewCompatStore.findRequired(panel, 2131363302)
        view2.setClipToOutline(true)
        val radius = this.cornerRadius
        // The outline provider variant differs per mode for this view and the next, while view4
        // uses variant 3 in both modes.
        if (dark) {
            view2.setOutlineProvider(OutlineProvider(radius, 2))
        } else {
            view2.setOutlineProvider(OutlineProvider(radius, 1))
        }
        view2.setBackground(drawable)
        val view3: View = ViewCompatStore.findRequired(root, 2131363294)
        view3.setClipToOutline(true)
        if (dark) {
            view3.setOutlineProvider(OutlineProvider(radius, 4))
        } else {
            view3.setOutlineProvider(OutlineProvider(radius, 3))
        }
        view3.setBackground(drawable)
        val view4: View = ViewCompatStore.findRequired(root, 2131363297)
        view4.setClipToOutline(true)
        view4.setOutlineProvider(OutlineProvider(radius, 3))
        view4.setBackground(drawable)
        // Dark mode hides one container child with GONE and shows another with VISIBLE; light mode
        // clips the first instead and leaves the second's visibility untouched.
        if (dark) {
            ViewCompatStore.findRequired(container, 2131363015).setVisibility(8)
            ViewCompatStore.findRequired(container, 2131362542).setVisibility(0)
        } else {
            val view5: View = ViewCompatStore.findRequired(container, 2131363015)
            view5.setClipToOutline(true)
            view5.setOutlineProvider(OutlineProvider(radius, 5))
        }
        // These steps run in both modes after all styling: listener notification, publishing the
        // edit text's current input on the controller's event bus, then presenter.get() with its
        // result discarded.
        this.listener.onThemeApplied()
        val controller = this.inputController
        val eventBus = controller.eventBus
        val monitoringEditText = controller.editText
        eventBus.publish(monitoringEditText.getInputText())
        this.presenter.get()
    }

    override fun refresh() {
        if (this.isDark) {
            val v = this.views
            // Example: an empty result text sets the spacing to bottomMargin, while any text such
            // as "abc" sets it to 0; light mode changes nothing.
            val i = if (v.resultView().getText().length > 0) 0 else (this.bottomMargin.getValue() as Number).toInt()
            AppInfoProvider.updateSpacing(ViewCompatStore.findRequired(v.container, 2131362542), null, null, null, i, 7)
        }
    }

    fun horizontalMarginValue(): Int {
        return (horizontalMargin.getValue() as Number).toInt()
    }
}
