package unnamed.contentgraph;

/**
 * The content component's module: the instance its builder makes (LottieAssetLoader.buildComponent,
 * kind 7 of the merged PlatformSupport, which has no behaviour for that kind) and hands to the
 * component's bindings. The bindings keep it only; what its provider methods build is not shown.
 */
public final class ContentModule {
}
