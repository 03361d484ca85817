/*
 * Unpacks an archive into the directory that the config resolves for the component, relaying
 * unpack progress to the Progressable. It then writes the config checksum into a version file
 * named from config.direction and returns the result list that was handed to the unpacker. The
 * archive is deleted after an unpack exception, after either failure below, and on success. Each
 * of the two failures is reported to the analytics tracker before its exception is thrown.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.translate.core.Progressable;
import ru.yandex.translate.core.offline.unpacker.IUnpackProgressListener;
import ru.yandex.translate.core.offline.unpacker.UnpackerFactory;

public final class ComponentUnpackTask implements Callable, IUnpackProgressListener {
    public final File file;
    public final String componentId;
    public final ComponentResource config;
    public final Progressable unpacker;
    public final OfflineAnalytics logger;

    public ComponentUnpackTask(File file, String componentId, ComponentResource config, Progressable unpacker, OfflineAnalytics logger) {
        this.file = file;
        this.componentId = componentId;
        this.config = config;
        this.unpacker = unpacker;
        this.logger = logger;
    }

    /**
     * The unpacker created in call gets this task as its progress listener, and each value is
     * passed on unchanged.
     */
    @Override
    public final void onProgress(long progress) {
        this.unpacker.reportProgress(progress);
    }

    @Override
    public final Object call() throws Exception {
        File zipFile = this.file;

        // Passed to unpack as its output list and returned as the task result.
        ArrayList resultFiles = new ArrayList();
        ComponentResource config = this.config;
        String componentId = this.componentId;
        String resPath = config.resolvePath(componentId);

        boolean flagResult;

        // If creating or running the unpacker throws, the archive is deleted and the same
        // throwable is rethrown.
        try {
            String unzipDir = zipFile.getAbsolutePath();
            flagResult = UnpackerFactory.create(unzipDir, resPath, this).unpack(null, resultFiles, false);
        } catch (Throwable e) {
            IOUtils.deleteFile(zipFile);
            throw e;
        }

        OfflineAnalytics logger = this.logger;
        try {
            // A false unpack result is reported and thrown here; the outer catch then deletes the
            // archive.
            if (!flagResult) {
                AnalyticsReporter.report(logger.tracker, "offline_unpack_error", "offline", "LOCAL", false, null, null, null, 120);
                throw new Exception("ComponentTaskCallable: can not unpack file!");
            }

            // Stays false both when the checksum is null and when writing throws, so the two cases
            // end in the same error.
            boolean versionWritten = false;
            try {
                String checksum = config.checksum;
                if (checksum != null) {
                    File versionFile = new File(config.resolvePath(componentId), Encoder.formatPlaceholders("{0}.version", config.direction));
                    BufferedWriter writer = null;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(versionFile);
                        OutputStreamWriter outputStreamWriter;
                        outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
                        BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
                        writer = bufferedWriter;
                        writer.write(checksum);
                    } finally {
                        // Runs whether or not the write succeeded; writer is still null if opening
                        // the stream threw.
                        IOUtils.closeStream(writer);
                    }
                    // Reached only after the checksum write and the close have returned without an
                    // exception.
                    versionWritten = true;
                }
            } catch (Exception e) {
                // reported below together with a missing version
            }

            if (!versionWritten) {
                AnalyticsReporter.report(logger.tracker, "offline_create_version_file_error", "offline", "LOCAL", false, null, null, null, 120);
                throw new Exception("ComponentTaskCallable: can not create version file!");
            }
        } catch (Throwable e) {
            IOUtils.deleteFile(zipFile);
            throw e;
        }

        // On success the archive is no longer needed once it is unpacked and versioned.
        IOUtils.deleteFile(zipFile);
        return resultFiles;
    }
}
