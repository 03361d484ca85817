package unnamed;

import java.util.Observable;
import java.util.Observer;

/**
 * The one-shot answer to a record write (insert, remove, empty a collection), registered with the
 * registry that makes the write before the write starts. A Throwable notification is a failure and
 * goes to error with its message; any other notification ends the wait: writes answer with no value.
 */
public interface RecordWriteCallback<T> extends Observer {
    void invoke(T result);

    void error(String error);

    @Override
    default void update(Observable observable, Object arg) {
        if (arg instanceof Throwable) {
            error(((Throwable) arg).getMessage());
            return;
        }
        invoke(null);
    }
}
