package unnamed;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

/**
 * The ImageCrop message of FileDescription (field 2). Its own fields are not in the tree, so every field it
 * carries is kept as an unknown field and written back unchanged. GUESS: type name from FileDescription's
 * toString label "ImageCrop".
 */
public final class ImageCrop extends Message {
    public static final ProtoAdapter ADAPTER = new UnknownFieldsMessageAdapter(ImageCrop.class,
            "type.googleapis.com/NAlice.TFileDescription.TImageCrop", Syntax.PROTO_2,
            "alice/megamind/protos/common/events.proto", ImageCrop::new);

    public ImageCrop(okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ImageCrop)) return false;
        return unknownFields().equals(((ImageCrop) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public Message.Builder newBuilder() {
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public String toString() {
        return "ImageCrop{}";
    }
}
