/*
 * Holds two Expression values, playable and source, as final fields and converts them to JSON in
 * the same way as the six-field DetailedStatusPayload, using a different parser.
 */
package unnamed;

import org.json.JSONObject;

public final class StatusPayload implements JsonConvertible, Labeled2
{
    public final Expression playable;
    public final Expression source;

    public StatusPayload( Expression playable, Expression source )
    {
        this.playable = playable;
        this.source = source;
    }

    /**
     * The JSON is built by the static BackgroundStateParser.serialize, using the global service
     * hub.
     */
    @Override
    public final JSONObject toJson()
    {
        // The cast throws ClassCastException if the value of backgroundStateParser is not a
        // BackgroundStateParser.
        final BackgroundStateParser serializer = (BackgroundStateParser) AppConfig.settings.backgroundStateParser.getValue();
        final ParseContext hub = DefaultParseContext.INSTANCE;
        return BackgroundStateParser.serialize( hub, this );
    }
}
