package unnamed.caseparts

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.PropertyReference0Impl
import kotlinx.coroutines.flow.StateFlow
import unnamed.CacheIndexStore
import unnamed.ContentLambda
import unnamed.ContentProvider2
import unnamed.DrawerContent
import unnamed.DrawerSpec
import unnamed.FontSpec
import unnamed.GroupKey
import unnamed.InitializerCallback
import unnamed.LayoutSlot
import unnamed.ListItemModel
import unnamed.OcrStateController
import unnamed.ScreenCaptureTask
import unnamed.SheetViewModel
import unnamed.StateValue
import unnamed.WidgetSizeResolver
import unnamed.glancew.DailyWord
import unnamed.glancew.DailyWordCard
import unnamed.glancew.History
import unnamed.glancew.HistoryCard
import unnamed.glancew.MessagePanel
import unnamed.glancew.WidgetTextSource
import unnamed.glancew.WidgetTheme
import unnamed.glancew.drawIn

// The parts CaseLambda.kt reads that the tree holds under no name. CaseLambda.kt imports them one
// by one. Composable bodies the tree does not hold throw, naming the kind.

private fun notInTree(what: String): Nothing = throw UnsupportedOperationException("$what: body not in the tree")

// ---- kind 0 and 21: header and caption texts

/** A header's texts (kind 0): the title and an optional subtitle under it. */
interface HeaderState {
    val title: HeaderTitle
    val subtitle: String?
}

/** A header title; kind 0 shows its text. */
interface HeaderTitle {
    val text: String
}

/** The style a caption is drawn in (kinds 0 and 21). */
interface LabelStyle

/** The text composables kinds 0, 18 and 21 call. */
object HeaderTexts {
    @JvmStatic
    fun caption(text: String, style: LabelStyle, composer: Composer, changed: Int): Unit = notInTree("caption text")

    @JvmStatic
    fun subtitle(text: String, composer: Composer, changed: Int): Unit = notInTree("subtitle text")

    @JvmStatic
    fun options(options: OptionsState, selectedIndex: Int, onSelect: Function1<Any?, Any?>, composer: Composer, changed: Int): Unit =
        notInTree("options list")
}

// ---- kinds 1 and 2: the history and daily word widgets

/** The widget text source as the card renderers read it (kinds 1 and 2): the source of its message. */
interface WidgetCardSource : WidgetTextSource {
    val source: Any?
}

/** Describes the widget's state as a message for a layout too small for cards (kinds 1 and 2). */
interface WidgetMessageSource {
    fun describe(context: Context, layout: ContentProvider2): String
}

/** The daily word widget's state (glancew.DailyWord). */
interface DailyWordData

/** The history widget's cards: the compact form (expanded false) and the expanded one. */
object HistoryCards {
    @JvmStatic
    fun render(
        resolver: WidgetSizeResolver, layout: ContentProvider2, theme: Any?, history: InitializerCallback,
        source: WidgetCardSource, expanded: Boolean, composer: Composer, changed: Int,
    ): Unit = drawIn(composer) { HistoryCard(layout, theme as WidgetTheme, history as History, expanded) }
}

/** The daily word widget's cards; only the expanded form gets the word. */
object DailyWordCards {
    @JvmStatic
    fun render(
        resolver: WidgetSizeResolver, layout: ContentProvider2, theme: Any?, source: WidgetCardSource,
        word: DailyWordData?, composer: Composer, changed: Int,
    ): Unit = drawIn(composer) { DailyWordCard(layout, theme as WidgetTheme, word as DailyWord?) }
}

/** The widgets' text panel (kinds 1 and 2) and the preset screen's action row (kind 28). */
object WidgetPanels {
    @JvmStatic
    fun message(theme: Any?, text: String, composer: Composer, changed: Int): Unit = drawIn(composer) { MessagePanel(theme as WidgetTheme, text) }

    @JvmStatic
    fun actions(onObserve: Function0<Any?>, onUpload: Function0<Any?>, composer: Composer, changed: Int): Unit =
        notInTree("preset actions (CaseLambda kind 28)")
}

// ---- kinds 3 and 5: slot content

/** Draws a ContentLambda as its content (kind 3). */
interface SlotContentHost {
    fun content(lambda: ContentLambda, composer: Composer, changed: Int)
}

/** Calls a content lambda with its argument, the composer and the changed flags (kind 5). */
fun ContentLambda.call(argument: Any?, composer: Composer, changed: Int): Any? = invoke(argument, composer, changed)

// ---- kind 6: the hub screen

/** The hub screen's state: five flows kind 6 collects, and the scroll reset. */
interface HubState {
    val fontSpec: StateFlow<*>
    val loading: StateFlow<*>
    val refreshing: StateFlow<*>
    val selection: StateFlow<*>
    val expanded: StateFlow<*>

    fun onScrollReset()
}

/** The selection kind 6 reads from its state. */
interface SelectionInfo

/** The hub screen (kind 6): its state, actions, compact flag and the C3PO dialog it opens. */
interface HubScreen {
    val actions: Any?
    val compact: Boolean

    fun state(): HubState

    fun openC3poDialog(text: String, language: String, flag: Boolean)
}

/** HubState::onScrollReset as a bound reference (kind 6). */
class MethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        (boundReceiver as HubState).onScrollReset()
        return Unit
    }
}

/** HubScreen::openC3poDialog as a bound reference (kind 6). */
class FuncReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<String, String, Boolean, Any?> {
    override fun invoke(text: String, language: String, flag: Boolean): Any? {
        (boundReceiver as HubScreen).openC3poDialog(text, language, flag)
        return Unit
    }
}

/** The hub screen's action callback (kind 6 builds kind 1). */
class HubCallback(@JvmField val screen: HubScreen, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(action: Any?): Any? = notInTree("HubCallback kind $kind")
}

/** The compose view's shown (kind 0) and hidden (kind 1) callbacks. */
class ViewVisibilityAction(@JvmField val view: ComposeView, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = notInTree("ViewVisibilityAction kind $kind")
}

/** The hub screen's layout and its padding. */
object HubLayouts {
    /** Modifier.padding in its default-mask form: bits 0..3 leave start, top, end, bottom at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )

    @JvmStatic
    fun render(
        selection: SelectionInfo, actions: Any?, fontSpec: FontSpec, expanded: Boolean, loading: Boolean,
        refreshing: Boolean, compact: Boolean, onScrollReset: Function0<Any?>, openDialog: Function0<Any?>,
        onAction: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int,
    ): Unit = notInTree("hub screen layout (CaseLambda kind 6)")
}

/** Pointer input keyed on one value. */
object PointerInputs {
    @JvmStatic
    fun attach(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

/** The view's shown and hidden callbacks as a pointer input handler (kind 6). */
class VisibilityCallbacks(@JvmField val onShown: Function0<Any?>, @JvmField val onHidden: Function0<Any?>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke(): Unit = notInTree("VisibilityCallbacks")
}

// ---- renderers of kinds 7, 10, 11, 12, 16, 17, 19, 27

/** Draws a view state into a modifier (kind 7). */
object ViewStateRenderer {
    @JvmStatic
    fun render(state: unnamed.BaseViewState, modifier: Modifier, composer: Composer, changed: Int): Unit = notInTree("view state (CaseLambda kind 7)")
}

interface CardModel

interface CardRenderer {
    fun render(model: CardModel, composer: Composer, changed: Int)
}

interface ListRenderer {
    fun render(store: CacheIndexStore, composer: Composer, changed: Int)
}

interface BlockRenderer {
    fun render(modifier: Modifier, composer: Composer, changed: Int)
}

/** DrawerContent's content under the name kind 12 calls it by. */
fun DrawerContent.render(spec: DrawerSpec, composer: Composer, changed: Int) = Content(spec, composer, changed)

/** The renderers kinds 17 and 19 call. */
object CaseRenders {
    @JvmStatic
    fun render(groupKey: GroupKey, texts: StateValue, composer: Composer, changed: Int): Unit = notInTree("CaseLambda kind 17")

    @JvmStatic
    fun render(controller: OcrStateController, action: Function0<Any?>, composer: Composer, changed: Int): Unit = notInTree("CaseLambda kind 19")
}

interface RouteModel

object RouteRenderer {
    @JvmStatic
    fun render(model: RouteModel, modifier: Modifier, composer: Composer, changed: Int): Unit = notInTree("route (CaseLambda kind 27)")
}

// ---- kinds 8 and 25: feedback rows

/** Where a feedback row's label comes from. */
interface FeedbackLabelSource {
    fun label(): String?
}

interface FeedbackRowState {
    val source: FeedbackLabelSource
}

interface FeedbackItem

object FeedbackRows {
    @JvmStatic
    fun row(label: String?, icon: Any?, item: FeedbackItem, index: Int, composer: Composer, changed: Int, defaults: Int): Unit =
        notInTree("feedback row (CaseLambda kind 8)")

    @JvmStatic
    fun rating(state: ListItemModel, rating: Int, composer: Composer, changed: Int): Unit = notInTree("feedback rating (CaseLambda kind 25)")
}

// ---- kinds 13 and 14: text context menu

interface MenuData

interface MenuAnchor

interface MenuSource {
    fun data(): MenuData
}

/** MenuSource::data as a bound property reference (kind 13). */
class MenuDataRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as MenuSource).data()
}

/** derivedStateOf over a reference or function. */
object StateFactories {
    @JvmStatic
    fun derive(calculation: Function0<Any?>): State<Any?> = derivedStateOf(calculation)
}

object ContextMenus {
    @JvmStatic
    fun show(anchor: MenuAnchor, data: MenuData, composer: Composer, changed: Int): Unit = notInTree("context menu (CaseLambda kinds 13, 14)")
}

// ---- kinds 15, 22, 23: components

interface SelectionValue

object DropdownHelper {
    @JvmStatic
    fun progress(modifier: Any?, progress: Any?, trackColor: Any?, color: Long, strokeCap: Any?, composer: Composer, changed: Int, defaults: Int): Unit =
        notInTree("progress (CaseLambda kind 15)")
}

interface TranslationControlsState

/** The components kinds 15, 22 and 23 call (read in CaseLambda.kt as ComposeComponents). */
object CaseComponents {
    @JvmStatic
    fun selector(
        modifier: Any?, entries: Any?, selected: SelectionValue, onPick: Any?, onClose: Any?, extra: Any?, flags: Int,
        composer: Composer, changed: Int, defaults: Int,
    ): Unit = notInTree("selector (CaseLambda kind 15)")

    @JvmStatic
    fun label(changed: Int, composer: Composer, modifier: Modifier, text: String): Unit = notInTree("label (CaseLambda kind 22)")

    @JvmStatic
    fun sheet(viewModel: SheetViewModel, state: TranslationControlsState, composer: Composer, changed: Int): Unit =
        notInTree("sheet (CaseLambda kind 23)")
}

// ---- kind 18: options

interface OptionsState

class SelectionCallback(@JvmField val holder: ChoiceListHolder, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = notInTree("SelectionCallback kind $kind")
}

// ---- kind 20: slot release

interface SlotLog

interface NodeRecycler {
    val removed: Any?

    fun release(slot: LayoutSlot)
}

/** The trace kind 20 writes before it releases a slot. */
object SlotTraces {
    @JvmStatic
    fun trace(log: SlotLog, index: Int, value: Any): Unit = notInTree("slot trace (CaseLambda kind 20)")
}

// ---- kind 28: preset screen

interface PresetScreen

class PresetAction(@JvmField val screen: PresetScreen, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = notInTree("PresetAction kind $kind")
}

class PresetUpload(@JvmField val screen: PresetScreen, @JvmField val task: ScreenCaptureTask, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = notInTree("PresetUpload kind $kind")
}
