package ru.yandex.translate.core.offline.downloader;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ru.yandex.translate.core.offline.domains.OfflinePkgExt;

/**
 * Maintains download task queues and control task execution, pausing, interruption and status.
 */
class DownloadManager {

    /**
     * Created eagerly in the static initializer, so getInstance never returns null.
     */
    private static DownloadManager instance = null;

    /**
     * Keep-alive time unit for idle threads.
     */
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    static {
        instance = new DownloadManager();
    }

    /**
     * Queue for managing tasks as they execute.
     */
    private BlockingQueue<Runnable> taskQueue;

    /**
     * A managed pool of background download threads.
     */
    private ThreadPoolExecutor executor;

    /**
     * Tasks available for reuse.
     */
    private Queue<OfflineDMTask> pendingTasks;

    /**
     * Constructs the work queues and thread pools used to download and decode tasks.
     */
    private DownloadManager() {

        taskQueue = new LinkedBlockingQueue<>();
        pendingTasks = new LinkedBlockingQueue<>();
        // There is a single worker thread, so packets download one at a time in submission order.
        // The queue is unbounded, so execute never rejects a task.
        executor = new ThreadPoolExecutor(1, 1, 1, keepAliveUnit, taskQueue);

    }

    public static DownloadManager getInstance() {
        return instance;
    }

    /**
     * Reuses a task from pendingTasks when one is queued, otherwise creates one.
     */
    static OfflineDMTask startTask(OfflinePkgExt offlinePackage) {

        OfflineDMTask taskStorage = DownloadManager.instance.pendingTasks.poll();
        if (taskStorage == null) {
            taskStorage = new OfflineDMTask();
        }

        taskStorage.init(DownloadManager.instance, offlinePackage);

        DownloadManager.instance.executor.execute(taskStorage.getRunnable()); // start task

        return taskStorage;
    }

    static void stopTask(OfflineDMTask task) {

        // If the DownloadTask was successfully created
        if (null != task) {

            // Cancel and interrupt happen under the manager's lock, the same lock interruptAll
            // takes.
            synchronized (instance) {

                // Cancels the task's download
                task.cancel();

                // Interrupts the task's worker thread, if any.
                Thread thread = task.getWorkerThread();
                if (null != thread) {
                    thread.interrupt();
                }
            }

            // Removes the download Runnable from the ThreadPool.
            instance.executor.remove(task.getRunnable());
        }

    }

    /**
     * Checks if components manager has tasks to be executed or already being executed.
     *
     * @return boolean indicating if there ara tasks.
     */
    static boolean hasActiveTasks() {
        // Counts running work as well as queued work.
        return instance.executor.getActiveCount() > 0 ||
                instance.executor.getQueue().size() > 0;
    }

    static void interruptAll() {
        // interrupts the threads of queued tasks
        OfflineDMTask[] tasks = instance.taskQueue.toArray(new OfflineDMTask[0]);
        int taskSize = tasks.length;
        synchronized (instance) {
            for (int i = 0; i < taskSize; i++) {
                Thread thread = tasks[i].thread;
                if (null != thread) {
                    thread.interrupt();
                }
            }
        }

    }
}
