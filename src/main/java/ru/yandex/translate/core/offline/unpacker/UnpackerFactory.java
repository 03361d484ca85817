/*
 * Picks an Unpacker by the archive's file extension and holds the directory and cleanup helpers
 * both unpackers use.
 */
package ru.yandex.translate.core.offline.unpacker;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.mt.android.utils.StringUtils;

public class UnpackerFactory {
    /**
     * Creates the directory with any missing parents; a failed mkdirs is not reported.
     */
    static void ensureDirectory(String parentDir, String dirName) {
        File newDir = new File(IOUtils.joinPath(parentDir, dirName));
        if (!newDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            newDir.mkdirs();
        }
    }

    /**
     * Best-effort: blank paths are skipped and failed deletes ignored, so every path in the list
     * is tried.
     */
    static void deleteFiles(List<String> files) {
        for (String path : files) {
            if (!StringUtils.isBlank(path)) {
                new File(path).delete();
            }
        }
    }

    public static Unpacker create(String archivePath, String outputDir,
                                  IUnpackProgressListener listener) throws IllegalArgumentException {
        String fileExtension = FilenameUtils.getExtension(archivePath);
        if (StringUtils.isBlank(fileExtension)) {
            throw new IllegalArgumentException("Invalid filename: " + archivePath  + " . Can't obtain extension.");
        }

        Unpacker unpacker = null;
        // Only an exact lowercase zip extension picks ZipUnpacker; data.ZIP, or data.tar.gz whose
        // extension is gz, go to NativeUnpacker.
        if ("zip".equals(fileExtension)) {
            unpacker = new ZipUnpacker(archivePath, outputDir, listener);
        } else {
            unpacker = new NativeUnpacker(archivePath, outputDir, listener);
        }
        return unpacker;
    }
}
