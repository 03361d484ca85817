/*
 * TranslateChain plays two separate roles over one set of untyped fields, and the constructor used
 * decides which role a given instance plays. The seven-argument constructor makes a node of an
 * interceptor chain: proceed checks the request against the previous interceptor, builds the next
 * node with the index raised by one, runs the current interceptor on it and checks the returned
 * request as well. The eleven-argument constructor makes the quick-translate presenter: it creates
 * a QuickTranslateInteractor bound to this object and starts a lifecycle-bound connectivity
 * collector. The presenter methods cast view to QuickTranslateView and delegate to
 * QuickTranslateInteractor, so they only work on presenter instances, and proceed only works on
 * chain nodes. The presenter's text-state, text, dictionary JSON and offline flag round-trip
 * through a Bundle in restoreState.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import io.appmetrica.analytics.AppMetrica
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.yandex.translate.core.TranslateApp
import java.util.Locale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.yandex.mt.android.utils.StringUtils
import android.text.TextUtils
import ru.yandex.common.json.JsonYandexDictNew as DictResult
import ru.yandex.common.json.JsonYandexDictNew.TextItem as DictEntry
import ru.yandex.common.json.JsonYandexDictNew.Def as DefinitionItem
import ru.yandex.common.json.JsonYandexDictNew.Tr as TranslationItem

/**
 * Serves two roles over one set of fields: an interceptor chain (initial request, interceptors,
 * index, request, size, event listener, flag) and the quick-translate presenter (view, text state,
 * interactor, source text, translation, dictionary, offline flag).
 */
class TranslateChain {

    /**
     * Holds the initial ChainRequest for a chain node and the QuickTranslateView for the
     * presenter. The state field declared next is the interceptor index for a chain node and, for
     * the presenter, the text-state code that onMainAction branches on (0, 2, or anything else).
     */
    @JvmField
    val view: Any?

    @JvmField
    var state: Int = 0

    /**
     * Holds the LoadEventListener for a chain node and the QuickTranslateInteractor for the
     * presenter; every presenter method reaches languageStore, speech and analytics through it.
     */
    @JvmField
    val delegate: Any?

    @JvmField
    var sourceText: Any? = null

    /**
     * Holds the request passed to this node for a chain node, and the translated text for the
     * presenter.
     */
    @JvmField
    var translation: Any? = null

    /**
     * Holds the RequestSize for a chain node, and for the presenter the raw dictionary JSON string
     * that restoreState parses.
     */
    @JvmField
    var dict: Any? = null

    /**
     * Copied unchanged into every next chain node; for the presenter it is restored from
     * "is_offline" and passed into QuickTranslation.
     */
    @JvmField
    var offline: Boolean = false

    /** The same object as delegate, under the name TranslateResultView reads. */
    @JvmField
    val model: Any?

    constructor(
        initialRequest: ChainRequest,
        interceptors: List<*>,
        index: Int,
        request: ChainRequest,
        size: RequestSize,
        eventListener: LoadEventListener,
        offline: Boolean
    ) {
        // The fields are reused by position: the interceptor list goes into sourceText, the index
        // into state, the request into translation and the size into dict, and proceed reads them
        // back from exactly these fields.
        this.view = initialRequest
        this.sourceText = interceptors
        this.state = index
        this.translation = request
        this.dict = size
        this.delegate = eventListener
        this.offline = offline
        // model and delegate hold the same listener, so reading either name gives the same object.
        this.model = eventListener
    }

    constructor(
        view: QuickTranslateView,
        config: LaunchConfig,
        idProvider: IdProvider,
        repository: TranslateController,
        copyHandler: CopyHandler,
        speech: ScopedLifecycle,
        options: OptionSource,
        lifecycle: Lifecycle,
        stateSourceApi: StateSourceApi,
        clipboard: ClipboardHelper,
        reporter: TokenHolder
    ) {
        this.view = view
        // With state at 1, onMainAction takes its replace branch until translate sets state to 2
        // or restoreState loads another value.
        state = 1
        // The interactor gets this presenter in two argument slots; translate later reaches it
        // back through interactor.popupState.
        delegate = QuickTranslateInteractor(
            this, this, idProvider, repository, copyHandler, speech, options, clipboard, reporter, config
        )
        // model aliases the interactor so callers that read model see the same object as delegate.
        model = delegate
        // The state flow is collected only while the lifecycle is at least STARTED.
        // distinctUntilChanged drops repeated values.
        val flow = (
            (stateSourceApi as NetworkMonitor).connectedFlow.flowWithLifecycle(
                lifecycle, Lifecycle.State.STARTED
            )
        ).distinctUntilChanged()
        // RetranslateOnConnect gets each distinct connectivity value, and launchIn ties the
        // collecting job to the lifecycle's coroutine scope.
        val callback = RetranslateOnConnect(this)
        flow.onEach(callback).launchIn(lifecycle.coroutineScope)
    }

    /**
     * Verifies that an interceptor did not change the parts of the request that must stay fixed.
     */
    fun checkChainUnchanged(request: ChainRequest, interceptor: Interceptor) {
        // Each check compares by reference (===), so an interceptor that returns an equal but
        // newly built context, target, lifecycle or size resolver still fails. The checks run in a
        // fixed order, and only the first mismatch is reported through Errors.unexpected.
        val context = request.context
        val initialRequest = this.view as ChainRequest
        if (context === initialRequest.context) {
            // Data is compared against the NULL_DATA marker object instead of Kotlin null.
            if (request.data !== RequestDataMarkers.NULL_DATA) {
                if (request.target === initialRequest.target) {
                    if (request.lifecycle === initialRequest.lifecycle) {
                        if (request.sizeResolver === initialRequest.sizeResolver) {
                            return
                        }
                        Errors.unexpected(
                            "Interceptor '", interceptor,
                            "' cannot modify the request's size resolver. Use `Interceptor.Chain.withSize` instead."
                        )
                        return
                    }
                    Errors.unexpected("Interceptor '", interceptor, "' cannot modify the request's lifecycle.")
                    return
                }
                Errors.unexpected("Interceptor '", interceptor, "' cannot modify the request's target.")
                return
            }
            Errors.unexpected("Interceptor '", interceptor, "' cannot set the request's data to null.")
            return
        }
        Errors.unexpected("Interceptor '", interceptor, "' cannot modify the request's context.")
    }

    /**
     * Speech is stopped on every call, even when the text is empty and nothing else happens.
     */
    fun translate(text: String, userInitiated: Boolean) {
        val interactor = this.delegate as QuickTranslateInteractor
        val speech = interactor.resourceProvider
        val repository = interactor.settingsStore
        (speech as SpeechPlayer).stop()
        if (text.length != 0) {
            // The trimmed text is stored for sharing and copying, but the untrimmed text is used
            // for the skip check and for the request.
            sourceText = StringUtils.trimWhitespace(text)
            // Any earlier request is dropped from the interactor and cancelled in the repository
            // before a new one is issued, so a late result from the old query has no pending
            // request to pair with.
            interactor.pendingRequest = null
            repository.cancelPending()
            val langRepository = interactor.languageStore
            // When the current language pair's rule says to skip, the popup goes to text-state 2,
            // speech stops again and the view hides its empty state. No request is sent in that
            // case.
            val skipped = LangRules.shouldSkip(text, langRepository.getCurrent())
            val presenter = interactor.popupState
            val presenterView = presenter.view as QuickTranslateView
            if (!skipped) {
                presenterView.startListening()
            } else {
                presenter.state = 2
                ((presenter.delegate as QuickTranslateInteractor).resourceProvider as SpeechPlayer).stop()
                presenterView.hideEmpty()
            }
            if (!skipped) {
                // The query always carries exactly one text.
                val texts = ArrayList<String>()
                val sessionId = TranslateApp.sessionId
                texts.clear()
                texts.add(text)
                val clientId = interactor.sourceText.ucid
                val enabled = (interactor.languageRepository as ReadinessChecker).isEnabled()
                val langPair = langRepository.getCurrent()
                // With no current language pair, both language codes are sent as null.
                val sourceCode: String?
                val targetCode: String?
                if (langPair == null) {
                    sourceCode = null
                    targetCode = null
                } else {
                    sourceCode = langPair.source.code
                    targetCode = langPair.getTargetCode()
                }
                val option = ClientInfo.id
                // userInitiated and the readiness flag from languageRepository go into the query
                // as they are; the session id, ucid and ClientInfo.id identify the caller.
                val request = TranslateQuery(
                    0, null, 0, sessionId, "android", clientId, texts, option, sourceCode, targetCode,
                    userInitiated, enabled, false, true, true, false, false, "unknown"
                )
                // The pending request is recorded before dispatch, pairing this query with an
                // InteractorCallback on the interactor.
                interactor.pendingRequest = PendingTranslation(request, InteractorCallback(interactor, 14.toByte()))
                repository.translate(request)
                return
            }
        }
    }

    /**
     * Nothing happens when enabled is false. Otherwise one request is built from the stored source
     * text and translation and goes either to the view or to the eventBus list controller.
     */
    fun shareTranslation(enabled: Boolean, toView: Boolean) {
        val interactor = this.delegate as QuickTranslateInteractor
        if (!enabled) {
            return
        }
        if (toView) {
            (view as QuickTranslateView).showResult(
                interactor.buildTranslationRequest(this.sourceText as String?, this.translation as String?)
            )
            return
        }
        val source = this.sourceText as String?
        val translated = this.translation as String?
        val copyHandler = interactor.eventBus
        val data = interactor.buildTranslationRequest(source, translated)
        (copyHandler as ListController).addRecord(data)
    }

    /**
     * Dispatches on text-state. For example, with state 0 and source text "cat", navigate("cat")
     * reports and opens the dialog. With state 2, the source text is set back into the view. Any
     * other state replaces the selected text with the translation.
     */
    fun onMainAction() {
        val interactor = this.delegate as QuickTranslateInteractor
        val quickView = this.view as QuickTranslateView
        val state = this.state
        if (state == 0) {
            navigate(quickView.sourceText)
            return
        }
        if (state == 2) {
            val text = quickView.sourceText
            // The current pair is fetched here but its value is not used.
            interactor.languageStore.getCurrent()
            quickView.setSourceText2(text)
            return
        }
        val trText = quickView.trText
        // The replace event is reported and the PROCESS_TEXT result is set only for a non-empty
        // translation. For example, the translation "hola" is reported with len 4. The spinner is
        // shown in either case.
        if (trText != null && trText.length != 0) {
            val length = trText.length
            val langPair = interactor.languageStore.getCurrent()
            val tracker = Metrica.analytics
            // The safe call turns a missing pair into the string "null" for "dir".
            val direction = (langPair?.direction).toString()
            val params = Analytics.newParams(tracker, 0)
            params.put("ucid", tracker.ucidProvider.ucid)
            Analytics.putPairs(params, "sid", TranslateApp.sessionId, length, "len")
            Analytics.putAndReport(params, "dir", direction, "tr_popup_replace", params)
            quickView.setExtraProcessTextIntentResult(trText)
        }
        quickView.showSpinner()
    }

    /**
     * Status 2 only shows the event's reason and plays nothing.
     */
    fun playSound(text: String, event: SpeechEvent, kind: Int) {
        val interactor = this.delegate as QuickTranslateInteractor
        if (event.status == 2) {
            (this.view as QuickTranslateView).setSoundStatus(event.reason)
            return
        }
        val langPair = interactor.languageStore.getCurrent()
        // Kind 1 speaks in the target language and uses the translation's sound indicator with
        // stream type 19. Kind 2 speaks in the source language and uses the input indicator with
        // stream type 18. Any other kind pairs the source language with the translation indicator
        // and 19.
        val language = if (kind == 1) langPair.getTargetCode() else langPair.source.code
        val presenterView = interactor.popupState.view as QuickTranslateView
        val status = ru.yandex.translate.core.tts.models.TtsStatus.PREPARE
        if (kind == 2) {
            presenterView.setInputSoundStatus(status)
        } else {
            presenterView.setTrSoundStatus(status)
        }
        val speech = interactor.resourceProvider
        val streamType = if (kind == 2) 18 else 19
        (speech as SpeechPlayer).speak(text, language, streamType, 0, 0)
    }

    /**
     * The swap is refused while the repository still has a request in flight.
     */
    fun swapLanguages() {
        val quickView = this.view as QuickTranslateView
        val interactor = this.delegate as QuickTranslateInteractor
        if (interactor.settingsStore.hasPendingRequest()) {
            return
        }
        // The translation is read before the swap so that the view is reset only when there was a
        // translation to clear.
        val trText = quickView.trText
        val langPair = interactor.languageStore.run { swap(); getCurrent() }
        // The saved config is reset and written back through ConfigRepository as part of every
        // swap.
        val swapState = ConfigRepository.getInstance().config
        swapState.resetState()
        ConfigRepository.getInstance().save(swapState)
        if (trText.length > 0) {
            quickView.resetState()
        }
        // The swapped pair is applied, the source text is re-translated as a non-user request, and
        // the flip is reported.
        applyLangPair(langPair)
        translate(quickView.sourceText, false)
        Metrica.analytics.reportLangSelectFlip()
    }

    fun copyTranslation() {
        val interactor = this.delegate as QuickTranslateInteractor
        val translated = this.translation as String?
        val quickView = this.view as QuickTranslateView
        // The copy is attempted only when copying is not blocked and there is a non-empty
        // translation. Notify and track happen only if the copy succeeds.
        if (!quickView.isPlaying() && translated != null && translated.length != 0 &&
            interactor.listener.copy(translated)
        ) {
            // The view's clearText runs only when the listener's shouldShowToast returns true;
            // tracking still follows either way.
            if (interactor.listener.shouldShowToast()) {
                quickView.clearText()
            }
            // The copy is reported with click type 1 (a click).
            trackEvent(1, translated)
        }
    }

    /**
     * Reports a translation copy with the pair's direction, the text length, the type
     * "translation" (lowercased with the root locale), the label for the click type and the source
     * "quick_tr".
     */
    fun trackEvent(action: Int, text: String) {
        val interactor = this.delegate as QuickTranslateInteractor
        val reporter = interactor.callbacks
        val langPair = interactor.languageStore.getCurrent()
        (reporter as ContributionEventReporter).session.reportTranslationCopy(
            langPair.direction, text.length, "TRANSLATION".lowercase(Locale.ROOT),
            EnumLabels.clickTypeName(action), 0, 0, "quick_tr"
        )
    }

    /**
     * The interactor's controller pair supplies the language repository (first) and the interactor
     * that shows text (second). A null intent or a null action skips straight to hiding the
     * spinner at the end.
     */
    fun handleIntent(activity: Activity?, intent: Intent?) {
        val links = (this.delegate as QuickTranslateInteractor).controller
        val langRepository = links.first as LangRepository
        val interactor = links.second as QuickTranslateInteractor
        if (intent != null) {
            if (activity != null) {
                val analytics = Metrica.INSTANCE
                // An app-open is reported only when an activity is given.
                AppMetrica.reportAppOpen(activity)
            }
            if (intent.action != null) {
                var clipboardText: String? = null
                // The clipboard is read only for the clipboard action. If it is blank, control
                // falls to the else branch, none of whose actions match, so the empty view is
                // shown.
                if ("ru.yandex.translate.TRANSLATE_CLIPBOARD" == intent.action &&
                    !StringUtils.isBlank(ClipUtils.readClipboard(activity).also { clipboardText = it })
                ) {
                    interactor.showText(0, clipboardText)
                } else {
                    val action = intent.action
                    // PROCESS_TEXT is the only branch that returns early after hiding the spinner
                    // itself.
                    if (action != null && "android.intent.action.PROCESS_TEXT" == action) {
                        val charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.PROCESS_TEXT")
                        val readOnly =
                            if (intent.getBooleanExtra("android.intent.extra.PROCESS_TEXT_READONLY", false)) 1 else 0
                        if (!TextUtils.isEmpty(charSequenceExtra)) {
                            val langPair = langRepository.getCurrent()
                            Metrica.trackOpen(activity, charSequenceExtra!!.length, langPair)
                            // The flag is flipped: a read-only request gives 0 and an editable one
                            // gives 1.
                            interactor.showText(readOnly xor 1, charSequenceExtra)
                            (this.view as QuickTranslateView).hideSpinner()
                            return
                        }
                    }
                    val action1 = intent.action
                    var stringExtra: String? = null
                    if (action1 != null && "ru.yandex.translate.ALERT_FAST_TR" == action1 &&
                        !TextUtils.isEmpty(intent.getStringExtra("intent_source_text").also { stringExtra = it })
                    ) {
                        val langPair = langRepository.getCurrent()
                        // Here the open is tracked only with an activity, while the PROCESS_TEXT
                        // and DEFINE/TRANSLATE branches track with whatever activity was passed.
                        if (activity != null) {
                            Metrica.trackOpen(activity, stringExtra!!.length, langPair)
                        }
                        interactor.showText(0, stringExtra)
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        val action2 = intent.action
                        var textExtra: CharSequence? = null
                        if (("android.intent.action.DEFINE" == action2 ||
                                "android.intent.action.TRANSLATE" == action2) &&
                            !TextUtils.isEmpty(
                                intent.getCharSequenceExtra("android.intent.extra.TEXT").also { textExtra = it }
                            )
                        ) {
                            val langPair = langRepository.getCurrent()
                            Metrica.trackOpen(activity, textExtra!!.length, langPair)
                            interactor.showText(0, textExtra)
                        } else {
                            (interactor.popupState.view as QuickTranslateView).showEmpty()
                        }
                    } else {
                        (interactor.popupState.view as QuickTranslateView).showEmpty()
                    }
                }
            }
        }
        (this.view as QuickTranslateView).hideSpinner()
    }

    /**
     * A null bundle keeps the current field values, so this can also redraw from in-memory state.
     * Nothing is redrawn unless the source text is non-empty.
     */
    fun restoreState(bundle: Bundle?) {
        val quickView = this.view as QuickTranslateView
        val interactor = this.delegate as QuickTranslateInteractor
        if (bundle != null) {
            this.state = bundle.getInt("text_state")
            this.sourceText = bundle.getString("source_text")
            this.translation = bundle.getString("translation")
            this.dict = bundle.getString("dict")
            this.offline = bundle.getBoolean("is_offline")
        }
        val text = this.sourceText as String?
        if (text != null && text.length != 0) {
            val restoredText = this.sourceText as String?
            quickView.setSegmentText(this.state, restoredText)
            val source = this.sourceText as String?
            val translated = this.translation as String?
            val dictJson = this.dict as String?
            val dictResult: DictResult?
            if (!TextUtils.isEmpty(dictJson)) {
                // Prefer the "regular" section of any language entry when it exists.
                val regularDict: String? = run findRegular@{
                    try {
                        val json = JSONObject(dictJson)
                        val langIterator = json.keys()
                        while (langIterator.hasNext()) {
                            val lang = langIterator.next()
                            try {
                                val langObject = json.getJSONObject(lang)
                                val typeIterator = langObject.keys()
                                while (typeIterator.hasNext()) {
                                    val dictType = typeIterator.next()
                                    if ("regular".equals(dictType, ignoreCase = true)) {
                                        val regular = JSONObject()
                                        regular.put("def", langObject.getJSONArray(dictType))
                                        return@findRegular regular.toString()
                                    }
                                }
                            } catch (e: JSONException) {
                            }
                        }
                    } catch (e: JSONException) {
                    }
                    null
                }
                if (TextUtils.isEmpty(regularDict)) {
                    // When no "regular" section was found, DictParser is tried on the raw JSON
                    // first; the manual build below runs only when that returns null.
                    var parsed: DictResult? = DictParser.parse(dictJson)
                    if (parsed == null) {
                        parsed = DictResult()
                        // Fallback: parses the JSON into a DictResponse and maps its "def"
                        // definitions into DefinitionItem trees. A blank string, a parse failure
                        // or a missing "def" leaves the dictionary null.
                        val response: DictResponse?
                        if (!StringUtils.isBlank(dictJson)) {
                            response = try {
                                val json = JSONObject(dictJson)
                                val parsedResponse = DictResponse()
                                if (json.has("link")) {
                                    val jsonArray: JSONArray = json.getJSONArray("link")
                                    val links = ArrayList<DictLink>(jsonArray.length())
                                    for (i in 0 until jsonArray.length()) {
                                        val linkObject = jsonArray.getJSONObject(i)
                                        val link = DictLink()
                                        if (linkObject.has("href")) {
                                            linkObject.getString("href")
                                        }
                                        if (linkObject.has("name")) {
                                            linkObject.getString("name")
                                        }
                                        links.add(link)
                                    }
                                }
                                if (json.has("def")) {
                                    parsedResponse.definitions = DictParser.parseDefinitions(json.getJSONArray("def"))
                                }
                                if (json.has("defs")) {
                                    DictParser.parseDefinitions(json.getJSONArray("defs"))
                                }
                                parsedResponse
                            } catch (e: JSONException) {
                                null
                            }
                        } else {
                            response = null
                        }
                        if (response == null) {
                            parsed = null
                        } else {
                            val definitions = response.definitions
                            if (definitions == null) {
                                parsed = null
                            } else {
                                // Each definition keeps its label. Each of its translations
                                // carries synonyms, meanings and examples only when those lists
                                // are non-null.
                                val items = ArrayList<DefinitionItem>()
                                for (o in definitions) {
                                    val definition = o as DictDefinition
                                    val entry = DictMapper.toEntry(definition)
                                    val item = DefinitionItem(entry)
                                    item.label = definition.label
                                    val translations = definition.translations
                                    if (translations != null) {
                                        val translationItems = ArrayList<TranslationItem>()
                                        for (o1 in translations) {
                                            val dictTranslation = o1 as DictTranslation
                                            val translationEntry = DictMapper.toEntry(dictTranslation)
                                            val translationItem = TranslationItem(translationEntry)
                                            if (dictTranslation.synonyms != null) {
                                                val synonyms = ArrayList<DictEntry>()
                                                for (o3 in dictTranslation.synonyms) {
                                                    synonyms.add(DictMapper.toEntry(o3 as DictWord))
                                                }
                                                translationItem.synonyms = synonyms
                                            }
                                            if (dictTranslation.meanings != null) {
                                                val meanings = ArrayList<DictEntry>()
                                                for (o3 in dictTranslation.meanings) {
                                                    meanings.add(DictMapper.toEntry(o3 as DictWord))
                                                }
                                                translationItem.meanings = meanings
                                            }
                                            if (dictTranslation.examples != null) {
                                                val examples = ArrayList<DefinitionItem>()
                                                // Examples are nested one level: each becomes a
                                                // DefinitionItem whose translations are plain
                                                // TranslationItems with no synonyms, meanings or
                                                // examples of their own.
                                                for (example in dictTranslation.examples as List<DictDefinition>) {
                                                    val exampleEntry = DictMapper.toEntry(example)
                                                    val exampleItem = DefinitionItem(exampleEntry)
                                                    val exampleTranslations = ArrayList<TranslationItem>()
                                                    val nested = example.translations
                                                    if (nested != null) {
                                                        for (o3 in nested) {
                                                            val nestedTranslation = o3 as DictTranslation
                                                            exampleTranslations.add(
                                                                TranslationItem(DictMapper.toEntry(nestedTranslation))
                                                            )
                                                        }
                                                        exampleItem.translations = exampleTranslations
                                                    }
                                                    examples.add(exampleItem)
                                                }
                                                translationItem.examples = examples
                                            }
                                            translationItems.add(translationItem)
                                        }
                                        item.translations = translationItems
                                    }
                                    items.add(item)
                                }
                                parsed.items = items
                            }
                        }
                    }
                    dictResult = parsed
                } else {
                    dictResult = DictParser.parse(regularDict)
                }
            } else {
                dictResult = null
            }
            // The result always carries the dictionary, but the banner is shown only for a
            // non-empty translation; otherwise the keyboard is hidden.
            val isOffline = this.offline
            val langPair = interactor.languageStore.getCurrent()
            val result = QuickTranslation(isOffline, langPair, translated, dictResult)
            if (translated != null && translated.length != 0) {
                quickView.showBanner(result)
            } else {
                quickView.hideKeyboard()
            }
            // Reapplying the current pair refreshes the input speaker state for the restored text.
            applyLangPair(interactor.languageStore.getCurrent())
        }
    }

    /**
     * The store is updated first. The input speaker state then comes from the speech player's
     * availability for the view's current source text in the new source language.
     */
    fun applyLangPair(langPair: ActionParams) {
        val interactor = this.delegate as QuickTranslateInteractor
        interactor.languageStore.update(langPair)
        val sourceCode = langPair.source.code
        val quickView = this.view as QuickTranslateView
        val text = quickView.sourceText
        quickView.setInputSpeakerState(
            SpeechEvent.toSpeakerState((interactor.resourceProvider as SpeechPlayer).availability(text, sourceCode))
        )
        quickView.showError(langPair)
    }

    /** TranslateResultView's names for the actions above. */
    fun openLink(text: String) = navigate(text)

    /**
     * These one-line members forward to the presenter methods above unchanged.
     */
    fun applyTranslateResult() = onMainAction()

    fun requestTranslation(enabled: Boolean, toView: Boolean) = shareTranslation(enabled, toView)

    fun applyLanguagePair(langPair: ActionParams) = applyLangPair(langPair)

    // ActivityTextCallback kind 1 (the translation view's clipboard listener) calls this with click
    // type 2 and the copied text; kind 0, the source view's, reports the source copy, so this is the
    // translation copy report above.
    fun showText(action: Int, text: String) = trackEvent(action, text)

    /**
     * Only non-empty text is reported as a navigate event, but the dialog is shown for any text,
     * including an empty one.
     */
    fun navigate(text: String) {
        val langPair = (this.delegate as QuickTranslateInteractor).languageStore.getCurrent()
        if (text.length > 0) {
            val length = text.length
            val tracker = Metrica.analytics
            val direction = langPair.direction
            val params = Analytics.newParams(tracker, 0)
            params.put("ucid", tracker.ucidProvider.ucid)
            Analytics.putPairs(params, "sid", TranslateApp.sessionId, length, "len")
            Analytics.putAndReport(params, "dir", direction, "tr_popup_navigate", params)
        }
        (this.view as QuickTranslateView).showDialog(text, langPair)
    }

    /**
     * Index 0 has no previous interceptor, so only the returned request is checked. For example,
     * node 0 of three runs interceptor 0 with node 1. When that interceptor calls node 1's
     * proceed, node 1 checks the request against interceptor 0 before running interceptor 1. The
     * index must stay below the list size, because interceptors[index] is read unconditionally.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun proceed(request: ChainRequest): ChainResult {
        val interceptors = this.sourceText as List<*>
        val index = this.state
        if (index > 0) {
            checkChainUnchanged(request, interceptors[index - 1] as Interceptor)
        }
        val interceptor = interceptors[index] as Interceptor
        val size = this.dict as RequestSize
        // The next node replaces only the request and the index; the initial request, interceptor
        // list, size, listener and offline flag carry over, so the unchanged-checks always compare
        // against the first request.
        val next = TranslateChain(
            this.view as ChainRequest,
            this.sourceText as List<*>,
            index + 1,
            request,
            size,
            this.delegate as LoadEventListener,
            this.offline
        )
        val result = interceptor.intercept(next)
        // Checks the request in the result too, so an interceptor cannot slip in changes by
        // returning a result built from a different request.
        checkChainUnchanged(result.request, interceptor)
        return result
    }
}
