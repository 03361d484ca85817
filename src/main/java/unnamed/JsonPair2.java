/*
 * Holds three ByteFlagBase values. It produces its JSON by handing itself, with
 * DefaultParseContext.INSTANCE, to the PairSerializer obtained from AppConfig.serializers.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPair2 implements JsonSerializable, Labeled2 {

  public final ByteFlagBase aFlagBase;
  public final ByteFlagBase bFlagBase;
  public final ByteFlagBase cFlagBase;

  public JsonPair2(ByteFlagBase aFlagBase, ByteFlagBase bFlagBase, ByteFlagBase cFlagBase) {
    this.aFlagBase = aFlagBase;
    this.bFlagBase = bFlagBase;
    this.cFlagBase = cFlagBase;
  }

  @Override
  public final JSONObject toJson() {
    return ((PairSerializer) AppConfig.serializers.pairSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
  }
}
