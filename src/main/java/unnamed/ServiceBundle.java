/*
 * Groups an ImageSaver, EventLogger and TokenHolder with a Kotlin Lazy cache. Its InitAction runs
 * only when the lazy value is first read.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ServiceBundle {
    public final ImageSaver configStore;
    public final Lazy cache;
    public final EventLogger logger;
    public final TokenHolder clock;

    public ServiceBundle(ImageSaver configStore, EventLogger logger, TokenHolder clock) {
        this.configStore = configStore;
        this.logger = logger;
        this.clock = clock;
        InitAction initializer = new InitAction((byte) 29);
        this.cache = LazyKt.lazy(initializer);
    }
}
