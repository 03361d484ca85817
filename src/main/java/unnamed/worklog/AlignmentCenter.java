package unnamed.worklog;

import androidx.work.Logger;

/**
 * The work runtime's logger under the name the work classes use; tagWithPrefix and get are
 * Logger's own.
 */
public abstract class AlignmentCenter extends Logger {
    private AlignmentCenter() {
        super(0);
    }
}
