/*
 * Carries a name and an optional map as an immutable Wire message, with value equality over both
 * fields and the unknown bytes. ADAPTER reaches the Message base through the constructor.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

/**
 * Proto3 message of a name (field 1, "" when unset) and a struct map (field 2, null when unset),
 * as StructValueAdapter reads and writes it.
 */
public final class StructValue extends Message {
  private static final long serialVersionUID = 0L;
  public static final StructValueAdapter ADAPTER = new StructValueAdapter(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StructValue.class), null, Syntax.PROTO_3, null, null);

  public final String name;
  public final Map fields;

  public StructValue(String name, Map fields, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.fields = fields;
  }

  @Override // com.squareup.wire.Message
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof StructValue)) {
      return false;
    }
    StructValue that = (StructValue) other;
    return Intrinsics.areEqual(unknownFields(), that.unknownFields()) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.fields, that.fields);
  }

  @Override // com.squareup.wire.Message
  public int hashCode() {
    // Nothing is cached here, so the hash is rebuilt on every call. name is hashed without a null
    // check, so it must be set, and fields adds 0 when null: an unknown hash of 1 and a name hash
    // of 2 give (1*37+2)*37 = 1443.
    int result = unknownFields().hashCode() * 37 + this.name.hashCode();
    return result * 37 + (this.fields != null ? this.fields.hashCode() : 0);
  }

  @Override // com.squareup.wire.Message
  public Message.Builder newBuilder() {
    // Instances are built through the constructor.
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }

  @Override
  public String toString() {
    // The name is always printed and the map only when it is non-null: a name x with no fields
    // gives StructValue{name=x}.
    return "StructValue{name=" + this.name + (this.fields != null ? ", fields=" + this.fields : "") + "}";
  }
}
