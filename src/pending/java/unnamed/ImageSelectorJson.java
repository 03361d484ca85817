/*
 * Serialises an image and a selector into a JSON object under the keys "image" and "selector",
 * using the default parse context.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Lazy;

public final class ImageSelectorJson implements JsonConvertible, Labeled2 {

    public final ByteFlagBase image;
    public final ByteFlagBase selector;

    public ImageSelectorJson(
            ByteFlagBase image,
            ByteFlagBase selector) {
        this.image = image;
        this.selector = selector;
    }

    @Override
    public final JSONObject toJson() {
        // App state is fetched from the registry's lazy holder on every call. Its config supplies
        // the lazy writer used for the image field, while the selector is written directly without
        // a writer.
        AppState stateHolder = (AppState) AppConfig.registry.appState.getValue();
        ParseContext serviceHub = DefaultParseContext.INSTANCE;

        JSONObject json = new JSONObject();
        ScrollableTab3 config = stateHolder.config;

        Lazy lazyValue = config.imageWriter;

        JsonFields.writeSerializedField(
                serviceHub,
                json,
                "image",
                this.image,
                lazyValue
        );

        JsonFieldUtil.writeField(
                serviceHub,
                json,
                "selector",
                this.selector
        );

        return json;
    }
}
