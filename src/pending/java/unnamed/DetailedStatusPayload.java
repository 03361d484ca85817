package unnamed;

import org.json.JSONObject;

public final class DetailedStatusPayload implements JsonConvertible, Labeled2
{
    public final ValueExpression state;
    public final ValueExpression playerState;
    public final ValueExpression song;
    public final ValueExpression playbackPosition;
    public final ValueExpression sourceStat;
    public final ValueExpression anotherSourceStat;

    /**
     * The last two arguments are stored as sourceStat and anotherSourceStat, in that order.
     */
    public DetailedStatusPayload(
        ValueExpression state,
        ValueExpression playerState,
        ValueExpression song,
        ValueExpression playbackPosition,
        ValueExpression audioSourceState,
        ValueExpression translatorSourceState )
    {
        this.state = state;
        this.playerState = playerState;
        this.song = song;
        this.playbackPosition = playbackPosition;
        this.sourceStat = audioSourceState;
        this.anotherSourceStat = translatorSourceState;
    }

    /**
     * As with the short status payload, the JSON comes from a static serializer that is handed the
     * global service hub and this payload.
     */
    @Override
    public final JSONObject toJson()
    {
        final PlayerStatDrawable serializer = (PlayerStatDrawable) AppConfig.settings.detailedParser.getValue();
        final ServiceHub hub = AppConfig.serviceHub;
        return PlayerStatDrawable.serialize( hub, this );
    }
}
