package unnamed

import android.view.View
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Split off DataHolder: the drawer subcomponent's bindings factory (createBindings), which nothing in the
 * tree calls (its interface BindingsFactory is not in the tree); it pulled DrawerContentFragment and the
 * stories screens into the start. Same slots as DataHolder: primary holds the app component, secondary
 * the parent subcomponent. Also DataHolder's constructor over a view (the input method manager looked up
 * lazily through TaskRunner3 kind 18), which nothing in the tree calls; it pulled TaskRunner3 into the start.
 * Also registerLifecycle (no interface in the tree declares it and nothing calls it); it pulled
 * DispatchAdapter kind 11 into the start. Its adapter gets this holder where DataHolder passed itself.
 */
internal class DataHolderRest(var primary: Any?, var secondary: Any?) {
    constructor(view: View) : this(view, null) {
        primary = view
        secondary = hbi.G(3, TaskRunner3(this, 18.toByte()))
    }

    /**
     * Providers are built in dependency order, because each or5.b call uses providers created
     * above it.
     */
    fun createBindings(root: DrawerContentFragment, customDrawer: View, menu: DrawerContentFragment): SlotLayout {
        val final3 = primary as TranslateComponent
        val parent = secondary as TranslateSubcomponent
        val g58 = SlotLayout(1.toByte())
        val viewInstance = qw7.a(customDrawer)
        g58.viewInstance = viewInstance
        g58.viewProvider = or5.b(ViewProvider(viewInstance, 9.toByte()))
        val parentInstance = parent.instanceFactory
        g58.parentProvider = or5.b(TypedProvider(parentInstance, 8.toByte()))
        val highlightsFeatureProvider = or5.b(MergedProvider(final3.applicationProvider, final3.repositoryProvider, final3.stateProvider, 10.toByte()))
        g58.configureKeywordFeatureProvider = or5.b(MergedProvider(g58.viewProvider, g58.parentProvider, highlightsFeatureProvider, 12.toByte()))
        g58.gotoDispatchProps = qw7.a(root)
        g58.androidDeviceDispatchProps = or5.b(TypedProvider(g58.viewInstance, 9.toByte()))
        g58.androidDeviceDispatchPropsWrapper = qw7.a(menu)
        val androidDeviceUtilsProvider = or5.b(TypedProvider(g58.viewProvider, 15.toByte()))
        g58.dispatchProviderProperty = or5.b(
            FactoryDispatcher(
                g58.gotoDispatchProps,
                g58.androidDeviceDispatchProps,
                g58.configureKeywordFeatureProvider,
                final3.dispatcherProvider,
                g58.androidDeviceDispatchPropsWrapper,
                androidDeviceUtilsProvider,
                4.toByte(),
            )
        )
        val adWritersProvider = or5.b(TypedProvider(g58.viewInstance, 16.toByte()))
        val gotoReponseProvider = or5.b(
            GroupProvider(
                g58.viewInstance,
                adWritersProvider,
                parent.scopeProvider,
                final3.featureProvider,
                parent.instanceFactory,
                g58.androidDeviceDispatchPropsWrapper,
                final3.resourcesProvider,
                4.toByte(),
            )
        )
        val gotoMapperProvider = or5.b(PairedProvider(g58.viewInstance, gotoReponseProvider, 18.toByte()))
        g58.colorsSchemeProviderProperty = or5.b(MergedProvider(g58.configureKeywordFeatureProvider, g58.dispatchProviderProperty, gotoMapperProvider, 11.toByte()))
        return g58
    }

    /**
     * An equal registration already in the set is neither added nor attached again. A subscription
     * is returned either way.
     */
    fun registerLifecycle(notification: Connection, savedStateProvider: CapabilityProvider): Subscription {
        val obiekt = secondary as TypedHolder
        val observersBuilder = DispatchAdapter(this, savedStateProvider, 11.toByte())
        val savedStateUiEvent = ConnectionRegistration(notification, savedStateProvider, observersBuilder)
        val lifecycleRequirements = obiekt.e as RegistrationSet
        val registrations = lifecycleRequirements.registrations as CopyOnWriteArraySet<ConnectionRegistration>
        if (!registrations.contains(savedStateUiEvent)) {
            registrations.add(savedStateUiEvent)
            savedStateUiEvent.attach(lifecycleRequirements.state as ConnectionState)
        }
        val job = CompositeJob(savedStateUiEvent, obiekt, 13.toByte())
        return JobSubscription(job)
    }
}
