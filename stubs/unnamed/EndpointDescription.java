// Stand-in for the voice assistant (quark) SDK's endpoint description (the SDK is not in the tree); called members only.
package unnamed;

import java.util.Map;

public interface EndpointDescription {
    String getId();

    String getName();

    EndpointType getType();

    EndpointState getState();

    Map<String, String> getAttributes();
}
