package ru.yandex.mt.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.yandex.mt.java8.Function;

public class Files {

    public static final String TAG = "Files";

    /**
     * Opens the file, truncating it, and closes it even when procedure throws.
     */
    public static <R> R withOutputStream(File file, Function<OutputStream, R> procedure) {
        final R result;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                result = procedure.apply(fos);
                fos.close();
            } catch (Throwable t) {
                // Close failures are swallowed so the exception from procedure propagates.
                try {
                    fos.close();
                } catch (IOException ignored) {}
                throw t;
            }
        } catch (IOException e) {
            // Open and close failures become unchecked.
            throw new RuntimeException(e);
        }
        return result;
    }

    public static long copyToFile(InputStream is, File file) {
        // Returns the number of bytes copied; the input stream is left open.
        return withOutputStream(file, os -> copy(is, os));
    }

    private static Long copy(InputStream is, OutputStream os) {
        return IoUtils.copyWithDefaultBuffer(is, os);
    }

    /**
     * Makes sure the directory exists, creating missing parents; with clean set, whatever it
     * already holds is removed first. Returns whether it is there afterwards.
     */
    public static boolean prepareDirectory(File dir, boolean clean) {
        if (clean && dir.exists()) {
            deleteFile(dir);
        }
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Readies a path to be written anew: an old file or directory there is removed.
     */
    public static void prepareFile(File file) {
        if (file.exists()) {
            deleteFile(file);
        }
    }

    /**
     * Removes the file, or the directory with all it holds; a failure is ignored. Returns whether
     * nothing is left at the path.
     */
    public static boolean deleteFile(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
