/*
 * Extracts every entry of a zip archive into an output directory, checking each entry's resolved
 * path against that directory before anything is written. A caller builds it with the archive path
 * and the output directory, may set an IUnZipListener, then calls unzip. unzip reads the entries
 * one at a time, copies each file through streamCopy and reports each finished file to the
 * listener. It returns false when the directory cannot be created or an IOException occurs, and
 * throws InterruptedException when the thread is interrupted between entries.
 */
package ru.yandex.common.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Unziper {

    private String _zipFile;

    /**
     * Entry names are appended to this string directly, so it needs a trailing separator:
     * "/data/out/" plus "a/b.txt" gives "/data/out/a/b.txt", while "/data/out" would give
     * "/data/outa/b.txt" and fail the path check.
     */
    private String _outputDir;

    private IUnZipListener listener;

    public Unziper(String zipFile, String outputDir) {
        _zipFile = zipFile;
        _outputDir = outputDir;
    }

    public void setListener(IUnZipListener listener) {
        this.listener = listener;
    }

    public boolean unzip() throws InterruptedException {

        FileInputStream fin = null;
        ZipInputStream zin = null;
        File f = null;
        // Holds the most recently opened output file; on IOException only that file is deleted,
        // and files finished earlier stay on disk.
        String pathToTmpFile = null;

        try {
            // create dir if necessary
            f = new File(_outputDir);
            if (!f.exists()) {
                boolean ok = f.mkdirs();
                if (!ok) {
                    return false;
                }
            }

            Log.w("Unzipping FILE " + _zipFile);

            // open zip file
            fin = new FileInputStream(_zipFile);
            zin = new ZipInputStream(new BufferedInputStream(fin));
            ZipEntry ze = null;
            while ((ze = zin.getNextEntry()) != null) {
                Log.v("Decompress %s", "Unzipping " + ze.getName());
                // Throws IOException before anything is written when the entry resolves outside
                // the output directory, which ends the whole extraction with false.
                _checkEntryPath(ze.getName());

                if (ze.isDirectory()) {
                    _dirChecker(ze.getName());
                    Log.w("Need to CREATE DIR " + ze.getName());
                } else {
                    pathToTmpFile = _outputDir + ze.getName();
                    Log.w("Need to UNZIP " + pathToTmpFile);
                    // save tmp location in case of failure
                    File fi = new File(pathToTmpFile);
                    if (fi.getParentFile() != null) {
                        fi.getParentFile().mkdirs();
                    }
                    FileOutputStream fout = new FileOutputStream(pathToTmpFile);
                    BufferedOutputStream bufout = new BufferedOutputStream(fout);
                    try {
                        streamCopy(zin, bufout);
                        zin.closeEntry();
                    } finally {
                        IOUtils.closeStream(bufout);
                        IOUtils.closeStream(fout);
                    }
                    // Progress is reported per file after it is written and closed, so directory
                    // entries add none.
                    calcProgress(ze);
                }
                // Interruption is checked only between entries, so an entry already being copied
                // is finished first; Thread.interrupted also clears the flag.
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }

        } catch (IOException e) {
            Log.e(String.format("Decompress failed %s!", _zipFile));
            // remove tmp file
            if (pathToTmpFile != null && !pathToTmpFile.isEmpty()) {
                File file = new File(pathToTmpFile);
                file.delete();
            }
            return false;
        } finally {
            // The streams are closed whether extraction succeeds, fails or is interrupted.
            IOUtils.closeStream(zin);
            IOUtils.closeStream(fin);
        }

        return true;
    }

    /**
     * Copies in 32 KiB chunks until read returns -1, which a ZipInputStream does at the end of the
     * current entry; neither stream is flushed or closed here.
     */
    public static void streamCopy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[32 * 1024];
        while (true) {
            int readCount = in.read(buffer);
            if (readCount == -1) {
                break;
            }
            out.write(buffer, 0, readCount);
        }
    }

    /**
     * Both paths are made canonical, so ".." and "." are resolved: with output "/out/", entry
     * "../x" becomes "/x", which does not start with "/out/" and is rejected. The second test
     * accepts an entry that resolves to the output directory itself.
     */
    private void _checkEntryPath(String entryName) throws IOException {
        String basePath = new File(_outputDir).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        String entryPath = new File(_outputDir + entryName).getCanonicalPath();
        if (!entryPath.startsWith(basePath) && !(entryPath + File.separator).equals(basePath)) {
            throw new IOException("Zip entry is outside of the output dir: " + entryName);
        }
    }

    /**
     * Creates the directory for a directory entry, missing parents included, and ignores the
     * result of mkdirs.
     */
    private void _dirChecker(String filename) {
        File f = new File(_outputDir + filename);
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    private void calcProgress(ZipEntry ze) {
        if (listener != null) {
            long compressedSize = ze.getCompressedSize();
            listener.onUnZipProgress(compressedSize);
        }
    }

    public interface IUnZipListener {

        void onUnZipProgress(long unZippedSize);
    }

}
