/*
 * Bundles many small callbacks into one two-argument function object: two captured values and a
 * kind byte decide what `invoke` does with its two call arguments. Most kinds are composable
 * bodies. They receive the Composer and a changed-flags Int, cast the captured values to their
 * real types and hand them to a renderer. The other kinds do different work: a subcomposition
 * measure step (4, which wraps a kind 5 body), a grid-slot calculation (24), a fold step that
 * fills an array (9), a node-release step (20) and, for every unlisted kind, a scroll step.
 * Skippable composable kinds ask `shouldExecute` first and otherwise call `skipToGroupEnd`. Kinds
 * that remember callbacks read remembered slots in a fixed order on every pass.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import unnamed.ComposerSentinels as CompositionSentinels
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import unnamed.caseparts.WidgetCardSource
import unnamed.StateAndDrawSupport as StateCollectors
import androidx.compose.ui.Modifier

import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import unnamed.ScaffoldHelper as ThemeSupport
import unnamed.FloatValue as FloatCell
import androidx.compose.foundation.gestures.ScrollScope

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import unnamed.caseparts.HeaderState
import unnamed.caseparts.LabelStyle
import unnamed.caseparts.HeaderTexts
import unnamed.caseparts.WidgetMessageSource
import unnamed.caseparts.DailyWordData
import unnamed.caseparts.HistoryCards
import unnamed.caseparts.DailyWordCards
import unnamed.caseparts.WidgetPanels
import unnamed.caseparts.SlotContentHost
import unnamed.caseparts.call
import unnamed.caseparts.HubState
import unnamed.caseparts.SelectionInfo
import unnamed.caseparts.HubScreen
import unnamed.caseparts.MethodRef
import unnamed.caseparts.FuncReference
import unnamed.caseparts.HubCallback
import unnamed.caseparts.ViewVisibilityAction
import unnamed.caseparts.HubLayouts
import unnamed.caseparts.PointerInputs
import unnamed.caseparts.VisibilityCallbacks
import unnamed.caseparts.ViewStateRenderer
import unnamed.caseparts.CardModel
import unnamed.caseparts.CardRenderer
import unnamed.caseparts.ListRenderer
import unnamed.caseparts.BlockRenderer
import unnamed.DrawerSpec as DrawerModel
import unnamed.caseparts.render
import unnamed.caseparts.CaseRenders
import unnamed.caseparts.RouteModel
import unnamed.caseparts.RouteRenderer
import unnamed.caseparts.FeedbackRowState
import unnamed.caseparts.FeedbackItem
// kinds 15, 18 and 20
import unnamed.caseparts.PlaylistHeaderState
import unnamed.caseparts.ChoiceListHolder
import unnamed.caseparts.DisposableSlot
import unnamed.caseparts.FeedbackRows
import unnamed.caseparts.MenuData
import unnamed.caseparts.MenuAnchor
import unnamed.caseparts.MenuSource
import unnamed.caseparts.MenuDataRef
import unnamed.caseparts.StateFactories
import unnamed.caseparts.ContextMenus
import unnamed.caseparts.SelectionValue
import unnamed.caseparts.DropdownHelper
import unnamed.caseparts.TranslationControlsState
import unnamed.caseparts.CaseComponents as ComposeComponents
import unnamed.caseparts.OptionsState
import unnamed.caseparts.SelectionCallback
import unnamed.caseparts.SlotLog
import unnamed.caseparts.NodeRecycler
import unnamed.caseparts.SlotTraces
import unnamed.caseparts.PresetScreen
import unnamed.caseparts.PresetAction
import unnamed.caseparts.PresetUpload
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.LocalContext
import androidx.compose.runtime.State

// Shared callback for composable content and layout steps; [kind] selects the body.
class CaseLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor for callers that pass an extra Int; that value is dropped and only
     * first, second and kind are kept.
     */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Byte) : this(first, second, kind)

    /**
     * For composable kinds input1 is the Composer and input2 the changed-flags Int. Kind 4 takes a
     * measure scope and Constraints, kind 24 a Density and Constraints, kind 9 an element in
     * input2, kind 20 an Int and an object, and the fallback a Float in input1. Each branch
     * returns Unit except kind 4 (the measure result), kind 24 (the grid slots), and kinds 1 and 2
     * when no widget state is present (null).
     */
    override fun invoke(input1: Any?, input2: Any?): Any? {
        // This is the sentinel that rememberedValue yields for a slot never written. Every
        // remember step below compares against it with === to decide whether to build and store a
        // new value.
        val empty = CompositionSentinels.empty
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val headerState = first as HeaderState
                val style = second as LabelStyle
                val composer = input1 as Composer
                val intValue = input2 as Int
                // The body runs unless shouldExecute allows the group to be skipped. Its arguments
                // come from the two low bits of the flags: flags 3 give (1, true) and flags 2 give
                // (0, false). The same test guards every skippable kind below.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val fillWidth = SizeModifierFactory.fillWidth
                    // Builds the column measure policy with top arrangement and start alignment
                    // first, so it can be stored on the node below.
                    val policy = ColumnPolicies.columnPolicy(LayoutHelpers.top, Alignments.start, composer, 0)
                    // The compound key hash, the current composition locals and the materialized
                    // fill-width modifier are all read before the node starts, because the setters
                    // below apply them to it.
                    val hashCode = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val modifier = LayoutHelpers.materialize(composer, fillWidth)
                    val factory = ComposeNodeProperties.factory
                    // Emits the column node by hand: a new node is created only while inserting,
                    // otherwise the existing one is reused. The end(true) at the bottom must match
                    // this start.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in this order on the current node: policy, locals, key hash,
                    // hash apply, modifier.
                    ComposeNodeSetter.set(ComposeNodeProperties.setPolicy, composer, policy)
                    ComposeNodeSetter.set(ComposeNodeProperties.setLocals, composer, locals)
                    ComposeNodeSetter.set(ComposeNodeProperties.setKeyHash, composer, hashCode)
                    ComposeNodeSetter.applyHash(composer, ComposeNodeProperties.applyKeyHash)
                    ComposeNodeSetter.set(ComposeNodeProperties.setModifier, composer, modifier)
                    // Children follow in order: title caption, spacer, optional subtitle.
                    HeaderTexts.caption(headerState.title.text, style, composer, 0)
                    // Adds a spacer 4.0f high between the title and the subtitle.
                    Preconditions2.spacer(composer, SizeModifierFactory.height(IdentityModifier.instance, 4.0f))
                    val subtitle = headerState.subtitle
                    // Each outcome opens a replace group with its own key, so switching between
                    // having and lacking a subtitle replaces that group instead of mixing slots.
                    // The null branch keeps an empty group.
                    if (subtitle == null) {
                        composer.startReplaceGroup(807317131)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(807317132)
                        HeaderTexts.subtitle(subtitle, composer, 0)
                        composer.end(false)
                    }
                    // Closes the node opened by startReusableNode.
                    composer.end(true)
                } else {
                    // On the skip path the whole group is left as it was composed before.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val taskManager = first as BaseTranslationHandler
                val picture = second as ToolbarHolder
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Reads the widget size from LocalSize; its value feeds
                    // layoutCalculator.compute below.
                    val size = (composer.consume(LocalSize) as DpSize).value
                    composer.startReplaceableGroup(-534706435)
                    // Reads the widget state from LocalState. When it is absent, nullPointer is
                    // reported and invoke returns null without rendering anything.
                    val state = composer.consume(LocalState)
                    if (state == null) {
                        Logger4.nullPointer("null cannot be cast to non-null type ru.yandex.mt.translate.widgets.proto.HistoryOuterClass.History")
                        return null
                    }
                    val instanceManager = state as InitializerCallback
                    composer.end(false)
                    val contextLocal = LocalContext
                    val context = composer.consume(contextLocal) as Context
                    // Tests the night bits of uiMode: masking with 0x30 keeps the night field, and
                    // 32 means night is on, so dark is true only then.
                    val dark = (context.resources.configuration.uiMode and 0x30) == 32
                    val theme = taskManager.themeFactory.create(context, dark, picture)
                    // The computed layout picks one of three branches. A collapsed layout with
                    // more than one column renders history cards with the flag false. An expanded
                    // layout renders them with true. A collapsed single-column layout shows a
                    // message panel instead.
                    val layout = taskManager.layoutCalculator.compute(size)
                    val expanded = layout.expanded
                    if (!expanded && layout.columns > 1) {
                        composer.startReplaceGroup(1508366069)
                        // The card source is obtained by casting textSource, so any other type
                        // stored there throws ClassCastException.
                        HistoryCards.render(taskManager.layoutCalculator, layout, theme, instanceManager, taskManager.textSource as WidgetCardSource, false, composer, 229376)
                        composer.end(false)
                    } else if (expanded) {
                        composer.startReplaceGroup(-921162204)
                        HistoryCards.render(taskManager.layoutCalculator, layout, theme, instanceManager, taskManager.textSource as WidgetCardSource, true, composer, 229376)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-921152162)
                        val callback = taskManager.textSource as WidgetCardSource
                        val context1 = composer.consume(contextLocal) as Context
                        // The message text comes from the card source's inner WidgetMessageSource,
                        // described for the current context and layout.
                        WidgetPanels.message(theme, (callback.source as WidgetMessageSource).describe(context1, layout), composer, 0)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val taskManager = first as BaseTranslationHandler
                val picture = second as ToolbarHolder
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val size = (composer.consume(LocalSize) as DpSize).value
                    composer.startReplaceableGroup(-534706435)
                    val state = composer.consume(LocalState)
                    if (state == null) {
                        Logger4.nullPointer("null cannot be cast to non-null type ru.yandex.mt.stories.proto.DailyWordsOuterClass.DailyWord")
                        return null
                    }
                    // Same flow as kind 1, except that the state is DailyWordData and the cards
                    // come from DailyWordCards.
                    val dailyWord = state as DailyWordData
                    composer.end(false)
                    val contextLocal = LocalContext
                    val context = composer.consume(contextLocal) as Context
                    val dark = (context.resources.configuration.uiMode and 0x30) == 32
                    val theme = taskManager.themeFactory.create(context, dark, picture)
                    val layout = taskManager.layoutCalculator.compute(size)
                    val expanded = layout.expanded
                    // In the collapsed multi-column case the daily word is passed as null. Only
                    // the expanded case hands dailyWord to the cards.
                    if (!expanded && layout.columns > 1) {
                        composer.startReplaceGroup(-319625116)
                        DailyWordCards.render(taskManager.layoutCalculator, layout, theme, taskManager.textSource as WidgetCardSource, null, composer, 28672)
                        composer.end(false)
                    } else if (expanded) {
                        composer.startReplaceGroup(1790815567)
                        DailyWordCards.render(taskManager.layoutCalculator, layout, theme, taskManager.textSource as WidgetCardSource, dailyWord, composer, 4096)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1790824058)
                        val store = taskManager.textSource as WidgetCardSource
                        val context1 = composer.consume(contextLocal) as Context
                        WidgetPanels.message(theme, (store.source as WidgetMessageSource).describe(context1, layout), composer, 0)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val onDraw = first as SlotContentHost
                val thunkTask = second as ContentLambda
                val composer = input1 as Composer
                // Calls the host's content with the captured content lambda. The flags come from
                // ResourceDimenLoader.update(7), and input2 is not read.
                onDraw.content(thunkTask, composer, ResourceDimenLoader.update(7))
                return unit
            }
            4 -> {
                val movableAction = first as AlignmentMeasurePolicy
                val thunkTask = second as ContentLambda
                val measureScope = input1 as SubcomposeMeasureScope
                val constraints = input2 as androidx.compose.ui.unit.Constraints
                // Builds a scope from the measure scope and the incoming constraints, so the
                // content can see what it is measured under.
                val measureFrame = BoxWithConstraintsScopeImpl(measureScope, constraints)
                // Wraps the content in a kind 5 CaseLambda that carries that scope.
                val surface = CaseLambda(thunkTask, measureFrame, 5)
                // Subcomposes the wrapped content under slot id Unit, then lets the policy measure
                // the resulting measurables against the packed constraints value. The policy's
                // result is what invoke returns.
                return movableAction.measure(measureScope, measureScope.subcompose(unit, androidx.compose.runtime.internal.composableLambdaInstance(-431986394, true, surface) as @androidx.compose.runtime.Composable () -> Unit), constraints.value)
            }
            5 -> {
                val thunkTask = first as ContentLambda
                val measureFrame = second as BoxWithConstraintsScopeImpl
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Invokes the content with the constraints scope as its receiver.
                    thunkTask.call(measureFrame, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val hubScreen = first as HubScreen
                val composeView = second as ComposeView
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Each flow of the hub state is collected into a Compose State, so a new
                    // emission recomposes this body. state() is called again for every flow.
                    val fontSpecState = StateCollectors.collect(hubScreen.state().fontSpec, composer)
                    val loadingState = StateCollectors.collect(hubScreen.state().loading, composer)
                    val refreshingState = StateCollectors.collect(hubScreen.state().refreshing, composer)
                    val selectionState = StateCollectors.collect(hubScreen.state().selection, composer)
                    val expandedState = StateCollectors.collect(hubScreen.state().expanded, composer)
                    val selection = selectionState.value as SelectionInfo
                    val actions = hubScreen.actions
                    val fontSpec = fontSpecState.value as FontSpec
                    val expanded = expandedState.value as Boolean
                    val loading = loadingState.value as Boolean
                    val refreshing = refreshingState.value as Boolean
                    val compact = hubScreen.compact
                    val state = hubScreen.state()
                    // Remember pattern used below: a stored value is rebuilt only when its key
                    // changed instance or its slot is still empty, otherwise it is reused. The
                    // changed checks and rememberedValue calls must run in the same order on every
                    // pass, because each one reads the next slot.
                    val stateChanged = composer.changedInstance(state)
                    var scrollReset = composer.rememberedValue()
                    if (stateChanged || scrollReset === empty) {
                        // Stores a bound reference to the state's onScrollReset, kept until the
                        // state instance changes.
                        val reference = MethodRef(0, state, HubState::class.java, "onScrollReset", "onScrollReset()V", 0, 1)
                        composer.updateRememberedValue(reference)
                        scrollReset = reference
                    }
                    val onScrollReset = scrollReset as Function0<Any?>
                    val screenChanged = composer.changedInstance(hubScreen)
                    var dialog = composer.rememberedValue()
                    if (screenChanged || dialog === empty) {
                        // Stores a reference to openC3poDialog on the screen, kept until the hub
                        // screen instance changes.
                        dialog = FuncReference(0, hubScreen, HubScreen::class.java, "openC3poDialog",
                            "openC3poDialog(Ljava/lang/String;Ljava/lang/String;Z)V", 0)
                        composer.updateRememberedValue(dialog)
                    }
                    val openDialog = dialog as Function0<Any?>
                    val screenChanged2 = composer.changedInstance(hubScreen)
                    var callback = composer.rememberedValue()
                    if (screenChanged2 || callback === empty) {
                        // HubCallback with 1 is likewise kept per hub screen instance and is
                        // passed as the action handler.
                        callback = HubCallback(hubScreen, 1)
                        composer.updateRememberedValue(callback)
                    }
                    val onAction = callback as Function1<Any?, Any?>
                    val compact1 = hubScreen.compact
                    var modifier: Modifier = IdentityModifier.instance
                    // Only a non-compact screen gets the 8.0f padding; a compact one keeps the
                    // plain modifier.
                    if (!compact1) {
                        modifier = HubLayouts.padding(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                    }
                    val viewChanged = composer.changedInstance(composeView)
                    var shown = composer.rememberedValue()
                    if (viewChanged || shown === empty) {
                        // ViewVisibilityAction with 0 and with 1 are remembered in separate slots,
                        // both keyed on the ComposeView, and passed as the shown and hidden
                        // callbacks.
                        shown = ViewVisibilityAction(composeView, 0)
                        composer.updateRememberedValue(shown)
                    }
                    val onShown = shown as Function0<Any?>
                    val viewChanged2 = composer.changedInstance(composeView)
                    var hidden = composer.rememberedValue()
                    if (viewChanged2 || hidden === empty) {
                        hidden = ViewVisibilityAction(composeView, 1)
                        composer.updateRememberedValue(hidden)
                    }
                    val onHidden = hidden as Function0<Any?>
                    // The collected values are unwrapped by casts. PointerInputs.attach adds the
                    // visibility callbacks to the modifier with Unit as its key.
                    HubLayouts.render(selection, actions, fontSpec, expanded, loading, refreshing, compact, onScrollReset, openDialog, onAction,
                        PointerInputs.attach(modifier, unit, VisibilityCallbacks(onShown, onHidden)), composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val navigationRow = first as BaseViewState
                val errorState = second as Modifier
                val composer = input1 as Composer
                // Forwards to a renderer with a flags value from ResourceDimenLoader.update. Kinds
                // 10 to 12, 14, 16, 17, 19, 21 to 23 and 27 follow the same shape with their own
                // constants, and none of them reads input2.
                ViewStateRenderer.render(navigationRow, errorState, composer, ResourceDimenLoader.update(9))
                return unit
            }
            8 -> {
                val rowState = first as FeedbackRowState
                val feedbackItem = second as FeedbackItem
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The row label comes from the state's source; the remaining arguments are
                    // fixed.
                    FeedbackRows.row(rowState.source.label(), null, feedbackItem, 0, composer, 0, 10)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val outPath = first as Array<CoroutineContext>
                val outIndex = second as Counter
                val element = input2 as CoroutineContext.Element
                // Writes the element at the counter's index and then advances the counter: with
                // value 2 it writes outPath[2] and leaves 3. The array must have room for every
                // element passed in, or the store throws ArrayIndexOutOfBoundsException.
                val index = outIndex.value
                outIndex.value = index + 1
                outPath[index] = element
                return unit
            }
            10 -> {
                val renderer = first as CardRenderer
                val model = second as CardModel
                val composer = input1 as Composer
                renderer.render(model, composer, ResourceDimenLoader.update(1))
                return unit
            }
            11 -> {
                val renderer = first as ListRenderer
                val apiFinalState = second as CacheIndexStore
                val composer = input1 as Composer
                renderer.render(apiFinalState, composer, ResourceDimenLoader.update(1))
                return unit
            }
            12 -> {
                val drawerContent = first as DrawerContent
                val model = second as DrawerModel
                val composer = input1 as Composer
                drawerContent.render(model, composer, ResourceDimenLoader.update(1))
                return unit
            }
            13 -> {
                val menuSource = first as MenuSource
                val anchor = second as MenuAnchor
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Keyed with changed (equality) rather than changedInstance, so an equal but
                    // distinct menu source keeps the stored state.
                    val changed = composer.changed(menuSource)
                    var derived = composer.rememberedValue()
                    if (changed || derived === empty) {
                        // The derived state reads the source's data(). The menu shows that state's
                        // current value, so reading .value below makes this body follow it.
                        derived = StateFactories.derive(MenuDataRef(0, menuSource, MenuSource::class.java, "data",
                            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                            23))
                        composer.updateRememberedValue(derived)
                    }
                    ContextMenus.show(anchor, (derived as State<Any?>).value as MenuData, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            14 -> {
                val anchor = first as MenuAnchor
                val menuData = second as MenuData
                val composer = input1 as Composer
                ContextMenus.show(anchor, menuData, composer, ResourceDimenLoader.update(1))
                return unit
            }
            15 -> {
                val playlistState = first as PlaylistHeaderState
                val resolverScope = second as State<Any?>
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // While loading, a progress indicator tinted with the theme's primary color
                    // replaces the selector. The two branches use distinct group keys.
                    if (playlistState.loading) {
                        composer.startReplaceGroup(1276746695)
                        DropdownHelper.progress(null, playlistState.indicator, null, (composer.consume(ThemeSupport.colors) as ThemeColors).primary, null, composer, 0, 21)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1277010877)
                        // The current selection is read from the captured State, so a change in
                        // that state recomposes this body.
                        ComposeComponents.selector(null, playlistState.entries, resolverScope.value as SelectionValue, playlistState.onPick, playlistState.onClose, null, 0, composer, 0, 97)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            16 -> {
                val renderer = first as BlockRenderer
                val backField = second as Modifier
                val composer = input1 as Composer
                renderer.render(backField, composer, ResourceDimenLoader.update(1))
                return unit
            }
            17 -> {
                val groupKey = first as GroupKey
                val texts = second as StateValue
                val composer = input1 as Composer
                CaseRenders.render(groupKey, texts, composer, ResourceDimenLoader.update(9))
                return unit
            }
            18 -> {
                val choiceListItemHolder = first as ChoiceListHolder
                val observer = second as State<Any?>
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The options come from the observed State. The holder's selectedIndex and a
                    // SelectionCallback remembered per holder instance are passed along to
                    // HeaderTexts.options.
                    val options = observer.value as OptionsState
                    var index = choiceListItemHolder.selectedIndex
                    if (index == 0) {
                        index = 0
                    }
                    val changed = composer.changedInstance(choiceListItemHolder)
                    var callback = composer.rememberedValue()
                    if (changed || callback === empty) {
                        callback = SelectionCallback(choiceListItemHolder, 0)
                        composer.updateRememberedValue(callback)
                    }
                    HeaderTexts.options(options, index, callback as Function1<Any?, Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            19 -> {
                val controller = first as OcrStateController
                val action = second as Function0<Any?>
                val composer = input1 as Composer
                CaseRenders.render(controller, action, composer, ResourceDimenLoader.update(1))
                return unit
            }
            20 -> {
                val recycler = first as NodeRecycler
                val slotLog = second as SlotLog
                // The Int in input1 is passed to SlotTraces.trace along with the slot.
                val intValue = input1 as Int
                // RecyclerView.State is removed from the recycler's removed set. An ItemHolder is left
                // alone; because that check comes first, an object that is also a LayoutSlot is
                // not released. A LayoutSlot is traced and released, a DisposableSlot is traced and
                // disposed, and any other type is ignored.
                if (input2 is RecyclerView.State) {
                    (recycler.removed as NodeSet).remove(input2)
                } else if (input2 !is ItemHolder) {
                    if (input2 is LayoutSlot) {
                        SlotTraces.trace(slotLog, intValue, input2)
                        recycler.release(input2)
                    } else if (input2 is DisposableSlot) {
                        SlotTraces.trace(slotLog, intValue, input2)
                        input2.dispose()
                    }
                }
                return unit
            }
            21 -> {
                val text = first as String
                val style = second as LabelStyle
                val composer = input1 as Composer
                HeaderTexts.caption(text, style, composer, ResourceDimenLoader.update(1))
                return unit
            }
            22 -> {
                val info = first as Modifier
                val anchor = second as String
                val composer = input1 as Composer
                ComposeComponents.label(ResourceDimenLoader.update(1), composer, info, anchor)
                return unit
            }
            23 -> {
                val sheetViewModel = first as SheetViewModel
                val viewState = second as TranslationControlsState
                val composer = input1 as Composer
                ComposeComponents.sheet(sheetViewModel, viewState, composer, ResourceDimenLoader.update(73))
                return unit
            }
            24 -> {
                val gridCells = first as PositiveCount
                val arrangement = second as ArrangementPolicy
                val density = input1 as Density
                val constraints = input2 as androidx.compose.ui.unit.Constraints
                // Grid columns need a bounded width; an unbounded maximum width is reported
                // through illegalArgument.
                if (PackedConstraints.maxWidth(constraints.value) == Int.MAX_VALUE) {
                    Requirements.illegalArgument("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = PackedConstraints.maxWidth(constraints.value)
                // Converts the gap between columns from Dp to pixels with the given density.
                val spacing = with(density) { androidx.compose.ui.unit.Dp(arrangement.spacing).roundToPx() }
                val count = gridCells.count
                // The width left after count - 1 gaps is split evenly, and the first remainder
                // columns get one extra pixel. For example, width 100 with no spacing and count 3
                // gives base 33, remainder 1 and sizes [34, 33, 33]. Width 1000, spacing 8 px and
                // count 3 gives 984 available and sizes [328, 328, 328]. count must be above zero,
                // or the division throws.
                val available = width - (count - 1) * spacing
                val base = available / count
                val remainder = available % count
                val list = ArrayList<Int>(count)
                for (index in 0 until count) {
                    list.add((if (index < remainder) 1 else 0) + base)
                }
                val sizes = ListConversions.toIntArray(list)
                val positions = IntArray(sizes.size)
                // arrange fills positions with each column's offset, always laid out left to right
                // here.
                arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions)
                return androidx.compose.foundation.lazy.grid.LazyGridSlots(sizes, positions)
            }
            25 -> {
                val ratingState = first as RatingState
                val resolverScope = second as State<Any?>
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The state's value may be any Number and is truncated with toInt before
                    // rating is shown.
                    FeedbackRows.rating(ratingState, (resolverScope.value as Number).toInt(), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            26 -> {
                // Kind 26 has no body in this class and always throws.
                throw IllegalStateException("CaseLambda kind 26 waits in CaseLambdaRest")
            }
            27 -> {
                val routeModel = first as RouteModel
                val route = second as Modifier
                val composer = input1 as Composer
                RouteRenderer.render(routeModel, route, composer, ResourceDimenLoader.update(9))
                return unit
            }
            28 -> {
                val presetScreen = first as PresetScreen
                val captureTask = second as ScreenCaptureTask
                val composer = input1 as Composer
                val intValue = input2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val changed = composer.changedInstance(presetScreen)
                    var observe = composer.rememberedValue()
                    if (changed || observe === empty) {
                        // The observe action is remembered per preset screen instance.
                        observe = PresetAction(presetScreen, 22)
                        composer.updateRememberedValue(observe)
                    }
                    val onObserve = observe as Function0<Any?>
                    // Uses the non-short-circuit or so both checks always run. With ||, a true
                    // first result would skip changed(captureTask) and shift every slot read after
                    // it. The upload action is rebuilt when either the screen or the capture task
                    // changes.
                    val changed1 = composer.changedInstance(presetScreen) or composer.changed(captureTask)
                    var upload = composer.rememberedValue()
                    if (changed1 || upload === empty) {
                        upload = PresetUpload(presetScreen, captureTask, 7)
                        composer.updateRememberedValue(upload)
                    }
                    WidgetPanels.actions(onObserve, upload as Function0<Any?>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Fallback for every kind not listed above: input1 is an absolute target, and the
                // scroll moves by its distance from the cell. scrollBy returns the amount
                // consumed, so the cell tracks what actually scrolled: cell 100, target 150 and 30
                // consumed leave 130.
                val cell = first as FloatCell
                val smoother = second as ScrollScope
                val floatValue = input1 as Float
                val current = cell.value
                cell.value = smoother.scrollBy(floatValue - current) + current
                return unit
            }
        }
    }
}
