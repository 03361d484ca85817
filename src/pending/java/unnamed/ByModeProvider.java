/*
 * Builds one of two objects, chosen by a mode byte fixed at construction. Mode 0 builds a
 * MultiRoleHelper from the three providers, and every other mode builds a TransportFactory.
 */
package unnamed;

import android.content.Context;

public final class ByModeProvider implements InstanceProvider {
    public final byte mode;
    public final InstanceProvider primaryProvider;
    public final InstanceProvider secondaryProvider;
    public final InstanceProvider tertiaryProvider;

    /**
     * Each mode casts the same three provider fields to different provider types, so the providers
     * passed in must match the mode.
     */
    public ByModeProvider(InstanceProvider first, InstanceProvider second, InstanceProvider third, byte b) {
        this.mode = b;
        this.primaryProvider = first;
        this.secondaryProvider = second;
        this.tertiaryProvider = third;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new MultiRoleHelper((Context) this.primaryProvider.get(), (HelperDependency) this.secondaryProvider.get(), (HelperSettings) ((SettingsProvider) this.tertiaryProvider).get());
            default:
                // This branch needs the providers to be an ExecutorProvider, a ProviderFactory and
                // a HolderProvider, in that order. Otherwise the casts throw.
                return new TransportFactory(new PlatformSupport((byte) 14), new ViewHelper((byte) 11), (TransportExecutor) ((ExecutorProvider) this.primaryProvider).get(), (RenderThreadHandler) ((ProviderFactory) this.secondaryProvider).get(), (TypedHolder) ((HolderProvider) this.tertiaryProvider).get());
        }
    }
}
