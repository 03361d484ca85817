/*
 * Supplies one process-wide executor for background work, built once when the class loads and
 * shared by all callers through a static field.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutors {

    public static final ExecutorService executor;

    static {
        NumberedThreadFactory factory = new NumberedThreadFactory("GAC_Executor");
        LinkedBlockingQueue<Runnable> blockingQueue = new LinkedBlockingQueue<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;

        // Core and maximum are both 2 with an unbounded queue, so extra tasks wait in line instead
        // of adding threads or being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 60L, timeUnit, blockingQueue, factory);
        // Idle threads end after 60 seconds and are recreated when new tasks arrive.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the pool's setters, so callers cannot resize or reconfigure it.
        executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
