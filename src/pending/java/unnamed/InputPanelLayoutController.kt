/*
 * Sizes the sheet, the scrollable text view and the anchor view of an input panel according to a
 * state number and the splitLayout flag. refreshState derives the state from whether the input is
 * empty, from splitLayout and from isLocked, then calls applyLayout. init registers a keyboard
 * listener, a visibility listener, a lifecycle observer and a layout observer on the swipable
 * layout. The layout observer feeds layoutTrigger, and both layoutTrigger and the panel provider's
 * flow are collected while the lifecycle is started. Branches that cap heights need the swipable
 * layout's measured height and leave the layout untouched until it is nonzero.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow


import android.content.res.Resources
import android.content.res.TypedArray
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ru.yandex.translate.ui.widgets.MonitoringEditText
import ru.yandex.translate.ui.widgets.ScrollableTextView
import ru.yandex.translate.ui.widgets.SwipableLayout

class InputPanelLayoutController(
    val rootView: View,
    val resources: Resources,
    eventHost: ResolverScope,
    val sheetHolder: SheetHolder,
    val stateHolder: SearchSource,
    val inputStateSource: PanelStateSource,
    val panelProvider: ViewModelDelegate,
    lifecycleOwner: Lifecycle2,
    val anchorHolder: AnchorViewHolder,
    val splitLayout: Boolean,
) : InputPanelStateController {

    /**
     * Only affects refreshState when the input is empty or splitLayout is off. In that case a
     * locked panel keeps state 1 instead of switching to 2 or 3.
     */
    var isLocked: Boolean = false

    /**
     * Created on first access through getSwipableLayout, which already happens in init when the
     * layout observer is attached.
     */
    val swipableLayout: Lazy<*> = LazyFactory.create(3, ValueProviderLambda(this, 12))

    val editText: MonitoringEditText = eventHost.getInputView()
    val topContainer: ViewGroup = eventHost.topContainer
    val bottomContainer: ViewGroup = eventHost.bottomContainer
    val textView: ScrollableTextView = eventHost.getScrollableText()

    val keyboardListener: KeyboardListener = KeyboardListener(this, 1)
    val visibilityListener: VisibilityListener = VisibilityListener(this, 0)

    /**
     * Used as the swipable layout's bottom margin in non-split state 2, and subtracted from the
     * sheet's height cap in the other non-split states.
     */
    val bottomMargin = resources.getDimensionPixelSize(2131166296)

    init {
        // Starts at 0 and is passed to the LayoutCallback, so layout changes of the swipable
        // layout become emissions collected below.
        val layoutTrigger: MutableStateFlow<Int> = FlowFactory.createStateFlow(0)

        (stateHolder as CallbackRegistry).registerCallback(keyboardListener)
        inputStateSource.store.addListener(visibilityListener)

        lifecycleOwner.lifecycle.addObserver(ObserverLambda(this, 4))
        ViewLayoutObserver.observe(getSwipableLayout(), LayoutCallback(layoutTrigger, this, 2))

        LifecycleFlows.collectWhenStarted(layoutTrigger, lifecycleOwner.lifecycle, LayoutUpdateLambda(this, null, 0))
        LifecycleFlows.collectWhenStarted(panelProvider.flow(), lifecycleOwner.lifecycle, LayoutUpdateLambda(this, null, 1))
    }

    override fun refreshState() {
        val isInputNotEmpty = editText.getInputText().length > 0
        // Worked cases: split with text gives 3. Not split, empty and unlocked gives 2. Not split,
        // with text and unlocked gives 3. Locked and empty gives 1.
        var state = 1
        if (!isInputNotEmpty || !splitLayout) {
            if (!isLocked) {
                state = if (!isInputNotEmpty) 2 else 3
            }
        } else {
            state = 3
        }
        applyLayout(state)
    }

    fun getSwipableLayout(): SwipableLayout = swipableLayout.value as SwipableLayout

    fun applyLayout(state: Int) {
        val upperFrame = anchorHolder.view
        val splitScreen = splitLayout
        val skeleton = sheetHolder
        val dialogList: View = textView
        val inputFrame: View = topContainer
        val listFrame: View = bottomContainer
        val frameMaxHeight = resources

        if (splitScreen) {
            val sheet = skeleton.getSheet()
            // Branches on the ordinal JsonHelper returns for the state. Ordinals 0 and 1 let the
            // sheet stretch, and ordinal 2 caps heights at half of the measured swipable layout.
            when (JsonHelper.ordinalOf(state)) {
                0, 1 -> {
                    //make input frame occupy as much space as needed
                    val sheetParams = sheet.layoutParams as ConstraintLayout.LayoutParams
                    // Height 0 is ConstraintLayout's match-constraint size. With the maximum set
                    // to Int.MAX_VALUE the sheet fills its constraints with no cap.
                    sheetParams.height = 0
                    sheetParams.matchConstraintMaxHeight = Int.MAX_VALUE
                    sheet.layoutParams = sheetParams

                    val upperParams = upperFrame.layoutParams as ViewGroup.LayoutParams
                    upperParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    upperFrame.layoutParams = upperParams
                }

                2 -> {
                    // The caps below are fractions of this height, so nothing changes until the
                    // view has been measured.
                    if (getSwipableLayout().measuredHeight == 0) return

                    val screenHeight = getSwipableLayout().measuredHeight

                    val sheetParams = sheet.layoutParams as ConstraintLayout.LayoutParams
                    val headerHeight = frameMaxHeight.getDimensionPixelSize(2131166269)
                    val listMargin = frameMaxHeight.getDimensionPixelSize(2131166279)

                    val inputFrameListHeight =
                        headerHeight +
                                inputFrame.paddingBottom +
                                inputFrame.paddingTop

                    val halfHeight = screenHeight / 2

                    sheetParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // Example: measured 2000, half 1000, header 100, input paddings 20 + 20,
                    // margin 40. That gives a cap of 1000 - 140 - 40 = 820.
                    sheetParams.matchConstraintMaxHeight = halfHeight - inputFrameListHeight - listMargin
                    sheet.layoutParams = sheetParams

                    val listParams = dialogList.layoutParams as ConstraintLayout.LayoutParams
                    // Reads layout_height from a style resource as the text view's minimum.
                    // recycle must follow the read.
                    val attributes: TypedArray = dialogList.context.obtainStyledAttributes(
                        null,
                        intArrayOf(android.R.attr.layout_height),
                        0,
                        2132017592
                    )

                    val textMinHeight = attributes.getDimensionPixelSize(0, 0)
                    attributes.recycle()

                    // Takes the larger of that style height and the header dimension, then adds
                    // the list frame's vertical paddings.
                    val maxHeight = maxOf(
                        textMinHeight,
                        frameMaxHeight.getDimensionPixelSize(2131166269)
                    ) + listFrame.paddingBottom + listFrame.paddingTop

                    listParams.matchConstraintMaxHeight = halfHeight - maxHeight
                    dialogList.layoutParams = listParams

                    val upperParams = upperFrame.layoutParams as ViewGroup.LayoutParams
                    upperParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    upperFrame.layoutParams = upperParams
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            val sheet = skeleton.getSheet()
            val inputFrameMargin = bottomMargin

            // Non-split state 2 stretches the sheet and anchor and restores the bottom margin. No
            // measurement is needed for this.
            if (state == 2) {
                val sheetParams = sheet.layoutParams as ConstraintLayout.LayoutParams
                sheetParams.height = 0
                sheetParams.matchConstraintMaxHeight = Int.MAX_VALUE
                sheet.layoutParams = sheetParams

                val upperParams = upperFrame.layoutParams as ViewGroup.LayoutParams
                upperParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                upperFrame.layoutParams = upperParams

                val swipable: View = getSwipableLayout()
                val marginParams = swipable.layoutParams as ViewGroup.MarginLayoutParams
                marginParams.bottomMargin = inputFrameMargin
                swipable.layoutParams = marginParams
                return
            }

            if (getSwipableLayout().measuredHeight == 0) return

            val swipable: View = getSwipableLayout()
            val marginParams = swipable.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is cleared in the measured states. Its value is instead subtracted from
            // the sheet cap below.
            marginParams.bottomMargin = 0
            swipable.layoutParams = marginParams

            // Subtracts the panel provider's current value from the measured height. Example: 1800
            // - 200 = 1600, so halfHeight is 800.
            val swipableViewHeight =
                getSwipableLayout().measuredHeight - (panelProvider.flow().value as Number).toInt()

            val sheetParams = sheet.layoutParams as ConstraintLayout.LayoutParams
            val inputFrameHeaderHeight = frameMaxHeight.getDimensionPixelSize(2131166275)
            val inputFrameMinHeightPadding = frameMaxHeight.getDimensionPixelSize(2131166268)

            val tempFrameHeight =
                inputFrameMinHeightPadding +
                        inputFrame.paddingBottom +
                        inputFrame.paddingTop

            sheetParams.height =
                if (state == 1) {
                    // State 1 gets a fixed height made of three dimensions plus the input frame
                    // paddings. Other states wrap content.
                    frameMaxHeight.getDimensionPixelSize(2131166083) + inputFrameHeaderHeight + tempFrameHeight
                } else ViewGroup.LayoutParams.WRAP_CONTENT

            val halfHeight = swipableViewHeight / 2
            // Example: halfHeight 800, header 60, tempFrameHeight 100, margin 40. That gives a cap
            // of 800 - 160 - 40 = 600.
            sheetParams.matchConstraintMaxHeight =
                halfHeight - (inputFrameHeaderHeight + tempFrameHeight) - inputFrameMargin
            sheet.layoutParams = sheetParams

            val listParams = dialogList.layoutParams as ConstraintLayout.LayoutParams
            val desiredHeight = frameMaxHeight.getDimensionPixelSize(2131166268)

            val listHeightDiff =
                desiredHeight + listFrame.paddingBottom + listFrame.paddingTop

            // The text view's cap is the same half height minus a minimum dimension and the list
            // frame's vertical paddings.
            listParams.matchConstraintMaxHeight = halfHeight - listHeightDiff
            dialogList.layoutParams = listParams

            val upperParams = upperFrame.layoutParams as ViewGroup.LayoutParams
            upperParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            upperFrame.layoutParams = upperParams
        }
    }
}
