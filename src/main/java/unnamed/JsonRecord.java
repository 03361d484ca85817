/*
 * Holds four Expression values and a RecordStyle. toJson does no serializing itself: it casts the
 * value from AppConfig.serializers.recordSerializer to RecordSerializer and passes
 * DefaultParseContext.INSTANCE and this record to it. The object returned there is the result.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonRecord implements JsonSerializable {

  public final Expression first;

  public final Expression second;

  public final Expression third;

  public final Expression fourth;

  public final RecordStyle style;

  static {
    // Reading the field makes sure RecordStyle is initialized together with this class.
    Object simple = RecordStyle.SIMPLE;
  }

  public JsonRecord(
      Expression first, Expression second, Expression third,
      Expression fourth,
      RecordStyle style) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.style = style;
  }

  public Integer cachedValue;

  @Override
  public final JSONObject toJson() {
    return ((RecordSerializer) AppConfig.serializers.recordSerializer.getValue()).serialize(DefaultParseContext.INSTANCE, this);
  }
}
