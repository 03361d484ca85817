/*
 * Wire protobuf adapter for a message with three optional nested fields, using tags 1 to 3, plus
 * preserved unknown fields. Size calculation, forward encoding and reverse encoding each pass
 * every present field to that field type's own adapter. Decoding reads tags until the end marker
 * and only then builds the message. Redaction rebuilds the message with each nested field redacted
 * and the unknown fields dropped.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class CompositeMessageAdapter extends ProtoAdapter {
   @Override
   public final int encodedSize(Object value) {
      CompositeMessage message = (CompositeMessage)value;
      // The count starts from the unknown-field bytes because encode writes them too. An absent
      // field adds nothing, matching encode, which skips it.
      int size = message.unknownFields().size();
      PlaybackState playbackState = message.playbackState;
      if (playbackState != null) {
         size += PlaybackState.ADAPTER.encodedSizeWithTag(1, playbackState);
      }

      PlaybackDetails details = message.details;
      if (details != null) {
         size += PlaybackDetails.ADAPTER.encodedSizeWithTag(2, details);
      }

      PlaybackExtras extras = message.extras;
      if (extras != null) {
         size += PlaybackExtras.ADAPTER.encodedSizeWithTag(3, extras);
      }

      return size;
   }

   @Override
   public final void encode(ProtoWriter writer, Object value) {
      CompositeMessage message = (CompositeMessage)value;
      PlaybackState playbackState = message.playbackState;
      if (playbackState != null) {
         PlaybackState.ADAPTER.encodeWithTag(writer, 1, playbackState);
      }

      PlaybackDetails details = message.details;
      if (details != null) {
         PlaybackDetails.ADAPTER.encodeWithTag(writer, 2, details);
      }

      PlaybackExtras extras = message.extras;
      if (extras != null) {
         PlaybackExtras.ADAPTER.encodeWithTag(writer, 3, extras);
      }

      // Unknown fields are written after the known fields, so the bytes match both encodedSize and
      // the reverse-writer output.
      writer.writeBytes(message.unknownFields());
   }

   /**
    * The reverse writer fills its buffer from the end, so fields are written in opposite order:
    * unknown fields first, then tags 3, 2 and 1. This yields the same byte layout as the forward
    * encode.
    */
   @Override
   public final void encode(ReverseProtoWriter writer, Object value) {
      CompositeMessage message = (CompositeMessage)value;
      writer.writeBytes(message.unknownFields());
      PlaybackExtras extras = message.extras;
      if (extras != null) {
         PlaybackExtras.ADAPTER.encodeWithTag(writer, 3, extras);
      }

      PlaybackDetails details = message.details;
      if (details != null) {
         PlaybackDetails.ADAPTER.encodeWithTag(writer, 2, details);
      }

      PlaybackState playbackState = message.playbackState;
      if (playbackState != null) {
         PlaybackState.ADAPTER.encodeWithTag(writer, 1, playbackState);
      }

   }

   @Override
   public final Object decode(ProtoReader reader) {
      // The token returned by beginMessage must be passed to endMessageAndGetUnknownFields to
      // close this message.
      long token = reader.beginMessage();
      PlaybackState playbackState = null;
      PlaybackDetails details = null;
      PlaybackExtras extras = null;

      while(true) {
         int tag = reader.nextTag();
         // A tag of -1 marks the end of the message. Fields missing from the input therefore stay
         // null in the result.
         if (tag == -1) {
            okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
            return new CompositeMessage(playbackState, details, extras, unknownFields);
         }

         if (tag != 1) {
            if (tag != 2) {
               if (tag != 3) {
                  // Any other tag is kept as an unknown field, so it survives a decode followed by
                  // an encode.
                  reader.readUnknownField(tag);
               } else {
                  // When a tag appears more than once, each occurrence replaces the earlier value,
                  // so the last one wins.
                  extras = (PlaybackExtras)PlaybackExtras.ADAPTER.decode(reader);
               }
            } else {
               details = (PlaybackDetails)PlaybackDetails.ADAPTER.decode(reader);
            }
         } else {
            playbackState = (PlaybackState)PlaybackState.ADAPTER.decode(reader);
         }
      }
   }

   @Override
   public final Object redact(Object value) {
      CompositeMessage message = (CompositeMessage)value;
      PlaybackState playbackState = message.playbackState;
      PlaybackExtras redactedExtras = null;
      if (playbackState != null) {
         playbackState = (PlaybackState)PlaybackState.ADAPTER.redact(playbackState);
      } else {
         playbackState = null;
      }

      PlaybackDetails details = message.details;
      PlaybackDetails redactedDetails;
      if (details != null) {
         redactedDetails = (PlaybackDetails)PlaybackDetails.ADAPTER.redact(details);
      } else {
         redactedDetails = null;
      }

      PlaybackExtras extras = message.extras;
      if (extras != null) {
         redactedExtras = (PlaybackExtras)PlaybackExtras.ADAPTER.redact(extras);
      }

      // Unknown fields are replaced by the empty byte string, so the redacted copy keeps only the
      // redacted known fields.
      return new CompositeMessage(playbackState, redactedDetails, redactedExtras, okio.ByteString.EMPTY);
   }

   public CompositeMessageAdapter(FieldEncoding encoding, MessageClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
