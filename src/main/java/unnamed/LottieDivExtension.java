package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker type for the Lottie extension; it adds nothing to MessageLiteOrBuilder.
 */
public interface LottieDivExtension extends MessageLiteOrBuilder {

}
