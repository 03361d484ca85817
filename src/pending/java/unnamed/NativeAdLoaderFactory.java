/*
 * Builds a new object from the stored source on each create call: kind 0 treats source as a
 * Context and makes a NativeAdLoader on its application context, while any other kind wraps source
 * in a RepositoryLoader.
 */
package unnamed;

import android.content.Context;

import com.yandex.mobile.ads.nativeads.NativeAdLoader;

public final class NativeAdLoaderFactory implements ModelSource {

    public final byte kind;
    public final Object source;

    public NativeAdLoaderFactory(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        Object source = this.source;
        Object result;
        switch (kind) {
            case 0: {
                result = new NativeAdLoader(((Context) source).getApplicationContext());
                break;
            }
            default: {
                // A source that is not a RepositoryHolder throws ClassCastException here.
                result = new RepositoryLoader((RepositoryHolder) source);
            }
        }
        return result;
    }

}
