/*
 * Wire ProtoAdapter for PathsConfig, a message of two optional strings: tag 1 holds
 * workingDirectoryPath and tag 2 holds configPath. decode reads tags until -1 and keeps
 * unrecognised tags as raw bytes; both encode variants write the two strings plus those bytes, and
 * encodedSize adds up the same three parts. redact returns a copy with unknown fields removed.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

public final class PairMessageAdapter extends ProtoAdapter {

    @Override
    public final Object decode(final ProtoReader reader
    ) throws java.io.IOException {
        Object workingDirectoryPath = null;
        Object configPath = null;
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields to close
        // this same message.
        final var token = reader.beginMessage();
        while (true) {
            final var tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            switch (tag) {
                // A repeated tag overwrites the earlier value; a tag that never appears leaves its
                // field null.
                case 1 -> workingDirectoryPath = ProtoAdapter.STRING.decode(reader);
                case 2 -> configPath = ProtoAdapter.STRING.decode(reader);
                // Unrecognised tags are kept so that encode can write them back out unchanged.
                default -> reader.readUnknownField(tag);
            }
        }
        final okio.ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new PathsConfig(
                (String) workingDirectoryPath,
                (String) configPath,
                unknownFields);
    }

    @Override
    public final void encode(
            final ProtoWriter writer,
            final Object value
    ) throws java.io.IOException {
        final PathsConfig config = (PathsConfig) value;
        // Wire's encodeWithTag writes nothing for a null value, so absent paths take no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, config.workingDirectoryPath);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, config.configPath);
        writer.writeBytes(config.unknownFields());
    }

    @Override
    public final int encodedSize(final Object value
    ) {
        final PathsConfig config = (PathsConfig) value;
        // Must total the same bytes both encode methods write, or length-prefixed output would be
        // wrong.
        int size = config.unknownFields().size();
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, config.workingDirectoryPath);
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, config.configPath);
        return size;
    }

    @Override
    public final void encode(final ReverseProtoWriter writer, final Object value) throws java.io.IOException {
        final PathsConfig config = (PathsConfig) value;
        // ReverseProtoWriter builds output from the end, so writing unknown bytes, then tag 2,
        // then tag 1 yields the same byte order as the forward encode.
        writer.writeBytes(config.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, config.configPath);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, config.workingDirectoryPath);
    }

    @Override
    public final Object redact(final Object value
    ) {
        final PathsConfig config = (PathsConfig) value;
        final String workingDirectoryPath = config.workingDirectoryPath;
        final String configPath = config.configPath;
        // Both path strings are kept as they are; only the unknown fields are dropped.
        return new PathsConfig(workingDirectoryPath, configPath, okio.ByteString.EMPTY);
    }

    public PairMessageAdapter(FieldEncoding fieldEncoding, KClass type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }
}
