package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.runtime.collectAsState
import ru.yandex.translate.core.TranslateApp

// Small helpers the translation fragment calls by their R8 names (TranslationFragmentNames.kt joins
// the names). Each says what its callers show it to be.

// The text logger session's report: a new EnvelopeInfo that the given function (DispatchingFunction
// kind 28 over the session) fills.
object TextLoggerEnvelope {
    @Suppress("UNCHECKED_CAST")
    fun build(fill: Any): EnvelopeInfo {
        val envelope = EnvelopeInfo()
        (fill as (Any?) -> Any?).invoke(envelope)
        return envelope
    }

    fun a(fill: Any): EnvelopeInfo = build(fill)
}

// The text a translation is shared as: the input, then its translation on the next line. GUESS:
// the pair is passed but its form in the text is not known, so it is left out.
object ShareTexts {
    fun translationText(pair: ActionParams, input: String, translation: String): String = input + "\n" + translation

    fun n(pair: ActionParams, input: String, translation: String): String = translationText(pair, input, translation)
}

// Sharing and links from the translation screen: the text goes to the system share sheet, a web
// address opens in the page translation screen (the fragment then sets the activity transition).
// GUESS: the page translation, as the search field's site control does with the same transition.
object FragmentNavigation {
    fun U(fragment: Fragment, text: String) = ru.yandex.translate.utils.IntentUtils.shareText(fragment.requireContext(), text)

    fun i0(fragment: Fragment, url: String) {
        ViewUtils4.openUrlInTranslate(fragment.requireActivity(), url)
    }
}

// The app's current language pair (the other version's MainPrefLanguageController.getInstance():
// the pair the user selected, which the screen restores the last translation under).
object CurrentLanguages {
    fun t(): LanguageSelection {
        val component = (TranslateApp.instance as TranslateApp).eventBus.getComponent()
        return LanguageSelection(component.viewHolderFactoryProvider.get() as ViewHolderFactory2)
    }
}

class LanguageSelection(val store: ViewHolderFactory2) {
    // b: the current pair.
    fun b(): ActionParams = store.getCurrent()

    // e: the screen comes back (onResume, first launch): the pair is read again from where it is
    // stored, since another screen (the quick translation popup, the widget) may have changed it.
    // GUESS (the other version reloaded its languages there).
    fun e() {
        store.reload()
    }
}

// A host that is not of the expected type: the cast failure names the object and the role it lacks.
object CastFailures {
    fun g(host: Any?, role: String): Nothing = throw ClassCastException(host.toString() + role)
}

// The settings source the screen's graph gets (ScreenComponent2's last argument) over the presenter
// and the fragment; nothing reads a member of it.
class ScreenSettingsSource(val presenter: TranslateInputPresenter, val fragment: TranslationFragment) : SettingsSource

// The translation's menu (the bottom sheet that answers "translation_menu_request"): the processed
// text, the translation and the logging params as its arguments.
object TranslationMenus {
    fun q(text: String, translation: String, meta: TranslationMeta): DialogFragment =
        NativeAdHelper2.createProcessedTextParams(text, translation, meta)
}

// DialogFragment.show(manager, tag) under its R8 name.
fun DialogFragment.A0(manager: FragmentManager, tag: String) = show(manager, tag)

// The home screen widget's actions as the translate presenter takes them. ActivityEventRouter has one
// slot for them (uiListener, DeepLinkHandler dispatches a widget tap by WidgetType); the presenter
// answers them as two listeners: the four plain actions (TEXT clears the input, VOICE clears it and
// starts voice input, CAMERA, CLIPBOARD pastes) and the three that carry a translation
// (MODIFY_COLLECTIONS opens it and saves it, SHOW_HISTORY opens it, OPEN_DAILY_WORD the daily word).
// The fragment sets both (R8 d and e) to its presenter.
class WidgetActionListeners : UiEventListener {
    var requests: ScreenRequestListener? = null
    var results: TranslationResultListener? = null

    override fun dispatchStop() {
        requests?.requestScreenDismissal()
    }

    override fun dispatchDestroy() {
        requests?.resetInputMode()
    }

    override fun dispatchPause() {
        requests?.dismissCard()
    }

    override fun dispatchResume() {
        requests?.requestScreenAction()
    }

    override fun dispatchMessage(params: TranslateParams) {
        results?.onTranslationOpened(savedTranslation(params))
    }

    override fun dispatchError(params: TranslateParams) {
        results?.onTranslationSelected(savedTranslation(params))
    }

    override fun dispatchEvent(source: String, sourceLang: String, target: String) {
        results?.onTextReceived(source, sourceLang, target)
    }

    // The widget's translation: its text and translation, and the normalized language codes.
    private fun savedTranslation(params: TranslateParams) =
        SavedTranslation(params.sourceText, params.targetText, params.sourceLangKey, params.targetLangKey)

    companion object {
        fun of(router: ActivityEventRouter): WidgetActionListeners {
            val current = router.uiListener
            if (current is WidgetActionListeners) {
                return current
            }
            val listeners = WidgetActionListeners()
            router.uiListener = listeners
            return listeners
        }
    }
}

// The dictionary result's item callbacks as the translation fragment answers them (its R8 methods of the
// adapter's listener): a view type came into sight -> v (the section-shown reports), a source or label link
// -> h0 / x0 (both report the definitions source and open the link), a word of a section -> W (the word is
// translated). GUESS for the word click: the fragment's r(word, longClick, ClickSource) takes a suggestion's
// source, not a dictionary section.
class FragmentItemActions(val fragment: TranslationFragment) : ItemActionListener {
    override fun onViewTypeShown(viewType: Int) = fragment.v(viewType)

    override fun onTextChanged(text: String) = fragment.h0(text)

    override fun onLabelChanged(label: String) = fragment.x0(label)

    override fun onWordClick(word: String, longClick: Boolean, section: WordKind) = fragment.W(word)
}

// The message for why voice input can't start or failed (VoiceState reasons: 1 the language has no voice
// input, 2 voice input is off or the recognizer failed, 4 the microphone permission is denied, 7 no
// microphone; 0 and 5 (the permission is about to be asked) have none: -1). The other version's
// ControlVoiceState mapped its codes the same way (0 none; 1, 2, 4, 7 their own text; any other the
// general one). GUESS for the texts.
object VoiceErrors {
    fun messageRes(reason: Int): Int = when (reason) {
        0, 5 -> -1
        1 -> ru.yandex.translate.R.string.voice_error_language_unsupported
        2 -> ru.yandex.translate.R.string.voice_error_unavailable
        4 -> ru.yandex.translate.R.string.voice_error_no_permission
        7 -> ru.yandex.translate.R.string.voice_error_no_microphone
        else -> ru.yandex.translate.R.string.voice_error_general
    }

    fun E(reason: Int): Int = messageRes(reason)
}

// Which button the screen's header shows: with the collections' new entry points on, the History button
// (its toolbar click opens history); else the other one. GUESS on the flag (DialogModeFragment makes the
// same choice between the same two buttons).
object HeaderButtonFlags {
    fun showsHistory(flags: PrefsStore): Boolean = TypeDescriptorField.isNewEntryPointEnabled(flags)

    fun f(flags: PrefsStore): Boolean = showsHistory(flags)
}

// Records the app version in the preferences once per process, on the first launch of the translation screen
// (R8 v90 over the presenter's preferences: a = the version listeners told first (none are registered in this
// build), b = recorded, c = the preferences).
class AppVersionRecorder(val preferences: AppPreferences) {
    val listeners: MutableList<Any?> = ArrayList()
    var recorded = false

    val a: MutableList<Any?> get() = listeners
    var b: Boolean
        get() = recorded
        set(value) {
            recorded = value
        }
    val c: AppPreferences get() = preferences
}

// The app's small background task helper under its R8 names: lre.g(callable) = TinyWorker.create, and on the
// worker b = onSuccess, i = onError, d = start (AsyncWorker's fluent calls, in the order the first launch uses them).
object BackgroundWorkers {
    fun <V> g(callable: java.util.concurrent.Callable<V>): ru.yandex.mt.async.AsyncWorker<V> = ru.yandex.mt.async.TinyWorker.create(callable)
}

// ---- the fragment's state collectors ----

// The fragment's collectors of four states (R8 zde and bee; started in the view's STARTED window) whose effect on
// this screen the tree does not show. zde kind 0 = the main activity view model's account action
// (AccountViewModel.accountState, nulls dropped; handled and reset by the main activity itself: AutologinActionHandler,
// MainActivity.handleMainViewState), kind 1 = the app settings cell a (StateHolders.firstState, nulls dropped; nothing
// in the tree writes the cells: PairedAction kind 18, the writer MainScreenController binds, has no body). bee kind 0 =
// the network's connected flag (NetworkMonitor.connectedFlow; the input controls follow the network themselves:
// PresenterObserver kind 1 refreshes them, and OcrTranslatePresenter observes the network monitor for its retry),
// kind 1 = the main screen's bottom bar visibility (BottomBarState.visible; no view of this fragment follows it).
// GUESS for all four: they do nothing more.
class IgnoredStateCollector(val fragment: TranslationFragment, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
    }
}

// The dictionary cards as a list (SuggestStore R8 e.a.value; OcrTranslatePresenter publishes them in
// SuggestStore.state, frozen; null before the first answer, read as no cards).
class SuggestItemsView(val store: SuggestStore) {
    val a: SuggestItemsValue get() = SuggestItemsValue(store)
}

class SuggestItemsValue(val store: SuggestStore) {
    val value: List<Any?>
        get() = store.cards()
}

// The text translation sheet's content (TextTranslationFragment.setupContent): the app theme, a surface in the
// theme's surface colour, and the sheet's controls over its FilterState (SharedHelpers.PlayerControls; the sheet is
// always opened with show_fullscreen = true: NativeAdHelper2.createProcessedTextParams). The same pieces as the
// first-commit FragmentLambda kinds 2 > 0 > 1, which read the fragment's fields under other names.
@androidx.compose.runtime.Composable
fun TextTranslationContent(viewModel: FilterState) {
    val content: @androidx.compose.runtime.Composable () -> Unit = {
        val colors = ScaffoldHelper.colors.current
        androidx.compose.material3.Surface(color = androidx.compose.ui.graphics.Color(colors.surface.toULong())) {
            SharedHelpers.PlayerControls(viewModel, true, androidx.compose.runtime.currentComposer, 8)
        }
    }
    @Suppress("UNCHECKED_CAST")
    ScaffoldHelper.provideTheme(content as Function2<Any?, Any?, Any?>, androidx.compose.runtime.currentComposer, 0)
}

// The rate-the-app prompt the first launch of the translation screen counts for (the presenter's R8 x, store a,
// queue b; the fragment's comments give the rule): each first launch adds one launch (R8 lfb kind 0); the prompt
// shows when it was never shown and 3 launches have passed, else after 7 launches and 7 whole days since it last
// showed; showing it starts the count again (lfb kind 1: launches 0, last shown now, times shown + 1). Stats read
// as R8 sfb (p93 kind 2): a = launches since the last showing, b = when it last showed (ms), c = times shown. The
// prompts wait in the queue (uu0: a = the flag its view shows on, a() = not showing yet, b() = shows whatever the
// counts say); nothing in the tree offers one, so the queue stays empty and only the launches are counted.
// GUESS: the stored values' names and the meaning of a()/b().
object RatePromo {
    val store = RatePromoStore()
    val queue: java.util.Queue<RatePromoOffer> = java.util.concurrent.ConcurrentLinkedQueue()

    val a: RatePromoStore get() = store
    val b: java.util.Queue<RatePromoOffer> get() = queue
}

class RatePromoStore {
    private val prefs: android.content.SharedPreferences
        get() = TranslateApp.instance.getSharedPreferences("rate_promo", android.content.Context.MODE_PRIVATE)

    fun countLaunch() {
        val prefs = prefs
        prefs.edit().putInt("launches", prefs.getInt("launches", 0) + 1).apply()
    }

    fun recordShown() {
        val prefs = prefs
        prefs.edit()
            .putInt("launches", 0)
            .putLong("last_shown", System.currentTimeMillis())
            .putInt("shown_count", prefs.getInt("shown_count", 0) + 1)
            .apply()
    }

    fun stats(): RatePromoStats {
        val prefs = prefs
        return RatePromoStats(prefs.getInt("launches", 0), prefs.getLong("last_shown", 0L), prefs.getInt("shown_count", 0))
    }
}

class RatePromoStats(val launches: Int, val lastShown: Long, val shownCount: Int) {
    val a: Int get() = launches
    val b: Long get() = lastShown
    val c: Int get() = shownCount
}

class RatePromoOffer(val visible: kotlinx.coroutines.flow.MutableStateFlow<Boolean>, val unconditional: Boolean) {
    val a: kotlinx.coroutines.flow.MutableStateFlow<Boolean> get() = visible

    fun a(): Boolean = !visible.value

    fun b(): Boolean = unconditional
}

// The store's operations as the fragment runs them (runBlocking): lfb kind 0 counts a launch, kind 1 records a
// showing; p93 kind 2 reads the stats.
fun lfb(store: RatePromoStore, completion: Any?, kind: Int): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
    if (kind == 0) store.countLaunch() else store.recordShown()
}

fun p93(kind: Int, completion: Any?, store: RatePromoStore): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
    store.stats()
}

// The first launch's background job (the presenter's R8 I): gated by f, prepared by f(), its work made by e, run on
// a TinyWorker with the consumers w4 (result, kind 2) and t1 (failure, kind 17), the running worker kept in i. What
// it does is not shown by the tree (no class answers these names), so its gate answers false and the job is never
// built. NO-OP GUESS.
object FirstLaunchJob {
    val f: java.util.function.BooleanSupplier = java.util.function.BooleanSupplier { false }
    val e: FirstLaunchJobWork = FirstLaunchJobWork
    var i: ru.yandex.mt.async.AsyncWorker<*>? = null

    fun f() {
    }
}

object FirstLaunchJobWork {
    fun create(): java.util.concurrent.Callable<Any?> = java.util.concurrent.Callable { null }
}

fun w4(job: FirstLaunchJob, kind: Int): ru.yandex.mt.java8.Consumer<Any?> = ru.yandex.mt.java8.Consumer { }

fun t1(job: FirstLaunchJob, kind: Int): ru.yandex.mt.java8.Consumer<Throwable> = ru.yandex.mt.java8.Consumer { }

// What the speech player publishes for the dictionary cards, collected into their store (R8 gl0 kind 6 over the
// SuggestStore): the player publishes nothing (StatsScreenReporter.h), so this collector never runs. NO-OP GUESS.
fun gl0(kind: Int, completion: Any?, store: SuggestStore): suspend (Any?) -> Unit = { }

// The fragment's compose contents (R8 qde over the fragment, each in the app theme):
// kind 0 = the top banner (topComposeView: TranslationUiEffectsHandler's overlay kind shows it for any overlay
// mode but NONE; OverlayMode has only NONE in the tree, so the banner never shows and has no content of its own);
// kind 1 = the history title above the history beside the dictionary (the title the older history-under-dictionary
// controller set: R.string.dict_cards_history);
// kind 2 = the dictionary cards (SuggestStore.state, which OcrTranslatePresenter fills with DictionaryCards): each
// card's title and its translation rows. GUESS: the plainest view of the named things (no composable of the tree
// draws DictionaryCards).
fun qde(fragment: TranslationFragment, kind: Int): Any = TranslationFragmentComposables.content(fragment, kind)

object TranslationFragmentComposables {
    fun content(fragment: TranslationFragment, kind: Int): @androidx.compose.runtime.Composable () -> Unit = when (kind) {
        0 -> { -> }
        1 -> { -> Themed { HistoryTitle() } }
        else -> { -> Themed { DictionaryCards(fragment.obtainLanguageViewModel()) } }
    }

    @androidx.compose.runtime.Composable
    fun Themed(body: @androidx.compose.runtime.Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        ScaffoldHelper.provideTheme(body as Function2<Any?, Any?, Any?>, androidx.compose.runtime.currentComposer, 0)
    }

    @androidx.compose.runtime.Composable
    fun HistoryTitle() {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ru.yandex.translate.R.string.dict_cards_history))
    }

    @androidx.compose.runtime.Composable
    fun DictionaryCards(store: SuggestStore) {
        @Suppress("UNCHECKED_CAST")
        val state = (store.state as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
        val cards = SuggestStore.cardsOf(state.value)
        androidx.compose.foundation.layout.Column {
            for (item in cards) {
                val card = item as? DictionaryCard ?: continue
                androidx.compose.material3.Text(card.title)
                for (row in card.items.items) {
                    val translation = row as? TranslationItem ?: continue
                    androidx.compose.material3.Text(translation.text)
                }
            }
        }
    }
}

// The dictionary's item-type menu for a section (R8 hv2.Q(index), shown as "dictionary_menu_fragment"; it answers
// "dictionary_menu_request"): ItemTypesBottomSheet with the section under "item_type", as the other version's effect
// handler builds the same menu (EffectHandler: new sheet, arguments ("item_type", index), tag "dictionary_menu_fragment").
// Its view model, entries and content are in ItemTypesSheetParts.kt.
object DictionaryMenus {
    fun Q(itemType: Int): DialogFragment {
        val sheet = ItemTypesBottomSheet()
        val arguments = android.os.Bundle()
        arguments.putInt("item_type", itemType)
        sheet.arguments = arguments
        return sheet
    }
}

// rzb (tf9c): the header's other button (the collections icon and title, as DialogModeFragment's
// button with the same resources): opens the collections screen through the activity's navigator,
// as the bottom navigation does (MainScreenController: CollectionDestination(section, null, 2)).
// The section is the toolbar, where the header stands (the History button reports
// SectionClickEvent(TOOLBAR, null, 2)). GUESS on the section.
class HeaderCollectionsAction(private val fragment: TranslationFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity() as ru.yandex.translate.ui.activities.MainActivity
        activity.delegate.getNavigator().navigate(CollectionDestination(SectionType.TOOLBAR, null, 2))
    }
}

// n4 / nv7 (tf9c): two screen parts the fragment keeps beyond start(). Their classes are built by
// ScreenComponent2 bindings whose bodies are not in the tree (ProviderBundle kind 1, ServiceFactory4
// kind 16), so only what the callers call is declared here.
// The input toolbar (listPresenter): setState(0) when the input is finished (TranslateInputPresenter
// calls setState, the fragment its R8 name k, at the same step), m(expanded) after each input height
// update, and a.l(listener): the fragment listens to it.
interface InputToolbarPart : ScreenPart {
    fun setState(state: Int)

    fun k(state: Int) = setState(state)

    fun m(expanded: Boolean)

    val a: ListenerSlot
}

interface ListenerSlot {
    fun l(listener: Any?)
}

// The toolbar part (toolbarPresenter): k() after the translation's or dictionary's visibility changes.
interface LayoutCoordinatorPart : ScreenPart {
    fun k()
}

// cee (tf9c): the fragment's listener of its TranslationHistoryController's events (the collection
// selection view model's stage and action events, shared with the fragment's view model store).
// When the stage turns to SELECT_COLLECTION_FOLDER (the translation menu's "add to collection" starts
// it), the folder selection sheet is shown as a child of the fragment: CollectionSelectionFragment
// reads the same view model from its parent fragment. When the stage goes back to NONE (the sheet's
// save or cancel resets the model), the sheet is dismissed. GUESS: the sheet, its tag (the class name)
// and the dismissal; other events are not handled here (the sheet shows its own tooltips while it is open).
class CollectionEventsListener(private val fragment: TranslationFragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (!fragment.isAdded) {
            return
        }
        val manager = fragment.childFragmentManager
        val name = "unnamed.CollectionSelectionFragment"
        val shown = manager.findFragmentByTag(name) as DialogFragment?
        if (event == SelectionStage.SELECT_COLLECTION_FOLDER && shown == null) {
            CollectionSelectionFragment().show(manager, name)
        } else if (event == SelectionStage.NONE && shown != null) {
            shown.dismiss()
        }
    }
}

// The text-translation sheet's start (TextTranslationFragment launches it in its view scope, so it would run while the view
// lives). What it waits on is not in the tree: the sheet's FilterState holds no source to follow (the screen's favourite
// icon is set by OcrTranslatePresenter on the activity's FilterState). NO-OP GUESS.
suspend fun FilterState.start() {
}

// The translation fragment as the widget promo's dialog host (DelegatingProvider kind 7 casts the screen's fragment,
// ComponentHolder.of(translationFragment), to unnamed.widgetpromo.DialogHost; SuspendingTask kind 3 shows the promo
// dialogs on host.fragmentManager()). The dialogs go where the fragment shows its own sheets (the translation and
// dictionary menus): its parent fragment manager. GUESS on which manager.
interface TranslationDialogHost : unnamed.widgetpromo.DialogHost, TranslationInputHost {
    override fun fragmentManager(): FragmentManager = (this as Fragment).parentFragmentManager
}

// The fragment's input hook the presenter calls once the clipboard or a received text has been put into the input
// (TranslateInputPresenter.pasteFromClipboard / onTextReceived, after scrolling to the last line). GUESS: the body is
// not in the tree; the cursor goes to the end of the new text, as TranslationEventListener does before appending a
// suggestion. (TranslationFragment.kt is at its similarity floor, so the member comes through this interface.)
interface TranslationInputHost {
    fun onTextPasted() {
        val edit = (this as TranslationFragment).inputController?.inputEdit ?: return
        edit.setSelection(edit.length())
    }
}
