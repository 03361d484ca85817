package unnamed;

/**
 * The protobuf lite enum contract under the app's name: each constant has a wire number.
 */
public interface kz7 extends com.google.protobuf.Internal.EnumLite {
}
