/*
 * Binds the translation screen's input field and the buttons around it. It routes their clicks,
 * touches, focus changes and editor actions to the TranslationFragment held in presenter or
 * inputPresenter, and keeps button, suggestion and container visibility in step with whether the
 * field has text. The constructor takes the views from InputPanelViews and registers this object
 * as their listener. It also starts collecting the offline-mode and connectivity flows under the
 * given lifecycle, and in the extended layout sets icons, tints and phone or tablet margins.
 * Clicks and the Enter action do nothing until the caller assigns the presenter fields.
 */
package unnamed

import ru.yandex.common.utils.CommonUtils
import unnamed.inputmenu.ResultEvent
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.util.Locale

import ru.yandex.mt.ui.MtUiControlView
import ru.yandex.mt.ui.history_suggest.suggest.MtUiSuggestView
import ru.yandex.translate.ui.widgets.MonitoringEditText
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView
import ru.yandex.translate.R
import ru.yandex.translate.core.models.TextDeleteEnum
import ru.yandex.translate.storage.AppPreferences
import ru.yandex.translate.ui.widgets.YaVoiceInputView
import androidx.lifecycle.LifecycleOwner

/**
 * Controls the input field and the buttons around it.
 */
class TranslationInputController(
    @JvmField val context: Context,
    views: InputPanelViews,
    val fontProvider: FontSet,
    val settingsStore: AppPreferences,
    editProvider: EditProvider,
    val inputController: InputController,
    @JvmField val keyboardHelper: KeyboardHelper,
    @JvmField val binding: ActivityBinding,
    @JvmField val clearState: ClearState,
    @JvmField val micState: MicButtonState,
    lifecycleOwner: LifecycleOwner,
    val usageTracker: StoriesEntryVisibility,
    @JvmField val appConfig: AppConfigHolder,
    @JvmField val languageProvider: BottomSheetController,
    offlineController: OfflineStateController,
    networkMonitor: NetworkMonitor,
    val isExtendedLayout: Boolean
) : View.OnClickListener,
    TextView.OnEditorActionListener,
    SuggestListener,
    ru.yandex.translate.ui.widgets.ClipboardListener,
    View.OnTouchListener,
    View.OnFocusChangeListener {

    /**
     * When true, suggestions stay hidden, the input container stays visible even with empty text,
     * and focus changes no longer toggle the cursor.
     */
    @JvmField var isInputLocked = false
    var isSuggestShown = false
    /**
     * Only onEditorAction reads inputPresenter; onClick and refreshVisibility go through
     * presenter, and both skip their work while it is null.
     */
    @JvmField var inputPresenter: TranslationFragment? = null
    @JvmField var targetPresenter: TranslationFragment? = null
    @JvmField var sourcePresenter: TranslationFragment? = null
    @JvmField var presenter: TranslationFragment? = null
    /**
     * The nullable views may be absent from the given layout, so each use of them goes through a
     * null check or ViewUtils.setVisible.
     */
    val container: ViewGroup?
    val micButton: MtUiControlView
    @JvmField val ttsButton: MtUiControlView
    val cameraButton: MtUiControlView
    val keyboardButton: MtUiControlView
    @JvmField val voiceInput: YaVoiceInputView
    val suggestView: MtUiSuggestView?
    @JvmField val secondVoiceButton: YaVoiceInputView?
    val swapButton: MtUiControlView?
    @JvmField val clearContainer: View?
    val activeTint: Lazy<Any?>
    val inactiveTint: Lazy<Any?>
    val textWatcher: InputTextWatcher
    var gestureDetector: GestureDetector
    @JvmField val ttsSpeaker: YaTtsSpeakerView
    @JvmField val inputEdit: MonitoringEditText
    // inputEdit under the name the translation screen's lines use.
    val G: MonitoringEditText get() = inputEdit
    /**
     * Holds the language passed with the last replaceText call; setInputText resets it to
     * "unknown" for empty text and also passes "unknown" for non-empty text.
     */
    @JvmField var sourceLanguage: String?
    val defaultMarginValue: Lazy<Any?>

    init {
        container = views.container
        micButton = views.micButton
        ttsButton = views.ttsButton
        cameraButton = views.cameraButton
        keyboardButton = views.keyboardButton
        voiceInput = views.voiceInput
        suggestView = views.suggestView
        secondVoiceButton = views.secondVoiceButton
        swapButton = views.swapButton
        val leftPanel: FrameLayout? = views.leftPanel
        val rightPanel: FrameLayout? = views.rightPanel
        clearContainer = views.clearContainer
        val spaceStart: Space? = views.spaceStart
        val spaceEnd: Space? = views.spaceEnd
        val spaceTop: Space? = views.spaceTop
        // A lazy dimension is looked up only when a layout branch below reads it, so the branch
        // not taken loads none of its values.
        activeTint = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 9))
        inactiveTint = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 0))
        val gestureListener = GestureListener(this)
        textWatcher = InputTextWatcher(this)
        gestureDetector = GestureDetector(context, gestureListener)
        ttsSpeaker = views.ttsSpeaker
        inputEdit = editProvider.getEdit()
        sourceLanguage = "unknown"
        val spaceMargin = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 1))
        val smallButtonMargin = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 2))
        val containerPadding = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 3))
        val buttonTopMargin = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 4))
        val leftPanelBottomMargin = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 5))
        val rightPanelTopMargin = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 6))
        val tabletContainerStartMargin = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 7))
        val tabletContainerEndMargin = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 8))
        defaultMarginValue = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 10))
        val leftPanelTopMargin = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 11))
        val buttonEndMargin = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 12))
        val smallButtonSize = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 13))
        val buttonSize = lazy(LazyThreadSafetyMode.NONE, ResourceDimenSupplier(this, 14))

        // Posted to the edit's message queue, so it runs after this constructor has finished and
        // the listeners below are registered.
        inputEdit.post(InputRunnable(this, 20))
        inputEdit.setOnEditorActionListener(this)
        inputEdit.setClipboardListener(this)
        inputEdit.setOnFocusChangeListener(this)
        inputEdit.addTextChangedListener(textWatcher)
        ttsSpeaker.setOnClickListener(this)
        micButton.setOnClickListener(this)
        ttsButton.setOnClickListener(this)
        // The second voice button and the swap button get their own ClickRouter instances instead
        // of this, so their clicks never reach the when in onClick.
        secondVoiceButton?.setOnClickListener(ClickRouter(this, 1))
        swapButton?.setOnClickListener(ClickRouter(this, 0))
        keyboardButton.setOnClickListener(this)
        cameraButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        suggestView?.setAdapter(SuggestAdapter())
        suggestView?.setListener(this)

        // Both flows use a PresenterObserver that differs only in its last argument: 0 for offline
        // mode and 1 for connectivity.
        LifecycleCollect.collect(offlineController.offlineModeState,
            lifecycleOwner.lifecycle, PresenterObserver(this, null, 0))
        LifecycleCollect.collect(networkMonitor.connectedFlow,
            lifecycleOwner.lifecycle, PresenterObserver(this, null, 1))

        // Only the extended layout restyles the buttons; otherwise icons, tints and margins stay
        // as the layout defines them.
        if (isExtendedLayout) {
            micButton.setIcon(R.drawable.icon_translate_mic)
            ttsButton.setIcon(R.drawable.icon_play)
            swapButton?.setIcon(R.drawable.icon_mic)
            secondVoiceButton?.setIcon(R.drawable.mic_icon_small)
            keyboardButton.setIcon(R.drawable.icon_mic)
            voiceInput.setIcon(R.drawable.mic_icon_small)
            // The mic button gets the inactive tint once here; updateIconTint never touches it, so
            // it keeps that tint while the other buttons switch.
            micButton.setIconTint(ColorStateList.valueOf((inactiveTint.value as Number).toInt()))
            updateIconTint(true)

            // Phone branch: the container takes containerPadding as start margin and bottom
            // padding and buttonEndMargin at the end, while the edit loses its bottom margin.
            if (!ViewUtils.isTablet(context)) {
                inputEdit.setMargins(bottom = 0)
                if (container != null) {
                    val startMargin = (containerPadding.value as Number).toInt()
                    val endMargin = (buttonEndMargin.value as Number).toInt()
                    container.setMargins(start = startMargin, top = 0, end = endMargin)
                }
                if (container != null) {
                    val bottomPadding = (containerPadding.value as Number).toInt()
                    container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, bottomPadding)
                }
                ttsButton.setMargins(
                    top = (buttonTopMargin.value as Number).toInt(),
                    end = (buttonEndMargin.value as Number).toInt()
                )
                micButton.setMargins(
                    top = (buttonTopMargin.value as Number).toInt(),
                    end = (buttonEndMargin.value as Number).toInt()
                )
            } else {
                // Tablet branch: the speaker, keyboard, mic and voice input views get buttonSize
                // with defaultMargin, while the tts, swap and second voice buttons get the smaller
                // size and margin.
                ttsSpeaker.layoutSpeakerView((buttonSize.value as Number).toInt(), defaultMargin)
                keyboardButton.setSquareSize((buttonSize.value as Number).toInt(), defaultMargin)
                micButton.setSquareSize((buttonSize.value as Number).toInt(), defaultMargin)
                voiceInput.layoutVoiceInputView((buttonSize.value as Number).toInt(), defaultMargin)
                ttsButton.setSquareSize(
                    (smallButtonSize.value as Number).toInt(),
                    (smallButtonMargin.value as Number).toInt()
                )
                swapButton?.setSquareSize(
                    (smallButtonSize.value as Number).toInt(),
                    (smallButtonMargin.value as Number).toInt()
                )
                secondVoiceButton?.layoutVoiceInputView(
                    (smallButtonSize.value as Number).toInt(),
                    (smallButtonMargin.value as Number).toInt()
                )
                container?.setMargins(
                    start = (tabletContainerStartMargin.value as Number).toInt(),
                    top = 0,
                    end = (tabletContainerEndMargin.value as Number).toInt()
                )
                if (container != null) {
                    val bottomPadding = (smallButtonMargin.value as Number).toInt()
                    container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, bottomPadding)
                }
                // The mic button keeps its start and bottom margins, takes new top and end
                // margins, and startToStart = -1 (ConstraintLayout's UNSET) drops its start
                // constraint.
                val params = micButton.layoutParams as ConstraintLayout.LayoutParams
                val topMargin = (buttonTopMargin.value as Number).toInt()
                val endMargin = defaultMargin
                val marginStart = params.marginStart
                val bottomMargin = params.bottomMargin
                params.marginStart = marginStart
                params.topMargin = topMargin
                params.marginEnd = endMargin
                params.bottomMargin = bottomMargin
                params.startToStart = -1
                micButton.layoutParams = params
                // Each spacer gets the same spaceMargin, on its start, end and bottom side
                // respectively.
                spaceStart?.setMargins(start = (spaceMargin.value as Number).toInt())
                spaceEnd?.setMargins(end = (spaceMargin.value as Number).toInt())
                spaceTop?.setMargins(bottom = (spaceMargin.value as Number).toInt())
                leftPanel?.setMargins(
                    top = (leftPanelTopMargin.value as Number).toInt(),
                    bottom = (leftPanelBottomMargin.value as Number).toInt()
                )
                rightPanel?.setMargins(top = (rightPanelTopMargin.value as Number).toInt())
            }
        }

        gestureDetector = GestureDetector(context, gestureListener)
        // Touches on the edit pass through onTouch to the gesture detector, rebuilt just above
        // with the same GestureListener.
        inputEdit.setOnTouchListener(this)
        // Run once at construction so visibility matches whatever text the edit already holds.
        refreshVisibility()

        // Registered last, after every view listener and layout change above is in place.
        lifecycleOwner.lifecycle.addObserver(ControllerLifecycleObserver(this, 12))
    }

    /**
     * Each read goes through the lazy value, so the dimension is resolved once and reused by later
     * reads.
     */
    val defaultMargin: Int
        get() = (defaultMarginValue.value as Number).toInt()

    /**
     * Returns without change when text is null or the range lies outside 0..length or has start >
     * end. Example: on field "hello", replaceText("HE", 0, 2, "en") moves the cursor to 2, then
     * the field becomes "HEllo" with sourceLanguage "en".
     */
    fun replaceText(text: String?, start: Int, end: Int, language: String?) {
        if (text == null || start < 0 || start > end || end > inputEdit.length()) return
        // Set before the replacement so it already holds the new language when the text watchers
        // run on the change.
        sourceLanguage = language
        // A failure while moving the cursor is caught, so the replacement below still happens.
        try {
            inputEdit.run {
                if (length() != 0 && end <= length()) setSelection(end)
            }
        } catch (e: Exception) {
            e.message
        }
        // With start 0 and end equal to the length, the whole content is swapped in one Editable
        // change that the watchers see once.
        inputEdit.text?.replace(start, end, text)
    }

    /**
     * The typeface is chosen before the text changes, so watchers see the new text in its final
     * font.
     */
    // setInputText under the name the translation screen's lines use.
    fun c(text: String?) = setInputText(text)

    fun setInputText(text: String?) {
        // The font key comes from the source of FactoryHolder's current value, not from the text
        // itself.
        updateTypeface(text, FactoryHolder.require().getCurrent().source)
        // Empty or null text clears the field only when it holds something, so an already empty
        // field fires no text-change callbacks.
        if (TextUtils.isEmpty(text)) {
            sourceLanguage = "unknown"
            if (inputEdit.length() > 0) inputEdit.setText(null)
        } else {
            replaceText(text, 0, inputEdit.length(), "unknown")
        }
        refreshVisibility()
    }

    /**
     * Falls back to the default typeface in normal style when either the text or the code is null
     * or blank; text "  " gets the default even with a non-blank code.
     */
    fun updateTypeface(text: String?, fontSetHolder: LanguageCode?) {
        val fontKey = fontSetHolder?.code
        if (text == null || text.isBlank() || fontKey == null || fontKey.isBlank()) {
            inputEdit.setTypeface(null, Typeface.NORMAL)
        } else {
            inputEdit.typeface = fontProvider.typefaceFor(fontKey)
        }
    }

    fun updateLoadingState(isLoading: Boolean) {
        // Loading maps to state 1 and anything else to 3, for both the keyboard and swap buttons.
        val state = if (isLoading) 1 else 3
        keyboardButton.setState(state)
        swapButton?.setState(state)
        // Camera availability is set on every call, so the camera button then shows exactly when
        // clearState is expanded, the same rule refreshVisibility applies.
        clearState.cameraAvailable = true
        clearState.cameraButton?.visibility = if (clearState.expanded) View.VISIBLE else View.GONE
    }

    /**
     * A locked input always hides the suggestions; only a request to hide them scrolls back to the
     * first item, so a list hidden by the lock keeps its position.
     */
    fun setSuggestVisible(visible: Boolean) {
        val show = !isInputLocked && visible
        ViewUtils.setVisible(suggestView, show)
        if (suggestView != null && !visible) {
            suggestView.scrollToPosition(0)
        }
    }

    /**
     * Most controls follow whether the field is empty: mic state hidden, clear state expanded,
     * clear and zoom-in buttons shown when empty, and the mic button shown when not.
     */
    fun refreshVisibility() {
        val input = inputEdit.getInputText()
        val isEmpty = TextUtils.isEmpty(input)

        micState.hidden = isEmpty
        // The analyze button also needs no analysis running and cameraGuard returning true.
        micState.analyzeButton.visibility =
            if (!isEmpty && !micState.analyzing && micState.cameraGuard.invoke() as Boolean) View.VISIBLE else View.GONE

        clearState.expanded = isEmpty
        clearState.clearButton?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        clearState.zoomInButton.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // The zoom-out button also needs restricted to be false and extraCheck to return true.
        clearState.zoomOutButton.visibility =
            if (isEmpty && !clearState.restricted && clearState.extraCheck.invoke() as Boolean) View.VISIBLE else View.GONE
        clearState.cameraButton?.run {
            visibility = if (clearState.expanded && clearState.cameraAvailable) View.VISIBLE else View.GONE
        }

        presenter?.let { it.presenter.updatePasteButton(it.requireContext()) }

        ViewUtils.setVisible(micButton, !isEmpty)

        val noInput = input.isNullOrEmpty()
        val isLandscape = CommonUtils.isLandscape(context)
        // The container shows when input is locked, holds text, or the device is in landscape;
        // unlocked, empty and portrait gives false, which hides it and the keyboard.
        val showContainer = !(!isInputLocked && noInput && !isLandscape)

        // Only a real change of container visibility hides the keyboard and asks the presenter to
        // recompute the input height, so repeated calls with the same state skip both.
        if (ViewUtils.isVisible(container) != showContainer) {
            ViewUtils.setVisible(container, showContainer)
            if (!showContainer) {
                KeyboardHelper.hide(keyboardHelper)
            }
            presenter?.updateInputHeight()
        }

        // Suggestions stay visible only while the adapter has items; a missing adapter counts as
        // empty.
        if (suggestView != null) {
            val adapter = suggestView.adapter
            setSuggestVisible(!(adapter == null || adapter.itemCount == 0))
        }
    }

    /**
     * Does nothing outside the extended layout; the mic button is left out and keeps the tint set
     * in the constructor.
     */
    fun updateIconTint(isActive: Boolean) {
        if (!isExtendedLayout) return
        val tint = if (isActive) ColorStateList.valueOf((activeTint.value as Number).toInt())
                   else ColorStateList.valueOf((inactiveTint.value as Number).toInt())
        ttsButton.setIconTint(tint)
        cameraButton.setIconTint(tint)
        keyboardButton.setIconTint(tint)
        voiceInput.setIconTint(tint)
        secondVoiceButton?.setIconTint(tint)
        swapButton?.setIconTint(tint)
        ttsSpeaker.setIconTint(tint)
    }

    /**
     * isSuggestShown is reset each time a list arrives; a non-null list is merged with spacing
     * items per suggestView.itemSpacing, while null stays null.
     */
    fun showSuggestions(list: List<*>?) {
        if (suggestView == null) return
        isSuggestShown = false
        suggestView.scrollToPosition(0)

        val merged = if (list != null) {
            ListUtils.mergeWithSpacing(suggestView.itemSpacing, list)
        } else null

        val adapter = suggestView.adapter
        if (adapter != null) {
            val group = SuggestGroup(null, merged)
            val items = adapter.items
            (items.get(0, null) as SuggestEntry?)?.release()
            items.set(0, group)
            adapter.notifyDataSetChanged()
        }

        // Visibility follows the incoming list, not the merged one, so a null or empty list hides
        // the suggestions.
        setSuggestVisible(!ListUtils.isNullOrEmpty(list))
    }

    fun setSuggestionsEnabled(enabled: Boolean) {
        // The keyboard's own suggestions follow the setting: enabling clears the no-suggestions
        // flag of the input type and disabling sets it; the other flags are kept.
        val flag = android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        inputEdit.inputType = if (enabled) inputEdit.inputType and flag.inv() else inputEdit.inputType or flag
    }

    override fun onClick(v: View) {
        // Every click is dropped until presenter is assigned.
        if (presenter == null) return
        when (v.id) {
            R.id.keyboard_button -> {
                presenter?.let {
                    val logic = it.presenter
                    // The keyboard button sets input mode 1 and dispatches 2 through the auxiliary
                    // callback before starting voice input.
                    logic.inputMode = 1
                    logic.auxController.callback.dispatch(2)
                    logic.startVoiceInput(true)
                }
            }
            R.id.speaker_view -> {
                presenter?.let {
                    val lastTtsState = ttsSpeaker.lastTtsState
                    // The speaker replays the current input text using the speaker view's last TTS
                    // state.
                    it.presenter.speak(it.getInputText(), lastTtsState, 2, 0, 0)
                }
            }
            R.id.clear_button -> {
                // The first clear also hides usageTracker's entry; later clears skip that because
                // isHidden is already true.
                if (!usageTracker.isHidden) {
                    usageTracker.isHidden = true
                    usageTracker.updateVisibility()
                }
                presenter?.let {
                    it.presenter.clearInput(true)
                    // The deletion is reported as the enum name lowercased with Locale.US, giving
                    // "x" on any device locale.
                    Metrica.analytics.reportTextDelete(TextDeleteEnum.X.name.lowercase(Locale.US))
                }
            }
            R.id.paste_button -> {
                // Paste is ignored while the tts button is active.
                if (presenter != null && !ttsButton.isActive()) {
                    presenter?.let { it.presenter.pasteText(it.requireContext()) }
                }
            }
            R.id.camera_button -> {
                presenter?.let {
                    val logic = it.presenter
                    // updateCameraState() runs first and its result is passed to openCamera
                    // together with the TRANSLATION source.
                    logic.openCamera(true, logic.updateCameraState(), CameraOpenSource.TRANSLATION)
                }
            }
            R.id.show_menu -> {
                presenter?.let {
                    // Sends ResultEvent.Default to the screen's event listener, if one is set.
                    it.presenter.screen.eventListener?.onEvent(ResultEvent.Default)
                }
            }
        }
    }

    /**
     * Handles only an Enter key: actionId IME_NULL with a key-down event, enter-to-translate on
     * and inputPresenter set. It hides the soft keyboard, then calls finishInput(true), and
     * returns true so the edit does not handle that Enter itself; the key-up returns false.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (inputPresenter != null && actionId == EditorInfo.IME_NULL &&
            event != null && event.action == KeyEvent.ACTION_DOWN &&
            settingsStore.isEnterToTranslate()
        ) {
            inputPresenter?.let {
                val logic = it.presenter
                (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(v.windowToken, 0)
                logic.finishInput(true)
            }
            true
        } else false
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only the edit's own focus changes count, and while input is locked the cursor visibility
        // is left as it is.
        if (v.id == R.id.edit && !isInputLocked) {
            inputEdit.isCursorVisible = hasFocus
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The detector's result is returned as the consumed flag, so a recognized gesture stops
        // the edit's own handling of that event.
        return gestureDetector.onTouchEvent(event)
    }
}
