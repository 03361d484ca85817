/*
 * Styles one input item's views for one of two layouts, chosen by useCustomLayout, and restyles
 * the input bar when the language button containers appear or disappear. applyStyle sets colours,
 * typeface, margins, paddings, backgrounds and outline clipping on views reached through
 * InputViews and its bottom bar. It then calls the theme controller, the hint presenter and the
 * value provider. refresh compares the containers' current visibility with the value cached in
 * lastVisible and does work only when that value changes.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import ru.yandex.translate.ui.widgets.MonitoringEditText
import ru.yandex.translate.ui.widgets.ScrollableTextView

class ThemedInputItem(
    private val context: Context,
    private val views: InputViews,
    private val themeController: ThemeController,
    private val inputHint: InputHintController,
    private val valueProvider: ValueProvider4,
    private val useCustomLayout: Boolean,
) : DimensionAwareItem(context.resources, useCustomLayout) {
    
    /**
     * Null until the first refresh, so the first call always styles the input bar. After that it
     * holds the visibility last applied.
     */
    private var lastVisible: Boolean? = null
    
    /**
     * LazyThreadSafetyMode.NONE does no locking. Each dimension is read from resources once, on
     * first access.
     */
    private val spaceHeight by lazy(LazyThreadSafetyMode.NONE) { dimension(R.dimen.vertical_input_divider_space_width) }
    private val verticalPadding by lazy(LazyThreadSafetyMode.NONE) { dimension(R.dimen.vertical_margin) }
    private val horizontalPadding by lazy(LazyThreadSafetyMode.NONE) { dimension(R.dimen.horizontal_margin) }
    private val iconSize by lazy(LazyThreadSafetyMode.NONE) { dimension(R.dimen.vertical_lang_button_tap_icon_size) }
    private val textMinHeight by lazy(LazyThreadSafetyMode.NONE) { dimension(R.dimen.text_min_height) }
    private val iconPadding by lazy(LazyThreadSafetyMode.NONE) { dimension(R.dimen.vertical_lang_button_tap_icon_padding) }
    
    override fun applyStyle() {
        val root = views.view
        val verticalBackground: Drawable
        var textColor: Int
        val highlightColor: Int
        
        // verticalBackground is fixed here, before textColor is reused for other colours. Only the
        // default-layout branch below puts it on the containers.
        if (useCustomLayout) {
            textColor = context.getColor(2131100516)
            verticalBackground = ColorDrawable(textColor)
        } else {
            textColor = ThemeUtils.resolveAttrInt(context, 2130969601, Color.BLACK)
            verticalBackground = ColorDrawable(textColor)
        }
        
        // Only the custom layout restyles the text view, edit field, centre container, spacer and
        // divider. The default layout leaves them as inflated.
        if (useCustomLayout) {
            textColor = context.getColor(2131100536)
            highlightColor = context.getColor(2131100538)
            val typeface = TypefaceLoader.load(context, 2131296281)
            
            val inputText: ScrollableTextView = views.scrollableText()
            // Both side margins use the vertical padding. The padding puts the horizontal padding
            // left and right and the vertical padding top and bottom.
            inputText.updateMargins(left = verticalPaddingPx(), right = verticalPaddingPx())
            inputText.setPadding(horizontalPaddingPx(), verticalPaddingPx(), horizontalPaddingPx(), verticalPaddingPx())
            val minHeight = textMinHeight
            inputText.setTextViewMinHeight(minHeight)
            
            // The loader may return null, in which case the text view keeps its current typeface.
            if (typeface != null) {
                inputText.textView.typeface = typeface
            }
            
            inputText.textView.setTextColor(textColor)
            val editText: MonitoringEditText = views.editText()
            val watchedText: TextView = views.editText()
            
            // The handler runs once with true before the watcher is attached. After that, the
            // watcher drives the same handler on each text change, sharing a flag that starts at
            // true.
            val hintHandler = DispatchLambda3(watchedText, this, 2)
            hintHandler.invoke(true)
            val updateFlag = BooleanRef().apply { element = true }
            watchedText.addTextChangedListener(
                TextWatcherAdapter(updateFlag, hintHandler)
            )
            
            // Reassigning the same params object after setting minimumHeight makes the view
            // request a new layout.
            val layoutParams = editText.layoutParams as ViewGroup.LayoutParams
            
            editText.minimumHeight = minHeight
            editText.layoutParams = layoutParams
            editText.setTextColor(textColor)
            editText.setHintTextColor(highlightColor)
            editText.typeface = typeface
            
            val centerContainer: FrameLayout = root.requireChild(R.id.vertical_center_container)
            val centerLayoutParams = centerContainer.layoutParams as ConstraintLayout.LayoutParams
            
            // The top and bottom margins are kept, and only the left and right margins are
            // replaced.
            centerLayoutParams.setMargins(verticalPaddingPx(), centerLayoutParams.topMargin, verticalPaddingPx(), centerLayoutParams.bottomMargin)
            centerLayoutParams.u = -1
            centerLayoutParams.v = 0
            centerContainer.layoutParams = centerLayoutParams
            
            root.requireChild<Space>(R.id.input_space_left)
                .updateMargins(right = spaceHeight)
            val divider: View = root.requireChild(R.id.space_between_ok_buttons)
            divider.updateMargins(left = horizontalPaddingPx(), right = horizontalPaddingPx())
            // textColor is reused for the divider colour, read through the divider's own context.
            textColor = divider.context.getColor(2131100528)
            divider.background = ColorDrawable(textColor)
        }
        
        // Read once, so both containers and the ok button use the same corner radius.
        val radius = cornerRadius
        
        // The custom layout gives both containers one shared drawable. The default layout clips
        // each container to a rounded outline over the colour chosen above.
        if (useCustomLayout) {
            val drawable = context.getDrawable(2131230891)
            root.requireChild<View>(R.id.horizontal_lang_button_container_left).background = drawable
            root.requireChild<View>(R.id.horizontal_lang_button_container_right).background = drawable
        } else {
            root.requireChild<View>(R.id.horizontal_lang_button_container_left).apply {
                clipToOutline = true
                outlineProvider = RoundedOutlineProvider(radius, 0)
                background = verticalBackground
            }
            root.requireChild<View>(R.id.horizontal_lang_button_container_right).apply {
                clipToOutline = true
                outlineProvider = RoundedOutlineProvider(radius, 0)
                background = verticalBackground
            }
        }
        
        // The custom layout hides the ok button and shows the quick call button. The default
        // layout leaves visibility as it is and only clips the ok button.
        if (useCustomLayout) {
            views.bottomBar.requireChild<View>(R.id.horizontal_dual_button_ok_button).visibility = View.GONE
            views.bottomBar.requireChild<View>(R.id.vertical_quick_call_button).visibility = View.VISIBLE
        } else {
            views.bottomBar.requireChild<View>(R.id.horizontal_dual_button_ok_button).apply {
                clipToOutline = true
                outlineProvider = RoundedOutlineProvider(radius, 1)
            }
        }
        
        // These calls come after every view above is styled. The hint presenter is refreshed with
        // the text currently in the edit field.
        themeController.applyTheme()
        inputHint.hintPresenter.refresh(inputHint.editText.getInputText())
        valueProvider.get()
    }
    
    override fun refresh() {
        val root = views.view
        // Visible means at least one of the two containers is VISIBLE. INVISIBLE and GONE both
        // count as hidden.
        val visible = root.requireChild<View>(R.id.horizontal_lang_button_container_left)
                .visibility == View.VISIBLE || 
                root.requireChild<View>(R.id.horizontal_lang_button_container_right).visibility == View.VISIBLE
        
        // Example: two refreshes with the left container visible restyle the bar only once. Hiding
        // both containers later restyles it again.
        if (visible == lastVisible) return
        lastVisible = visible
        
        if (useCustomLayout) {
            // The custom layout swaps the bar's drawable on each visibility change.
            val resId = if (visible) 2131230892 else 2131230890
            root.requireChild<View>(R.id.input_bar).background = context.getDrawable(resId)
        } else {
            root.requireChild<View>(R.id.input_bar).apply {
                clipToOutline = true
                // The default layout clips the bar through an outline provider instead, using a
                // rounded outline with cornerRadius while both containers are hidden.
                outlineProvider = if (visible) ShapeOutlineProvider(1) else RoundedOutlineProvider(cornerRadius, 0)
            }
        }
    }
    
    /**
     * The first call to either accessor triggers the lazy resource read.
     */
    fun verticalPaddingPx(): Int = verticalPadding
    
    fun horizontalPaddingPx(): Int = horizontalPadding
}
