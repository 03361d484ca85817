package unnamed;

import android.content.Context;

// Named only by AndroidUtils.getInstance, which nothing calls: the members it uses, no body known.
public final class SharedInstanceFactory {
    public static SharedInstance instance;
    public static Provider provider;

    public static SharedInstance create(Context context, Object provided, SharedConfig config) {
        throw new UnsupportedOperationException("AndroidUtils.getInstance: how the shared instance is made is not known");
    }

    public interface Provider {
        Object provide(Context context);
    }
}
