package unnamed;

/**
 * Single shared scope whose coroutine context is always e26.a.
 */
public final class MainCoroutineScope implements mz2 {
    public static final MainCoroutineScope INSTANCE = new MainCoroutineScope();

    @Override
    public final fz2 getCoroutineContext() {
        return e26.a;
    }

}
