/*
 * Encoder that writes a network info value as two fields, networkType and then mobileSubtype, into
 * the given context under fixed descriptors.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements StatusListener {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        NetworkInfoValue networkInfoValue = (NetworkInfoValue) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Casts to NetworkInfoData to reach its fields, so any other NetworkInfoValue type fails
        // with a ClassCastException.
        NetworkTypeValue networkType = ((NetworkInfoData) networkInfoValue).networkType;
        encoderContext.add(NETWORK_TYPE_KEY, networkType);
        MobileSubtypeValue mobileSubtype = ((NetworkInfoData) networkInfoValue).mobileSubtype;
        encoderContext.add(MOBILE_SUBTYPE_KEY, mobileSubtype);
    }
}
