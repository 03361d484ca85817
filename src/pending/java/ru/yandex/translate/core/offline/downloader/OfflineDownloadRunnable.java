/*
 * Worker body for one package: it checks storage space, downloads each missing component, then
 * installs all the downloaded files. It reports through the task interface: state codes via
 * onStateChanged, percent progress, and pause or download errors. OfflineDMTask turns these into
 * service messages. Package and component statuses are also written to OfflineRepository and
 * OfflineModel as the run moves between phases. Interruption anywhere in the run becomes a paused
 * state.
 */
package ru.yandex.translate.core.offline.downloader;

import android.os.Process;
import android.webkit.URLUtil;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.api.net.NoEnoughSpaceException;
import ru.yandex.translate.core.offline.OfflineModel;
import ru.yandex.translate.core.offline.OfflineRepository;
import ru.yandex.translate.core.offline.OfflineStorageUtils;
import ru.yandex.translate.core.offline.domains.Component;
import ru.yandex.translate.core.offline.domains.OfflinePkg;
import ru.yandex.translate.utils.Utils;

class OfflineDownloadRunnable implements Runnable {

    /**
     * Last percent sent to the task; only higher values are forwarded, which limits the progress
     * messages to one per percent.
     */
    private int progress = 0;
    private final TaskRunnableDownloadMethods task;
    private final String downloadDir;
    private final String installDir;
    private final IComponentDownloader componentDownloader;

    OfflineDownloadRunnable(TaskRunnableDownloadMethods task) {
        this.task = task;
        downloadDir = OfflineStorageUtils.getDownloadDir();
        installDir = OfflineStorageUtils.getInstallDir();
        // The downloader reports bytes and asks whether to stop; interruption checks are delegated
        // back to this runnable's thread test.
        componentDownloader = new ComponentDownloader(downloadDir, new ComponentDownloader.IComponentDownloadListener() {
            @Override
            public void checkInterrupted() throws InterruptedException {
                OfflineDownloadRunnable.this.checkInterrupted();
            }

            // Stores the byte count on the package and forwards only a rising percent. Example: if
            // 50 was sent last and the new byte count still rounds to 50, nothing is sent; 51
            // would be.
            @Override
            public void onProgress(long progress) {
                task.getPkg().setDownloadedSize(progress);
                int percents = Utils.getPercent(progress, task.getPkg().getTotalSize());
                if (percents > OfflineDownloadRunnable.this.progress) {
                    updateProgress(percents);
                }
            }
        });
    }

    /**
     * Downloads components in order, skipping those already installed, and records each finished
     * file in map. The first failure marks that component WAIT_TO_DOWNLOAD and returns at once, so
     * later components stay untouched and map holds only the earlier ones. SUCCESS is returned
     * when every component was skipped or downloaded.
     */
    private YaError downloadComponents(Map<Component, String> map) throws InterruptedException, NoEnoughSpaceException {
        setStatus(DownloadStatusEnum.DOWNLOADING);
        componentDownloader.prepare();
        // Reset to 0 before initProgress, so the percent from already downloaded bytes is always
        // sent on a resumed run.
        progress = 0;
        initProgress();
        YaError result = YaError.SUCCESS;
        for (Component component : task.getPkg().getComponents()) {
            // The component's own download path; it shadows the field of the same name.
            String downloadDir = component.getDownloadPath();
            // The file name comes from the component URL, and the stored path joins the directory
            // and name without adding a separator.
            String filename = URLUtil.guessFileName(component.getUrl(), null, null);
            if (component.isInstalled(downloadDir)) {
                Log.d("OFFLINE", "%s is already installed!", component.toString());
                continue;
            }
            setComponentStatus(component, DownloadStatusEnum.DOWNLOADING);
            result = componentDownloader.downloadComponent(component, downloadDir, filename);
            if (result != YaError.SUCCESS) {
                setComponentStatus(component, DownloadStatusEnum.WAIT_TO_DOWNLOAD);
                return result;
            }
            setComponentStatus(component, DownloadStatusEnum.DOWNLOADED);
            map.put(component, downloadDir + filename);
            Log.d("OFFLINE", "%s was downloaded!", component.toString());
        }

        setStatus(DownloadStatusEnum.DOWNLOADED);
        return result;
    }

    /**
     * Sets the percent on the package and sends it to the task; callers decide whether it has
     * risen.
     */
    private void updateProgress(int percents) {
        this.progress = percents;
        task.getPkg().setDownloadProgress(progress);
        task.onDownloadProgress(progress);
    }

    /**
     * Writes the package status to the repository under the language pair key, separate from the
     * in-memory status the service keeps.
     */
    private void setStatus(DownloadStatusEnum status) {
        OfflineRepository.updateStatus(task.getPkg().getLangPair().getKey(), status);
    }

    private void setComponentStatus(Component component, DownloadStatusEnum status) {
        OfflineModel.getInstance().setStatus(component, status);
    }

    /**
     * Install results arrive through listener callbacks. Success writes INSTALLED and sends state
     * 4, which the service receives as installed. Failure writes WAIT_TO_DOWNLOAD and reports
     * OFFLINE_DOWNLOAD_ERROR as a download error, code 6.
     */
    private void installComponents(Map<Component, String> components) throws InterruptedException {
        new ComponentInstaller(downloadDir, installDir, new ComponentInstaller.InstallListener() {
            @Override
            public void onSuccess() {
                setStatus(DownloadStatusEnum.INSTALLED);
                task.onStateChanged(4);
            }

            @Override
            public void onProgress(int progress) {
                task.getPkg().setInstallProgress(progress);
                task.onInstallProgress(progress);
            }

            @Override
            public void onComponentInstalled(Component component) {
                setComponentStatus(component, DownloadStatusEnum.INSTALLED);
            }

            @Override
            public void onFailure() {
                setStatus(DownloadStatusEnum.WAIT_TO_DOWNLOAD);
                task.onDownloadError(YaError.OFFLINE_DOWNLOAD_ERROR);
            }
        }).installComponents(components);
    }

    /**
     * Both the download and install directories must each fit the remaining package size plus the
     * margin in OfflineStorageManager.
     */
    private boolean hasEnoughSpace() {
        boolean hasSpaceForDownload = OfflineStorageManager.hasFreeSpaceForPkg(downloadDir, task.getPkg());
        boolean hasSpaceForInstall = OfflineStorageManager.hasFreeSpaceForPkg(installDir, task.getPkg());
        return hasSpaceForDownload && hasSpaceForInstall;
    }

    /**
     * Sends state 0 (start), downloads, and on success sends 1 (downloaded) and then 3 (install
     * started) before installing. A failed download becomes a pause error with
     * OFFLINE_DOWNLOAD_ERROR, which the service stores as TEMP_PAUSE so a reconnect resumes it.
     */
    private void downloadAndInstall() throws InterruptedException, NoEnoughSpaceException {
        // Checked before any state is sent, so a full disk ends the run as a NOT_ENOUGH_SPACE
        // pause error without a start message.
        if (!hasEnoughSpace()) {
            throw new NoEnoughSpaceException();
        }
        HashMap<Component, String> map = new HashMap<>();
        task.onStateChanged(0);
        YaError error = downloadComponents(map);
        if (error == YaError.SUCCESS) {
            task.onStateChanged(1);
            task.onStateChanged(3);
            setStatus(DownloadStatusEnum.INSTALLING);
            installComponents(map);
        } else {
            task.onPauseError(YaError.OFFLINE_DOWNLOAD_ERROR);
        }
    }

    /**
     * Throws if the current thread has been interrupted. Thread.interrupted also clears the flag,
     * so the exception is what carries the interruption onward.
     */
    private void checkInterrupted() throws InterruptedException {
        if (Thread.interrupted() || Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
        }
    }

    /**
     * Example: with 40 of 200 bytes already downloaded, the first progress sent is the percent
     * Utils.getPercent gives for 40 of 200.
     */
    private void initProgress() {
        updateProgress(Utils.getPercent(task.getPkg().getDownloadedSize(), task.getPkg().getTotalSize()));
    }

    /**
     * Stops only the component downloader; the thread itself is not interrupted.
     */
    void cancel() {
        Log.e("DOWNLOAD was cancelled!");
        componentDownloader.cancel();
    }

    @Override
    public void run() {
        // The thread is registered first, so the task can reach the worker for as long as this run
        // lasts.
        task.setThread(Thread.currentThread());
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        try {
            // Checked before any space check or state message, so a task interrupted before it
            // begins ends straight away as paused.
            checkInterrupted();
            downloadAndInstall();
        } catch (InterruptedException e) {
            // State 5 becomes service code 8, and notifyPaused keeps the task in offlineTasks.
            task.onStateChanged(5);
            Log.e("Thread is interrupted!");
        } catch (NoEnoughSpaceException e) {
            // Reaches the service as NOT_ENOUGH_SPACE, which it stores as WAIT_TO_DOWNLOAD.
            task.onPauseError(YaError.NOT_ENOUGH_SPACE);
        } finally {
            // On every exit the thread is unregistered and its interrupt status is cleared, so an
            // interrupt meant for this run does not stay on the thread after it ends.
            task.setThread(null);

            //noinspection ResultOfMethodCallIgnored
            Thread.interrupted();
        }
    }

    /**
     * Callbacks the runnable needs from its owner; OfflineDMTask implements them and sends them to
     * DownloadService.
     */
    interface TaskRunnableDownloadMethods {
        void onDownloadProgress(int percents);

        void onDownloadError(YaError error);

        void setThread(Thread thread);

        void onStateChanged(int state);

        OfflinePkg getPkg();

        void onPauseError(YaError error);

        void onInstallProgress(int percent);
    }
}
