package unnamed.contentgraph;

import unnamed.TranslateComponent;
import unnamed.ValueProvider4;

/**
 * The component that LottieAssetLoader.buildComponent builds over the app's TranslateComponent and
 * a content manager: the content binding and the mapped preferences binding. Not
 * unnamed.PushMessageHandler (the push message handler). A plain holder of what the builder sets.
 */
public final class PushMessageHandler {
    public TranslateComponent component;
    public ValueProvider4 contentProvider;
    public ValueProvider4 mappedProvider;
}
