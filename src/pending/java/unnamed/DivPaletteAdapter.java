/*
 * Wire adapter for a palette message with two map fields, tag 1 for light colors and tag 2 for
 * dark, plus preserved unknown fields. The per-map adapters are created lazily from ValueFactory
 * and shared by decode, both encoders and encodedSize. Decoding merges repeated map records.
 * Encoding always lays out tag 1, then tag 2, then the unknown bytes.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.Lazy;

import kotlin.LazyKt;
import okio.ByteString;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DivPaletteAdapter extends ProtoAdapter {
    public final Lazy lightColors;
    public final Lazy darkColors;

    public DivPaletteAdapter(FieldEncoding encoding, KClass kClass, Syntax syntax) {
        super(encoding, kClass, "type.googleapis.com/quark.core.proto.TDivCard.TDivPalette", syntax, null, "div.proto");
        // Each map adapter is built on its first getValue, so constructing this adapter does not
        // create them.
        this.lightColors = LazyKt.lazy(new ValueFactory((byte) 25));
        this.darkColors = LazyKt.lazy(new ValueFactory((byte) 26));
    }

    @Override
    public Object decode(ProtoReader reader) throws java.io.IOException {
        // Insertion-ordered maps keep entries in wire order. Each tag 1 or 2 record is merged with
        // putAll, so a later duplicate key overwrites the earlier value.
        Map<String, Object> lightMap = new LinkedHashMap<>();
        Map<String, Object> darkMap = new LinkedHashMap<>();
        long token = reader.beginMessage();
        while (true) {
            int tag = reader.nextTag();
            // A tag of -1 marks the end of the message.
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                lightMap.putAll((Map) ((ProtoAdapter) this.lightColors.getValue()).decode(reader));
            } else if (tag == 2) {
                darkMap.putAll((Map) ((ProtoAdapter) this.darkColors.getValue()).decode(reader));
            } else {
                // Unrecognised tags are kept and then returned by endMessageAndGetUnknownFields.
                // Because encode writes them back, they survive a decode and encode round trip.
                reader.readUnknownField(tag);
            }
        }
        ByteString unknown = reader.endMessageAndGetUnknownFields(token);
        return new PaletteMessage(lightMap, darkMap, unknown);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws java.io.IOException {
        PaletteMessage palette = (PaletteMessage) value;
        ProtoAdapter lightAdapter = (ProtoAdapter) this.lightColors.getValue();
        // Field order is tag 1, then tag 2, then the unknown bytes.
        lightAdapter.encodeWithTag(writer, 1, palette.lightColors);
        ProtoAdapter darkAdapter = (ProtoAdapter) this.darkColors.getValue();
        darkAdapter.encodeWithTag(writer, 2, palette.darkColors);
        writer.writeBytes(palette.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object value) throws java.io.IOException {
        PaletteMessage palette = (PaletteMessage) value;
        // The reverse writer emits from the end. Writing the unknown fields first, then tag 2,
        // then tag 1 yields the same byte order as the forward encode.
        writer.writeBytes(palette.unknownFields());
        ProtoAdapter darkAdapter = (ProtoAdapter) this.darkColors.getValue();
        darkAdapter.encodeWithTag(writer, 2, palette.darkColors);
        ProtoAdapter lightAdapter = (ProtoAdapter) this.lightColors.getValue();
        lightAdapter.encodeWithTag(writer, 1, palette.lightColors);
    }

    @Override
    public int encodedSize(Object value) {
        PaletteMessage palette = (PaletteMessage) value;
        // The total starts from d() of the unknown fields and adds each map's tagged size. It must
        // match what encode writes.
        int size = palette.unknownFields().d();
        ProtoAdapter lightAdapter = (ProtoAdapter) this.lightColors.getValue();
        size += lightAdapter.encodedSizeWithTag(1, palette.lightColors);
        ProtoAdapter darkAdapter = (ProtoAdapter) this.darkColors.getValue();
        return size + darkAdapter.encodedSizeWithTag(2, palette.darkColors);
    }

    @Override
    public Object redact(Object value) {
        PaletteMessage palette = (PaletteMessage) value;
        Map lightRedacted = palette.lightColors;
        Map darkRedacted = palette.darkColors;
        // Both maps are kept unchanged, and the unknown fields are replaced with ByteString.EMPTY.
        return new PaletteMessage(lightRedacted, darkRedacted, ByteString.EMPTY);
    }
}
