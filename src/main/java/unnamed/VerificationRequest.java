package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One Verification element of an ad document: the vendor key, its script resource, the
 * verification parameters and the tracking URLs per event.
 */
public final class VerificationRequest {
    public final String vendorKey;
    public final VerificationResource resource;
    public final String verificationParameters;
    public final Map<String, List<String>> trackingEvents;

    public VerificationRequest(String vendorKey, VerificationResource resource, String verificationParameters, Map<String, List<String>> trackingEvents) {
        this.vendorKey = vendorKey;
        this.resource = resource;
        this.verificationParameters = verificationParameters;
        this.trackingEvents = trackingEvents;
    }
}
