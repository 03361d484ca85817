/*
 * Installs downloaded archives in two phases. installComponents first unpacks each archive into
 * that component's directory under the temporary base, deleting each archive after its unpack
 * attempt, and stops with onFailure at the first failed unpack. It then submits a task to
 * OfflineData that unloads, moves the unpacked files into the target directory, and on success
 * calls onSuccess and loads again. Unpack progress returns through onUnpackProgress, becomes a
 * percentage of the total archive size, and is reported only when it grows, capped at 100.
 */
package ru.yandex.translate.core.offline.downloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import ru.yandex.common.models.YaError;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.offline.domains.Component;
import ru.yandex.translate.core.offline.jni.OfflineData;
import ru.yandex.translate.core.offline.unpacker.IUnpackProgressListener;
import ru.yandex.translate.core.offline.unpacker.UnpackerFactory;

/**
 * ComponentInstaller contains logic to unpack and install downloaded component.
 */
class ComponentInstaller implements IComponentInstaller, IUnpackProgressListener {

    interface InstallListener {
        void onSuccess();
        void onProgress(int progress);
        void onComponentInstalled(Component component);
        void onFailure();
    }
    
    /**
     * baseDir is the root that archives are unpacked under; targetDir is the root the files are
     * finally moved to.
     */
    private final String baseDir, targetDir; 
    
    /** Total components size. */
    private long totalSize = 0;
    /** Unpack progress. */
    private int progress = 0;
    /** Reported progress */
    private int reportedProgress = 0;
    
    private final InstallListener listener; 
    
    ComponentInstaller(String tmpDir, String encDir, InstallListener listener) {

        this.baseDir = tmpDir;
        this.targetDir = encDir;
        this.progress = 0;
        this.reportedProgress = 0;
        
        this.listener = listener; 
        
    }
    
    // Install methods.

    /**
     * Sums the sizes of the given files.
     */
    private long totalFileSize(Collection<String> filenames) {
        // File.length returns 0 for a missing file, so a missing archive adds nothing to the
        // total.
        long totalSize = 0;
        for (String p : filenames) {
            File f = new File(p);
            totalSize += f.length();
        }

        return totalSize;
    }
    
    private void updateProgress(int progress) {
        // Reported progress only rises and is capped. Example: values 40, 40 and 105 report 40
        // once, then 100.
        if (progress > reportedProgress) {
            reportedProgress = progress;
            if (reportedProgress > 100) {
                reportedProgress = 100;
            }
            listener.onProgress(reportedProgress);
        }
    }
    
    private YaError moveFiles(Map<Component, List<String>> unpacked) {
        
        for (Map.Entry<Component, List<String>> item : unpacked.entrySet()) {
            
            // The same getDirectory call on both roots keeps each component's relative layout when
            // its files move.
            String source = item.getKey().getDirectory(baseDir, false);
            String target = item.getKey().getDirectory(targetDir, false);
            
            for (String filename : item.getValue()) {

                String oldFilePath = IOUtils.joinPath(new String[]{source, filename});
                String newFilePath = IOUtils.joinPath(new String[]{target, filename});
                // This is the parent directory of the destination, which moveFileToDirectory
                // creates when its flag is true.
                String newFileStr = FilenameUtils.getFullPath(IOUtils.joinPath(new String[]{target, filename}));

                try {
                    // delete the old file
                    FileUtils.deleteQuietly(new File(newFilePath));
                    // move file
                    FileUtils.moveFileToDirectory(new File(oldFilePath), new File(newFileStr), true);
                } catch (IOException e) {

                    Log.d("Moving files from cache was failed. From: " + oldFilePath + " to: " + newFilePath + ". Error: " + e.getMessage());
                    // The first failed move stops everything. Components moved earlier have
                    // already been reported installed, and later ones are not moved.
                    return YaError.OFFLINE_DOWNLOAD_ERROR;
                }

            }
            
            // A component is reported only after all of its files have moved.
            listener.onComponentInstalled(item.getKey());

        }

        return YaError.SUCCESS;
    }

    @Override
    public void onUnpackProgress(long bytes) {
        Log.e("Compressed file size " + bytes);

        // Guards against division by zero when every archive had length 0.
        if (totalSize == 0) {
            progress = 0;
        } else {
            // remember unpack progress
            progress += Math.round((bytes * 100.0) / totalSize);
            Log.e("Progress Installing " + progress);
            updateProgress(progress);
        }
        
    }

    @Override
    public void installComponents(Map<Component, String> downloaded)
            throws InterruptedException {
        
        // The total is taken from the archive sizes before unpacking, so the denominator stays
        // fixed while the archives are deleted.
        totalSize = this.totalFileSize(downloaded.values());
        final Map<Component, List<String>> unpacked = new HashMap<>();

        for (Map.Entry<Component, String> compEntry : downloaded.entrySet()) {
            
            final String unpackPath = compEntry.getKey().getDirectory(baseDir, false);
            
            // The unpacker fills this list with the extracted file names, which moveFiles uses
            // later.
            unpacked.put(compEntry.getKey(), new ArrayList<String>());
    
            // unpack component to the temp directory
            boolean zipResult = UnpackerFactory.createUnpacker(compEntry.getValue(), unpackPath, this)
                    .unpack(compEntry.getKey(), unpacked.get(compEntry.getKey()), false);
            
            // delete zip file
            new File(compEntry.getValue()).delete();
    
            if (!zipResult) {
                Log.d("Unpack was failed " + compEntry.getKey().getFileSet().toString() + " type: " + compEntry.getKey().getStatus().name());
                listener.onFailure();
                // Files unpacked for earlier components stay in the temporary directory; nothing
                // is moved.
                return;
            }

        }

        // The move runs on OfflineData's side, so installComponents returns before the move
        // finishes. Results reach the caller only through the listener.
        OfflineData.submit(new Callable<YaError>() {
            @Override
            public YaError call() throws Exception {
                YaError result;
                try {

                    // The unload comes before the move, and load runs only after a successful
                    // move. After a failed move the data stays unloaded.
                    OfflineData.unload();
                    // move files from cache to target folder
                    result = moveFiles(unpacked);
                    if (result == YaError.SUCCESS) {
                        listener.onSuccess();
                        OfflineData.load();
                    } else {
                        listener.onFailure();
                    }

                } catch (InterruptedException e) {
                    // An interruption maps to INTERRUPTED and is reported as a failure.
                    result = YaError.INTERRUPTED;
                    listener.onFailure();
                }
                
                return result;
            }
        });

    }

}
