/*
 * Wraps one optional text input in a Wire proto3 message so that TextInputAdapter2 can encode and
 * decode it. Equality and hashing cover both the input and the unknown fields kept from decoding,
 * but toString shows only the input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;

import ru.yandex.alice.protos.api.alicekit.client.alice_request.quark.TTextInput;

/**
 * Proto3 message holding one text input (field 1, null when unset), as TextInputAdapter2 reads and
 * writes it.
 */
public final class TextInputMessage extends Message {
  private static final long serialVersionUID = 0L;
  /**
   * Created when the class loads, before any constructor can run, so the super call in the
   * constructor always gets this adapter.
   */
  public static final TextInputAdapter2 ADAPTER = new TextInputAdapter2(FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TextInputMessage.class), null, Syntax.PROTO_3, null, null);

  public final TTextInput input;

  public TextInputMessage(TTextInput input, okio.ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.input = input;
  }

  @Override // com.squareup.wire.Message
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof TextInputMessage)) {
      return false;
    }
    TextInputMessage that = (TextInputMessage) other;
    return Intrinsics.areEqual(unknownFields(), that.unknownFields()) && Intrinsics.areEqual(this.input, that.input);
  }

  @Override // com.squareup.wire.Message
  public int hashCode() {
    // Follows Wire's 37-multiplier scheme; with input null the result is just the unknown fields'
    // hash times 37.
    return unknownFields().hashCode() * 37 + (this.input != null ? this.input.hashCode() : 0);
  }

  @Override // com.squareup.wire.Message
  public Message.Builder newBuilder() {
    // Instances are built through the constructor.
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }

  @Override
  public String toString() {
    // An unset input prints as TextInputMessage{}.
    return "TextInputMessage{" + (this.input != null ? "input=" + this.input : "") + "}";
  }
}
