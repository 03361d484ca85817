/*
 * Copies the asset tree under the "quark" asset folder into a cache directory whenever the unpack
 * state says this is needed. The copy covers either everything or only whitelisted sub-paths.
 * unpack chooses the scope, deleteRecursively clears the old copy, and copyAssetTree walks the
 * asset folders recursively, copying each leaf file with up to three attempts. The state is marked
 * unpacked only after the copies return normally. A leaf that still fails after three attempts
 * throws, which leaves the state unmarked so that a later unpack call starts over.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public final class QuarkAssetsUnpacker implements QuarkAssets {
    public final Context context;
    public final File cacheDir;
    public final AssetsUnpackState settings;
    public final PathFilter assetSource;
    public final Logger3 logger;
    
    public QuarkAssetsUnpacker(Context context, File cacheDir, Logger3 logger, AssetsUnpackState settings, PathFilter assetSource) {
        this.context = context;
        this.cacheDir = cacheDir;
        this.logger = logger;
        this.settings = settings;
        this.assetSource = assetSource;
    }
    
    @Override
    public final void unpack() throws IOException {
        if (this.settings.isUnpackRequired()) {
            this.logger.info("BaseQuarkAssetsManager", "Unpacking assets");
            // Full selection: the whole cache directory is wiped and refilled from the root asset
            // folder.
            if (this.assetSource.equals(AllAssetsSelection.INSTANCE)) {
                deleteRecursively(this.cacheDir);
                copyAssetTree(this.cacheDir, "quark");
            } else if (this.assetSource instanceof PathWhitelist) {
                // Whitelist: each path is cleared and recopied on its own, so cached files outside
                // the listed paths stay as they are. For example, path "fonts" copies the asset
                // "quark/fonts" into cacheDir/fonts.
                List<String> allowedPaths = ((PathWhitelist)this.assetSource).allowedPaths;
                
                for (String path : allowedPaths) {
                    String quarkPath = (new File("quark", path)).getPath();
                    File target = new File(this.cacheDir.getPath(), path);
                    deleteRecursively(target);
                    this.copyAssetTree(target, quarkPath);
                }
            } else {
                // Any other filter type stops here without marking the state.
                ErrorReporter.unreachable();
                return;
            }
            
            // Reached only if no IOException escaped. Per-file copy failures in copyAssetTree
            // throw and do not lead here.
            this.settings.markUnpacked();
            this.logger.info("BaseQuarkAssetsManager", "Assets unpacked");
        } else {
            this.logger.info("BaseQuarkAssetsManager", "Assets are up to date");
        }
        
    }
    
    /**
     * Logs the error and returns null instead of throwing; copyAssetTree counts a null stream as a
     * failed attempt.
     */
    public final InputStream openAsset(String assetPath) {
        try {
            return this.context.getAssets().open(assetPath);
        } catch (IOException e) {
            String msg = "Error opening input stream for " + assetPath + ": " + e.getMessage();
            this.logger.error("BaseQuarkAssetsManager", msg);
            return null;
        }
    }
    
    public final void copyAssetTree(File dest, String assetPath) throws IOException {
        AssetManager assets = this.context.getAssets();
        String[] files = assets.list(assetPath);
        // An empty or null listing is treated as a leaf file, because AssetManager lists no
        // children for a plain file.
        if (files == null || files.length == 0) {
            // Parent directories are created first so that FileOutputStream can create dest.
            File parentDir = dest.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }
            
            boolean success = false;
            int attemptsCount = 0;
            
            // a single asset file: copy it, retrying up to three times
            while(!success && attemptsCount < 3) {
                InputStream inputStream = null;
                OutputStream outputStream = null;
                
                try {
                    inputStream = this.openAsset(assetPath);
                    if (inputStream == null) {
                        this.logger.error("BaseQuarkAssetsManager", "Failed to open input stream for asset " + assetPath);
                        // A null stream uses up an attempt; continue still runs the finally block,
                        // which has nothing to close.
                        ++attemptsCount;
                        continue;
                    }
                    
                    // Opening dest truncates any partial copy from an earlier attempt, so each
                    // retry starts from an empty file.
                    outputStream = new FileOutputStream(dest);
                    byte[] buffer = new byte[8192];
                    
                    int bytesRead;
                    while((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                    // Set only after the whole stream is copied. An IOException partway through
                    // leaves it false and counts as an attempt.
                    success = true;
                } catch (IOException e) {
                    ++attemptsCount;
                    this.logger.error("BaseQuarkAssetsManager", "Failed to unpack asset " + assetPath + " (attempt " + attemptsCount + "). Error: " + e.getMessage());
                } finally {
                    // Both streams are closed after every attempt, and close errors are only
                    // logged.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException closeError) {
                            this.logger.error("BaseQuarkAssetsManager", "Error closing input stream: " + closeError.getMessage());
                        }
                    }
                    
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException closeError) {
                            this.logger.error("BaseQuarkAssetsManager", "Error closing output stream: " + closeError.getMessage());
                        }
                    }
                    
                }
            }
            
            // Failure is logged and thrown, so the caller does not mark the assets as unpacked.
            if (!success) {
                this.logger.error("BaseQuarkAssetsManager", "Failed to unpack asset " + assetPath + " after 3 attempts");
                throw new IOException("Failed to unpack asset " + assetPath + " after 3 attempts");
            }
        } else {
            // Directory case: create it, then recurse once per child, pairing each asset subpath
            // with the matching file under dest.
            dest.mkdirs();
            
            for (String name : files) {
                String realPath = (new File(assetPath, name)).getPath();
                this.copyAssetTree(new File(dest, name), realPath);
            }
            
        }
    }
    
    /**
     * Removes a file or a whole directory tree; a path that does not exist is a no-op.
     */
    public static void deleteRecursively(File path) {
        if (path.exists()) {
            if (path.isDirectory()) {
                // deletes every entry the tree walk yields
                kotlin.io.FileTreeWalk tree = kotlin.io.FilesKt.walkBottomUp(path);
                java.util.Iterator iterator = tree.iterator();
                
                boolean result = true;
                while (iterator.hasNext()) {
                    File file = (File) iterator.next();
                    result = (file.delete() || !file.exists()) && result;
                }
                return;
            }
            path.delete();
        }
    }
    
}
