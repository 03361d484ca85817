package unnamed;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * Kind 1 (setSoundStatus): shows the speech message whose string resource is messageRes as a
 * toast.
 */
public final class ProgressRunnable implements Runnable {
    public final QuickTrActivity activity;
    public final int messageRes;
    public final byte kind;

    public ProgressRunnable(QuickTrActivity activity, int messageRes, byte kind) {
        this.activity = activity;
        this.messageRes = messageRes;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.activity.ttsHelper.show(this.activity.getString(this.messageRes));
    }
}
