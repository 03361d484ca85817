package unnamed;

import java.util.List;

/**
 * Hears each batch of long main-thread tasks that was observed.
 */
public interface LongTaskListener {
    void onLongTasks(List tasks);
}
