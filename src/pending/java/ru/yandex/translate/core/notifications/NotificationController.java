/*
 * Shows, updates and cancels one notification per offline language package as its download or
 * install state changes. onStatusChanged and onProgressChanged key each event by the package's
 * language pair, cancel on pause, wait or installed states, and send other events to
 * updateNotification. One map keeps each job's base notification and id for reuse; the other keeps
 * the last shown progress so repeats are skipped.
 */
package ru.yandex.translate.core.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.Pair;

import java.util.HashMap;

import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.utils.NotificationHelper;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.offline.domains.OfflinePkg;

/**
 * Контроллер нотификаций для языковых пар.
 * Управляет созданием/уничтожением нотификаций.
 */
public final class NotificationController {

    /**
     * Held as the application context, so a passed Activity is not kept alive by this controller.
     */
    private final Context context;
    private final Handler handler;

    /** Last shown progress per language pair */
    private final HashMap<JobId, Integer> notificationIds;

    /**
     * Per job, the notification built on its first update (kept for its tap intent) and its id;
     * entries go on cancel and on clearAll.
     */
    private final HashMap<JobId, Pair<Notification, Integer>> notifications;

    public NotificationController(final Looper looper, final Context context) {
        this.context = context.getApplicationContext();
        handler = new Handler(looper);
        notificationIds = new HashMap<>();
        notifications = new HashMap<>();
    }

    /**
     * Runs clearAll on the constructor's looper instead of the calling thread, returning before
     * anything is cancelled.
     */
    public void clearAsync() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                clearAll();
            }
        });
    }

    /**
     * Builds a job's base notification; updateNotification reuses only its content intent and id
     * and builds the shown notification anew each time.
     */
    private Pair<Notification, Integer> createNotification(Class<?> activityClass, JobId jobId, DownloadStatusEnum status) {
        final Intent intent = new Intent(context, activityClass);
        // The package id in the data URI makes each package's intent differ under
        // Intent.filterEquals, so request code 0 with FLAG_UPDATE_CURRENT still gives one
        // PendingIntent per package.
        intent.setData(Uri.parse("yandextranslate://offlinePkg?pkgId=" + jobId.pkgId));
        intent.putExtra("key.pkg.id", jobId.pkgId);
        final PendingIntent resultIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder mBuilder = NotificationHelper.getInstance(context)
                .createBuilder()
                .b(status != DownloadStatusEnum.INSTALLED)
                .a(buildTitle(jobId))
                .c(false)
                .a(resultIntent)
                .a(R.drawable.stat_sys_download)
                .a(0L)
                .a(false)
                .setProgress(100, 0, false);

        Notification notification = mBuilder.build();
        int notificationId = hashId(jobId.pkgId);
        return new Pair<>(notification, notificationId);
    }

    /**
     * DOWNLOADING fills the format string with downloaded and total sizes; otherwise the package's
     * own progress is appended, e.g. 57 gives the installing text then 57%, whatever progress
     * updateNotification received.
     */
    private String getProgressText(OfflinePkg pkg, DownloadStatusEnum status) {
        if (status == DownloadStatusEnum.DOWNLOADING) {
            String size = StringUtils.filterCodePoints(pkg.getTotalSize(), false);
            String downloaded = StringUtils.filterCodePoints(pkg.getDownloadedSize(), false);
            return String.format(context.getString(R.string.offline_download_progress_status), downloaded, size);
        } else {
            return context.getString(R.string.offline_installing_status).concat(String.valueOf(pkg.getProgress())).concat("%");
        }
    }

    private void updateNotification(Class<?> activityClass, OfflinePkg pkg, JobId jobId, DownloadStatusEnum status, int progress) {
        Pair<Notification, Integer> pair;
        // After a cancel the entry is gone, so the next update for that job creates and stores a
        // base notification again.
        if (!notifications.containsKey(jobId)) {
            pair = createNotification(activityClass, jobId, status);
            notifications.put(jobId, pair);
        } else {
            pair = notifications.get(jobId);
        }

        final CharSequence text =
                status == DownloadStatusEnum.DOWNLOADING || status == DownloadStatusEnum.INSTALLING
                        ? getProgressText(pkg, status) : getStatusText(status);

        final boolean isInstalled = (status == DownloadStatusEnum.INSTALLED);
        final int icon = status == DownloadStatusEnum.DOWNLOADING ? R.drawable.stat_sys_download : R.drawable.stat_sys_download_done;

        NotificationCompat.Builder mBuilder = NotificationHelper.getInstance(context).createBuilder()
                .a(icon)
                .a(buildTitle(jobId))
                .b(text)
                .c(getStatusText(status))
                .a(pair.first.contentIntent)
                .c(isInstalled)
                .b(!isInstalled)
                .a(0L)
                .a(false);
        if (Build.VERSION.SDK_INT < 21) {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.stat_sys_download_done));
        }

        // Installed notifications get no progress bar; while installing the bar is indeterminate,
        // so the passed progress does not show.
        if (status != DownloadStatusEnum.INSTALLED) {
            mBuilder.setProgress(100, progress, (status == DownloadStatusEnum.INSTALLING));
        }

        NotificationHelper.getInstance(context).showNotification(pair.second, mBuilder);
    }

    private static int hashId(String key) {
        // int arithmetic wraps on overflow, so any string gives a valid id, and the same package
        // id always gives the same one.
        return key.hashCode() * 17 + 12345678;
    }

    private void cancelNotification(JobId jobId) {
        Pair<Notification, Integer> pair = notifications.get(jobId);
        if (pair != null) {
            NotificationHelper.getInstance(context).cancelNotification(pair.second);
            notifications.remove(jobId);
        }
    }

    void clearAll() {
        NotificationHelper.getInstance(context).cancelAll();
        notifications.clear();
    }

    private CharSequence buildTitle(JobId jobId) {
        // Joins the source and target language titles, e.g. English – Russian.
        return String.format("%s – %s", jobId.langPair.getFrom().getTitle(), jobId.langPair.getTo().getTitle());
    }

    private CharSequence getStatusText(DownloadStatusEnum status) {
        int resId;
        // PAUSE and TEMP_PAUSE share one text, as do DOWNLOADING and WAIT_TO_DOWNLOAD; any status
        // not listed gets an empty string.
        switch (status) {
            case PAUSE:
            case TEMP_PAUSE:
                resId = R.string.offline_pause_status;
                break;
            case DOWNLOADING:
            case WAIT_TO_DOWNLOAD:
                resId = R.string.offline_download_status;
                break;
            case DOWNLOADED:
                resId = R.string.offline_downloaded_status;
                break;
            case INSTALLED:
                resId = R.string.offline_installed_status;
                break;
            case INSTALLING:
                resId = R.string.offline_installing_status;
                break;
            default:
                return "";
        }

        return context.getString(resId);
    }

    /**
     * Callback при изменении статуса имеющейся модели
     */
    public void onStatusChanged(Class<?> activityClass, OfflinePkg pkg, DownloadStatusEnum status) {
        final JobId jobId = new JobId(pkg.getLangPair());

        // These states drop the stored progress and cancel the current notification; only
        // INSTALLED goes on to post a new one, rebuilt because its stored entry was removed.
        if (status == DownloadStatusEnum.PAUSE
                || status == DownloadStatusEnum.TEMP_PAUSE
                || status == DownloadStatusEnum.WAIT_TO_DOWNLOAD
                || status == DownloadStatusEnum.INSTALLED) {
            notificationIds.remove(jobId);
            cancelNotification(jobId);

            if (status != DownloadStatusEnum.INSTALLED) {
                return;
            }
        }

        // Status changes always pass progress 100, e.g. DOWNLOADED shows a full bar with the done
        // icon.
        updateNotification(activityClass, pkg, jobId, status, 100);
    }

    /**
     * Callback при изменении статуса имеющейся модели или прогресса ее загрузки
     */
    public void onProgressChanged(Class<?> activityClass, int progress, OfflinePkg pkg, DownloadStatusEnum status) {
        final JobId jobId = new JobId(pkg.getLangPair());

        // Cancelling here also clears the stored progress, so the check below passes and the
        // installed notification is always posted.
        if (status == DownloadStatusEnum.INSTALLED) {
            notificationIds.remove(jobId);
            cancelNotification(jobId);
        }

        if (shouldUpdateProgress(progress, jobId)) {
            updateNotification(activityClass, pkg, jobId, status, progress);
        }
    }

    /**
     * Records progress only when it changes: after 42, a second 42 returns false and skips the
     * update, while 43 returns true and is stored.
     */
    private boolean shouldUpdateProgress(int progress, JobId jobId) {
        Integer current = notificationIds.get(jobId);
        boolean result = (current == null || progress != current);
        if (result) {
            notificationIds.put(jobId, progress);
        }
        return result;
    }

}
