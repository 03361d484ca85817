/*
 * A fragment whose onAttach takes dependencies from AppGraph.current's component, builds the
 * presenter and a binder through ProviderCache.memoize, sets the three nullable fields and binds
 * the offline view model's binding source. onViewCreated then sets Compose content on two
 * ComposeViews looked up by id and on the lazily created themeView. It also collects the view
 * model's eventFlow with viewLifecycleOwner.lifecycleScope, which is cancelled when the view is
 * destroyed. Because onAttach runs before onViewCreated, the fields are filled by the time content
 * is set.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope

class ComposeSettingsFragment : BaseFragment(2131559271) {

    /**
     * This stays null until onAttach assigns it, and the same holds for appEnvironment and
     * sourceLanguage below.
     */
    var presenter: OfflinePresenter? = null
    var appEnvironment: AppEnvironment? = null
    var sourceLanguage: LanguageSetting? = null

    // Lazy delegate for ViewModel
    val viewModelDelegate = run {
        val factory = ViewStateFactory(this, 3)
        val owner = ProviderLambda(this, 1)
        val lazy = ViewUtils.lazyValue(3, DispatchingCallable(owner, 3))

        val viewModelClass = OfflineNoPackagesViewModel::class

        ResolverScope(
            viewModelClass,
            ProviderAdapter(lazy, 14),
            factory,
            ProviderAdapter(lazy, 15)
        )
    }

    // Lazy ComposeView
    val settingsView = ViewUtils.lazyValue(3, ViewStateFactory(this, 0))
    /**
     * Unlike the other two ComposeViews, this one is not looked up by id, and its value is cast to
     * ComposeView where it is used.
     */
    val themeView = ViewUtils.lazyValue(3, ViewStateFactory(this, 1))

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The !! throws NullPointerException if the graph is not set before the fragment attaches.
        val graph = AppGraph.current!!
        val dimenFragment = graph.component

        // Twelve component dependencies plus a trailing 0 feed PresenterFactory, and the presenter
        // is read from this provider once below.
        val presenterProvider = ProviderCache.memoize(
            PresenterFactory(
                dimenFragment.firstPresenterDependency,
                dimenFragment.secondPresenterDependency,
                dimenFragment.thirdPresenterDependency,
                dimenFragment.fourthPresenterDependency,
                dimenFragment.fifthPresenterDependency,
                dimenFragment.sixthPresenterDependency,
                dimenFragment.seventhPresenterDependency,
                dimenFragment.eighthPresenterDependency,
                dimenFragment.ninthPresenterDependency,
                dimenFragment.tenthPresenterDependency,
                dimenFragment.eleventhPresenterDependency,
                dimenFragment.twelfthPresenterDependency,
                0
            )
        )

        val binderProvider = ProviderCache.memoize(BinderFactory(ComponentHolder.of(this), 1))

        // This cast, and the binder cast below, throw ClassCastException if a provider yields
        // another type.
        this.presenter = presenterProvider.get() as OfflinePresenter
        this.appEnvironment = dimenFragment.appEnvironment
        val binder = binderProvider.get() as ViewModelBinder
        this.sourceLanguage = dimenFragment.sourceLanguage

        // The bind runs again on every attach.
        binder.bind(viewModel().bindingSource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val themeFactory = ViewStateFactory(this, 2)
        val owner = ProviderLambda(this, 0)
        val lazy = ViewUtils.lazyValue(3, DispatchingCallable(owner, 2))

        val viewModelClass = SettingsViewModel::class

        // Unlike viewModelDelegate, which is built once per fragment instance, this resolver is
        // rebuilt on each onViewCreated and is used only by the first ComposeView's content.
        val resolverScope: ResolverScope<SettingsViewModel> = ResolverScope(
            viewModelClass,
            ProviderAdapter(lazy, 12),
            themeFactory,
            ProviderAdapter(lazy, 13)
        )

        // Item 1
        (ViewLookup.findChild(view, 2131363255) as ComposeView).setContent(
            ComposableLambdaImpl(
                1490434727,
                true,
                CaseLambdaRest(this, resolverScope, 26)
            )
        )

        // Item 2
        (ViewLookup.findChild(view, 2131362868) as ComposeView).setContent(
            ComposableLambdaImpl(
                -351254512,
                true,
                ContentBuilder(this, 0)
            )
        )

        // Item 3 (themeView)
        (themeView.value as ComposeView).setContent(
            ComposableLambdaImpl(
                -656889041,
                true,
                ContentBuilder(this, 1)
            )
        )

        // Flow Observation
        CharacterUtils.collectIn(
            FlowAction(
                viewModel().eventFlow,
                ActionWrapper(
                    27,
                    null,
                    this
                ),
                2
            ),
            viewLifecycleOwner.lifecycleScope
        )
    }

    // Helper for ViewModel access
    fun viewModel(): OfflineNoPackagesViewModel {
        // Throws ClassCastException if the delegate's value is not an OfflineNoPackagesViewModel.
        return viewModelDelegate.value as OfflineNoPackagesViewModel
    }
}
