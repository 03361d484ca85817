/*
 * Unpacks a compressed tar archive: a DecompressorStream reads the file at archivePath, and a
 * TarArchiveInputStream splits the decompressed bytes into entries, each checked to stay inside
 * outputDir. Directory entries are only created. File entries are written, recorded by full path
 * for rollback and by entry name in the caller's list, and reported to the listener. The interrupt
 * flag is checked after each entry, and an interrupt or any exception deletes the files written in
 * this call through UnpackerFactory.
 */
package ru.yandex.translate.core.offline.unpacker;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.offline.domains.Component;
import ru.yandex.translate.core.offline.jni.OfflineData.DecompressorStream;

final class NativeUnpacker implements Unpacker {
    private final String archivePath;
    private final String outputDir;
    private final IUnpackProgressListener listener;

    NativeUnpacker(String archivePath, String outputDir, IUnpackProgressListener listener) {
        this.archivePath = archivePath;
        this.outputDir = outputDir;
        this.listener = listener;
    }

    /**
     * Appends each extracted entry name to copyPaths. On any exception it deletes the files
     * written so far and returns false, or rethrows an InterruptedException, but names already
     * added to copyPaths stay there.
     */
    @Override
    public boolean unpack(Component component, List<String> copyPaths, boolean deleteOnExit) throws InterruptedException {
        // Full paths written in this call; these, not copyPaths, are what gets deleted on failure
        // or interruption.
        List<String> unpackedFiles = new ArrayList<String>();
        DecompressorStream decompressorStream = null;
        TarArchiveInputStream tarStream = null;
        try {
            File rootDir = new File(outputDir);
            // Returns false before opening the archive when outputDir is missing and cannot be
            // created.
            if (!rootDir.exists() && !rootDir.mkdirs()) {
                return false;
            }

            decompressorStream = new DecompressorStream(archivePath);
            tarStream = new TarArchiveInputStream(new BufferedInputStream(decompressorStream));

            ArchiveEntry tarEntry;
            while ((tarEntry = tarStream.getNextEntry()) != null) {
                if (tarEntry.isDirectory()) {
                    // The returned path is unused; the call only throws when the entry resolves
                    // outside outputDir, which ends the unpack with false.
                    resolveEntryPath(tarEntry.getName());
                    UnpackerFactory.ensureDirectory(outputDir, tarEntry.getName());
                } else {
                    String unpackFileName = resolveEntryPath(tarEntry.getName());
                    Log.d("Need to unpack: " + unpackFileName);

                    File unpackFile = new File(unpackFileName);
                    if (deleteOnExit) {
                        unpackFile.deleteOnExit();
                    }


                    // Recorded before extraction, so a partly written file is also deleted if the
                    // copy throws.
                    unpackedFiles.add(unpackFileName);
                    copyPaths.add(tarEntry.getName());

                    // Parents are created here too, so a file still extracts when no directory
                    // entry for its folder came first.
                    File path = unpackFile.getParentFile();
                    if (path != null) {
                        path.mkdirs();
                    }

                    // The tar stream yields only the current entry's bytes, so the copy stops at
                    // the entry boundary.
                    extractFile(unpackFileName, tarStream);
                    reportProgress(component, tarEntry.getSize());
                }

                // the interruption is passed to the caller after the files written so far are deleted
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            }
        } catch (InterruptedException e) {
            UnpackerFactory.deleteFiles(unpackedFiles);
            throw e;
        } catch (Exception e) {
            Log.exception(e);
            Log.e(String.format("Decompress failed %s!", archivePath));
            UnpackerFactory.deleteFiles(unpackedFiles);
            return false;
        } finally {
            IOUtils.closeStream(tarStream);
        }
        return true;
    }

    /**
     * Rejects any entry whose canonical path leaves outputDir, e.g. ../x; canonicalizing resolves
     * .. and symbolic links. The separator is added to the base so a sibling such as /data/out2
     * fails the prefix test for /data/out. The joined path, not the canonical one, is returned.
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

    /**
     * Overwrites any file at filePath; only the output streams are closed because the tar stream
     * must stay open for later entries.
     */
    private void extractFile(String filePath, TarArchiveInputStream tarStream) throws IOException {
        FileOutputStream fileOut = null;
        BufferedOutputStream bufOut = null;
        try {
            fileOut = new FileOutputStream(filePath);
            bufOut = new BufferedOutputStream(fileOut);
            IOUtils.copy(tarStream, bufOut);
        } finally {
            IOUtils.closeStream(bufOut);
            IOUtils.closeStream(fileOut);
        }
    }

    /**
     * Maps the entry's share of the uncompressed total onto component.getSize(): a 50-byte entry
     * of a component with uncompressed size 200 and getSize() 80 reports 0.25 × 80 = 20. Each call
     * reports that entry alone, not a running total.
     */
    private void reportProgress(Component component, long entrySize) {
        double percent = (double)entrySize / (double)component.getUncompressedSize();
        long progress = Math.round(percent * (double)component.getSize());
        listener.onProgress(progress);
    }
}
