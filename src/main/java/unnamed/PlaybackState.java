/*
 * Immutable Wire message holding a boolean and three optional 64-bit values, with bytes it does
 * not recognize kept in unknownFields. The shared ADAPTER encodes and decodes it. Equality and
 * hashing cover the four fields plus those unknown fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

/**
 * Proto3 message read and written by PlaybackStatusAdapter: a flag (field 1, false when unset)
 * and three uint64 values (fields 2 to 4, null when unset).
 */
public final class PlaybackState extends Message {
  private static final long serialVersionUID = 0L;
  /**
   * One adapter serves the whole class. Every instance passes it to Message through the
   * constructor.
   */
  public static final PlaybackStatusAdapter ADAPTER = new PlaybackStatusAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaybackState.class), null, Syntax.PROTO_3, null, null);

  public final boolean flag;
  public final Long firstValue;
  public final Long secondValue;
  public final Long thirdValue;

  public PlaybackState(boolean flag, Long firstValue, Long secondValue, Long thirdValue, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.flag = flag;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  @Override // com.squareup.wire.Message
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof PlaybackState)) {
      return false;
    }
    PlaybackState that = (PlaybackState) other;
    // Unknown fields count here too, so two states with equal fields but different retained
    // unknown bytes are unequal. Intrinsics.areEqual treats two nulls as equal.
    return Intrinsics.areEqual(unknownFields(), that.unknownFields()) && this.flag == that.flag && Intrinsics.areEqual(this.firstValue, that.firstValue) && Intrinsics.areEqual(this.secondValue, that.secondValue) && Intrinsics.areEqual(this.thirdValue, that.thirdValue);
  }

  @Override // com.squareup.wire.Message
  public int hashCode() {
    // Each step multiplies by 37 and adds the next field's hash, using 0 for null. For example,
    // flag false with all values null gives (h*37+1237)*37*37*37, where h is the unknown fields'
    // hash; overflow wraps.
    int result = unknownFields().hashCode() * 37 + Boolean.hashCode(this.flag);
    result = result * 37 + (this.firstValue != null ? this.firstValue.hashCode() : 0);
    result = result * 37 + (this.secondValue != null ? this.secondValue.hashCode() : 0);
    return result * 37 + (this.thirdValue != null ? this.thirdValue.hashCode() : 0);
  }

  /**
   * Every call throws AssertionError, so no builder is ever returned.
   */
  @Override // com.squareup.wire.Message
  public Message.Builder newBuilder() {
    // Instances are built through the constructor.
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }

  @Override
  public String toString() {
    // Prints only the four named fields; unknown fields are left out of the text.
    return "PlaybackState{flag=" + this.flag + ", firstValue=" + this.firstValue + ", secondValue=" + this.secondValue + ", thirdValue=" + this.thirdValue + "}";
  }
}
