/*
 * Holds six Expression values as final fields and turns them into JSON. toJson hands the whole
 * object to the static PlayerStatDrawable.serialize together with the shared DefaultParseContext,
 * so the JSON layout is decided there.
 */
package unnamed;

import org.json.JSONObject;

public final class DetailedStatusPayload implements JsonConvertible, Labeled2
{
    public final Expression state;
    public final Expression playerState;
    public final Expression song;
    public final Expression playbackPosition;
    public final Expression sourceStat;
    public final Expression anotherSourceStat;

    public DetailedStatusPayload(
        Expression state,
        Expression playerState,
        Expression song,
        Expression playbackPosition,
        Expression audioSourceState,
        Expression translatorSourceState )
    {
        this.state = state;
        this.playerState = playerState;
        this.song = song;
        this.playbackPosition = playbackPosition;
        // The last two parameters are stored under other names: audioSourceState becomes
        // sourceStat and translatorSourceState becomes anotherSourceStat.
        this.sourceStat = audioSourceState;
        this.anotherSourceStat = translatorSourceState;
    }

    @Override
    public final JSONObject toJson()
    {
        // The cast throws ClassCastException if the value of detailedParser is not a
        // PlayerStatDrawable.
        final PlayerStatDrawable serializer = (PlayerStatDrawable) AppConfig.settings.detailedParser.getValue();
        final ParseContext hub = DefaultParseContext.INSTANCE;
        return PlayerStatDrawable.serialize( hub, this );
    }
}
