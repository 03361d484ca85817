package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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

// Sharing and links from the translation screen: the text goes to the system share sheet, a link
// opens in a browser (the fragment then sets the activity transition).
object FragmentNavigation {
    fun U(fragment: Fragment, text: String) = ru.yandex.translate.utils.IntentUtils.shareText(fragment.requireContext(), text)

    fun i0(fragment: Fragment, url: String) {
        UrlOpener.openUrl(fragment.requireContext(), url, null)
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
