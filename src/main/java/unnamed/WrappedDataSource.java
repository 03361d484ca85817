package unnamed;

/**
 * Adds no members of its own. All behaviour comes from GeneratedMessageLite.Builder over the given
 * default message.
 */
public final class WrappedDataSource extends com.google.protobuf.GeneratedMessageLite.Builder implements LottieDivExtension {
    public WrappedDataSource(com.google.protobuf.GeneratedMessageLite lottieDrawable) {
        super(lottieDrawable);
    }
}
