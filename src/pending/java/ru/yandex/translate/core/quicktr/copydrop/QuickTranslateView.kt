/*
 * Shows a floating quick-translation panel in its own system window, which is added and removed
 * through WindowManager, and serves as the passive view for a presenter contract. Construction
 * injects dependencies, builds the presenter from them and passes it the launching intent.
 * Attaching to the window then binds click listeners, creates both language popups and the text
 * watchers, and calls presenter.onAttached last. User actions go out to the presenter, which calls
 * back through the override methods to update text, buttons, progress and layout direction. A key
 * with code 4, a touch release outside the root container, or a navigation request each remove the
 * view from its window.
 */
package ru.yandex.translate.core.quicktr.copydrop

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import javax.inject.Inject
import ru.yandex.common.json.JsonYandexDictNew
import ru.yandex.mt.ui.ThemeAttrs
import ru.yandex.translate.R
import ru.yandex.translate.core.Navigator
import ru.yandex.translate.core.TranslateApp
import ru.yandex.translate.core.TranslateAppLogger
import ru.yandex.translate.ui.widgets.ScrollableTextView
import ru.yandex.translate.ui.widgets.TextChangeNotifier
import ru.yandex.translate.ui.widgets.ToastBase
import ru.yandex.translate.ui.widgets.ToastHelper
import unnamed.AppError
import unnamed.AppLog
import unnamed.CollectionsInteractor
import unnamed.CollectionsInteractorImpl
import unnamed.ComponentHolder
import unnamed.DisplayUtils
import unnamed.ErrorReporter
import unnamed.HistoryRecord
import unnamed.Lang
import unnamed.LangItemAdapter
import unnamed.LangPair
import unnamed.LanguageUtils
import unnamed.MicState
import unnamed.QuickTranslateContract
import unnamed.QuickTranslatePresenter
import unnamed.ResultPopup
import unnamed.SettingsProvider
import ru.yandex.translate.core.tts.models.TtsStatus
import unnamed.SpeechProvider
import unnamed.TextUtilsEmpty
import unnamed.TranslateManager
import unnamed.TranslationResponse
import unnamed.UuidProvider
import unnamed.ViewHelper
import ru.yandex.translate.core.quicktr.copydrop.QuickTranslateViews as ViewProvider
import unnamed.YaError
import unnamed.QuickTranslateSelectLanguagePopupFactory
import unnamed.QuickTranslateViewSizeHandler

/**
 * The four-argument FrameLayout constructor gets defStyle as both the style attribute and the
 * style resource. The intent is only forwarded to the presenter's onCreate.
 */
class QuickTranslateView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int,
    intent: Intent?
) : FrameLayout(context, attributeSet, defStyle, defStyle), QuickTranslateContract {
    /**
     * Filled by the first line of init. Every injected field must be set before init reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var collectionsInteractor: CollectionsInteractor

    @Inject
    lateinit var quickTranslateSelectLanguagePopupFactory: QuickTranslateSelectLanguagePopupFactory

    @Inject
    lateinit var quickTranslateViewSizeHandler: QuickTranslateViewSizeHandler

    @Inject
    lateinit var settingsProvider: SettingsProvider

    @Inject
    lateinit var speechProvider: SpeechProvider

    @Inject
    lateinit var translateAppLogger: TranslateAppLogger

    @Inject
    lateinit var translateManager: TranslateManager

    @Inject
    lateinit var uuidProvider: UuidProvider

    @Inject
    lateinit var viewProvider: ViewProvider

    @Inject
    lateinit var wrappedThemeContext: ContextThemeWrapper
    /**
     * Built in init with this view as its contract. Most user actions below are delegated to it.
     */
    private val presenter: QuickTranslatePresenter
    /**
     * Stays null until onAttachedToWindow creates it, so every use goes through a safe call.
     */
    private var sourceLangPopup: ListPopupWindow? = null
    /**
     * Both adapters wrap the same language list from the presenter. Each keeps its own selected
     * item, which onLangPairChanged sets.
     */
    private val sourceLangAdapter: LangItemAdapter
    private var targetLangPopup: ListPopupWindow? = null
    private val targetLangAdapter: LangItemAdapter
    /**
     * Marked not touchable, so touches pass through it. Only showHistoryRecord displays it.
     */
    private val resultPopup: ResultPopup
    private val toast: ToastBase

    init {
        // Injection must come first, because the presenter's constructor arguments are lateinit
        // fields set here.
        ComponentHolder.from(context).inject(this)
        presenter = QuickTranslatePresenter(
            this,
            uuidProvider,
            translateManager,
            collectionsInteractor,
            speechProvider,
            settingsProvider
        )
        // The adapters need the language list at construction, so the presenter has to exist
        // before them.
        val langList: List<Lang> = presenter.langList
        sourceLangAdapter = LangItemAdapter(wrappedThemeContext, langList)
        targetLangAdapter = LangItemAdapter(wrappedThemeContext, langList)
        resultPopup = ResultPopup(1, wrappedThemeContext, CollectionsInteractorImpl.getInstance(), translateAppLogger).apply {
            isTouchable = false
        }
        toast = ToastHelper(wrappedThemeContext)
        // The saved state passed here is null. Any saved bundle reaches the presenter later
        // through onRestoreInstanceState.
        presenter.onCreate(null, intent)
    }

    /**
     * Called from onAttachedToWindow. Each control maps to either one presenter call or one popup
     * toggle.
     */
    private fun bindClickListeners() {
        viewProvider.targetLangView.setOnClickListener(View.OnClickListener { toggleTargetLangPopup() })
        viewProvider.sourceLangView.setOnClickListener(View.OnClickListener { toggleSourceLangPopup() })
        viewProvider.dismissButton.setOnClickListener(View.OnClickListener { onClearClick() })
        viewProvider.controlButton.setOnClickListener(View.OnClickListener { onCopyClick() })
        viewProvider.trSpeakButton.setOnClickListener(View.OnClickListener { speakTrText() })
        viewProvider.sourceSpeakButton.setOnClickListener(View.OnClickListener { speakSourceText() })
        viewProvider.speakerStateButton.setOnClickListener(View.OnClickListener { toggleSpeaker() })
        viewProvider.micButton.setOnClickListener(View.OnClickListener { onMicClick() })
    }

    /**
     * Returns the panel to an empty, usable state: online mode, no translation, empty dictionary,
     * hidden clear button and an enabled control button. Used by reset and after an error.
     */
    private fun resetView() {
        setOfflineState(false)
        clearTrText()
        clearDictView()
        hideClearButton()
        setControlBtn(true)
    }

    /**
     * Turns the button state into the presenter's two flags. State 3 gives mic off and speaker
     * off. State 2 gives mic on and speaker on. Any other value, such as 1, gives mic on and
     * speaker off. setMicState writes these same three values.
     */
    private fun toggleSpeaker() {
        val state: Int = viewProvider.speakerStateButton.state
        val isMicOn: Boolean = state != 3
        presenter.updateSpeakerState(isMicOn, state == 2)
    }

    /**
     * Until onAttachedToWindow has run, both popups are null and the toggle does nothing.
     */
    private fun toggleSourceLangPopup() {
        val listPopupWindow: ListPopupWindow? = sourceLangPopup
        if (listPopupWindow != null && listPopupWindow.isShowing) {
            sourceLangPopup?.dismiss()
        } else {
            sourceLangPopup?.show()
        }
    }

    private fun toggleTargetLangPopup() {
        val listPopupWindow: ListPopupWindow? = targetLangPopup
        if (listPopupWindow != null && listPopupWindow.isShowing) {
            targetLangPopup?.dismiss()
        } else {
            targetLangPopup?.show()
        }
    }

    private fun speakSourceText() {
        presenter.speakSource(sourceText, viewProvider.sourceSpeakButton.lastTtsState)
    }

    private fun speakTrText() {
        presenter.speakTranslation(trText, viewProvider.trSpeakButton.lastTtsState)
    }

    /**
     * One item callback serves both popups, and the anchor tells which list was clicked. The
     * clicked item plays a 10 ms animation loaded from a framework resource before the selection
     * is applied.
     */
    private fun onLangItemClick(view: View, position: Int, anchorView: View) {
        val animation: Animation = AnimationUtils.loadAnimation(
            wrappedThemeContext,
            17432576
        ) as Animation
        animation.duration = 10
        view.startAnimation(animation)
        if (anchorView == viewProvider.sourceLangView) {
            selectSourceLang(view, position)
        } else {
            selectTargetLang(view, position)
        }
    }

    private fun onMicClick() {
        presenter.startMic()
    }

    private fun onClearClick() {
        presenter.clearSource()
    }

    private fun onCopyClick() {
        presenter.copyTranslation()
    }

    /**
     * Non-empty text shows the clear button and empty text hides it. The hide uses INVISIBLE, so
     * the button's space stays reserved in the layout.
     */
    private fun onSourceTextChanged(text: String) {
        if (TextUtilsEmpty.isEmpty(text)) {
            hideClearButton()
        } else {
            showClearButton()
        }
    }

    /**
     * A null pair leaves the labels unchanged. A non-null pair must have both languages set,
     * because the non-null assertions throw otherwise.
     */
    private fun updateLangLabels(langPair: LangPair?) {
        if (langPair != null) {
            viewProvider.sourceLangView.text = langPair.source!!.title
            viewProvider.targetLangView.text = langPair.target!!.title
            setSourceFontStyle(langPair.source!!)
        }
    }

    /**
     * Source and translation get the same size, chosen from the source length, so both panes
     * change together.
     */
    private fun showSourceText(text: CharSequence) {
        val size: Float = calcTextSize(text)
        setSourceTextSize(size)
        setTrTextSize(size)
        setSourceText(text.toString())
    }

    private fun showSourceAndUiState(text: CharSequence, uiState: Int) {
        showSourceText(text)
        setControlBtnUiState(uiState)
    }

    /**
     * The label and the popup selection update first. The presenter then gets the language at that
     * position, and the popup is dismissed last. The clicked item must be a TextView, or the cast
     * throws.
     */
    private fun selectSourceLang(view: View, position: Int) {
        val textView: TextView = view as TextView
        viewProvider.sourceLangView.text = textView.text.toString()
        sourceLangPopup?.setSelection(position)
        val lang: Lang? = sourceLangAdapter.getItem(position)
        presenter.selectSourceLang(lang)
        sourceLangPopup?.dismiss()
    }

    private fun selectTargetLang(view: View, position: Int) {
        val textView: TextView = view as TextView
        viewProvider.targetLangView.text = textView.text.toString()
        targetLangPopup?.setSelection(position)
        val lang: Lang? = targetLangAdapter.getItem(position)
        presenter.selectTargetLang(lang)
        targetLangPopup?.dismiss()
    }

    private fun showClearButton() {
        viewProvider.clearTextButton.visibility = View.VISIBLE
    }

    /**
     * While translating, the result panel is visible and disableInputs dims the overlay to half
     * alpha and disables both speaker controls. Otherwise the panel is hidden and the inputs come
     * back at full alpha.
     */
    private fun setTranslatingState(translating: Boolean) {
        if (translating) {
            showResultPanel()
            disableInputs()
            return
        }
        hideResultPanel()
        enableInputs()
    }

    private fun showResultPanel() {
        viewProvider.resultPanel.visibility = View.VISIBLE
    }

    private fun showToastResource(messageId: Int) {
        toast.showResource(messageId)
    }

    private fun showErrorMessage(errorMessage: String) {
        toast.showMessage(errorMessage)
    }

    private fun showProgress() {
        viewProvider.progressView.visibility = View.VISIBLE
    }

    private fun clearDictView() {
        viewProvider.dictView.clear()
    }

    /**
     * Clears the RelativeLayout verbs 9, 11, 1 and 0 by setting their subject to 0. These are the
     * same verbs setRtlSource and setRtlTarget add. addRule only adds, so without this a rule from
     * the previous direction would stay active next to the new one.
     */
    private fun resetRules(param: RelativeLayout.LayoutParams) {
        param.addRule(9, 0)
        param.addRule(11, 0)
        param.addRule(1, 0)
        param.addRule(0, 0)
    }

    private fun clearTrText() {
        viewProvider.trTextView.text = ""
    }

    /**
     * Only the source speak button is reset here. The translation speak button keeps its state.
     */
    private fun resetSpeechControls() {
        viewProvider.sourceSpeakButton.reset()
    }

    private fun disableInputs() {
        ViewHelper.setViewAlpha(viewProvider.overlay, 0.5f)
        viewProvider.speakerStateButton.isEnabled = false
        viewProvider.trSpeakButton.isEnabled = false
    }

    /**
     * Dismisses only the popups that exist and are showing at that moment.
     */
    private fun dismissPopups() {
        if (targetLangPopup != null && targetLangPopup!!.isShowing) {
            targetLangPopup?.dismiss()
        }
        if (sourceLangPopup != null && sourceLangPopup!!.isShowing) {
            sourceLangPopup?.dismiss()
        }
    }

    private fun setControlBtn(state: Boolean) {
        viewProvider.controlButton.isEnabled = state
    }

    private fun setControlBtnText(text: CharSequence?) {
        viewProvider.controlButton.text = text
    }

    /**
     * States 0 and 1 share a branch, which picks between two string pairs depending on whether the
     * state is 0. Every other value, such as the 2 that resetState passes, uses one fixed pair.
     * The texts are string resources resolved through the view's context.
     */
    private fun setControlBtnUiState(uiState: Int) {
        when (uiState) {
            0, 1 -> {
                val isNew: Boolean = uiState == 0
                setControlBtnText(context.getString(if (isNew) 2131886500 else 2131886501))
                setDismissBtnText(context.getString(if (isNew) 2131886307 else 2131886437))
            }
            else -> {
                setControlBtnText(context.getString(2131886772))
                setDismissBtnText(context.getString(2131886307))
            }
        }
    }

    private fun setDictField(dict: JsonYandexDictNew?) {
        viewProvider.dictView.setDict(dict)
    }

    private fun setDismissBtnText(text: CharSequence?) {
        viewProvider.dismissButton.text = text
    }

    /**
     * Only toggles the offline indicator on the translation view. The translated text itself is
     * left as it is.
     */
    private fun setOfflineState(isOffline: Boolean) {
        if (isOffline) {
            viewProvider.trTextView.showOffline()
        } else {
            viewProvider.trTextView.hideOffline()
        }
    }

    /**
     * Mirrors the source row for right-to-left languages. The text view is placed on the opposite
     * side of checked_lang_view, aligned with the opposite parent edge, and its margins are
     * swapped. An RTL language gives 16 dp on the left and 8 dp on the right; any other language
     * gives 8 dp left and 16 dp right. The speak button moves to the opposite parent edge. Each
     * layoutParams is assigned back so the view lays out again.
     */
    private fun setRtlSource(lang: Lang) {
        val isRtl: Boolean = LanguageUtils.isRtl(lang.code)
        viewProvider.sourceTextView.setRtl(isRtl)
        val margin8: Int = DisplayUtils.dpToPx(8f, context)
        val margin16: Int = DisplayUtils.dpToPx(16f, context)
        val param: RelativeLayout.LayoutParams =
            viewProvider.sourceTextView.layoutParams as RelativeLayout.LayoutParams
        resetRules(param)
        param.addRule(if (isRtl) 1 else 0, R.id.checked_lang_view)
        param.addRule(if (isRtl) 11 else 9)
        param.setMargins(if (isRtl) margin16 else margin8, 0, if (isRtl) margin8 else margin16, 0)
        viewProvider.sourceTextView.layoutParams = param
        val param2: RelativeLayout.LayoutParams =
            viewProvider.sourceSpeakButton.layoutParams as RelativeLayout.LayoutParams
        resetRules(param2)
        param2.addRule(if (isRtl) 9 else 11)
        viewProvider.sourceSpeakButton.layoutParams = param2
    }

    /**
     * Both languages must be non-null, or the assertions throw before any layout changes.
     */
    private fun setRtlState(langPair: LangPair) {
        setRtlSource(langPair.source!!)
        setRtlTarget(langPair.target!!)
    }

    /**
     * Applies the same mirroring to the translation side. The text container is placed relative to
     * result_panel with 16 dp vertical margins. The overlay gets 4 dp on the left and 16 dp on the
     * right for RTL, and the reverse otherwise. The clear button switches to parent edge 9 for RTL
     * and 11 otherwise, with 8 dp vertical margins.
     */
    private fun setRtlTarget(lang: Lang) {
        val paddingSmall: Int = DisplayUtils.dpToPx(16f, context)
        val isRtl: Boolean = LanguageUtils.isRtl(lang.code)
        viewProvider.trTextView.setRtl(isRtl)
        val param: RelativeLayout.LayoutParams =
            viewProvider.trTextContainer.layoutParams as RelativeLayout.LayoutParams
        resetRules(param)
        param.addRule(if (isRtl) 1 else 0, R.id.result_panel)
        param.addRule(if (isRtl) 11 else 9)
        param.setMargins(0, paddingSmall, 0, paddingSmall)
        viewProvider.trTextContainer.layoutParams = param
        val margin4: Int = DisplayUtils.dpToPx(4f, context)
        val param2: FrameLayout.LayoutParams =
            viewProvider.overlay.layoutParams as FrameLayout.LayoutParams
        param2.setMargins(if (isRtl) margin4 else paddingSmall, 0, if (isRtl) paddingSmall else margin4, 0)
        viewProvider.overlay.layoutParams = param2
        val margin8: Int = DisplayUtils.dpToPx(8f, context)
        val param3: RelativeLayout.LayoutParams =
            viewProvider.clearTextButton.layoutParams as RelativeLayout.LayoutParams
        resetRules(param3)
        param3.addRule(if (isRtl) 9 else 11)
        param3.setMargins(0, margin8, 0, margin8)
        viewProvider.clearTextButton.layoutParams = param3
    }

    private fun setSourceFontStyle(lang: Lang) {
        viewProvider.sourceTextView.setFontStyle(lang.code)
    }

    private fun setSourceText(text: CharSequence?) {
        viewProvider.sourceTextView.setText(text)
    }

    private fun setSourceTextSize(sizeSp: Float) {
        viewProvider.sourceTextView.setTextSize(sizeSp)
    }

    private fun setTrFontStyle(code: String?) {
        viewProvider.trTextView.setFontStyle(code)
    }

    private fun setTrText(text: String?) {
        viewProvider.trTextView.text = text
    }

    private fun setTrTextSize(sizeSp: Float) {
        viewProvider.trTextView.setTextSize(sizeSp)
    }

    private fun enableInputs() {
        ViewHelper.setViewAlpha(viewProvider.overlay, 1.0f)
        viewProvider.speakerStateButton.isEnabled = true
        viewProvider.trSpeakButton.isEnabled = true
    }

    /**
     * Short texts get the larger size. For example, 19 characters gives 20 sp, while 20 or more
     * characters gives 14 sp.
     */
    private fun calcTextSize(text: CharSequence): Float {
        return if (text.length < 20) 20.0f else 14.0f
    }

    private fun hideClearButton() {
        viewProvider.clearTextButton.visibility = View.INVISIBLE
    }

    private fun hideResultPanel() {
        viewProvider.resultPanel.visibility = View.INVISIBLE
    }

    /**
     * Uses GONE, unlike the INVISIBLE used for the clear button and the result panel, so the
     * progress view takes no space while hidden.
     */
    private fun hideProgress() {
        viewProvider.progressView.visibility = View.GONE
    }

    override fun stopTranslating() {
        setTranslatingState(false)
    }

    /**
     * Removes the overlay first and then opens the main translation screen with no text and no
     * language pair. close does the same.
     */
    fun closeWindow() {
        removeFromWindow()
        Navigator.openTranslation(context, null, null)
    }

    override fun reset() {
        resetView()
    }

    override fun setSourceWithState(text: CharSequence, uiState: Int) {
        showSourceAndUiState(text, uiState)
    }

    override fun startProgress() {
        showProgress()
    }

    /**
     * Applies the offline flag and the text to the translation view; the target font changes only
     * when the response carries a pair. It then fills the dictionary, re-enables the control
     * button, and resets the dictionary view to match-parent width and wrap-content height. The
     * target adapter is refreshed last.
     */
    override fun onTranslationResult(translationResponse: TranslationResponse) {
        setOfflineState(translationResponse.isOffline)
        val langPair: LangPair? = translationResponse.langPair
        if (langPair != null) {
            setTrFontStyle(langPair.targetCode)
        }
        setTrText(translationResponse.text)
        setDictField(translationResponse.dict)
        setControlBtn(true)
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(-1, -2)
        viewProvider.dictView.layoutParams = layoutParams
        targetLangAdapter.notifyDataSetChanged()
    }

    override fun showTextSizeExceeded() {
        showErrorMessage(YaError.TR_TEXT_SIZE_EXCEEDED.getMsg(wrappedThemeContext) as String)
    }

    /**
     * Looks up the window service by name. The same service supplies the display size in
     * onMeasure.
     */
    override fun removeFromWindow() {
        (context.getSystemService("window") as WindowManager).removeView(this)
    }

    override fun copyTrToSource() {
        setSourceText(trText)
    }

    override fun startTranslating() {
        setTranslatingState(true)
    }

    override val trText: String?
        get() = viewProvider.trTextView.text

    override fun isTrTextOverflowing(): Boolean {
        return viewProvider.trTextView.isOverflowing
    }

    /**
     * Shows the history popup over the root view with gravity 17 and no offset.
     */
    override fun showHistoryRecord(historyRecord: HistoryRecord?) {
        resultPopup.show(historyRecord, rootView, 17, 0, 0)
    }

    override val sourceText: String
        get() = viewProvider.sourceTextView.text

    /**
     * The speaker flag wins: speaker on gives state 2 whatever the mic flag is, mic on alone gives
     * 1, and neither gives 3.
     */
    override fun setMicState(isMicOn: Boolean, isSpeakerOn: Boolean) {
        val state: Int
        state = if (isSpeakerOn) {
            2
        } else if (isMicOn) {
            1
        } else {
            3
        }
        viewProvider.speakerStateButton.state = state
    }

    fun showYaError(yaError: AppError) {
        showErrorMessage(
            yaError.getMsg(context)
        )
    }

    /**
     * Updates, in order, the labels, the layout direction for both languages, and the highlighted
     * item in each adapter.
     */
    override fun onLangPairChanged(langPair: LangPair) {
        AppLog.log("TR DIR CHANGED $langPair")
        updateLangLabels(langPair)
        setRtlState(langPair)
        sourceLangAdapter.setSelected(langPair.source)
        targetLangAdapter.setSelected(langPair.target)
    }

    /**
     * Every event with key code 4 is consumed, whatever its action, and removes the overlay. All
     * other keys go through normal dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val handled: Boolean
        if (event.keyCode == 4) {
            removeFromWindow()
            handled = true
        } else {
            handled = super.dispatchKeyEvent(event)
        }
        return handled
    }

    /**
     * On action 0, each popup closes unless the touch falls inside its own anchor. On action 1, a
     * touch outside the root container removes the overlay. An exception thrown during normal
     * dispatch is reported as a warning and the event counts as not handled, so it does not
     * propagate out of this method.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == 0) {
            if (!ViewHelper.isTouchInside(event, viewProvider.targetPopupAnchor)) {
                targetLangPopup?.dismiss()
            }
            if (!ViewHelper.isTouchInside(event, viewProvider.sourcePopupAnchor)) {
                sourceLangPopup?.dismiss()
            }
        }
        if (event.action == 1 && !ViewHelper.isTouchInside(event, viewProvider.rootContainer)) {
            removeFromWindow()
        }
        try {
            return super.dispatchTouchEvent(event)
        } catch (e: Exception) {
            ErrorReporter.warn(e)
            return false
        }
    }

    /**
     * The presenter passes a mic state code, and MicState turns it into a string resource before
     * the toast shows.
     */
    override fun showToast(messageId: Int) {
        showToastResource(MicState.toMessageRes(messageId))
    }

    /**
     * A null error is ignored. Otherwise the message is shown first and the panel is reset after
     * it.
     */
    override fun onError(yaError: AppError?) {
        yaError ?: return
        showYaError(yaError)
        resetView()
    }

    override fun openTranslation(text: String?, langPair: LangPair?) {
        removeFromWindow()
        Navigator.openTranslation(context, text, langPair)
    }

    /**
     * Unlike resetView, this leaves the source text and the clear button as they are. It resets
     * the source speak button, hides progress, and switches the control and dismiss buttons to the
     * strings used for state 2.
     */
    override fun resetState() {
        resetSpeechControls()
        hideProgress()
        clearTrText()
        clearDictView()
        setControlBtn(true)
        setOfflineState(false)
        setControlBtnUiState(2)
    }

    /**
     * Window-dependent setup runs here, not in init. The background comes from a theme attribute,
     * with a fixed fallback color, and its alpha comes from an integer resource. Listeners, popups
     * and watchers are then created, and the popups are created anew on every attach.
     * presenter.onAttached runs last, so its callbacks find everything already in place.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setBackgroundColor(ThemeAttrs.getColor(wrappedThemeContext, 2130968810, -16777216))
        val windowBackground: Drawable = background
        windowBackground.alpha = wrappedThemeContext.resources.getInteger(2131427369)
        bindClickListeners()
        clearTrText()
        sourceLangPopup = quickTranslateSelectLanguagePopupFactory.create(
            sourceLangAdapter,
            viewProvider.sourceLangView,
            ::onLangItemClick
        )
        targetLangPopup = quickTranslateSelectLanguagePopupFactory.create(
            targetLangAdapter,
            viewProvider.targetLangView,
            ::onLangItemClick
        )
        // Each edit of the source text is forwarded to the presenter.
        viewProvider.sourceTextView.addTextChangedListener(TextChangeNotifier.Listener { s ->
            presenter.onSourceTextEdited(s)
        })
        viewProvider.trTextView.setListener(object : ScrollableTextView.Listener {
            override fun onTextClicked() {
                presenter.onTrTextClick(context)
            }

            override val isOverflowing: Boolean
                get() = false
        })
        viewProvider.trTextView.addTextChangedListener(TextChangeNotifier.Listener { s ->
            onSourceTextChanged(s)
        })
        // Starting state: result panel hidden, dictionary not interactive, and control button
        // disabled until onTranslationResult enables it.
        setTranslatingState(false)
        viewProvider.dictView.setInteractive(false)
        setControlBtn(false)
        setOfflineState(false)
        // On tablets where the boolean resource is true, the dictionary width is capped at 70% of
        // the screen width. For example, a 1000 px screen gives 700 px.
        val isTablet: Boolean = DisplayUtils.isTablet(context)
        if (resources.getBoolean(2131034118) && isTablet) {
            val maxWidth: Double =
                DisplayUtils.screenWidth(TranslateApp.getAppContext()) * 0.7
            viewProvider.dictContainer.setMaxWidth(maxWidth.toInt())
        }
        presenter.onAttached(context)
    }

    /**
     * Popups are dismissed before the base class applies the new configuration, so none stays
     * shown against the old layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        dismissPopups()
        super.onConfigurationChanged(newConfig)
    }

    /**
     * After the base class runs, the popups close and the presenter is told to detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissPopups()
        presenter.onDetached()
    }

    /**
     * Ignores the sizes offered by the parent and measures to the display's full real size,
     * keeping only the parent's measure modes. For example, a 1080 by 2340 display gives exactly
     * those dimensions. The real height also goes to the size handler along with both popups,
     * which are null before the first attach.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val manager: WindowManager = context.getSystemService("window") as WindowManager
        val size: Point = Point()
        manager.defaultDisplay.getRealSize(size)
        quickTranslateViewSizeHandler.update(size.y, sourceLangPopup, targetLangPopup)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(size.x, MeasureSpec.getMode(widthMeasureSpec)),
            MeasureSpec.makeMeasureSpec(size.y, MeasureSpec.getMode(heightMeasureSpec))
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        presenter.restoreState(state as Bundle)
    }

    override fun startActionModeBecauseProcessTextNotSupported() {
        showToastResource(2131886767)
    }

    @TargetApi(23)
    override fun setExtraProcessTextIntentResult(text: String?) {
        Intent().putExtra("android.intent.extra.PROCESS_TEXT", text)
    }

    override fun setInputSoundStatus(soundState: TtsStatus?) {
        viewProvider.sourceSpeakButton.setSoundState(soundState)
    }

    override fun setInputSpeakerState(micState: MicState?) {
        viewProvider.sourceSpeakButton.setControlState(micState)
    }

    override fun setTrSoundStatus(soundState: TtsStatus?) {
        viewProvider.trSpeakButton.setSoundState(soundState)
    }

    override fun setTrSpeakerState(micState: MicState?) {
        viewProvider.trSpeakButton.setControlState(micState)
    }

    /**
     * Removes the overlay before navigating, the same way openTranslation does.
     */
    override fun openTextSearch(requestId: String?, langPair: LangPair?) {
        removeFromWindow()
        Navigator.openText(context, requestId)
    }

    override fun close() {
        removeFromWindow()
        Navigator.openTranslation(context, null, null)
    }

    /**
     * Behaves like setSourceWithState, with the arguments in the other order.
     */
    override fun setStateWithSource(uiState: Int, text: CharSequence) {
        showSourceAndUiState(text, uiState)
    }

    override fun refreshView() {}

    companion object {
        /**
         * Builds new params on every access, so each caller gets its own instance to change.
         */
        @JvmStatic
        val windowLayoutParams: WindowManager.LayoutParams
            get() {
                // Overlay window type: system error window before API 26, application overlay since
                val type: Int = if (Build.VERSION.SDK_INT < 26) 2010 else 2038
                // Width and height -1 fill the screen. The flags are 288 and the pixel format is
                // -3, with gravity 48 applied next.
                val layoutParams =
                    WindowManager.LayoutParams(-1, -1, type, 288, -3)
                layoutParams.gravity = 48
                return layoutParams
            }
    }
}
