package unnamed;

/**
 * The app's name for a Kotlin callable; its functions add the modifier flags (see CallbackWrapper).
 */
public interface CallableMember<R> extends kotlin.reflect.KCallable<R> {
}
