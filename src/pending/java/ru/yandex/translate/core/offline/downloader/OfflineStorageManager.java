/*
 * Decides whether packages fit on storage by comparing the bytes still to be written with the free
 * space that IOUtils.hasEnoughSpace checks. The per-package need is the total size minus what is
 * already downloaded, plus the package's temporary size. Single-directory checks add a fixed
 * safety margin, while the all-tasks check sums every package still downloading or installing.
 */
package ru.yandex.translate.core.offline.downloader;

import java.util.Map;

import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.LangPair;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.core.offline.OfflineStorageUtils;
import ru.yandex.translate.core.offline.domains.OfflinePkg;

class OfflineStorageManager {

    /**
     * Example: total 300 MB, 100 MB downloaded and 20 MB temp give 220 MB still needed.
     */
    private static long getRequiredSpace(OfflinePkg pkg) {
        //вычисляем на сколько увеличится пакет
        final long needSpaceForComponentsMax = pkg.getTotalSize();
        final long needSpaceForComponentsMin = pkg.getDownloadedSize();
        final long tmpSize = pkg.getTempSize();
        return needSpaceForComponentsMax - needSpaceForComponentsMin + tmpSize;
    }

    static boolean hasFreeSpace(String path) {
        // 5 × 1024 × 1024 = 5,242,880 bytes (5 MiB), which stays within int range before widening
        // to long.
        final long minSpaceRequired = 5 * 1024 * 1024;
        return IOUtils.hasEnoughSpace(path, minSpaceRequired);
    }

    static boolean hasFreeSpaceForPkg(String path, OfflinePkg pkg) {
        // A 1 MiB (1,048,576 bytes) margin is added on top of the package's remaining need.
        final long minSpaceRequired = 1024 * 1024;
        return IOUtils.hasEnoughSpace(path, minSpaceRequired + getRequiredSpace(pkg));
    }

    /**
     * Packages in any other status add nothing, and no margin is added here; the sum is checked
     * against the storage directory.
     */
    static boolean hasSpaceForPkgWithTasks(OfflinePkg pkg, Map<LangPair, OfflineDMTask> activeTasks) {
        long requiredSpace = 0;
        for (Map.Entry<LangPair, OfflineDMTask> pair : activeTasks.entrySet()) {
            final DownloadStatusEnum status = pair.getValue().getPkgExt().getStatus();
            if (status == DownloadStatusEnum.DOWNLOADING || status == DownloadStatusEnum.INSTALLING) {
                requiredSpace += getRequiredSpace(pair.getValue().getPkgExt());
            }
        }
        requiredSpace += getRequiredSpace(pkg);
        String path = OfflineStorageUtils.getStorageDir();
        return IOUtils.hasEnoughSpace(path, requiredSpace);
    }

}
