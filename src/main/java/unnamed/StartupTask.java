/*
 * Runnable whose mode picks one of two steps. Mode 0 hands a mode 1 copy of itself to a new
 * single-thread executor, and any other mode writes the app's profile through ProfileInstaller.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;
import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final byte mode;
    public final Context context;

    public StartupTask(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                byte initParamsV2File = (byte) 1;
                Context context = this.context;
                LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Core size 0, maximum 1 and keep-alive 0 ms: the executor still starts one worker
                // for the queued task, and that worker ends once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, timeUnit, workQueue).execute(new StartupTask(context, initParamsV2File));
                return;
            default:
                ProfileInstaller.writeProfile(this.context, new ModeExecutor((byte) 1), ViewUtils.NO_CALLBACK);
                return;
        }
    }
}
