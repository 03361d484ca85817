package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedFeatures
{

    /**
     * Filled once when the class loads, with every FeatureCatalog entry; duplicate entries
     * collapse.
     */
    public static final HashSet features = new HashSet<>( Arrays.asList( FeatureCatalog.INSTANCE.entries() ) );

}
