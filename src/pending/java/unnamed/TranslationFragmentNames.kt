package unnamed

// R8 names that TranslationFragment keeps, joined to the tree's classes (the types of
// TranslateInputPresenter's constructor, which onAttach fills by position).
typealias ji7 = SuggestStore
typealias v6c = LocalSettingsRepository
typealias f72 = RequestLogger
typealias us3 = UsageStore
typealias rvc = InputNavigator
typealias s1g = SearchConfig
typealias ke0 = LifecycleBinder
typealias no1 = CameraStateProvider
typealias nfb = ShareHelper
typealias sf7 = AppStarter
typealias h9g = WidgetTracker
typealias b1g = MicAnimationController
typealias mee = AccountViewModel
typealias pc8 = ActionParams
typealias mdd = android.os.Handler
typealias nta<A, B> = Pair<A, B>
typealias z52 = EventInfo
typealias ky1 = ClipboardHelper
typealias o90 = AppSettings2
typealias ft9 = DismissHelper
