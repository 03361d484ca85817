/*
 * Collects candidate storage roots once, at construction, from three sources: the mount command's
 * output, the EXTERNAL_STORAGE, SECONDARY_STORAGE and EMULATED_STORAGE_TARGET environment
 * variables, and the app's external files directories. The larger of the first two sets wins.
 * Under two roots the app directories are tried, and if those are still under two the primary
 * external storage directory is used alone. The result is a synchronized set, handed out whole or
 * filtered by isAvailable.
 */
package ru.yandex.translate.core.oldoffline;

import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.core.TranslateApp;

final class StorageManager {
    private static final Pattern SLASH_PATTERN = Pattern.compile("/");
    private Set<IStoragePath> storagePaths;

    StorageManager() {
        initStoragePaths();
    }

    private void initStoragePaths() {
        Set<IStoragePath> mountStorages = parseMountPoints();
        Set<IStoragePath> envStorages = findEnvStorages();

        // Ties go to the environment set, e.g. two roots from each source keep the environment
        // roots.
        storagePaths = mountStorages.size() <= envStorages.size() ? envStorages : mountStorages;
        if (storagePaths.size() < 2) {
            storagePaths = collectAppDataDirs();
        }

        // The zero or one app directory found is dropped for the external storage directory,
        // marked primary so isAvailable accepts it without a write test.
        if (storagePaths.size() < 2) {
            storagePaths.clear();
            String extStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            storagePaths.add(new StoragePath(extStoragePath, true));
        }
        // Individual calls on the set are synchronized from here on.
        storagePaths = Collections.synchronizedSet(storagePaths);
    }

    /**
     * Turns each external files directory into its volume root by removing the
     * /Android/data/<package>/files part, e.g. /storage/sdcard1/Android/data/<package>/files gives
     * /storage/sdcard1. Null entries and blank results are skipped, and every root is marked
     * primary.
     */
    private static Set<IStoragePath> collectAppDataDirs() {
        File[] dirs = ContextCompat.getExternalFilesDirs(TranslateApp.instance, null);

        Set<IStoragePath> dirSet = new LinkedHashSet<IStoragePath>();
        if (dirs == null) {
            return dirSet;
        }

        for (File dir : dirs) {
            if (dir == null) {
                continue;
            }

            String applicationFolder = "/Android/data/" + TranslateApp.instance.getPackageName() + "/files";
            String parent = dir.getAbsolutePath().replace(applicationFolder, "");
            if (!StringUtils.isBlank(parent)) {
                dirSet.add(new StoragePath(parent, true));
            }
        }
        return dirSet;
    }

    List<IStoragePath> getAvailablePaths() {
        List<IStoragePath> result = new ArrayList<IStoragePath>();
        for (IStoragePath storageInfo : storagePaths) {
            if (storageInfo.isAvailable()) {
                result.add(storageInfo);
            }
        }
        return result;
    }

    /**
     * EMULATED_STORAGE_TARGET, if set, gives the main root; otherwise EXTERNAL_STORAGE does, or
     * /storage/sdcard0 when that is empty too. Each writable path in SECONDARY_STORAGE is then
     * added.
     */
    private static Set<IStoragePath> findEnvStorages() {
        Set<IStoragePath> aStorages = new LinkedHashSet<IStoragePath>();
        String rawInternalStorage = System.getenv("EXTERNAL_STORAGE");
        String rawEmulatedStorageTarget = System.getenv("SECONDARY_STORAGE");
        String rawEmulatedStorage = System.getenv("EMULATED_STORAGE_TARGET");

        if (TextUtils.isEmpty(rawEmulatedStorage)) {
            if (TextUtils.isEmpty(rawInternalStorage)) {
                aStorages.add(new StoragePath("/storage/sdcard0"));
            } else {
                aStorages.add(new StoragePath(rawInternalStorage));
            }
        } else {
            // Below API 17 the path is empty, so its last segment is not numeric and no rawUserId
            // is appended.
            String path = android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                    ? ""
                    : Environment.getExternalStorageDirectory().getAbsolutePath();
            String[] folders = SLASH_PATTERN.split(path);
            String lastFolder = folders[folders.length - 1];

            boolean isDigit = false;
            try {
                Integer.valueOf(lastFolder);
                isDigit = true;
            } catch (NumberFormatException ignored) {
            }
            // A numeric last segment is appended: external storage /storage/emulated/10 gives
            // EMULATED_STORAGE_TARGET/10.
            String rawUserId = isDigit ? lastFolder : "";

            if (TextUtils.isEmpty(rawUserId)) {
                aStorages.add(new StoragePath(rawEmulatedStorage));
            } else {
                aStorages.add(new StoragePath(rawEmulatedStorage + File.separator + rawUserId));
            }
        }
        if (!TextUtils.isEmpty(rawEmulatedStorageTarget)) {
            // The paths are joined by File.pathSeparator, a colon on Android.
            String rawSecondaryStorages[] = rawEmulatedStorageTarget.split(File.pathSeparator);
            for(String path : rawSecondaryStorages) {
                if(!IOUtils.isFileWritable(path)) {
                    continue;
                }
                aStorages.add(new StoragePath(path));
            }
        }


        return aStorages;
    }

    /**
     * Returns the shared set itself, not a copy.
     */
    Set<IStoragePath> getStoragePaths() {
        return storagePaths;
    }

    /**
     * Runs mount and scans each line that, ignoring case, names vold, one of the listed file
     * systems and rw, skipping lines with asec. From such a line, every field that starts with /,
     * lacks vold and is writable is kept. In /dev/block/vold/179:65 /mnt/media_rw/sdcard1 vfat rw
     * only the second field can qualify. If starting mount fails, nothing is read and the set is
     * empty.
     */
    private static HashSet<IStoragePath> parseMountPoints() {
        HashSet<IStoragePath> externalStorages = new LinkedHashSet<IStoragePath>();
        String mountLines = "";

        try {
            Process process = new ProcessBuilder().command("mount")
                    .redirectErrorStream(true)
                    .start();
            InputStream is = process.getInputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = is.read(buffer)) != -1) {
                mountLines = mountLines + new String(buffer, 0, read);
            }
            is.close();
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // parse output
        String[] lines = mountLines.split("\n");
        for (String line : lines) {
            if (line.toLowerCase(Locale.US).contains("asec")) {
                continue;
            }
            if (line.matches("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")) {
                String[] contents = line.split(" ");
                for (String field : contents) {
                    if (field.startsWith("/") && !field.toLowerCase(Locale.US).contains("vold")
                            && IOUtils.isFileWritable(field)) {
                        externalStorages.add(new StoragePath(field));
                    }
                }
            }
        }
        return externalStorages;
    }
}
