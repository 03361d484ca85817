package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Unpacks a downloaded component and returns the unpacked files. The zip is deleted on every path,
 * whether it succeeds or fails.
 */
public final class ComponentUnpackTask implements Callable {
    public final File file;
    public final String componentId;
    public final ComponentResource config;
    public final Unpacker unpacker;
    public final LogSink logger;

    public ComponentUnpackTask(File file, String componentId, ComponentResource config, Unpacker unpacker, LogSink logger) {
        this.file = file;
        this.componentId = componentId;
        this.config = config;
        this.unpacker = unpacker;
        this.logger = logger;
    }

    @Override
    public final Object call() throws Exception {
        File zipFile = this.file;

        ArrayList resultFiles = new ArrayList();
        ComponentResource config = this.config;
        String componentId = this.componentId;
        String resPath = config.resolvePath(componentId);

        boolean flagResult;

        try {
            String unzipDir = zipFile.getAbsolutePath();
            // unpackInto fills resultFiles and returns false rather than throwing on some
            // failures.
            flagResult = ExecutorFactory.open(unzipDir, resPath, this).unpackInto(resultFiles);
        } catch (Throwable e) {
            LayoutStrategy.delete(zipFile);
            throw e;
        }

        LogSink logger = this.logger;
        // This try also catches the two exceptions thrown below, so the zip is deleted before they
        // propagate.
        try {
            if (!flagResult) {
                AnalyticsReporter.report(logger.reporter, "offline_unpack_error", "offline", "LOCAL", false, null, null, null, 120);
                throw new Exception("ComponentTaskCallable: can not unpack file!");
            }

            boolean versionWritten = false;
            try {
                String checksum = config.checksum;
                // A null checksum writes no file and is reported the same as a write failure.
                if (checksum != null) {
                    // The version file is named after the config's direction and holds the
                    // checksum as UTF-8.
                    File versionFile = new File(config.getComponentDir(componentId), Encoder.format("{0}.version", config.direction));
                    BufferedWriter writer = null;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(versionFile);
                        OutputStreamWriter outputStreamWriter;
                        outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
                        BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
                        writer = bufferedWriter;
                        writer.write(checksum);
                    } finally {
                        // Closing in finally releases the file even when write throws. That
                        // exception only leaves versionWritten false.
                        LayoutStrategy.closeQuietly(writer);
                    }
                    versionWritten = true;
                }
            } catch (Exception e) {
                // reported below together with a missing version
            }

            if (!versionWritten) {
                AnalyticsReporter.report(logger.reporter, "offline_create_version_file_error", "offline", "LOCAL", false, null, null, null, 120);
                throw new Exception("ComponentTaskCallable: can not create version file!");
            }
        } catch (Throwable e) {
            LayoutStrategy.delete(zipFile);
            throw e;
        }

        LayoutStrategy.delete(zipFile);
        return resultFiles;
    }
}
