package unnamed;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Every field needs a tag. The integer encoding is DEFAULT when it is not given.
 */
public @interface ProtoField {
    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    int tag();
}
