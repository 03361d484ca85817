package unnamed

/*
 * The names TranslateChain.kt (the quick translate presenter) gives its collaborators, joined to
 * the classes the Java side of the quick translate screen (QuickTrActivity, TranslateResultView,
 * QuickTranslatePresenter) uses for the same objects.
 */

/** The screen the presenter drives: QuickTrActivity or TranslateResultView. */
typealias QuickTranslateView = TranslationView

/** The presenter's interactor (TranslateChain.delegate). */
typealias QuickTranslateInteractor = QuickTranslatePresenter

/** The id provider of the graph (labeledProvider); it gives the ucid. */
typealias LaunchConfig = Labeled

typealias IdProvider = AppPreferences

/** The collections store (ListController) under its graph type. */
typealias CopyHandler = ObserverRegistry

typealias OptionSource = ScreenHolder

/** The network monitor (flowHolderProvider). */
typealias StateSourceApi = FlowHolder

/** The store of the popup's translate direction. */
typealias LangRepository = ViewHolderFactory2

/** A speaker's state: the last one a speaker view showed, or one made from an availability answer. */
typealias SpeechEvent = TtsState
