/*
 * Builds one of two objects on demand, chosen by which constructor made the instance. The
 * mixed-type constructor sets variant 0, and get() then returns a new CollectionSyncer; the
 * constructor that takes only ValueProvider4 sets variant 1, and get() builds the other type. Each
 * get() call asks all eighteen stored providers for a value, casts each one, and passes them to a
 * constructor in a fixed order. Every call therefore returns a newly built object. All fields are
 * final and set once.
 */
package unnamed;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

public final class ServiceFactory2 implements ValueProvider4 {
    /**
     * This is the variant 0 constructor. provider14, 15, 16 and 17 must be Factory and
     * provider18 a LazyValueProvider, because get() casts them to those types. The parameter order
     * differs from the field numbering.
     */
    public ServiceFactory2(Factory provider14, Factory provider15, ValueProvider4 provider1, ValueProvider4 provider2, LazyValueProvider provider18, ValueProvider4 provider3, ValueProvider4 provider4, ValueProvider4 provider5, ValueProvider4 provider6, ValueProvider4 provider7, ValueProvider4 provider8, ValueProvider4 provider9, ValueProvider4 provider10, ValueProvider4 provider11, ValueProvider4 provider12, ValueProvider4 provider13, Factory provider16, Factory provider17) {
        // variant is the only value get() switches on; 0 sends it to the CollectionSyncer branch.
        this.variant = 0;
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider18 = provider18;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider16 = provider16;
        this.provider17 = provider17;
    }

    /**
     * Providers are read in argument order, so any side effects of their get() calls happen in
     * that order on every call. A value of the wrong type fails with ClassCastException at its
     * cast.
     */
    @Override // unnamed.ValueProvider4
    public final Object get() {
        switch (this.variant) {
            case 0: {
                // The Long is unboxed into a primitive, so a null from provider14 throws
                // NullPointerException here.
                long longValue = (Long) ((Factory) this.provider14).get();
                CollectionEntity request = (CollectionEntity) ((Factory) this.provider15).get();
                CollectionRepository repository = (CollectionRepository) this.provider1.get();
                DispatcherHolder dispatcher = (DispatcherHolder) this.provider2.get();
                TimeSource timeSource = (TimeSource) ((LazyValueProvider) this.provider18).get();
                ContextHolder4 context = (ContextHolder4) this.provider3.get();
                CollectionStore store = (CollectionStore) this.provider4.get();
                ActionQueue actionQueue = (ActionQueue) this.provider5.get();
                ActionHandler actionHandler = (ActionHandler) this.provider6.get();
                ComponentDependencies dependencies = (ComponentDependencies) this.provider7.get();
                StorageProvider storage = (StorageProvider) this.provider8.get();
                SharedDefaults sharedPrefs = (SharedDefaults) this.provider9.get();
                CollectionDialogReporter reporter = (CollectionDialogReporter) this.provider10.get();
                ObserverRegistry localRepo = (ObserverRegistry) this.provider11.get();
                SyncManager syncManager = (SyncManager) this.provider12.get();
                CollectionCreator creator = (CollectionCreator) this.provider13.get();
                // Both dispatchers share one type, so swapping provider16 and provider17 would
                // still compile and pass each in the other's place; only position tells them
                // apart.
                CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) ((Factory) this.provider16).get();
                CoroutineDispatcher backgroundDispatcher = (CoroutineDispatcher) ((Factory) this.provider17).get();
                // Arguments follow the variant 0 constructor's parameter order (14, 15, 1, 2, 18,
                // 3 to 13, 16, 17).
                return new CollectionSyncer(longValue, request, repository, dispatcher, timeSource, context, store, actionQueue, actionHandler, dependencies, storage, sharedPrefs, reporter, localRepo, syncManager, creator, mainDispatcher, backgroundDispatcher);
            }
            // Reached for any variant other than 0; only the second constructor sets one, as 1.
            // Here providers 1 to 18 feed the constructor's arguments in numeric order, each
            // through a plain get().
            default: {
                Context context = (Context) this.provider1.get();
                com.yandex.passport.internal.core.accounts.d accountsRetriever = (com.yandex.passport.internal.core.accounts.d) this.provider2.get();
                com.yandex.passport.internal.report.reporters.s0 pushReporter = (com.yandex.passport.internal.report.reporters.s0) this.provider3.get();
                com.yandex.passport.internal.report.reporters.v0 timedErrorReporter = (com.yandex.passport.internal.report.reporters.v0) this.provider4.get();
                com.yandex.passport.common.analytics.f analyticsReporter = (com.yandex.passport.common.analytics.f) this.provider5.get();
                com.yandex.passport.common.common.a configStore = (com.yandex.passport.common.common.a) this.provider6.get();
                com.yandex.passport.internal.push.o0 pushSubscriber = (com.yandex.passport.internal.push.o0) this.provider7.get();
                com.yandex.passport.data.network.d7 networkClient = (com.yandex.passport.data.network.d7) this.provider8.get();
                com.yandex.passport.internal.push.a0 tokenStore = (com.yandex.passport.internal.push.a0) this.provider9.get();
                com.yandex.passport.common.coroutine.a ioScope = (com.yandex.passport.common.coroutine.a) this.provider10.get();
                com.yandex.passport.internal.flags.i flagRepository = (com.yandex.passport.internal.flags.i) this.provider11.get();
                com.yandex.passport.internal.network.mappers.b environmentMapper = (com.yandex.passport.internal.network.mappers.b) this.provider12.get();
                com.yandex.passport.internal.push.e0 pushMessageFactory = (com.yandex.passport.internal.push.e0) this.provider13.get();
                // In this branch, providers 14 to 17 are read as plain ValueProvider4 values, not
                // through the Factory casts that variant 0 uses.
                com.yandex.passport.internal.push.h0 pushRegistrar = (com.yandex.passport.internal.push.h0) this.provider14.get();
                com.yandex.passport.internal.push.c0 pushNotifier = (com.yandex.passport.internal.push.c0) this.provider15.get();
                com.yandex.passport.internal.push.m pushDispatcher = (com.yandex.passport.internal.push.m) this.provider16.get();
                com.yandex.passport.internal.usecase.e0 pushUseCase = (com.yandex.passport.internal.usecase.e0) this.provider17.get();
                com.yandex.passport.internal.report.reporters.r0 pushErrorReporter = (com.yandex.passport.internal.report.reporters.r0) this.provider18.get();
                return new com.yandex.passport.internal.push.k(context, accountsRetriever, pushReporter, timedErrorReporter, analyticsReporter, configStore, pushSubscriber, networkClient, tokenStore, ioScope, flagRepository, environmentMapper, pushMessageFactory, pushRegistrar, pushNotifier, pushDispatcher, pushUseCase, pushErrorReporter);
            }
        }
    }

    /**
     * Either 0 or 1, fixed by whichever constructor ran.
     */
    public final byte variant;

    /**
     * What each provider holds depends on variant: in variant 1, providerN feeds argument N; in
     * variant 0, the permuted mapping used in get() applies.
     */
    public final ValueProvider4 provider1;

    public final ValueProvider4 provider2;

    public final ValueProvider4 provider3;

    public final ValueProvider4 provider4;

    public final ValueProvider4 provider5;

    public final ValueProvider4 provider6;

    public final ValueProvider4 provider7;

    public final ValueProvider4 provider8;

    public final ValueProvider4 provider9;

    public final ValueProvider4 provider10;

    public final ValueProvider4 provider11;

    public final ValueProvider4 provider12;

    public final ValueProvider4 provider13;

    public final ValueProvider4 provider14;

    public final ValueProvider4 provider15;

    public final ValueProvider4 provider16;

    public final ValueProvider4 provider17;

    public final ValueProvider4 provider18;

    /**
     * Every field is assigned, so both branches of get() can read all eighteen providers. A null
     * provider throws only when get() reaches it.
     */
    public ServiceFactory2(ValueProvider4 provider1, ValueProvider4 provider2, ValueProvider4 provider3, ValueProvider4 provider4, ValueProvider4 provider5, ValueProvider4 provider6, ValueProvider4 provider7, ValueProvider4 provider8, ValueProvider4 provider9, ValueProvider4 provider10, ValueProvider4 provider11, ValueProvider4 provider12, ValueProvider4 provider13, ValueProvider4 provider14, ValueProvider4 provider15, ValueProvider4 provider16, ValueProvider4 provider17, ValueProvider4 provider18) {
        // Marks the instance for the default branch of get().
        this.variant = 1;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider16 = provider16;
        this.provider17 = provider17;
        this.provider18 = provider18;
    }
}
