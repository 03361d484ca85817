/*
 * Builds the file-system paths for offline data: the app's external files and cache directories,
 * and the config path of each component type, taken from Component. For the directories it prefers
 * the paths IOUtils reports and falls back to directories built under the external storage root.
 */
package ru.yandex.translate.core.offline;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import ru.yandex.common.models.LangPair;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.offline.domains.Component;

public class OfflineStorageUtils {

    public static String getAppFilesPath(String externalStorage) {
        // Example: with root /sdcard and package name p, this joins /sdcard, /Android/data/, p and
        // /files/, which is the app's own files directory on external storage.
        return IOUtils.joinPath(externalStorage, "/Android/data/", TranslateApp.instance.getPackageName(), "/files/");
    }

    public static String getAppCachePath(String externalStorage) {
        return IOUtils.joinPath(externalStorage, "/Android/data/", TranslateApp.instance.getPackageName(), "/cache/");
    }

    public static String getStoragePath(Context context) {
        String path = IOUtils.getExternalFilesDirPath(context);
        // A blank path from IOUtils switches to the directory built under the external storage
        // root; getCachePath does the same for the cache directory.
        if (StringUtils.isBlank(path)) {
            path = getAppFilesPath(getExternalStorageRoot());
        }
        return path;
    }

    public static String getDefaultStoragePath() {
        return getStoragePath(TranslateApp.instance);
    }

    public static String getDefaultCachePath() {
        return getCachePath(TranslateApp.instance);
    }

    /**
     * The directory the offline packages are stored under.
     */
    public static String getOfflineDir() {
        // GUESS: the packages live in the default storage path
        return getDefaultStoragePath();
    }

    private static String getCachePath(Application context) {
        String path = IOUtils.getExternalCacheDirPath(context);
        if (StringUtils.isBlank(path)) {
            path = getAppCachePath(getExternalStorageRoot());
        }
        return path;
    }

    public static void prepareExternalDirs(Application context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The returned array is discarded, so the call is made only for its side effects. Any
            // exception is printed and swallowed, and below KitKat nothing is called.
            try {
                context.getExternalFilesDirs(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getExternalStorageRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    static String getLangDetectorPath() {
        return buildComponentPath(OfflineComponentTypeEnum.LANG_DETECTOR, null);
    }

    static String getComponentPath(OfflineComponentTypeEnum type, LangPair langPair) {
        return buildComponentPath(type, langPair);
    }

    private static String buildComponentPath(OfflineComponentTypeEnum type, LangPair langPair) {
        // A Component is created only to read its config path; the language detector passes a null
        // pair.
        return Component.createComponent(type, langPair).getConfigPath();
    }

}
