/*
 * Connects a translation input field and the controls around it to listeners supplied by the
 * caller. The controls are clear, paste, dialog, mic, camera, speaker and suggestions. Each edit
 * passes through a TextWatcher that picks the typeface again, refreshes the controls through
 * updateControls and reports the change, with its source, to the TextChangeListener. Clicks,
 * editor actions and taps become ControlListener or EnterListener calls. Suggestion lists are put
 * into section 0 of the suggest view's adapter, and the inputLocked flag, shared by updateControls
 * and updateSuggestVisibility, can keep that view hidden. The constructor registers every listener
 * and queues a first control action, and the lifecycle's destroy event detaches the field's
 * listeners and drops the caller's.
 */
package ru.yandex.translate.ui.controllers

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import collectionutil.CollectionUtils
import controls.ButtonsController
import controls.StateController
import device.DeviceUtils
import edit.EditTextProvider
import input.InputHelper
import input.SuggestController
import input.ViewsHolder
import langmodel.LangInfo
import langstore.LangStore
import langutil.LangManager
import ru.yandex.mt.ui.history_suggest.suggest.MtUiSuggestView
import ru.yandex.translate.R
import ru.yandex.translate.core.TranslateApp
import ru.yandex.translate.storage.AppPreferences
import ru.yandex.translate.ui.controllers.voice.VoiceController
import ru.yandex.translate.ui.widgets.MonitoringEditText
import suggest.SuggestAdapter
import suggestmodel.SuggestItem
import textutil.StringChecks
import ttsmodel.TtsControlState
import ttsmodel.TtsSoundState
import uikit.FontProvider
import uikit.SectionAdapter
import viewutil.ViewUtils
import voicemodel.VoiceControlState

/**
 * The class implements EditTextController and several view callbacks, so one object acts as the
 * listener for each control it wires up in init.
 */
class YaEditTextSwipeControllerImpl(
    private val context: Context,
    views: ViewsHolder,
    private val fontProvider: FontProvider,
    inputProvider: EditTextProvider,
    private val inputHelper: InputHelper,
    private val suggestController: SuggestController,
    private val voiceController: VoiceController,
    private val buttonsController: ButtonsController,
    private val stateController: StateController,
    lifecycleOwner: LifecycleOwner,
    private val clearController: ClearController
) : EditTextController, View.OnClickListener, TextView.OnEditorActionListener, MonitoringEditText.Listener,
    View.OnTouchListener, View.OnFocusChangeListener, MtUiSuggestView.SuggestListener {

    /**
     * These views are taken from the holder once; the ones used with safe calls may be null.
     */
    private val clearContainer = views.clearContainer()
    private val clearIcon = views.clearIcon()
    private val pasteControl = views.pasteControl()
    private val dialogControl = views.dialogControl()
    private val micControl = views.micControl()
    private val cameraControl = views.cameraControl()
    private val suggestView = views.suggestView()
    private val voiceInputView = views.voiceInputView()
    private val fullscreenControl = views.fullscreenControl()
    /**
     * A single tap-up goes to the ControlListener; with no listener set, the tap is reported as
     * unhandled (false).
     */
    private val tapListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return controlListener?.onTapUp() ?: false
        }
    }
    /**
     * The detector is built here and again in init with the same arguments; onTouch feeds it every
     * touch on the input field.
     */
    private var gestureDetector: GestureDetector = GestureDetector(context, tapListener)
    private val speakerView = views.speakerView()
    private val inputField = inputProvider.inputField()
    /**
     * Tells where the next text change comes from. replaceText sets it, and the text watcher
     * reports it with one change, then resets it to "unknown".
     */
    private var inputSource = "unknown"
    private var enterListener: EditTextController.EnterListener? = null
    private var textListener: EditTextController.TextListener? = null
    private var textChangeListener: EditTextController.TextChangeListener? = null
    private var controlListener: EditTextController.ControlListener? = null
    /**
     * While this is true, the suggest view stays hidden and focus changes leave the cursor
     * visibility as it is.
     */
    private var inputLocked = false
    /**
     * Set when a suggestion tap is forwarded and cleared when new suggestions arrive, so repeated
     * taps before the next updateSuggestions call fire onSuggest only once.
     */
    private var suggestPending = false

    /**
     * Keeps the text from before and after each edit. afterTextChanged compares the two, so an
     * edit that leaves the content equal (for example replacing "ab" with "ab") updates the
     * typeface but causes no control refresh and no listener call.
     */
    private val textWatcher = object : TextWatcher {
        private var currentText: String? = null
        private var previousText: String? = null
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            currentText = s.toString()
        }

        override fun afterTextChanged(s: Editable) {
            updateTypeface(currentText, LangStore.get().lang)
            // The takeIf chain also ends early when no TextChangeListener is set, so
            // updateControls is skipped in that case as well.
            textChangeListener?.takeIf { !TextUtils.equals(previousText, currentText) }?.let {
                updateControls()
                // the input source applies to a single text change only
                textChangeListener?.onTextChanged(currentText ?: "", previousText ?: "", inputSource.also { inputSource = "unknown" })
            }
        }
    }

    /**
     * Clears the suggestion section, then passes doNotExpand straight on as the requested
     * visibility.
     */
    override fun hideSuggests(doNotExpand: Boolean) {
        updateSuggestions(null)
        updateSuggestVisibility(doNotExpand)
    }

    /**
     * Converts the items with the view's itemConverter and swaps them into section 0 of the
     * adapter, releasing the old section first. The view is shown only for a non-empty list. Null
     * items give a section with null data, and nothing happens when the suggest view is absent.
     */
    override fun updateSuggestions(items: List<SuggestItem>?) {
        suggestView?.run {
            suggestPending = false
            p2(0)
            val data = items?.let { CollectionUtils.map(itemConverter, it) }
            suggestAdapter?.run {
                val section = SectionAdapter.ListSection(null, data)
                val oldSection = sections.get(0, null) as SectionAdapter.Section?
                oldSection?.release()
                sections.put(0, section)
                refreshItems()
            }
            updateSuggestVisibility(!CollectionUtils.isEmpty(items))
        }
    }

    /**
     * Changes only the NO_SUGGESTIONS bit and keeps the other input-type bits: OR sets it, and AND
     * with its complement clears it.
     */
    override fun setNoSuggestions(doNotSuggest: Boolean) {
        var inputType = inputField.inputType
        inputType = if (doNotSuggest) {
            inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        } else {
            inputType and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS.inv()
        }
        inputField.inputType = inputType
    }

    /**
     * Moves the cursor only when the field has text and position is no larger than its length, so
     * an empty field or a position past the end is ignored. Any exception from setSelection, such
     * as one for a negative position, is caught and dropped.
     */
    override fun setCursorPosition(position: Int) {
        try {
            val count = inputField.length()
            if (count != 0 && position <= count) {
                inputField.setSelection(position)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun setMicActive(active: Boolean) {
        micControl.setState(if (active) 1 else 3)
    }

    override fun setSpeakerState(status: TtsControlState) {
        speakerView.setControlState(status)
    }

    override fun setSoundState(state: TtsSoundState) {
        speakerView.setSoundState(state)
    }

    override fun setIdle() {
        setBusy(false)
    }

    /**
     * Maps the busy flag onto the states of the camera control and the optional fullscreen
     * control, and enables the button and state controllers.
     */
    fun setBusy(busy: Boolean) {
        val state = if (busy) 1 else 3
        cameraControl.setState(state)
        fullscreenControl?.setState(state)
        buttonsController.setEnabled(true)
        stateController.setEnabled(true)
    }

    override fun isClearVisible() = ViewUtils.isVisible(clearContainer)

    override fun setTextListener(listener: EditTextController.TextListener?) {
        textListener = listener
    }

    /**
     * Rejects null text and any range outside 0..length or with from after to; for example,
     * from=3, to=2 does nothing. The source is stored before the edit so the text watcher reports
     * it with this change. The cursor is put at the end of the range before the replacement.
     */
    override fun replaceText(text: String?, from: Int, to: Int, source: String?) {
        if (text == null || from < 0 || from > to || to > inputField.length()) return
        inputSource = source ?: "unknown"
        setCursorPosition(to)
        inputField.text?.replace(from, to, text)
    }

    override fun clearText() {
        setText(null)
    }

    /**
     * Empty or null text clears the field only when it has content; any other text replaces the
     * whole range with source "unknown". updateControls runs afterwards in both cases, so the
     * controls refresh even when the watcher skips its own refresh.
     */
    override fun setText(text: String?) {
        updateTypeface(text, LangStore.get().lang)
        if (TextUtils.isEmpty(text)) {
            inputSource = "unknown"
            inputField.length().takeIf { it > 0 }?.let { inputField.setText(null) }
        } else {
            replaceText(text, 0, inputField.length(), "unknown")
        }
        updateControls()
    }

    /**
     * Detaches the watcher while setText runs, so no TextChangeListener call is made. The typeface
     * and controls are still updated by setText itself.
     */
    override fun setTextSilently(text: String?) {
        inputField.removeTextChangedListener(textWatcher)
        setText(text)
        inputField.addTextChangedListener(textWatcher)
    }

    /**
     * Uses the provider's custom typeface only when the language needs one and the text is not
     * blank. Otherwise it goes back to the default normal typeface, so clearing the text always
     * drops the custom font.
     */
    fun updateTypeface(text: String?, info: LangInfo) {
        if (LangManager.needsCustomFont(info.code)
            && !StringChecks.isBlank(text)
        ) {
            inputField.setTypeface(fontProvider.typeface)
        } else {
            inputField.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun getText() = inputField.inputText

    override fun getView(): MonitoringEditText = inputField

    /**
     * Moves the cursor to the end before appending, so the new text goes after the existing
     * content; null is ignored.
     */
    override fun appendText(text: String?) {
        if (text != null) {
            inputField.setSelection(inputField.length())
            inputField.append(text)
        }
    }

    /**
     * Scrolls to the top of the last line; for example, 5 lines of height 40 give y = 160.
     */
    override fun scrollToLastLine() {
        val y = inputField.lineHeight * (inputField.lineCount - 1)
        inputField.scrollTo(0, y)
    }

    /**
     * suggestPending lets only the first tap on each suggestion list through, and the item's text
     * is passed along with the item.
     */
    override fun onSuggest(item: SuggestItem) {
        if (suggestPending) return
        suggestPending = true
        controlListener?.onSuggest(item, item.text)
    }

    override fun hideKeyboard() {
        val field = inputField
        val imm = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(field.windowToken, 0)
    }

    /**
     * post defers the hide until the UI thread has handled the work already queued on it.
     */
    override fun scheduleHideKeyboard() {
        inputField.post { hideKeyboard() }
    }

    override fun clearInputFocus() {
        inputField.clearFocus()
    }

    override fun setTextChangeListener(listener: EditTextController.TextChangeListener?) {
        textChangeListener = listener
    }

    override fun setControlListener(listener: EditTextController.ControlListener?) {
        controlListener = listener
    }

    override fun clearHint() {
        inputField.hint = ""
    }

    override fun onStop() {}

    /**
     * Clears focus and queues a later hide for the field. It then hides the keyboard at once for
     * the activity's decor window through the application context's InputMethodManager.
     * HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
     */
    override fun hideKeyboardFor(activity: FragmentActivity) {
        clearInputFocus()
        scheduleHideKeyboard()
        val imm =
            TranslateApp.c().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun getCursorPosition(): Int {
        return inputField.selectionStart
    }

    override fun requestInputFocus() {
        inputField.requestFocus()
    }

    override fun updateTypefaceForCurrent(info: LangInfo) {
        updateTypeface(getText(), info)
    }

    override fun setInputHelperEnabled(enabled: Boolean) {
        inputHelper.setEnabled(enabled)
    }

    /**
     * Posting delays the control action until after the constructor has returned, which gives the
     * caller a chance to install a ControlListener first.
     */
    override fun scheduleInit() {
        inputField.post { onControlAction() }
    }

    override fun onControlAction() {
        controlListener?.onControlAction()
    }

    override fun setVoiceControlState(state: VoiceControlState) {
        voiceController.setState(state)
        voiceInputView?.setControlState(state)
    }

    override fun onLoadingStarted() {
        setBusy(true)
    }

    override fun onTextConfirmed() {
        textListener?.onText(getText())
    }

    /**
     * Blank text makes the control action run again after 100 ms instead of submitting. Otherwise
     * the keyboard is hidden now and again on a later UI pass, and focus is cleared.
     */
    override fun onSubmit() {
        if (StringChecks.isBlank(getText())) {
            inputField.postDelayed({ onControlAction() }, 100)
        } else {
            hideKeyboard()
            scheduleHideKeyboard()
            clearInputFocus()
        }
    }

    override fun setActionListener(listener: EditTextController.EnterListener?) {
        enterListener = listener
    }

    /**
     * Dispatches by view id, and every click is dropped while no ControlListener is set. Paste
     * goes through only when the paste control exists and is not disabled. The speaker click
     * carries the speaker view's last TTS state.
     */
    override fun onClick(view: View) {
        if (controlListener == null) return
        when (view.id) {
            R.id.clearButton -> {
                clearController.setVisible(true)
                controlListener?.onClear()
            }

            R.id.pasteButton ->
                if (controlListener != null && pasteControl != null && !pasteControl.isDisabled()) {
                    controlListener?.onPaste()
                }

            R.id.dialogButton -> controlListener?.onDialog()
            R.id.cameraButton -> controlListener?.onCamera()
            R.id.rl_voice_input -> controlListener?.onVoiceInput()
            R.id.rl_input_speaker -> controlListener?.onSpeaker(speakerView.lastTtsState)
        }
    }

    /**
     * Handles only an Enter that arrives as IME_NULL with a non-null ACTION_DOWN event, and only
     * when an enter listener is set and the enter_to_translate preference (default true) is on.
     * Returning true consumes the event; every other action goes on to default handling.
     */
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (enterListener != null && actionId == EditorInfo.IME_NULL
            && event != null && event.action == KeyEvent.ACTION_DOWN
            && AppPreferences.getInstance().prefs.getBoolean("enter_to_translate", true)
        ) {
            enterListener?.onEnter(textView)
            true
        } else false
    }

    /**
     * Copies focus into cursor visibility for the input field, except while input is locked.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (view.id == R.id.et_input_field && !inputLocked) {
            inputField.isCursorVisible = hasFocus
        }
    }

    /**
     * The field's own touch handling is skipped only when the detector reports the event as
     * handled.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    /**
     * The flag is stored before updateControls runs, so the refresh uses the new lock state.
     * Locking makes the field non-focusable and calls onLock on the voice, button and state
     * controllers. Unlocking calls their onUnlock, disables suggestions and makes the field
     * focusable in touch mode again.
     */
    override fun setInputLocked(locked: Boolean) {
        inputLocked = locked
        updateControls()
        if (locked) {
            inputField.isFocusable = false
            voiceController.onLock()
            buttonsController.onLock()
            stateController.onLock()
        } else {
            voiceController.onUnlock()
            buttonsController.onUnlock()
            stateController.onUnlock()
            suggestController.setEnabled(false)
            inputField.isFocusableInTouchMode = true
        }
    }

    /**
     * Switches the field between filling its parent and wrapping its content; assigning
     * layoutParams again makes the new height take effect.
     */
    override fun setExpanded(expanded: Boolean) {
        val layoutParams = inputField.layoutParams
        layoutParams.height = if (expanded) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        inputField.layoutParams = layoutParams
    }

    override fun resetControls() {
        stateController.setEnabled(false)
        buttonsController.setEnabled(false)
    }

    override fun setMicState(active: Boolean) {
        val state = if (active) 1 else 3
        pasteControl?.setState(state)
        dialogControl?.setState(state)
    }

    /**
     * Recomputes the controls from the current text. The empty flag goes to the state and button
     * controllers, and onEmptyChanged fires only when setEmptyState returns true. The clear
     * container's visibility is worked out from the lock, content and tablet flags. When it
     * changes, suggestions are disabled if the container becomes hidden, and onContentChanged
     * fires. Last, the suggest view is shown only if its adapter has items.
     */
    fun updateControls() {
        val text = getText()
        val isEmpty = TextUtils.isEmpty(text)
        stateController.setEmpty(isEmpty)
        if (buttonsController.setEmptyState(isEmpty)) {
            controlListener?.onEmptyChanged()
        }
        val isTtsVisible = !isEmpty
        ViewUtils.setVisible(clearIcon, isTtsVisible)
        val hasContent = StringChecks.hasText(text)
        val isTablet = DeviceUtils.isTablet(context)
        val clearVisibility = inputLocked || !hasContent || isTablet
        if (ViewUtils.isVisible(clearContainer) != clearVisibility) {
            ViewUtils.setVisible(clearContainer, clearVisibility)
            if (!clearVisibility) {
                suggestController.setEnabled(false)
            }
            controlListener?.onContentChanged()
        }
        suggestView?.let {
            val adapter = it.suggestAdapter
            updateSuggestVisibility(!(adapter == null || adapter.itemCount == 0))
        }
    }

    /**
     * A locked input keeps the view hidden whatever visible says.
     */
    fun updateSuggestVisibility(visible: Boolean) {
        val suggestViewVisible = !inputLocked && visible
        ViewUtils.setVisible(suggestView, suggestViewVisible)
        suggestView?.takeIf { !visible }?.p2(0)
    }

    /**
     * True when paste or dialog is visible; a control that is absent counts as not visible.
     */
    override fun areControlsVisible() =
        (pasteControl?.visibility == View.VISIBLE || dialogControl?.visibility == View.VISIBLE)

    /**
     * Removes every listener that init put on the field and drops the caller's listeners, so none
     * of them gets events after the owner is destroyed.
     */
    private inner class OnDestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            inputField.listener = null
            inputField.onFocusChangeListener = null
            inputField.setOnEditorActionListener(null)
            inputField.removeTextChangedListener(textWatcher)

            enterListener = null
            textChangeListener = null
            textListener = null
            controlListener = null
        }
    }

    /**
     * The first control action is queued before anything else, but it runs only after the
     * constructor returns. Plain and lambda click listeners both lead into onClick. updateControls
     * runs once so the controls match the starting text before any edit.
     */
    init {
        scheduleInit()
        inputField.setOnEditorActionListener(this)
        inputField.listener = this
        inputField.onFocusChangeListener = this
        inputField.addTextChangedListener(textWatcher)
        speakerView.setOnClickListener(this)
        clearIcon.setOnClickListener(this)
        pasteControl?.setOnClickListener(this)
        dialogControl?.setOnClickListener { onClick(it) }
        voiceInputView?.setOnClickListener { onClick(it) }
        fullscreenControl?.setOnClickListener { onClick(it) }
        cameraControl.setOnClickListener(this)
        micControl.setOnClickListener(this)
        voiceController.addListener(this)
        suggestView?.adapter = SuggestAdapter()
        suggestView?.setListener(this)
        gestureDetector = GestureDetector(context, tapListener)
        inputField.setOnTouchListener(this)
        updateControls()
        lifecycleOwner.lifecycle.addObserver(OnDestroyObserver())
    }
}
