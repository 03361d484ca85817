/*
 * Lazily builds one of two objects when invoked, chosen by the variant byte: a TranslateRepository
 * for variant 0, or, for any other value, a full TranslateComponent. That component's providers,
 * deps and configs containers are wired by hand from the app and one shared ServiceLocator. Every
 * service object is a wrapper over that one locator, told apart only by a byte tag. The full
 * branch also writes two static fields, so invoking it has effects beyond its return value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.yandex.translate.core.ServiceLocator;
import ru.yandex.translate.core.TranslateApp;

public final class TranslateComponentProvider implements Function0 {
    public final TranslateApp app;
    public final ServiceLocator component;
    /**
     * Fixed at construction and read only in invoke: 0 selects the repository branch, and every
     * other value, negative bytes included, selects the full component branch.
     */
    public final byte variant;

    public TranslateComponentProvider(TranslateApp app, ServiceLocator component, byte variant) {
        this.variant = variant;
        this.app = app;
        this.component = component;
    }

    /**
     * Each call builds a fresh object graph and nothing is cached here. A caller that needs a
     * single instance must keep the result itself.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The three services wrap the same component and differ only by tag, so their
                // order must match the TranslateRepository constructor's parameters.
                return new TranslateRepository(app, 
                    new ComponentService(component, (byte) 23), 
                    new ComponentService(component, (byte) 24), 
                    new ComponentService(component, (byte) 25)
                );
            }
            // Builds the providers, deps and configs containers plus executors and components,
            // then passes them all to TranslateComponent at the end.
            default: {
                ComponentService service1 = new ComponentService(component, (byte) 26);
                ComponentService service2 = new ComponentService(component, (byte) 8);
                ComponentService service3 = new ComponentService(component, (byte) 16);
                ComponentService service4 = new ComponentService(component, (byte) 17);
                ComponentService service5 = new ComponentService(component, (byte) 18);
                ComponentService service6 = new ComponentService(component, (byte) 19);
                // The fields of providers are filled in dependency order: later providers take
                // earlier fields as arguments. Moving an assignment above the one whose field it
                // reads would pass null into the graph.
                RequestFactory providers = new RequestFactory();
                TranslateApp ctx = app;
                providers.appHolder = qw7.a(ctx);
                providers.appServiceProvider = or5.b(new ServiceFactory(providers.appHolder, (byte) 11));
                providers.sourceHolder = qw7.a(service4);
                // delegatingProvider reads appServiceProvider and sourceHolder, so both must
                // already be set.
                providers.delegatingProvider = or5.b(new RequestGraphSwitch(
                    new SwitchingProvider(providers.appServiceProvider, providers.sourceHolder), (byte) 0
                ));
                providers.locatorProvider = or5.b(RequestGraphFactories.JSON_ARRAY_READER);
                providers.stateFlowProvider = or5.b(RequestGraphFactories.EID_PARSER);
                providers.layoutProvider = or5.b(RequestGraphFactories.SIZE_PARSER);
                providers.viewProvider = or5.b(RequestGraphFactories.URL_PARSER);
                providers.configurationProvider = or5.b(RequestGraphFactories.STATUS_PARSER);
                providers.borderProvider = or5.b(RequestGraphFactories.TITLE_PARSER);
                providers.flowsProvider = or5.b(RequestGraphFactories.ITEM_ARRAY_READER);
                // typedFactory is stored without the or5.b wrapping its neighbours get. Its eighth
                // argument is built inline and kept in no field.
                providers.typedFactory = new TypedProviderFactory(
                    providers.locatorProvider, providers.stateFlowProvider, providers.layoutProvider, providers.viewProvider, 
                    providers.configurationProvider, providers.borderProvider, providers.flowsProvider, 
                    or5.b(RequestGraphFactories.ITEM_PARSER), (byte) 1
                );
                providers.contextProvider = or5.b(new ContextHolderProvider(
                    providers.appHolder, or5.b(RequestGraphFactories.CONTEXT_SOURCE), providers.appServiceProvider, (byte) 5
                ));
                providers.targetHolder = qw7.a(service5);
                // dependencyProvider takes targetHolder, delegatingProvider, typedFactory,
                // contextProvider and appServiceProvider, so it must come after all five.
                // dependencyComponentProvider, combinedProvider and dependencyViewProvider are
                // then built from it.
                providers.dependencyProvider = or5.b(new RequestGraphSwitch5(
                    (byte) 2, providers.targetHolder, providers.delegatingProvider, providers.typedFactory, providers.contextProvider, providers.appServiceProvider
                ));
                providers.dependencyComponentProvider = or5.b(new RequestGraphSwitch(providers.dependencyProvider, (byte) 14));
                providers.serviceHolder = qw7.a(service1);
                // serviceProvider reads serviceHolder from the line above. combinedProvider,
                // serviceViewProvider and serviceBuilderProvider are later built from it.
                providers.serviceProvider = or5.b(new RequestGraphSwitch(
                    or5.b(new ServiceFactory(providers.serviceHolder, (byte) 10)), (byte) 22
                ));
                providers.combinedProvider = or5.b(new ProviderFactory6(providers.dependencyProvider, providers.serviceProvider, (byte) 27));
                providers.dependencyViewProvider = or5.b(new RequestGraphSwitch(providers.dependencyProvider, (byte) 20));
                providers.equalityProvider = or5.b(RequestGraphFactories.RAW_SOURCE);
                // builderProvider nests three wrappers around equalityProvider: two
                // ComponentFactory3 layers and then a ComponentProvider. Only the outermost result
                // is kept.
                providers.builderProvider = or5.b(new ComponentProvider(
                    or5.b(new ComponentFactory3(
                        or5.b(new ComponentFactory3(providers.equalityProvider, (byte) 29)), (byte) 28
                    )), (byte) 0
                ));
                // contextBuilderProvider needs sourceHolder and builderProvider, and it is itself
                // an input to variantProvider a few steps below.
                providers.contextBuilderProvider = or5.b(new ContextHolderProvider(
                    providers.sourceHolder, providers.builderProvider, qw7.a(service2), (byte) 0
                ));
                providers.equalityContextProvider = or5.b(new ContextHolderProvider(
                    providers.appHolder, or5.b(RequestGraphFactories.CONTEXT_EXTRA), providers.equalityProvider, (byte) 1
                ));
                // variantProvider combines service3 with contextBuilderProvider,
                // equalityContextProvider and targetHolder, so it must follow all of them.
                providers.variantProvider = or5.b(new ComponentFactory3(
                    or5.b(new VariantProvider(
                        qw7.a(service3), providers.contextBuilderProvider, providers.equalityContextProvider, providers.targetHolder
                    )), (byte) 27
                ));
                providers.serviceViewProvider = or5.b(new RequestGraphSwitch(providers.serviceProvider, (byte) 21));
                providers.serviceHolderProvider = or5.b(new RequestGraphSwitch(providers.serviceHolder, (byte) 17));
                // primaryServiceProvider and secondaryServiceProvider are both built over
                // serviceHolderProvider and differ only in their tag.
                providers.primaryServiceProvider = or5.b(new RequestGraphSwitch(providers.serviceHolderProvider, (byte) 18));
                providers.secondaryServiceProvider = or5.b(new RequestGraphSwitch(providers.serviceHolderProvider, (byte) 19));
                providers.serviceBuilderProvider = or5.b(new ComponentProvider(providers.serviceProvider, (byte) 5));
                providers.extraHolder = qw7.a(service6);
                providers.appContextProvider = or5.b(new ServiceFactory(providers.appHolder, (byte) 5));
                // switchingProvider gathers appServiceProvider, extraHolder, serviceHolder and
                // appContextProvider. Both combinedSwitchingProvider and switchingViewProvider are
                // built from it.
                providers.switchingProvider = or5.b(new RequestGraphSwitch(
                    or5.b(new SwitchingProvider2(
                        providers.appServiceProvider, providers.extraHolder, providers.serviceHolder, providers.appContextProvider, (byte) 12
                    )), (byte) 13
                ));
                providers.combinedSwitchingProvider = or5.b(new ProviderFactory6(providers.switchingProvider, providers.appContextProvider, (byte) 25));
                providers.switchingViewProvider = or5.b(new RequestGraphSwitch(providers.switchingProvider, (byte) 6));
                // A second batch of services over the same component; these feed the deps
                // container instead of providers.
                ComponentService service7 = new ComponentService(component, (byte) 20);
                ComponentService service8 = new ComponentService(component, (byte) 21);
                ComponentService service9 = new ComponentService(component, (byte) 22);
                ComponentService service10 = new ComponentService(component, (byte) 27);
                ComponentService service11 = new ComponentService(component, (byte) 0);
                ComponentService service12 = new ComponentService(component, (byte) 1);
                ComponentService service13 = new ComponentService(component, (byte) 2);
                ComponentService service14 = new ComponentService(component, (byte) 3);
                ComponentService service15 = new ComponentService(component, (byte) 4);
                // deps follows the same rule as providers: each field is assigned before any later
                // field that reads it.
                DependencyContainer deps = new DependencyContainer();
                deps.sourceProvider = or5.b(new ServiceFactory(qw7.a(service8), (byte) 7));
                deps.sourceHolder = qw7.a(service7);
                deps.targetProvider = or5.b(new ServiceFactory(qw7.a(service10), (byte) 6));
                deps.baseHolder = qw7.a(service11);
                deps.extraHolder = qw7.a(service15);
                deps.dependencyProvider = or5.b(new RequestGraphSwitch5(
                    (byte) 0, deps.extraHolder, deps.sourceProvider, deps.sourceHolder, deps.targetProvider, deps.baseHolder
                ));
                // Also takes the app through ctx, so deps is tied to the same app as providers.
                deps.switchingProvider = or5.b(new SwitchingProvider(
                    qw7.a(ctx), deps.baseHolder, (byte) 1
                ));
                deps.combinedProvider = or5.b(new ProviderFactory6(deps.dependencyProvider, deps.switchingProvider, (byte) 23));
                deps.factoryProvider = or5.b(RequestGraphFactories.DEPENDENCY_SOURCE);
                deps.auxHolder = qw7.a(service13);
                // The inner RequestGraphSwitch5 mixes a service holder with sourceHolder,
                // sourceProvider, auxHolder and switchingProvider, so all four must be set first.
                deps.builderProvider = or5.b(new ComponentProvider(
                    or5.b(new RequestGraphSwitch5(
                        (byte) 1, qw7.a(service12), deps.sourceHolder, deps.sourceProvider, deps.auxHolder, deps.switchingProvider
                    )), (byte) 29
                ));
                deps.linkHolder = qw7.a(service9);
                deps.contextProvider = or5.b(new ContextHolderProvider(
                    deps.factoryProvider, deps.builderProvider, deps.linkHolder, (byte) 3
                ));
                deps.extraContextProvider = or5.b(new ContextHolderProvider(
                    deps.targetProvider, deps.extraHolder, qw7.a(service14), (byte) 4
                ));
                // builderSwitchProvider and targetSwitchProvider reuse holders and providers set
                // above rather than creating new ones.
                deps.builderSwitchProvider = or5.b(new ProviderSwitch2(
                    deps.builderProvider, deps.linkHolder, deps.auxHolder, (byte) 18
                ));
                deps.targetSwitchProvider = or5.b(new ProviderSwitch2(
                    deps.targetProvider, deps.switchingProvider, deps.extraHolder, (byte) 17
                ));
                or5.b(RequestGraphFactories.EAGER);
                deps.deferredProvider = or5.b(RequestGraphFactories.DEFERRED);
                // Chained assignment: the new ExecutorFactory goes into the static
                // ExecutorRegistry.factory and into a local variable. Each run of this branch
                // replaces that static value.
                ExecutorFactory executors = ExecutorRegistry.factory = new ExecutorFactory(
                    new ByteTag((byte) 11)
                );
                ConfigHolder4 configs = new ConfigHolder4();
                configs.config = or5.b(new RequestGraphSwitch(
                    or5.b(new ServiceFactory(qw7.a(ctx), (byte) 9)), (byte) 7
                ));
                qw7 holder = Syntax2.holder;
                // Also a chained assignment, this time to the static Preconditions2.components,
                // replaced on every call. It receives deps and executors, so both must be built
                // before it.
                TranslateComponents components = Preconditions2.components = new TranslateComponents(
                    new ByteTag((byte) 1), 
                    new MultiPurposeHandler((byte) 1), 
                    ctx, deps, executors, 
                    new ComponentService(component, (byte) 5), 
                    new ComponentService(component, (byte) 6), 
                    new ComponentService(component, (byte) 7), 
                    new ComponentService(component, (byte) 9), 
                    new ComponentServiceSupplier(component), 
                    new ComponentService(component, (byte) 10), 
                    new ComponentService(component, (byte) 11), 
                    new ComponentService(component, (byte) 12), 
                    new ComponentService(component, (byte) 13), 
                    new ComponentService(component, (byte) 14), 
                    new ConditionalBooleanSupplier(component, (byte) 0), 
                    new ConditionalBooleanSupplier(component, (byte) 1), 
                    new ComponentService(component, (byte) 15)
                );
                // The returned component gets every container built above along with the app, plus
                // a freshly made ProviderBuilder.
                return new TranslateComponent(new ProviderBuilder(), deps, components, providers, executors, configs, ctx);
            }
        }
    }
}
