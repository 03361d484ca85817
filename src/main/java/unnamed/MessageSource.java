package unnamed;

import java.util.Observable;

/**
 * Observable that tells its observers about finished tasks; each notification is an
 * android.os.Message whose obj is the task's ExecutorTaskResult.
 */
public class MessageSource extends Observable {
}
