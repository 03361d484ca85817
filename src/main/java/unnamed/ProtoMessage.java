package unnamed;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Message contract: reports its encoded size, writes itself to a CodedOutputStream, and creates a
 * builder of its own type.
 */
public interface ProtoMessage extends MessageLiteOrBuilder {
    int getSerializedSize();

    CloneableMessage newBuilderForType();

    void writeTo(CodedOutputStream codedOutput);
}
