/*
 * Holds two Expressions, a MultiKey and two IntHolders; its JSON form comes from a shared
 * slider-range parser in AppConfig rather than from the class itself.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSerializableConfig implements JsonConvertible {
    public Integer cachedId;
    public final Expression first;
    public final MultiKey second;
    public final Expression third;
    public final IntHolder fourth;
    public final IntHolder fifth;

    public JsonSerializableConfig(
        Expression first,
        MultiKey second,
        Expression third,
        IntHolder fourth,
        IntHolder fifth
    ) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final JSONObject toJson() {
        // The parser is read through getValue() on each call and given AppConfig.config together
        // with this instance.
        return ((SliderRangeJsonParser) AppConfig.holder.sliderParser.getValue())
            .serialize(AppConfig.config, this);
    }
}
