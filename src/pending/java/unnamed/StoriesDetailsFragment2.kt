/*
 * Shows the stories details screen, building its object graph by hand from the host activity's
 * component in onAttach and binding the view in onViewCreated. onAttach wires providers for the
 * story list, navigator, bottom bar and header binder, most of them wrapped in DoubleCheck, and
 * stores the four results in lateinit fields. The fields are assigned only when the host is
 * StoriesDetailsHolderActivity with a non-null component, and onViewCreated reads them.
 * onViewCreated binds the bar and header, makes the navigator the window-insets listener, sends
 * back presses to handleBack while the view lives, and collects the view model's list while the
 * view is at least STARTED.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.yandex.mt.translate.stories.ui.details.StoriesDetailsHolderActivity

/**
 * Stories details screen hosted by [StoriesDetailsHolderActivity].
 */
class StoriesDetailsFragment2 : Fragment(R.layout.bv_stories_fragment_details) {
    /**
     * Filled in onAttach from the providers built there; because these four are lateinit, reading
     * any of them before that throws.
     */
    lateinit var storyList: StoryListHolder
    lateinit var navigator: StoriesNavigator
    lateinit var bottomBar: StoriesBottomBar
    lateinit var headerBinder: StoriesHeaderBinder

    /**
     * viewModelFactory is declared below, but it is read only on first access to viewModel, so the
     * order of these two properties does not matter.
     */
    private val viewModel by viewModels<StoriesVM> { viewModelFactory }
    /**
     * NONE skips synchronization; the factory is built only on the first access to viewModel.
     */
    private val viewModelFactory by lazy(LazyThreadSafetyMode.NONE) { StoriesViewModelFactory(this) }

    override fun onAttach(context: Context) {
        val activity = context as? StoriesDetailsHolderActivity
        if (activity != null) {
            val component = activity.viewModelFactory.value
            // Any other host, or a null component, leaves the graph unbuilt and the four fields
            // unassigned.
            if (component != null) {
                // Builds the screen's dependency graph from the activity component
                val appComponent = component.appComponent
                val detailsComponent = component.detailsComponent
                // DoubleCheck.provider caches the first get, so all consumers of one provider
                // share one instance; e.g. the pager, the header binder and the player all receive
                // the same story list.
                val configProvider = DoubleCheck.provider(StoriesStaticFactories.config)
                // Wraps this fragment in a provider so the factories below can depend on it.
                val fragmentInstance = InstanceFactory.create(this)
                val argumentsProvider = DoubleCheck.provider(StoriesArgumentsFactory(fragmentInstance, 7))
                val storyListProvider = DoubleCheck.provider(
                    StoryListFactory(
                        appComponent.repositoryProvider,
                        configProvider,
                        argumentsProvider,
                        appComponent.settingsProvider,
                        appComponent.trackerProvider,
                        appComponent.contextInstance,
                        3
                    )
                )
                val navigatorProvider = DoubleCheck.provider(StoriesNavigatorFactories.navigator)
                val pagerProvider = DoubleCheck.provider(StoriesViewFactory(fragmentInstance, storyListProvider, 13))
                val progressProvider = DoubleCheck.provider(StoriesViewFactory(fragmentInstance, storyListProvider, 15))
                val layoutProvider = DoubleCheck.provider(StoriesDependencyFactory(fragmentInstance, 10))
                val controllerProvider = DoubleCheck.provider(
                    StoriesControllerFactory(fragmentInstance, layoutProvider, storyListProvider, 13)
                )
                // Left unwrapped, unlike its neighbours, and passed both to the player factory and
                // to the page controller factory.
                val activityDependency = StoriesDependencyFactory(appComponent.activityInstance, 11)
                val playerProvider = DoubleCheck.provider(
                    StoriesPlayerFactory(fragmentInstance, activityDependency, storyListProvider, 3, false)
                )
                val bottomBarProvider = DoubleCheck.provider(
                    StoriesBinderFactory(pagerProvider, progressProvider, controllerProvider, playerProvider, 10)
                )
                val headerBinderProvider = DoubleCheck.provider(
                    StoriesBinderFactory(fragmentInstance, detailsComponent.routerProvider, storyListProvider, pagerProvider, 8)
                )
                val activityFactory = StoriesDependencyFactory(appComponent.activityInstance, 4)
                // A second branch built from page state instead of the story list, mirroring the
                // pager, progress and controller providers above.
                val pageStateProvider = DoubleCheck.provider(
                    StoriesPageFactory(
                        configProvider,
                        argumentsProvider,
                        appComponent.settingsProvider,
                        appComponent.contextInstance,
                        activityFactory,
                        appComponent.imageLoaderProvider
                    )
                )
                val pagePagerProvider = DoubleCheck.provider(StoriesViewFactory(fragmentInstance, pageStateProvider, 14))
                val pageProgressProvider = DoubleCheck.provider(StoriesViewFactory(fragmentInstance, pageStateProvider, 16))
                val pageControllerProvider = DoubleCheck.provider(
                    StoriesControllerFactory(fragmentInstance, activityDependency, pageStateProvider, 14)
                )
                DoubleCheck.provider(
                    StoriesControllerFactory(pagePagerProvider, pageProgressProvider, pageControllerProvider, 15)
                )
                DoubleCheck.provider(
                    StoriesBinderFactory(fragmentInstance, detailsComponent.routerProvider, pageStateProvider, pagePagerProvider, 9)
                )
                DoubleCheck.provider(StoriesDependencyFactory(fragmentInstance, 12))
                // Objects are created here: each get pulls in the providers it depends on, e.g.
                // bottomBar triggers the pager, progress, controller and player providers, and
                // through them the story list.
                storyList = storyListProvider.get()
                navigator = navigatorProvider.get()
                bottomBar = bottomBarProvider.get()
                headerBinder = headerBinderProvider.get()
            }
        }
        // super.onAttach runs after injection, so the fields are already set when the base attach
        // continues.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBack()
        }

        // Binding uses the bar and header injected in onAttach.
        bottomBar.bind()
        headerBinder.bind()

        // The navigator receives the root view's window insets.
        ViewCompat.setOnApplyWindowInsetsListener(view, navigator)

        // flowWithLifecycle stops collecting below STARTED and resumes when the view returns to
        // STARTED; launchIn uses the fragment's lifecycleScope, while the lifecycle that is
        // checked belongs to the view.
        viewModel.list
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { onListChanged(it) }
            .launchIn(lifecycleScope)
    }

}
