/*
 * Builds a Renderer from a resource loader, a set of six view and drawable factories, a network
 * policy chosen from the app's stored font settings, and two renderer configs: the given one and
 * one made from the callback.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * What CreativeUtils held that nothing calls: the ad renderer built with its view
 * factories and network policy.
 */
public final class CreativeUtilsRest {
    public static Renderer createRenderer(Context context, RendererConfig config, PreloadCallback callback) {
        ResourceLoader loader = new ResourceLoader(context);
        NativeAdViewFactory button = new NativeAdViewFactory((byte) 0);
        NativeAdViewFactory label = new NativeAdViewFactory((byte) 3);
        NativeAdViewFactory image = new NativeAdViewFactory((byte) 2);
        DrawableFactory iconBg = new DrawableFactory((byte) 0);
        NativeAdViewFactory mediaBackground = new NativeAdViewFactory((byte) 1);
        DrawableFactory mediaBgBg = new DrawableFactory((byte) 1);
        FactorySet factorySet = new FactorySet(button, label, image, iconBg, mediaBackground, mediaBgBg);
        RendererConfig configCopy = new RendererConfig(callback);
        ConfigHolder configHolder = ListCache.getInstance().getAppInfo(context);
        // Stays null when no app info is cached, and is true only if font parameters exist and
        // their urls are non-null.
        Boolean isModified = null;
        if (configHolder != null) {
            FontParameters fontParams = configHolder.fontParameters;
            isModified = (fontParams != null ? fontParams.urls : null) != null;
        }
        // areEqual against TRUE treats null and false alike, so a missing holder or missing urls
        // both give a FallbackPolicy.
        NetworkPolicy policy = Intrinsics.areEqual(isModified, Boolean.TRUE)
                ? new ContextBasedPolicy(context)
                : new FallbackPolicy(context);
        RendererBuilder builder = new RendererBuilder(loader);
        builder.factorySet = factorySet;
        builder.policy = policy;
        // The given config is added before the one built from the callback.
        builder.items.add(config);
        builder.items.add(configCopy);
        return builder.build();
    }
}
