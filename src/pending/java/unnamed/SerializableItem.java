package unnamed;

import org.json.JSONObject;

public abstract class SerializableItem implements JsonSerializable, Labeled2 {
    @Override
    public final JSONObject toJson() {
        // Delegates to the shared encoder from AppComponents, passing this item.
        return ((ShapeParser2) AppConfig.dependencies.shapeParser.getValue()).writeItem(AppConfig.json, this);
    }
}
