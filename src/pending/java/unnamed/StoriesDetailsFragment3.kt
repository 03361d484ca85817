/*
 * Shows story details in a fragment hosted by StoriesDetailsHolderActivity. onAttach takes the
 * activity's component graphs, builds a provider graph from them and fills four lateinit
 * collaborators. onViewCreated then attaches the share handler and analytics tracker, installs a
 * back callback and an insets listener, and collects the view model's uiState tied to the view
 * lifecycle. Injection in onAttach therefore has to finish before any view is created.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import ru.yandex.mt.translate.stories.ui.details.StoriesDetailsHolderActivity
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Reflection

class StoriesDetailsFragment3 : BaseFragment(2131559923) {
    /**
     * The four lateinit fields are set only in onAttach, and only when the host is
     * StoriesDetailsHolderActivity with a non-null component. Otherwise, reading them in
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var storiesPresenter: StoriesPresenter
    lateinit var bottomBarController: BottomBarController
    lateinit var shareHandler: ShareHandler
    lateinit var analyticsTracker: AnalyticsTracker
    /**
     * The run block only assembles the view model delegate. Its store and extras producers both
     * read from the same owner value, and onViewCreated reads the delegate's value.
     */
    val viewModelLazy = run {
        val factoryProducer = FragmentProducer(this, 0)
        val ownerSource = ProducerChain(this, 22)
        val owner = LazyFactory.of(3, ProducerChain(ownerSource, 23))
        val viewModelClass = Reflection.getOrCreateKotlinClass(DetailsViewModel::class.java)
        val storeProducer = OwnerAccessor(owner, 8)
        val extrasProducer = OwnerAccessor(owner, 9)
        ViewModelDelegate(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }
    @JvmField
    val stateLazy = LazyFactory.of(3, FragmentProducer(this, 1))

    override fun onAttach(context: Context) {
        // The as? cast yields null for any other host, which skips injection entirely but still
        // reaches super.onAttach.
        val activity = context as? StoriesDetailsHolderActivity
        if (activity != null) {
            val value = activity.component.value
            if (value != null) {
                val appGraph = value.appGraph
                val parentGraph = value.parentGraph
                val baseProvider = ScopedProviders.cached(BaseFactories.instance)
                val fragmentInstance = InstanceProvider.of(this)
                val hostProvider = ScopedProviders.cached(ContextFactory(fragmentInstance, 7))
                // presenterProvider is passed into the link, state, triple, flagged and tracker
                // providers, and through the first four into shareProvider. The share handler and
                // tracker are therefore built on the same presenter provider as storiesPresenter.
                val presenterProvider = ScopedProviders.cached(
                    PresenterFactory(
                        appGraph.repositoryProvider,
                        baseProvider,
                        hostProvider,
                        appGraph.preferencesProvider,
                        appGraph.routerProvider,
                        appGraph.contextInstance,
                        3
                    )
                )
                val bottomBarProvider = ScopedProviders.cached(BottomBarFactories.instance)
                val linkProvider = ScopedProviders.cached(PairFactory(fragmentInstance, presenterProvider, 13))
                val stateProvider = ScopedProviders.cached(PairFactory(fragmentInstance, presenterProvider, 15))
                val singleProvider = ScopedProviders.cached(SingleFactory(fragmentInstance, 10))
                val tripleProvider = ScopedProviders.cached(
                    TripleFactory(fragmentInstance, singleProvider, presenterProvider, 13)
                )
                val activityFactory = SingleFactory(appGraph.activityInstance, 11)
                val flaggedProvider = ScopedProviders.cached(
                    FlaggedFactory(fragmentInstance, activityFactory, presenterProvider, 3, false)
                )
                val shareProvider = ScopedProviders.cached(
                    QuadFactory(linkProvider, stateProvider, tripleProvider, flaggedProvider, 10)
                )
                val trackerFactory = QuadFactory(
                    fragmentInstance,
                    parentGraph.sessionProvider,
                    presenterProvider,
                    linkProvider,
                    8
                )
                val trackerProvider = ScopedProviders.cached(trackerFactory)
                val altActivityFactory = SingleFactory(appGraph.activityInstance, 4)
                val altPresenterProvider = ScopedProviders.cached(
                    CompositeFactory(
                        baseProvider,
                        hostProvider,
                        appGraph.preferencesProvider,
                        appGraph.contextInstance,
                        altActivityFactory,
                        appGraph.schedulerProvider
                    )
                )
                val altLinkProvider = ScopedProviders.cached(PairFactory(fragmentInstance, altPresenterProvider, 14))
                val altStateProvider = ScopedProviders.cached(PairFactory(fragmentInstance, altPresenterProvider, 16))
                val altTripleProvider = ScopedProviders.cached(
                    TripleFactory(fragmentInstance, activityFactory, altPresenterProvider, 14)
                )
                ScopedProviders.cached(TripleFactory(altLinkProvider, altStateProvider, altTripleProvider, 15))
                ScopedProviders.cached(
                    QuadFactory(fragmentInstance, parentGraph.sessionProvider, altPresenterProvider, altLinkProvider, 9)
                )
                ScopedProviders.cached(SingleFactory(fragmentInstance, 12))
                // Each get() result is cast to its field type, so a provider returning any other
                // type fails here with ClassCastException.
                storiesPresenter = presenterProvider.get() as StoriesPresenter
                bottomBarController = bottomBarProvider.get() as BottomBarController
                shareHandler = shareProvider.get() as ShareHandler
                analyticsTracker = trackerProvider.get() as AnalyticsTracker
            }
        }
        // super.onAttach runs after injection, so the fields are already set when the base class's
        // attach logic runs.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back callback is registered against viewLifecycleOwner rather than the fragment
        // itself.
        LifecycleHelpers.addBackCallback(
            requireActivity().onBackPressedDispatcher,
            viewLifecycleOwner,
            false,
            FragmentCallback(this, 20),
            2
        )
        shareHandler.attach()
        analyticsTracker.attach()
        ViewInsets.setListener(view, bottomBarController)
        val flow = (viewModelLazy.value as DetailsViewModel).uiState
        val owner = viewLifecycleOwner
        owner.initialize()
        // The flow, the view lifecycle registry and STARTED go to flowWithLifecycle. launchIn then
        // starts collection in the scope from LifecycleHelpers.scopeOf(this), which is taken from
        // the fragment rather than the view. Each emitted value passes through OnEachFlow to
        // SuspendActionLambda.
        val lifecycleFlow = CommonUtils.flowWithLifecycle(flow, owner.lifecycleRegistry, Lifecycle.State.STARTED)
        val action = SuspendActionLambda(22, null, this)
        CoroutineFlows.launchIn(OnEachFlow(lifecycleFlow, action, 2), LifecycleHelpers.scopeOf(this))
    }
}
