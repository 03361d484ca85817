/*
 * Wire protobuf message with no declared fields, so its only state is the unknown-field bytes kept
 * from decoding. The static ADAPTER is built once at class load with length-delimited encoding,
 * proto3 syntax, the message's type URL and its source proto path, and the constructor hands it to
 * Message. Equality, hashing and toString all follow from having no fields of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class InvalidateAutoListenDirective extends Message {
  private static final long serialVersionUID = 0L;
  public static final EmptyMessageAdapter ADAPTER;

  static {
    final FieldEncoding fieldEncodingLENGTH_DELIMITED = FieldEncoding.LENGTH_DELIMITED;
    final KClass orCreateKotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InvalidateAutoListenDirective.class);
    final Syntax syntax = Syntax.PROTO_3;
    ADAPTER = new EmptyMessageAdapter(fieldEncodingLENGTH_DELIMITED, orCreateKotlinClass, "type.googleapis.com/NAlice.TAliceCapability.TInvalidateAutoListenDirective", syntax, null, "alice/protos/endpoint/capabilities/alice/capability.proto");
  }

  public InvalidateAutoListenDirective(okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override // com.squareup.wire.Message
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof InvalidateAutoListenDirective)) {
      return false;
    }
    // Two instances are equal only if their unknown-field bytes match, so messages decoded from
    // different unknown data compare unequal.
    if (!Intrinsics.areEqual(unknownFields(), ((InvalidateAutoListenDirective) other).unknownFields())) {
      return false;
    }
    return true;
  }

  @Override // com.squareup.wire.Message
  public int hashCode() {
    // Hashes only the unknown fields, which keeps it consistent with equals.
    return unknownFields().hashCode();
  }

  @Override // com.squareup.wire.Message
  public Message.Builder newBuilder() {
    // Always throws, so callers cannot get a builder and must construct a new instance directly.
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }

  @Override
  public String toString() {
    // The output is fixed and never includes the unknown fields.
    return "TInvalidateAutoListenDirective{}";
  }
}
