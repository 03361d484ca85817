/*
 * ProviderSpec that forwards view creation to a ViewFactory and otherwise returns fixed results.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ProviderDelegate implements ProviderSpec {
    public ViewFactory factory;

    @Override // unnamed.ProviderSpec
    public final ContainerView createView(Context context) {
        return factory.createView(context);
    }

    @Override // unnamed.ProviderSpec
    public final CameraEventKeys getEventKeys() {
        // The getClass call only throws a NullPointerException when factory is null; the keys
        // returned are always CameraEventKeys.DEFAULT.
        this.factory.getClass();
        return CameraEventKeys.DEFAULT;
    }

    @Override // unnamed.ProviderSpec
    public final ProviderInstance createProvider(List list, ProviderParams providerParams) {
        // The list and params are ignored; each call builds a new MediaCodecHelper.
        this.factory.getClass();
        return new MediaCodecHelper();
    }
}
