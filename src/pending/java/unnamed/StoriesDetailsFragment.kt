/*
 * A fragment that renders Compose content into a lazily found view and drives it from a
 * DetailsViewModel's stateFlow. onAttach wires a provider graph from the host activity's component
 * and fills the factory, adapter, share, bookmark and navigator fields. onViewCreated then reads
 * the ViewModel, starts two collections of its stateFlow, registers a back-press callback and
 * initializes the handlers. This order only works if onAttach ran with a
 * StoriesDetailsHolderActivity whose component is non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.flowWithLifecycle
import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import ru.yandex.mt.translate.stories.ui.details.StoriesDetailsHolderActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy

/**
 * The constructor argument is the layout resource that the base Fragment inflates as its view.
 */
class StoriesDetailsFragment : Fragment(2131559326) {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so this must be read from one thread only; its
     * first read is in onViewCreated, after the view exists.
     */
    val composeContainer: Lazy<ComposeView> = lazy(LazyThreadSafetyMode.NONE, ViewLookup(this, 0)) as Lazy<ComposeView>

    val viewModelLazy: ViewModelLazy<DetailsViewModel>

    /**
     * Set in onAttach. Reading any of these lateinit fields before that, or after an attach that
     * skipped injection, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory3

    lateinit var resultsAdapter: ResultsAdapter

    lateinit var shareHandler: ShareHandler

    lateinit var bookmarkHandler: BookmarkHandler

    lateinit var navigator: Navigator

    var animatorSet: AnimatorSet? = null

    init {
        val viewModelFactoryProducer = ViewLookup(this, 1)
        val ownerProducer = DispatchingCallable(this, 8)
        val owner = lazy(LazyThreadSafetyMode.NONE, DispatchingCallable(ownerProducer, 9))
        val viewModelClass = DetailsViewModel::class
        // Nothing is built yet: the ViewModel comes from the store, factory and extras producers
        // only when viewModelLazy.value is first read, and owner is itself lazy.
        viewModelLazy = ViewModelLazy(viewModelClass, ViewModelLookup(owner, 20), viewModelFactoryProducer, ViewModelLookup(owner, 21))
    }

    override fun onAttach(context: Context) {
        val activity = context as? StoriesDetailsHolderActivity
        // If either check fails, injection is skipped without any error and the fields stay unset.
        if (activity != null) {
            val holder = activity.component.value
            if (holder != null) {
                val appComponent = holder.appComponent
                val parent = holder.parent
                val defaultsProvider = ProviderCache.cached(AppUtils2.FACTORY)
                val fragmentInstance = ComponentHolder.of(this)
                val contextProvider = ProviderCache.cached(ContextProvider(fragmentInstance, 7))
                val detailsSourceProvider = ProviderCache.cached(ProviderFactory5(appComponent.storiesProvider, defaultsProvider, contextProvider, appComponent.preferencesProvider, appComponent.loggerProvider, appComponent.applicationInstance, 3))
                val resultsAdapterProvider = ProviderCache.cached(MediaMetadataUtils.FACTORY)
                val primaryDispatcher = ProviderCache.cached(FactoryDispatcher(fragmentInstance, detailsSourceProvider, 13))
                val secondaryDispatcher = ProviderCache.cached(FactoryDispatcher(fragmentInstance, detailsSourceProvider, 15))
                val typedProvider = ProviderCache.cached(TypedProvider(fragmentInstance, 10))
                val mergedProvider = ProviderCache.cached(MergedProvider(fragmentInstance, typedProvider, detailsSourceProvider, 13))
                val sharedTypedProvider = TypedProvider(appComponent.contextInstance, 11)
                val combinedProvider = ProviderCache.cached(ProviderFactory6(fragmentInstance, sharedTypedProvider, detailsSourceProvider, 3, false))
                ProviderCache.cached(SwitchingProvider4(primaryDispatcher, secondaryDispatcher, mergedProvider, combinedProvider, 10))
                ProviderCache.cached(SwitchingProvider4(fragmentInstance, parent.activityProvider, detailsSourceProvider, primaryDispatcher, 8))
                val viewModelTypedProvider = TypedProvider(appComponent.contextInstance, 4)
                val viewModelFactoryProvider = ProviderCache.cached(ProviderFactory4(defaultsProvider, contextProvider, appComponent.preferencesProvider, appComponent.applicationInstance, viewModelTypedProvider, appComponent.dispatcherProvider))
                val viewModelPrimaryDispatcher = ProviderCache.cached(FactoryDispatcher(fragmentInstance, viewModelFactoryProvider, 14))
                val viewModelSecondaryDispatcher = ProviderCache.cached(FactoryDispatcher(fragmentInstance, viewModelFactoryProvider, 16))
                val viewModelMergedProvider = ProviderCache.cached(MergedProvider(fragmentInstance, sharedTypedProvider, viewModelFactoryProvider, 14))
                val shareHandlerProvider = ProviderCache.cached(MergedProvider(viewModelPrimaryDispatcher, viewModelSecondaryDispatcher, viewModelMergedProvider, 15))
                val bookmarkHandlerProvider = ProviderCache.cached(SwitchingProvider4(fragmentInstance, parent.activityProvider, viewModelFactoryProvider, viewModelPrimaryDispatcher, 9))
                val navigatorProvider = ProviderCache.cached(TypedProvider(fragmentInstance, 12))
                // get() is called only here, after the graph is wired, and each result is cast to
                // its field's type, throwing ClassCastException on a mismatch.
                viewModelFactory = viewModelFactoryProvider.get() as ViewModelFactory3
                resultsAdapter = resultsAdapterProvider.get() as ResultsAdapter
                shareHandler = shareHandlerProvider.get() as ShareHandler
                bookmarkHandler = bookmarkHandlerProvider.get() as BookmarkHandler
                navigator = navigatorProvider.get() as Navigator
            }
        }

        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Does nothing when no animator is stored; otherwise it stops any running animation before
        // the view is destroyed.
        animatorSet?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeContainer.value.setContent(ContentLambda(586485423, true, SwitchLambda(this, 7)))

        // Creates the ViewModel here unless an earlier read already did, using the producers set
        // up in init.
        val stateFlow = (viewModelLazy.value as DetailsViewModel).stateFlow
        // This collection runs for the whole view lifecycleScope, not just while the view is
        // started.
        CoroutineFlows.launchIn(TransformingFlow(stateFlow, SuspendLambda3(2, null, 5), 2), viewLifecycleOwner.lifecycleScope)

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed; true
        // enables it at once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true, NotificationCoroutinesDispatcher(this, 25))

        shareHandler.initialize()

        bookmarkHandler.initialize()

        ViewUtils.applyDelegate(view, resultsAdapter)

        // Collects stateFlow only while the view lifecycle is at least STARTED, starts collecting
        // again each time it returns there, and completes once that lifecycle is destroyed.
        val inFlow = ((viewModelLazy.value as DetailsViewModel).stateFlow).flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        // Launched in the fragment's lifecycleScope rather than the view's, so the
        // flowWithLifecycle bound above is what ties this collection to the view.
        CoroutineFlows.launchIn(TransformingFlow(inFlow, SuspendActionLambda(9, null, this), 2), this.lifecycleScope)
    }
}
