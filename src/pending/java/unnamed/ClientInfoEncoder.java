/*
 * Encodes a client descriptor into an EncoderContext as two fields, clientType and
 * androidClientInfo, whose field descriptors are created once as static fields.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements StatusListener {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");

    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

    /**
     * The value must be a ClientDescriptorImpl, or a cast throws. clientType is always
     * ANDROID_FIREBASE, and only androidClientInfo is taken from the descriptor, written after
     * clientType.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ClientDescriptor request = (ClientDescriptor) value;
        EncoderContext context = (EncoderContext) encoderContext;
        ClientDescriptorImpl descriptor = (ClientDescriptorImpl) request;
        ClientKind clientType = ClientKind.ANDROID_FIREBASE;

        context.add(CLIENT_TYPE_KEY, clientType);

        AndroidClientDetails androidClientInfo = descriptor.androidClientInfo;

        context.add(ANDROID_CLIENT_INFO_KEY, androidClientInfo);
    }
}
