/*
 * Extracts a zip archive into outputDir with a single ZipInputStream, reading entries in order.
 * Each entry path is checked to stay inside outputDir. Directory entries are only created. File
 * entries are written, recorded by full path for rollback and by entry name in destPaths, and
 * reported to the listener. An IOException deletes the files written in this call and yields
 * false, and the interrupt flag is checked after each entry.
 */
package ru.yandex.translate.core.offline.unpacker;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.offline.domains.Component;

final class ZipUnpacker implements Unpacker {
    private final String archivePath;
    private final String outputDir;
    private final IUnpackProgressListener listener;

    ZipUnpacker(String archivePath, String outputDir, IUnpackProgressListener listener) {
        this.archivePath = archivePath;
        this.outputDir = outputDir;
        this.listener = listener;
    }

    @Override
    public boolean unpack(Component component, List<String> destPaths, boolean deleteOnExit) throws InterruptedException {
        // Full paths written here, deleted if an IOException ends the unpack; names already added
        // to destPaths stay there.
        List<String> unpackedFiles = new ArrayList<String>();

        FileInputStream fis = null;
        BufferedInputStream bis = null;
        ZipInputStream zis = null;
        try {
            Log.d("Unzipping FILE " + archivePath);
            File rootDir = new File(outputDir);
            if (!rootDir.exists() && !rootDir.mkdirs()) {
                return false;
            }

            fis = new FileInputStream(archivePath);
            bis = new BufferedInputStream(fis);
            zis = new ZipInputStream(bis);

            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                Log.logFormat("Decompress %s", "Unzipping " + zipEntry.getName());

                if (zipEntry.isDirectory()) {
                    // Called only for its check: it throws when the directory entry resolves
                    // outside outputDir.
                    resolveEntryPath(zipEntry.getName());
                    UnpackerFactory.ensureDirectory(outputDir, zipEntry.getName());
                    Log.d("CREATE DIR " + zipEntry.getName());
                } else {
                    String sDestTmp = resolveEntryPath(zipEntry.getName());
                    Log.d("UNZIP " + sDestTmp);

                    File tempFile = new File(sDestTmp);
                    // Parents are created for file entries too, since a file can precede or lack
                    // its directory entry.
                    File p = tempFile.getParentFile();
                    if (p != null) {
                        p.mkdirs();
                    }

                    if (deleteOnExit) {
                        tempFile.deleteOnExit();
                    }

                    // Recorded before extraction so a partly written file is removed as well if
                    // the copy throws.
                    unpackedFiles.add(sDestTmp);
                    destPaths.add(zipEntry.getName());
                    // Reads to the end of the current entry only; getNextEntry then moves on.
                    extractFile(sDestTmp, zis);
                    reportProgress(zipEntry);
                }

                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }
        } catch (IOException e) {
            Log.e(String.format("Decompress failed %s!", archivePath));
            Log.exception(e);
            UnpackerFactory.deleteFiles(unpackedFiles);
            return false;
        } finally {
            IOUtils.closeStream(fis);
            IOUtils.closeStream(bis);
            IOUtils.closeStream(zis);
        }
        return true;
    }

    /**
     * Same containment test as in NativeUnpacker: the joined path must canonicalize to outputDir
     * itself or to a path under outputDir plus a separator, else the IOException fails the whole
     * unpack.
     */
    private String resolveEntryPath(String entryName) throws IOException {
        String entryPath = IOUtils.joinPath(outputDir, entryName);
        String base = new File(outputDir).getCanonicalPath();
        String target = new File(entryPath).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!target.equals(base) && !target.startsWith(prefix)) {
            throw new IOException("Archive entry is outside of the output directory: " + entryName);
        }
        return entryPath;
    }

    private void extractFile(String path, ZipInputStream zipStream) throws IOException {
        BufferedOutputStream destStream = null;
        FileOutputStream fileStream = null;
        try {
            fileStream = new FileOutputStream(path);
            destStream = new BufferedOutputStream(fileStream);
            IOUtils.copy(zipStream, destStream);
        } finally {
            // The zip stream stays open for the next entry.
            IOUtils.closeStream(destStream);
            IOUtils.closeStream(fileStream);
        }
    }

    /**
     * Unlike NativeUnpacker, reports the entry's compressed size unscaled and ignores the
     * component; nothing is sent when listener is null.
     */
    private void reportProgress(ZipEntry zipEntry) {
        if (listener == null) {
            return;
        }

        long progress = zipEntry.getCompressedSize();
        listener.onProgress(progress);
    }
}
