/*
 * Holds the arguments of one HelpersKt.RenderPlayer call and repeats that call, returning Unit,
 * when invoked with a Composer.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SyncInvokeAction implements Function2 {

    public final Modifier viewModel;
    public final AnimationState2 repository;
    public final SettingsStore settingsStore;
    public final SettingsStore2 scheduler;
    public final NetworkGate networkGate;
    public final boolean forceRefresh;
    public final CacheKey cacheKey;
    public final NestedScroller cacheStore;
    public final ArrangementPolicy logger;
    public final Function1 callback;
    public final int flags;

    /**
     * Goes through updateChangedFlags and is passed as RenderPlayer's last argument, after flags.
     */
    public final int retryCount;

    public SyncInvokeAction(
            Modifier viewModel,
            AnimationState2 repository,
            SettingsStore settingsStore,
            SettingsStore2 scheduler,
            NetworkGate networkGate,
            boolean forceRefresh,
            CacheKey cacheKey,
            NestedScroller cacheStore,
            ArrangementPolicy logger,
            Function1 callback,
            int flags,
            int retryCount
    ) {
        this.viewModel = viewModel;
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.scheduler = scheduler;
        this.networkGate = networkGate;
        this.forceRefresh = forceRefresh;
        this.cacheKey = cacheKey;
        this.cacheStore = cacheStore;
        this.logger = logger;
        this.callback = callback;
        this.flags = flags;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // The int handed to invoke is ignored. Both int words come from the captured fields: the
        // first has its lowest bit set before updateChangedFlags, and the second goes through
        // updateChangedFlags without change.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int retryCount = RecomposeScopeImplKt.updateChangedFlags(this.retryCount);

        HelpersKt.RenderPlayer(viewModel, repository, this.settingsStore, scheduler, networkGate, forceRefresh, cacheKey, cacheStore, logger, callback, composer, flags, retryCount);
        return Unit.INSTANCE;
    }
}
