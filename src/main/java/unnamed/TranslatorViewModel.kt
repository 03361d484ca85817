/*
 * Gathers the input text, translation result, language pair, favorite candidate, voice and
 * playback buttons and service status into one screenState, and turns UI events from handleEvent
 * into input edits, translation requests, analytics reports and one-shot effects. Typing goes
 * through onInputChanged or replaceInputText into uiState, then translateCurrentInput either
 * resets the session for empty text or calls requestTranslation, which starts a single tracked
 * translationJob. The jobs translationJob, speechJob and saveJob are shared state: each is
 * cancelled before it is replaced. The second init block attaches this object as the only listener
 * of the voice engine and the player, and onCleared detaches both.
 */
package unnamed

import unnamed.svcstate.ServiceBlocked
import unnamed.svcstate.ServiceLimited
import unnamed.svcstate.ServiceReady
import unnamed.svcstate.ServiceState

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.yandex.translate.core.TranslateApp
import java.util.UUID
import kotlin.math.roundToInt
import unnamed.tvm.ScreenState
import unnamed.tvm.TranslationResult
import unnamed.tvm.FavoritesHelper
import unnamed.smallkt.entries

/**
 * Основная ViewModel, отвечающая за координацию перевода, управление статусом и взаимодействие с внешними компонентами.
 */
class TranslatorViewModel(
    val eventBus: ModelHolder3,
    @JvmField
    val repository: FlowStateController,
    @JvmField
    val session: FlowStateController,
    val analytics: PromoAnalytics,
    @JvmField
    val environment: PromoAnalytics,
    val engine: VoiceInputEngine,
    val inputBridge: SpeechPlayback,
    val hints: TextSourceRepository,
    val historyStore: FavoritesHelper,
    val allowHistory: Boolean,
    val autoTranslate: Boolean,
    val notifier: FavoriteNotifier,
    translatorState: TranslatorState,
    hostInfo: HostInfo
) : ViewModel() {

    /**
     * Set to true when voice input is requested while the recognizer does not yet report itself
     * ready, instead of starting recognition.
     */
    var pendingVoiceStart = false
    /**
     * Written by applyTranslation; when not null, saveFavorite builds the favorite entry from this
     * snapshot's normalized text instead of the item it was given.
     */
    var lastTranslation: TranslationSnapshot? = null
    /**
     * Every path that starts or abandons a translation (requestTranslation, resetInput,
     * applyTranslation, resetSession, onCleared) cancels this first, so one tracked translation
     * coroutine runs at a time.
     */
    var translationJob: Job? = null
    /**
     * restartTranslation launches into this only when it is null or no longer active, so repeated
     * retries do not stack; requestTranslation and resetSession cancel it.
     */
    var speechJob: Job? = null
    /**
     * Coroutine for a pending favorite save; cancelCurrentTranslation cancels it together with
     * clearing favoriteState.
     */
    var saveJob: Job? = null
    /**
     * Makes KeyboardShown report only once per keyboard appearance; KeyboardHidden sets it back to
     * false.
     */
    var keyboardReported = false
    var cachedValue: Boolean? = null

    /**
     * Same flow as repository.result; feeds both the screen state combine and the collectors in
     * the second init block.
     */
    val translationFlow = repository.result
    val favoriteEvents = notifier.noticeFlow
    /**
     * translateCurrentInput clears this for typed input; the paths that submit a chosen text
     * (suggestion submit, reverse translation, applyTranslation) set it back to true before
     * requestTranslation.
     */
    var resultRequested = true
    /**
     * samples == null means no typing session is open: KeyboardShown opens one with a first
     * sample, and flushInputStats appends a closing sample, reports the list and sets samples back
     * to null.
     */
    val inputTracker = InputSessionTracker(10)
    val uiState = MutableStateFlow(InputState())
    /**
     * Null when there is no favorite candidate; SaveFavoriteClicked sets it with status AVAILABLE
     * and FavoriteToggleClicked picks its action from the status ordinal.
     */
    val favoriteState = MutableStateFlow<FavoriteState?>(null)
    /**
     * Voice-available, source-playing and translation-playing flags, rewritten as a whole by
     * updateButtonState.
     */
    val mainUiState = MutableStateFlow(ButtonState(false, false, false))
    val screenState: StateFlow<ScreenState>

    /**
     * Kotlin runs property initializers and init blocks in text order, so this block runs before
     * scrollSignal and the effect channels below exist; it may only use the constructor properties
     * and the flows declared above.
     */
    init {
        // Voice recognition state, playback state and the manual button flags are merged into one
        // flow for the buttons.
        val buttonFlow = combine(engine.state, inputBridge.playbackState, mainUiState, ButtonStateTransform(4, null, 0))
        val inputFlow = combine(uiState, hints.suggestions, PairTransform(3, null, 8))
        val languagePair = eventBus.languagePair
        // Five inputs go into one combine, so the screen recomputes when any of text and
        // suggestions, result, language pair, favorite or buttons changes.
        val stateFlow = combine(
            inputFlow, translationFlow, languagePair, favoriteState, buttonFlow, ScreenTransform(this, null)
        )
        val detailedFlow = combine(stateFlow, hints.details, PairTransform(3, null, 9))
        // Service status is merged last, on top of the detailed flow, so status changes alone also
        // produce a new screen state.
        val fullFlow = combine(detailedFlow, translatorState.status, StatusTransform(5, null, this))
        val scope = viewModelScope
        // The initial value already carries right-to-left flags for the current source and target,
        // so the first frame before any emission has the right text direction.
        val input = InputState(isRtl = LanguageDirection.isRtl(languagePair.value.source.code))
        val result = ResultState(isRtl = LanguageDirection.isRtl(languagePair.value.targetCode()))
        val initial = ScreenState(input = input, result = result, autoTranslate = autoTranslate)
        screenState = fullFlow.stateIn(scope, svc.a, initial)
    }

    val scrollSignal: MutableSharedFlow<Any> = sgf.f(1, 2, 1)
    val scrollEvents = scrollSignal.asSharedFlow()
    /**
     * CONFLATED keeps only the newest value not yet received, and receiveAsFlow hands each value
     * to a single collector.
     */
    val effects = Channel<Any>(Channel.CONFLATED)
    val effectFlow = effects.receiveAsFlow()
    /**
     * handleEvent and startVoiceInput send toasts, dialogs and navigation requests here with
     * tryEmit, which never suspends.
     */
    val effectsState: MutableSharedFlow<Any> = sgf.f(1, 2, 1)
    val effectEvents = effectsState.asSharedFlow()

    /**
     * Runs after the effect flows above are created, so collectors started here may emit into
     * them.
     */
    init {
        val voiceListener = VoiceCallbacks(this)
        val playbackListener = PlaybackCallbacks(this)
        // hostInfo must be a HostInfoImpl, or this cast throws ClassCastException during
        // construction.
        val hostState = (hostInfo as HostInfoImpl).state
        BoundFlow(SourceFlow(hostState, 3), this, 0)
            .onEach(ViewModelCollector(this, null, 2))
            .launchIn(viewModelScope)
        // Collector kind 3 sees a status only when the key computed by StatusKey differs from the
        // previous one.
        val distinctStatus = translatorState.status.distinctUntilChangedBy(StatusKey(this))
        BoundFlow(SourceFlow(distinctStatus, 3), this, 1)
            .onEach(ViewModelCollector(this, null, 3))
            .launchIn(viewModelScope)

        val engine = this.engine
        // check throws IllegalStateException if another listener is already attached, so the
        // engine serves one view model at a time; onCleared sets the listener back to null.
        check(engine.listener == null)
        engine.listener = voiceListener
        engine.recognizer.addCallback(engine.recognizerCallback)

        val player = inputBridge
        // Same single-listener rule as for the engine; onCleared clears it and removes the player
        // callback added below.
        check(player.listener == null)
        player.listener = playbackListener
        (player.player as AudioPlayerImpl).addCallback(player.playerCallback)
        // Preloads the two channels that speak uses later: 2 for the source text and 1 for the
        // translation.
        player.preload(2)
        player.preload(1)

        val languagePair = eventBus.languagePair
        // Re-runs collector kind 4 whenever the input, the result or the language pair changes.
        combine(uiState, translationFlow, languagePair, InputTransform(4, null))
            .onEach(ViewModelCollector(this, null, 4))
            .launchIn(viewModelScope)
        languagePair.onEach(ViewModelCollector(this, null, 5)).launchIn(viewModelScope)
        // distinctUntilChanged drops repeated equal values, so collector kind 0 runs only when the
        // projected result actually changes.
        ResultFlow(translationFlow, 2).distinctUntilChanged()
            .onEach(ViewModelCollector(this, null, 0))
            .launchIn(viewModelScope)
        repository.errors.onEach(ViewModelCollector(this, null, 1)).launchIn(viewModelScope)
        // Each successful translation from the repository is forwarded to the handler named
        // onTranslationAvailable.
        repository.translations.onEach(
            MethodReferenceAdapter(
                2, this, TranslatorViewModel::class.java, "onTranslationAvailable",
                "onTranslationAvailable(Lru/yandex/translate/core/translate/session/SuccessfulTranslation;)V", 4, 16
            )
        ).launchIn(viewModelScope)
        eventBus.events.onEach(PairEventCollector(20, null, this)).launchIn(viewModelScope)
        eventBus.options.onEach(ViewModelTask(this, null, 0)).launchIn(viewModelScope)
    }

    // reason == 0 означает очистку без причины: тогда возвращается текстовый режим ввода.
    fun clearInput(reason: Int = 0, force: Boolean = true) {
        // Checked before the text is replaced, so the clear report below is sent only when
        // something was actually removed.
        var hadText = false
        val state = uiState
        if (state.value.text().length > 0) {
            hadText = true
        }
        replaceInputText("")
        if (reason == 0) {
            state.update { it.copy(inputMode = InputMode.TEXT) }
        }
        // With the text now empty, translateCurrentInput takes its resetSession(force) branch
        // rather than requesting a translation.
        translateCurrentInput(2, force)
        // handleEvent passes 1 for ClearClicked and the voice button, and 2 for ClearSwiped; for
        // example, swiping away "hello" reports the label of 2 in lower case and leaves the input
        // mode as it was.
        if (hadText && reason != 0) {
            analytics.reporter.reportCleared(ClearReasons.label(reason).lowercase())
        }
    }

    /**
     * source tells the job where the request came from: onInputChanged passes it through, and
     * programmatic submits use 2.
     */
    fun requestTranslation(source: Int) {
        val value = eventBus.languagePair.value
        val pair = LanguagePair(value.source.code, value.targetCode())
        val text = uiState.value.text()
        // Empty text returns without cancelling anything; callers that want a reset for empty text
        // use resetSession instead.
        if (text.length == 0) {
            return
        }
        // For a text the rules treat as nothing to translate, playback stops and
        // resetSession(true) runs; with non-empty text that is its third branch, which drops the
        // stored translation.
        if (TranslationRules.isNoop(text, pair)) {
            inputBridge.stop()
            resetSession(true)
            return
        }
        // Both jobs are cancelled before the new job is stored, so a late result from an older
        // request cannot replace the one for the current text.
        speechJob?.cancel()
        translationJob?.cancel()
        translationJob = viewModelScope.launch(block = TranslateJob(this, text, pair, source, null))
    }

    /**
     * Stats are flushed first, while uiState still holds the last input.
     */
    override fun onCleared() {
        flushInputStats()
        val engine = this.engine
        // Setting the state back to RecognitionIdle and the listener to null lets a later view
        // model pass the check in the init block.
        engine.mutableState.value = RecognitionIdle
        engine.listener = null
        val recognizer = engine.recognizer
        recognizer.release()
        recognizer.removeCallback(engine.recognizerCallback)
        val player = inputBridge
        player.listener = null
        player.stop()
        (player.player as AudioPlayerImpl).removeCallback(player.playerCallback)
        // При уничтожении ViewModel отменяем все активные корутины, чтобы избежать утечек.
        speechJob?.cancel()
        translationJob?.cancel()
        val repository = this.repository
        // A busy repository is reset first; it returns early if that makes it idle, and only a
        // repository that stays busy is marked STOPPED and has its stream closed and transport
        // shut down.
        if (!repository.isIdle()) {
            repository.reset()
        }
        if (repository.isIdle()) {
            return
        }
        repository.status.value = SessionStatus.STOPPED
        val connection = repository.connection
        connection.stream?.close()
        connection.transport.shutdown()
    }

    /**
     * reset == false keeps the session and only clears the current record; reset == true with
     * empty input resets and clears the record; reset == true with text resets and, if still busy,
     * drops only the translation, the extra data and LastRequest.text.
     */
    fun resetSession(reset: Boolean) {
        val currentSession = repository

        // Jobs are cancelled and nulled in every branch, so restartTranslation can launch again
        // afterwards.
        speechJob?.cancel()
        speechJob = null
        translationJob?.cancel()
        translationJob = null

        if (!reset) {
            if (!currentSession.isIdle()) {
                val store = currentSession.store
                val record = store.current
                record.reset()
                store.save(record)
                currentSession.commit()
            }
        } else if (uiState.value.text().length == 0) {
            if (!currentSession.isIdle()) {
                if (!currentSession.isIdle()) {
                    currentSession.reset()
                }
                val store = currentSession.store
                val record = store.current
                record.reset()
                store.save(record)
                currentSession.commit()
            }
        } else {
            if (!currentSession.isIdle()) {
                currentSession.reset()
            }
            if (!currentSession.isIdle()) {
                val store = currentSession.store
                val record = store.current
                record.extra = null
                record.translation = null
                LastRequest.text = null
                store.save(record)
                currentSession.commit()
            }
        }
        // Selection and both hints are cleared whatever branch ran above.
        val hints = this.hints
        hints.input.selection.value = null
        hints.primaryHint.value = null
        hints.secondaryHint.value = null
    }

    /**
     * Builds a new LanguagePair from the current pair's source code and target code, in the form
     * the analytics calls take.
     */
    fun currentState(): LanguagePair {
        val value = eventBus.languagePair.value
        return LanguagePair(value.source.code, value.targetCode())
    }

    /**
     * Named only by SuspendActionLambda kind 20 (the collector of eventBus.events, which
     * PairEventCollector does not build): a selection is pending, everything is cleared on an
     * event, and the state the session's selected filter is compared with (TranslatorResetAction:
     * "translates again only when its selection still matches the current state"; perhaps
     * currentState()). The bodies are not in the tree.
     */
    @JvmField
    var pendingSelection = false

    fun clearAll(): Unit = throw UnsupportedOperationException("TranslatorViewModel.clearAll (SuspendActionLambda kind 20) is not in the tree")

    fun getState(): Any? = throw UnsupportedOperationException("TranslatorViewModel.getState (SuspendActionLambda kind 20) is not in the tree")

    /**
     * Touches only the favorite save: cancels saveJob and hides favoriteState; translationJob is
     * left running.
     */
    fun cancelCurrentTranslation() {
        saveJob?.cancel()
        saveJob = null
        favoriteState.value = null
    }

    /**
     * Closes the typing session: records the final input, appends a closing sample and sets
     * samples to null, so a second call in a row reports nothing.
     */
    fun flushInputStats() {
        val input = uiState.value.input
        val tracker = inputTracker
        val samples = tracker.samples
        var version: String? = null
        val list: List<InputSample>?
        if (samples == null) {
            list = null
        } else {
            tracker.record(input)
            val filler = SampleFiller(tracker, input, 0, 2)
            val builder = SampleBuilder()
            filler.invoke(builder)
            samples.add(
                InputSample(
                    builder.time, builder.length, builder.start, builder.end,
                    builder.added, builder.removed, builder.source
                )
            )
            tracker.samples = null
            list = samples.toList()
        }
        if (list != null) {
            val analytics = this.analytics
            val context: Context = analytics.context
            // Keyboard id and version are best effort; when either is missing, the report gets an
            // empty string in its place.
            val imeId = InputMethods.defaultId(context)
            if (imeId != null) {
                val name = ComponentName.unflattenFromString(imeId)
                if (name != null) {
                    val sdkInt = BuildInfo.sdkInt
                    val packageManager: PackageManager = context.packageManager
                    try {
                        version = packageManager.getPackageInfo(name.packageName, 0).versionName
                    } catch (e: Exception) {
                        // Версия клавиатуры остаётся неизвестной.
                    }
                }
            }
            // Session duration is last sample time minus first, for example samples at 1000 and
            // 4500 give 3500; the list always holds at least the closing sample, so first() and
            // last() cannot fail.
            analytics.reporter.reportTypingSession(
                list.last().time - list.first().time, imeId ?: "", version ?: "", list
            )
        }
    }

    /**
     * When createFavorite returns null, the function returns and no change notification is sent.
     */
    suspend fun saveFavorite(item: EventInfo) {
        var entry = item
        // Генерация случайного ID для избранного перевода.
        val key = "translation_favorite_" + UUID.randomUUID()
        val record = historyStore.createFavorite(item.id, key) ?: return
        val snapshot = lastTranslation
        // With a snapshot from applyTranslation, the entry is rebuilt from the snapshot's
        // normalized text, translation and pair, and the passed item is used only for its id.
        if (snapshot != null) {
            val text = TextNormalizer.normalize(snapshot.text)
            val translation = TextNormalizer.normalize(snapshot.translation)
            val pair = snapshot.pair
            entry = EventInfo(
                0L, 0, 1, 0L, text, null, pair.source.code, pair.targetCode(), translation, null, null, 0.0, 0.0
            )
        }
        (notifier.events as FavoriteEventsImpl).onFavoriteChanged(1, record, entry, 1, 0, 0)
    }

    /**
     * Does not request a translation; callers such as the suggestion and reverse paths call
     * requestTranslation themselves afterwards.
     */
    fun resetInput(text: String) {
        translationJob?.cancel()
        val repository = this.repository
        if (!repository.isIdle()) {
            repository.reset()
        }
        // replaceInputText also stops recognition and playback and records the new value in the
        // input tracker.
        replaceInputText(text)
    }

    /**
     * A no-op while speechJob is still active, so several retry or reconnect events start only one
     * job.
     */
    fun restartTranslation() {
        val currentJob = speechJob
        if (currentJob != null && currentJob.isActive) return

        speechJob = viewModelScope.launch(block = ViewModelTask(this, null, 1))
    }

    fun handleEvent(event: UiEvent) {
        val engine = this.engine
        val uiState = this.uiState
        val effects = effectsState
        val eventBus = this.eventBus
        val repository = this.repository
        val favoriteState = this.favoriteState
        val historyStore = this.historyStore
        val analytics = this.analytics
        val player = inputBridge
        when (event) {
            is VoiceButtonClick -> {
                val longPress = event.longPress
                // The voice button acts as a toggle: while recognition runs, any tap, long or
                // short, only stops it.
                if (engine.state.value != RecognitionIdle) {
                    stopVoiceInput()
                    return
                }
                val signal = scrollSignal
                // Long press only scrolls to the bottom; a short press with text clears it with
                // reason 1, and one with empty text focuses the input.
                if (longPress) {
                    signal.tryEmit(ScrollToBottom)
                    return
                }
                val length = uiState.value.text().length
                if (length > 0) {
                    signal.tryEmit(ScrollToTop)
                    clearInput(1)
                    return
                }
                signal.tryEmit(ScrollToTop)
                effects.tryEmit(FocusInput)
            }
            is DetailsRequested -> effects.tryEmit(ShowDetails(event.item))
            is AlternativesRequested -> {
                val value = repository.result.value
                val pair = eventBus.languagePair.value
                // Alternatives are shown only when the stored result has details and belongs to
                // the current text and language pair; a result left over from before an edit or a
                // language swap is ignored.
                if (value.details != null && value.sourceText == uiState.value.text()
                    && value.languagePair == LanguagePair(pair.source.code, pair.targetCode())
                ) {
                    effects.tryEmit(ShowAlternatives(event.item))
                }
            }
            is SaveFavoriteClicked -> {
                val text = event.text
                val value = repository.result.value
                val pair = eventBus.languagePair.value
                // A favorite candidate is built only from a dictionary result that matches the
                // current text and pair; blank text does nothing.
                if (!text.isBlank()) {
                    val dictionary = value.dictionary
                    val resultPair = value.languagePair
                    val sourceText = value.sourceText
                    if (dictionary != null && sourceText == uiState.value.text()
                        && resultPair == LanguagePair(pair.source.code, pair.targetCode())
                    ) {
                        // The first dictionary entry, if any, supplies the word translation and
                        // part of speech; with no entries both stay null.
                        val first = value.dictionary?.entries?.firstOrNull()
                        val source = sourceText.trim()
                        val translation = text.trim()
                        val sourceCode = resultPair?.source?.code
                        val targetCode = resultPair?.targetCode()
                        val entryTranslation = first?.translation
                        val partOfSpeech = first?.word?.partOfSpeech?.name
                        val item = EventInfo(
                            0L, 0, 1, 0L, source, null, sourceCode, targetCode, translation,
                            entryTranslation, partOfSpeech, 0.0, 0.0
                        )
                        // A previous save is cancelled first, so only the newest candidate is
                        // being saved.
                        saveJob?.cancel()
                        val builder = EventInfo.newBuilder(item)
                        // historyStore.store must be a LocalFavoritesStore, or this cast throws.
                        builder.order = (historyStore.store as LocalFavoritesStore).nextOrder()
                        val built = builder.build()
                        val state = FavoriteState(built, FavoriteStatus.AVAILABLE)
                        favoriteState.value = state
                        saveJob = viewModelScope.launch(block = ViewModelJob(this, state, null, 29))
                    }
                }
            }
            FavoriteDismissed -> cancelCurrentTranslation()
            FavoriteCopyClicked -> {
                val value = favoriteState.value
                val toast: ShowToast?
                if (value != null) {
                    val item = value.item
                    val text = item.sourceText()
                    val clipboard = historyStore.clipboard as ClipboardHelper
                    if (clipboard.copy(text)) {
                        val reporter = historyStore.analytics.reporter
                        var source = item.sourceLanguage()
                        var target = item.targetLanguage()
                        // Codes are cut at the first hyphen only when it is not the first
                        // character, for example "en-US" and "ru" give "en-ru".
                        val indexOf = source.indexOf("-")
                        if (indexOf > 0) {
                            source = source.substring(0, indexOf)
                        }
                        val indexOf1 = target.indexOf("-")
                        if (indexOf1 > 0) {
                            target = target.substring(0, indexOf1)
                        }
                        reporter.reportCopy(
                            StringBuilder(source).append('-').append(target).toString(), item.sourceText().length,
                            "DICTIONARY".lowercase(), "no_type", 0, 0, "translation"
                        )
                        toast = if (clipboard.shouldShowToast()) ShowToast(2131952789) else null
                    } else {
                        toast = null
                    }
                } else {
                    toast = null
                }
                if (toast != null) {
                    effects.tryEmit(toast)
                }
            }
            FavoriteToggleClicked -> {
                val value = favoriteState.value
                val command: Any?
                if (value == null) {
                    command = null
                } else {
                    val item = value.item
                    // Ordinal 0 adds the item to the store and emits FavoriteSaved, 1 opens it,
                    // and 2 shows one of two toasts chosen by isFavorite; any other ordinal
                    // throws.
                    command = when (value.status.ordinal) {
                        0 -> {
                            (historyStore.store as LocalFavoritesStore).add(item)
                            FavoriteSaved(item)
                        }
                        1 -> OpenFavorite(item)
                        2 -> ShowToast(if (item.isFavorite()) 2131952221 else 2131952104)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Only the save branch launches extra follow-up work with the saved command.
                    if (command is FavoriteSaved) {
                        viewModelScope.launch(block = ViewModelJob(this, command, null, 26))
                    }
                }
                if (command != null) {
                    effects.tryEmit(command)
                }
            }
            is SuggestionClicked -> {
                val text = uiState.value.text()
                val kind = event.kind
                val submit = event.submit
                val suggestion = event.text
                // kind 0 sends no analytics; other kinds are mapped by CommonUtils.ordinal to
                // suggestion, correction or completion reports.
                if (kind != 0) {
                    val reporter = analytics.reporter
                    when (CommonUtils.ordinal(kind)) {
                        0 -> reporter.reportSuggestion(text, suggestion)
                        1 -> reporter.reportCorrection(text, suggestion)
                        2 -> reporter.reportCompletion(text, suggestion)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val value = repository.result.value
                val pair = eventBus.languagePair.value
                val resultPair = value.languagePair
                val matches = value.dictionary != null && value.sourceText == text && resultPair != null
                    && resultPair.source.code == pair.source.code && resultPair.targetCode() == pair.targetCode()
                // A non-submit suggestion equal to the current text is ignored, since applying it
                // would change nothing.
                val unchanged = !submit && suggestion == text
                if (!suggestion.isBlank() && matches && !unchanged) {
                    // Without submit, the suggestion only replaces the input, and onInputChanged
                    // starts translation because the text differs.
                    if (!submit) {
                        setInputText(suggestion)
                        return
                    }
                    // Submit cancels the favorite, replaces the input without a translation, then
                    // marks the result as requested and translates with source 2.
                    cancelCurrentTranslation()
                    resetInput(suggestion)
                    resultRequested = true
                    eventBus.update(ChangeOrigin(0))
                    requestTranslation(2)
                    restartTranslation()
                    refreshForText(suggestion)
                }
            }
            is LinkClicked -> {
                val url = event.url
                val uri = Uri.parse(url)
                // Only http or https links with a non-blank host are opened; other schemes and
                // host-less URIs are dropped silently.
                if (uri.scheme == "https" || uri.scheme == "http") {
                    val host = uri.host
                    if (host != null && !host.isBlank()) {
                        effects.tryEmit(OpenUrl(url))
                    }
                }
            }
            TextModeSelected -> {
                stopVoiceInput()
                uiState.update { it.copy(inputMode = InputMode.TEXT) }
            }
            VoiceStopRequested -> stopVoiceInput()
            VoiceInputRequested -> {
                analytics.usage.voice.track(2)
                // Even with a ready recognizer, startVoiceInput(true) only asks for the voice
                // dialog; it does not start the engine directly.
                if (engine.recognizer.availability.isReady) {
                    startVoiceInput(true)
                    return
                }
                pendingVoiceStart = true
            }
            SpeakSourceClicked -> {
                val pair = eventBus.languagePair.value
                val text = uiState.value.text()
                // Blank text is not spoken; otherwise speak always runs on channel 2 with the
                // source language.
                if (!text.isBlank()) {
                    if (player.isSpeaking(text, pair.source.code)) {
                        stopVoiceInput()
                    }
                    player.speak(2, text, pair.source.code)
                }
            }
            SpeakTranslationClicked -> {
                val pair = eventBus.languagePair.value
                val result = repository.result.value
                val translation = result.translation ?: ""
                val text = uiState.value.text()
                // The translation is spoken only if the stored result matches the current text and
                // pair, so a result from earlier input is not read aloud.
                if (!translation.isBlank() && result.matches(text, pair)) {
                    if (player.isSpeaking(translation, pair.targetCode())) {
                        stopVoiceInput()
                    }
                    player.speak(1, translation, pair.targetCode())
                }
            }
            is InputChanged -> {
                // Computed before onInputChanged, since uiState already holds the new text
                // afterwards; erasing all text by hand is reported with reason 3.
                val cleared = uiState.value.text().length > 0 && event.value.text.length == 0
                onInputChanged(event.value, 1)
                if (cleared) {
                    analytics.reporter.reportCleared(ClearReasons.label(3).lowercase())
                }
            }
            is TextPasted -> {
                val pair = currentState()
                analytics.reportTextEvent(TextEventType.PASTE, pair, event.length)
            }
            is InputLimitReached -> {
                val pair = currentState()
                analytics.reporter.reportLimitReached(event.length, pair.pairCode(), "translation")
            }
            is TextSelected -> {
                val pair = currentState()
                analytics.reporter.reportCopy(
                    pair.pairCode(), event.length, "TRANSLATION".lowercase(), "selection", 0, 0, "translation"
                )
            }
            ScrollToTopClicked -> {
                val reporter = analytics.reporter
                val params = CommonUtils.params(reporter, 0)
                params.put("ucid", reporter.identity.clientId())
                CommonUtils.putAndSend(params, "sid", TranslateApp.sessionId, "scroll_to_top_src_click", params)
            }
            ResultScrolled -> analytics.reporter.reportResultScroll()
            is KeyboardShown -> {
                if (!keyboardReported) {
                    keyboardReported = true
                    val height = event.height
                    val screenHeight = event.screenHeight
                    val context: Context = analytics.context
                    // Reading the secure setting can fail; runCatching turns that into a null id,
                    // and the version is then left unknown.
                    val imeId = runCatching {
                        Settings.Secure.getString(context.contentResolver, "default_input_method")
                    }.getOrNull()
                    val reporter = analytics.reporter
                    var version: String? = null
                    if (imeId != null) {
                        try {
                            val name = ComponentName.unflattenFromString(imeId)
                            // A malformed id makes unflattenFromString return null and the !!
                            // throw, which the catch below absorbs, leaving version null.
                            version = context.packageManager.getPackageInfo(name!!.packageName, 0).versionName
                        } catch (e: Exception) {
                            // Версия клавиатуры остаётся неизвестной.
                        }
                    }
                    // 1 is Configuration.ORIENTATION_PORTRAIT; any other value, undefined
                    // included, is reported as landscape.
                    val orientation = if (analytics.context.resources.configuration.orientation == 1) {
                        "portrait"
                    } else {
                        "landscape"
                    }
                    reporter.reportKeyboardShown(
                        height,
                        if (screenHeight > 0) (height.toFloat() / screenHeight).roundToInt() else 0,
                        imeId,
                        version,
                        orientation
                    )
                }
                val input = uiState.value.input
                val tracker = inputTracker
                // A session opens only when none is open, so a second KeyboardShown without a hide
                // keeps the existing samples.
                if (tracker.samples == null) {
                    val filler = SampleFiller(tracker, input, 0, 2)
                    val builder = SampleBuilder()
                    filler.invoke(builder)
                    tracker.samples = arrayListOf(
                        InputSample(
                            builder.time, builder.length, builder.start, builder.end,
                            builder.added, builder.removed, builder.source
                        )
                    )
                    tracker.lastText = input.text
                }
            }
            KeyboardHidden -> {
                keyboardReported = false
                flushInputStats()
            }
            ClearClicked -> clearInput(1)
            ClearSwiped -> clearInput(2)
            RetryClicked, ConnectionRestored -> restartTranslation()
            MenuClicked -> effects.tryEmit(OpenMenu)
            SourceLanguageClicked -> effects.tryEmit(OpenLanguagePicker(LanguageSide.FROM))
            TargetLanguageClicked -> effects.tryEmit(OpenLanguagePicker(LanguageSide.TO))
            // Playback stops and the translation becomes the new input; if there is no
            // translation, the current text is translated again as it stands.
            ReverseTranslationClicked -> {
                stopAllPlayback()
                val translation = repository.result.value.translation
                if (translation != null && translation.length != 0) {
                    resetInput(translation)
                }
                resultRequested = true
                eventBus.update(ChangeOrigin(0))
                requestTranslation(2)
                restartTranslation()
                if (translation != null && translation.length != 0) {
                    refreshForText(translation)
                }
                analytics.reporter.reportReverseTranslation()
            }
            ToolsClicked -> effects.tryEmit(OpenTools)
            CopyTranslationClicked -> {
                player.stop()
                val translation = repository.result.value.translation
                if (translation != null) {
                    // environment must be a ClipboardHelper, or this cast throws.
                    val clipboard = environment as ClipboardHelper
                    if (clipboard.copy(translation)) {
                        if (clipboard.shouldShowToast()) {
                            effects.tryEmit(ShowToast(2131952789))
                        }
                        val value = eventBus.languagePair.value
                        var source: String? = value.source.code
                        var target: String? = value.targetCode()
                        // Null codes become empty strings, so the report still carries a hyphen,
                        // as in "-ru".
                        if (source == null) {
                            source = ""
                        }
                        val indexOf = source.indexOf("-")
                        if (indexOf > 0) {
                            source = source.substring(0, indexOf)
                        }
                        if (target == null) {
                            target = ""
                        }
                        val indexOf1 = target.indexOf("-")
                        if (indexOf1 > 0) {
                            target = target.substring(0, indexOf1)
                        }
                        val length = translation.length
                        analytics.reporter.reportCopy(
                            StringBuilder(source).append('-').append(target).toString(), length,
                            "translation", "button", 0, 0, "translation"
                        )
                    }
                }
            }
            AddToHistoryClicked -> {
                val text = uiState.value.text()
                if (text.length != 0) {
                    val value = eventBus.languagePair.value
                    val pair = LanguagePair(value.source.code, value.targetCode())
                    // The entry is stored with trimmed text, an empty translation and 0.0, while
                    // the effect carries the untrimmed text.
                    session.addEntry(text.trim(), pair, "", 0.0)
                    effects.tryEmit(EntryAdded(text))
                }
            }
            OpenAsLinkClicked -> {
                val text = uiState.value.text().trim()
                val uri = Uri.parse(text)
                val url = if (!uri.scheme.equals("http", true) && !uri.scheme.equals("https", true)) {
                    "https://$text"
                } else {
                    uri.normalizeScheme().toString()
                }
                effects.tryEmit(OpenUrl(url))
            }
            TranslationNoticeClicked -> {
                player.stop()
                val translation = repository.result.value.translation
                val notifier = this.notifier
                if (translation != null) {
                    // notifier.events must be a FavoriteEventsImpl, or this cast throws; the same
                    // notice is then emitted with the translation attached.
                    val notice = Notice(1, 0, 0)
                    (notifier.events as FavoriteEventsImpl).show(notice)
                    notifier.notices.tryEmit(NoticeWithText(notice, translation))
                }
            }
            FeedbackClicked -> effects.tryEmit(OpenFeedback)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Installs a known translation without a network request, but only when the repository is not
     * idle: count, commit, stored record, LastRequest and the result flow are updated in that
     * order.
     */
    fun applyTranslation(pair: LanguagePair, text: String, translation: String) {
        translationJob?.cancel()
        cancelCurrentTranslation()
        // The input is replaced before requestTranslation at the end, which reads its text from
        // uiState.
        replaceInputText(text)
        val repository = this.repository
        if (!repository.isIdle()) {
            repository.requestCount += 1L
            repository.commit()
            val record = repository.store.current
            Prefs.getInstance().putString("last_input_text", text)
            record.translation = translation
            record.extra = null
            record.edited = false
            repository.store.save(record)
            LastRequest.text = text
            LastRequest.languagePair = pair
            repository.mutableResult.value = TranslationResult(text, pair, translation)
        }
        // Stored so a later saveFavorite builds its entry from this pair and text.
        val snapshot = TranslationSnapshot(pair, text, translation)
        lastTranslation = snapshot
        viewModelScope.launch(block = ViewModelJob(this, snapshot, null, 27))
        resultRequested = true
        eventBus.select(pair, ChangeOrigin(0))
        requestTranslation(2)
        refreshForText(text)
    }

    /**
     * Cursor goes to the end of the new text, and source 2 marks it as a programmatic change.
     */
    fun setInputText(s: String) {
        val length = s.length
        onInputChanged(TextFieldValue(s, TextRange(length, length)), 2)
    }

    /**
     * Any edit stops recognition, and the tracker records every value, including cursor-only
     * moves.
     */
    fun onInputChanged(value: TextFieldValue, source: Int) {
        stopVoiceInput()
        val state = uiState
        val previous = state.value.input
        state.update { it.copy(input = value) }
        inputTracker.record(value)
        // Сдвиг курсора без изменения текста не требует нового перевода.
        if (value.text == previous.text) {
            return
        }
        // force true means that deleting all text resets the session as well as clearing the
        // result.
        translateCurrentInput(source, true)
    }

    fun updateButtonState() {
        val pair = eventBus.languagePair.value
        val result = repository.result.value
        val text = uiState.value.text()
        val voiceAvailable = engine.isSupported(pair.source.code)
        val player = inputBridge
        val sourcePlaying = player.isSpeaking(text, pair.source.code)
        // The translation counts as playing only when the stored result belongs to the current
        // text and pair.
        val translationPlaying = if (result.matches(text, pair)) {
            player.isSpeaking(result.translation ?: "", pair.targetCode())
        } else {
            false
        }
        mainUiState.value = ButtonState(voiceAvailable, sourcePlaying, translationPlaying)
    }

    /**
     * Stops recognition and playback and puts the cursor at the end; no translation is requested
     * here.
     */
    fun replaceInputText(s: String) {
        stopAllPlayback()
        uiState.update {
            val length = s.length
            it.copy(input = TextFieldValue(s, TextRange(length, length)))
        }
        inputTracker.record(uiState.value.input)
    }

    fun refreshForText(s: String) {
        viewModelScope.launch(block = ViewModelJob(this, s, null, 28))
    }

    /**
     * Acts as a toggle: while recognition is active it only stops it.
     */
    fun startVoiceInput(flag: Boolean) {
        val engine = this.engine
        if (engine.state.value != RecognitionIdle) {
            stopVoiceInput()
            return
        }
        val language = eventBus.languagePair.value.source.code
        val supported = engine.isSupported(language)
        val effects = effectsState
        // Unsupported source languages get a toast; flag true asks for the dialog and returns
        // before any state changes.
        if (!supported) {
            effects.tryEmit(ShowToast(2131952225))
            return
        }
        if (flag) {
            effects.tryEmit(ShowVoiceDialog)
            return
        }
        inputBridge.stop()
        // The cursor moves to the end so recognized speech is appended after the existing text.
        uiState.update {
            val length = it.text().length
            it.copy(input = it.input.copy(selection = TextRange(length, length)), inputMode = InputMode.VOICE)
        }
        engine.start(language)
    }

    fun stopVoiceInput() {
        engine.stop()
    }

    fun stopAllPlayback() {
        engine.stop()
        inputBridge.stop()
    }

    /**
     * Playback stops and channel 2 is preloaded again, the result is marked as not requested, and
     * the favorite candidate is dropped before the text is examined.
     */
    fun translateCurrentInput(source: Int, force: Boolean) {
        val player = inputBridge
        player.stop()
        player.preload(2)
        resultRequested = false
        cancelCurrentTranslation()
        val text = uiState.value.text()
        if (text.length == 0) {
            resetSession(force)
        } else {
            requestTranslation(source)
        }
        // Runs for empty text too, so hints are refreshed for "".
        refreshForText(text)
    }

    companion object {
        /** Named only by SuspendActionLambda kind 20, which nothing builds: translate the input from the source. No body in the tree. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun translateInput(viewModel: TranslatorViewModel, source: Int): Unit =
            throw UnsupportedOperationException("TranslatorViewModel.translateInput (SuspendActionLambda kind 20) is not in the tree")

        /**
         * ServiceReady gives false; ServiceLimited or ServiceBlocked give true only while not
         * acknowledged; any other state type throws NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun isTranslatable(state: ServiceState): Boolean {
            if (state != ServiceReady) {
                if (state is ServiceLimited) {
                    if (state.acknowledged) {
                        return false
                    }
                } else {
                    if (state !is ServiceBlocked) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (state.acknowledged) {
                        return false
                    }
                }
                return true
            }
            return false
        }
    }
}
