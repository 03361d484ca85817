package unnamed;

import org.json.JSONObject;

public final class Telemetry implements JsonConvertible, Labeled2 {
    public final ByteFlagBase login;
    public final ByteFlagBase port;
    public final ByteFlagBase commands;
    public final ByteFlagBase textToImage;

    public Telemetry(ByteFlagBase login, ByteFlagBase port, ByteFlagBase commands, ByteFlagBase textToImage) {
        this.login = login;
        this.port = port;
        this.commands = commands;
        this.textToImage = textToImage;
    }

    /**
     * Encoding goes through the encoder from storedValueCodec with AppConfig.defaults, passing this
     * whole object rather than reading the four flags here.
     */
    @Override
    public final JSONObject toJson() {
        return ((ValueSerializer) AppConfig.components.storedValueCodec.getValue()).serialize(AppConfig.defaults, this);
    }
}
