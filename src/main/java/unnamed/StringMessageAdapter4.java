/*
 * Wire ProtoAdapter for DialogOptionsRequest, a message with one string field, requestId, under
 * tag 1. It keeps unknown fields on decode and writes them back on encode. Both encode overloads
 * produce the field first, then the unknown bytes. encodedSize adds the same two parts, and redact
 * keeps requestId but drops the unknown fields.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class StringMessageAdapter4 extends ProtoAdapter {
  public StringMessageAdapter4(FieldEncoding fieldEncoding, KClass type,
      String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  @Override
  public final void encode(ReverseProtoWriter writer,  Object dialogOptionsRequestObject) throws IOException {
    DialogOptionsRequest dialogOptionsRequest = (DialogOptionsRequest) dialogOptionsRequestObject;
    // A ReverseProtoWriter builds its output back to front, so writing the unknown bytes first
    // here places them after field 1, matching the forward encode below.
    writer.writeBytes(dialogOptionsRequest.unknownFields());
    // A null requestId writes nothing, since Wire's encodeWithTag skips null values.
    STRING.encodeWithTag(writer, 1, dialogOptionsRequest.requestId);
  }

  @Override
  public final Object decode(ProtoReader reader) throws IOException {
    long token = reader.beginMessage();
    String requestId = null;
    // Reads tags until the end of the message; if tag 1 appears more than once, the last value
    // wins, and if it never appears requestId stays null.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1:
          requestId = STRING.decode(reader); break;
        default:
          // Unknown tags are buffered by the reader and collected by
          // endMessageAndGetUnknownFields.
          reader.readUnknownField(tag); break;
      }
    }
    okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new DialogOptionsRequest(requestId, unknownFields);
  }

  @Override
  public final void encode(ProtoWriter writer,  Object dialogOptionsRequestObject) throws IOException {
    DialogOptionsRequest dialogOptionsRequest = (DialogOptionsRequest) dialogOptionsRequestObject;
    STRING.encodeWithTag(writer, 1, dialogOptionsRequest.requestId);
    writer.writeBytes(dialogOptionsRequest.unknownFields());
  }

  @Override
  public final int encodedSize(Object dialogOptionsRequestObject) {
    DialogOptionsRequest dialogOptionsRequest = (DialogOptionsRequest) dialogOptionsRequestObject;
    int size = dialogOptionsRequest.unknownFields().size();
    // A null requestId contributes 0 bytes, keeping the size consistent with what encode writes.
    size += STRING.encodedSizeWithTag(1, dialogOptionsRequest.requestId);
    return size;
  }

  @Override
  public final Object redact(Object dialogOptionsRequestObject) {
    DialogOptionsRequest dialogOptionsRequest = (DialogOptionsRequest) dialogOptionsRequestObject;
    String requestId = dialogOptionsRequest.requestId;
    return new DialogOptionsRequest(requestId, okio.ByteString.EMPTY);
  }
}
