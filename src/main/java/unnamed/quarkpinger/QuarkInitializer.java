package unnamed.quarkpinger;

import android.content.Context;

/**
 * Named only by DispatchLambda3 kind 22 (the network pinger's client setup), which nothing builds: the members
 * it reads, no more known. Not the QuarkInitializer of package unnamed, which has no pinning member.
 */
public final class QuarkInitializer {
    public Config config;
    public Pinning pinning;
    public Context context;

    public static final class Config {
        public Pinger pinger;
    }

    public static final class Pinger {
        public String url;
    }

    public static final class Pinning {
        public boolean enabled;
    }
}
