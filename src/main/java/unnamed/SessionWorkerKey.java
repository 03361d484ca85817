package unnamed;

import androidx.glance.session.SessionWorker;

import java.lang.reflect.Field;

/**
 * The key of a Glance SessionWorker (the library's private "key" field, read from the worker's
 * input data when it is built), for the library code merged into SuspendActionLambda kind 19 that
 * reads it directly.
 */
public final class SessionWorkerKey {
    private SessionWorkerKey() {
    }

    public static String of(SessionWorker worker) {
        try {
            Field field = SessionWorker.class.getDeclaredField("key");
            field.setAccessible(true);
            return (String) field.get(worker);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("SessionWorker has no readable key field", e);
        }
    }
}
