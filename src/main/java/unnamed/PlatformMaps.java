/*
 * A single-entry immutable map from the key "native" to PlatformType.NATIVE.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class PlatformMaps
{

    public static final Map PLATFORMS = Collections.singletonMap("native", PlatformType.NATIVE);

}
