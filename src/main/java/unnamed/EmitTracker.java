package unnamed;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The offline packages list of the offline screens. packagesFlow gives, on its first read, the flow
 * of the package list (DownloadItem entries) that the packages provider supplies; the provider is
 * not asked before that.
 */
public final class EmitTracker {
    public final Object router;
    public final Provider packagesProvider;
    public final Provider scopeProvider;
    public final Lazy packagesFlow;

    public EmitTracker(Object router, Provider packagesProvider, Provider scopeProvider) {
        this.router = router;
        this.packagesProvider = packagesProvider;
        this.scopeProvider = scopeProvider;
        this.packagesFlow = LazyKt.lazy(packagesProvider::get);
    }
}
