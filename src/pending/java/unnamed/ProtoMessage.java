package unnamed;

/**
 * Message contract: reports its encoded size, writes itself to a CodedOutput, and creates a
 * builder of its own type.
 */
public interface ProtoMessage extends eh9 {
    int getSerializedSize();

    CloneableMessage newBuilderForType();

    void writeTo(CodedOutput codedOutput);
}
