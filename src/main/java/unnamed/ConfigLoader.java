/*
 * Loads a ConfigResult once and keeps it. getConfig parses the local file when it exists and
 * otherwise uses the stream from assetSupplier, caching whichever parse succeeds in cachedConfig.
 * A file that fails to parse is removed, and the stored tr_config_etag value is reset before the
 * fallback is read. cancel stops whichever of fileTask and streamTask is set.
 */
package unnamed;

import ru.yandex.mt.io.StreamParser;
import ru.yandex.mt.core.Destroyable;

import kotlin.io.FilesKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class ConfigLoader extends ItemRegistryBase implements Cancellable2, Destroyable {
    public final File file;
    public final StreamParser serializer;
    public final ValueHolder sourceFactory;
    public final TrConfigProvider configProvider;
    public final FallbackSource fallbackProvider;
    public final StreamSupplier assetSupplier;
    /**
     * Null until the first successful getConfig; after that, each call returns this same object
     * without touching the file or stream.
     */
    public ConfigResult cachedConfig;
    public CancellableTask fileTask;
    public CancellableTask streamTask;

    public ConfigLoader(File file, StreamParser serializer, ValueHolder sourceFactory, TrConfigProvider configProvider, FallbackSource fallbackProvider, StreamSupplier assetSupplier) {
        this.file = file;
        this.serializer = serializer;
        this.sourceFactory = sourceFactory;
        this.configProvider = configProvider;
        this.fallbackProvider = fallbackProvider;
        this.assetSupplier = assetSupplier;
    }

    public final ConfigResult getConfig() {
        ConfigResult config = this.cachedConfig;
        if (config == null) {
            File file = this.file;
            boolean exists = file.exists();
            StreamParser serializer = this.serializer;
            ConfigResult loaded;
            // falls back to the bundled config when the cached file is missing or unreadable
            load: {
                if (exists) {
                    // The stream is also closed inside this try, so an exception on close counts
                    // as a parse failure and deletes the file.
                    try (FileInputStream in = new FileInputStream(file)) {
                        loaded = (ConfigResult) serializer.parse(in);
                        break load;
                    } catch (Exception exception) {
                        try {
                            // The path may be a directory, which plain delete would not remove
                            // while it has entries, so it is deleted recursively; a
                            // SecurityException leaves it in place and loading continues.
                            if (file.isDirectory()) {
                                FilesKt.deleteRecursively(file);
                            } else {
                                file.delete();
                            }
                        } catch (SecurityException unused) {
                        }
                        ((PrefsStore) this.sourceFactory.preferences).putString("tr_config_etag", null);
                    }
                }
                // Reached when the file is missing or could not be parsed.
                try (InputStream in = (InputStream) this.assetSupplier.get()) {
                    loaded = (ConfigResult) serializer.parse(in);
                } catch (Exception exception) {
                    // Any failure here, checked or not, escapes unchanged and leaves cachedConfig
                    // null, so the next call starts over.
                    throw ConfigLoader.<RuntimeException>sneakyThrow(exception);
                }
            }
            this.cachedConfig = loaded;
            return loaded;
        }
        return config;
    }

    /** Rethrows the parser's exception as it is; javac does not track it as checked. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Only non-null tasks are cancelled; with neither set, nothing happens.
     */
    @Override
    public final void cancel() {
        CancellableTask fileTask2 = this.fileTask;
        if (fileTask2 != null) {
            fileTask2.cancel();
        }
        CancellableTask streamTask2 = this.streamTask;
        if (streamTask2 != null) {
            streamTask2.cancel();
        }
    }
}
