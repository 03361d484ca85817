/*
 * Process-wide manager for offline translation packages. It builds the package list from the
 * stored config and the files on primary storage, installs downloaded component archives,
 * uninstalls package components, copies bundled assets and deletes files. Listing runs on one
 * single-thread executor and all file work runs on another, so file jobs run one at a time in
 * submission order. Each job is wrapped in an ExecutorTask bound to a Handler whose callback is
 * this class, and every message that Handler receives is passed unchanged to the Observers. init
 * must run once before getInstance.
 */
package ru.yandex.translate.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FileUtils;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.OfflineComponentTypeEnum;
import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.io.Files;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.offline.domains.Component;
import ru.yandex.translate.core.offline.domains.OfflinePkg;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;
import ru.yandex.translate.core.offline.unpacker.IUnpackProgressListener;
import ru.yandex.translate.core.offline.unpacker.UnpackerFactory;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

public class PackageManager extends Observable implements Handler.Callback {

    private static PackageManager instance;

    private final Handler handler;
    /**
     * Runs package-list builds one at a time.
     */
    private final ExecutorService packagesExecutor;
    /**
     * Runs removal, asset copy, install and uninstall jobs one at a time in submission order, so a
     * later job starts only after earlier ones finish.
     */
    private final ExecutorService fileExecutor;
    /**
     * Holds install tasks keyed by the archive's absolute path; the keys are used to drop
     * duplicate installs, and the tasks are what cancelAll cancels.
     */
    private final Map<String, ExecutorTask> tasks;
    /**
     * Holds the latest package-list task, which is cancelled if still pending when a new listing
     * starts.
     */
    private ExecutorTask packagesTask;

    private final ConfigRepository configRepository;

    private final Context context;

    private PackageManager(Context context, ConfigRepository configRepository) {
        // Keeps the application context so that the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
        // Handler(Callback) binds to the Looper of the thread that calls init, so that thread
        // needs a Looper, and observers are notified on it.
        handler = new Handler(this);
        tasks = new HashMap<>();
        this.configRepository = configRepository;
        this.fileExecutor = Executors.newSingleThreadExecutor();
        this.packagesExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Cancels pending install tasks only. The package-list task, the uninstall tasks and the plain
     * Runnable jobs are not stored in tasks and are left running.
     */
    public void cancelAll() {
        for (ExecutorTask t : tasks.values()) {
            if (ExecutorTask.isPending(t)) {
                t.cancelTask();
            }
        }
    }

    public void removeFiles(List<File> files) {
        fileExecutor.submit(new RemoveFilesRunnable(files));
    }

    /**
     * Merges the JSON into the stored config and saves it. This runs on the calling thread and
     * does not refresh the package list.
     */
    public void applyConfig(JsonYandexConfig config) {
        TranslateConfig translateConfig = configRepository.getConfig();
        translateConfig.updateFromJson(config);
        configRepository.saveConfig(translateConfig, true);
    }

    public void copyFromAssets(String assetsPath, String dstDir) {
        fileExecutor.submit(new CopyFromAssetsRunnable(assetsPath, dstDir, context.getAssets()));
    }

    /**
     * Rebuilds the package list in the background; the task is given the Handler, whose messages
     * go to the observers.
     */
    public void updatePackages() {
        PackagesTaskCallable packagesCallable = createPackagesCallable();
        // Nothing is started when there is no primary storage path or the config lacks offline
        // components or packages.
        if (packagesCallable == null) {
            return;
        }
        // Only the newest listing matters, so a pending earlier one is cancelled before the new
        // task is submitted.
        if (ExecutorTask.isPending(packagesTask)) {
            packagesTask.cancelTask();
        }

        packagesTask = new ExecutorTask("packages", null, packagesCallable, handler);
        packagesExecutor.submit(packagesTask);
    }

    public void installComponent(Component component, File file) {
        // Without a primary storage path, the install request is dropped without notice.
        String path = getPrimaryPath();
        if (path == null) {
            return;
        }
        String key = file.getAbsolutePath();
        // A second request for the same archive while its task is still pending is ignored.
        if (ExecutorTask.isPending(tasks.get(key))) {
            return;
        }

        // This task is never submitted; it only carries unpack progress to the Handler while the
        // component task runs.
        ProgressableExecutorTask progressableTask = new ProgressableExecutorTask("component", null, handler);
        // The callable unpacks into the component's folder under path and reports progress through
        // progressableTask.
        ExecutorTask componentTask = new ExecutorTask("component", null, new ComponentTaskCallable(file, path, component, progressableTask), handler);
        tasks.put(key, componentTask);
        fileExecutor.submit(componentTask);
    }

    /**
     * The components of packageToRemove are deleted only if they pass the checks in
     * UninstallTaskCallable, and the package list used for those checks is rebuilt on fileExecutor
     * when the job runs.
     */
    public void uninstallPackage(OfflinePkgExt packageToRemove, List<OfflinePkgExt> installedPkgs) {
        PackagesTaskCallable packagesCallable = createPackagesCallable();
        if (packagesCallable == null) {
            return;
        }

        ExecutorTask task = new ExecutorTask("uninstall", packageToRemove,
                new UninstallTaskCallable(packageToRemove.getComponents(), installedPkgs, packagesCallable),
                handler);
        fileExecutor.submit(task);
    }

    public String getPrimaryPath() {
        return IOUtils.getPrimaryPath(context);
    }

    public String getSecondaryPath() {
        return IOUtils.getSecondaryPath(context);
    }

    /**
     * Marks the Observable as changed first, because notifyObservers does nothing otherwise, then
     * passes on the raw Message. Returning true tells the Handler the message was consumed.
     */
    @Override
    public boolean handleMessage(Message msg) {
        setChanged();
        notifyObservers(msg);
        return true;
    }

    /**
     * Returns null when the path or either config section is missing, so callers can skip the
     * work. Path, components and packages are read at call time.
     */
    private PackagesTaskCallable createPackagesCallable() {
        String path = getPrimaryPath();
        if (path == null) {
            return null;
        }

        TranslateConfig config = configRepository.getConfig();
        JsonYandexConfig.Components offlineComponents = config.getOfflineComponents();
        Map<String, JsonYandexConfig.LangsExt> langsConfig = config.getOfflinePackages();
        if (langsConfig == null || offlineComponents == null) {
            return null;
        }

        return new PackagesTaskCallable(path, offlineComponents, langsConfig);
    }

    /**
     * Builds the package list in two steps: first every configured component with its install
     * state, then one package per language pair built from those components.
     */
    private static class PackagesTaskCallable implements Callable {

        private final String path;
        private final Map<String, JsonYandexConfig.LangsExt> langsConfig;
        private final JsonYandexConfig.Components components;

        public PackagesTaskCallable(String path, JsonYandexConfig.Components components,
                                    Map<String, JsonYandexConfig.LangsExt> langsConfig) {
            this.path = path;
            this.langsConfig = langsConfig;
            this.components = components;
        }

        @Override
        public Object call() throws Exception {
            return buildResult();
        }

        /**
         * Public so that UninstallTaskCallable can run it synchronously on its own worker thread.
         */
        public PackagesTaskResult buildResult() throws Exception {
            return buildPackagesResult(path, langsConfig, buildComponents(components, path));

        }

        /**
         * Every enum type gets a map, even an empty one, so buildPackage can look up any type.
         * Each Component is checked against the files under path, which sets its status and
         * version flags.
         */
        private static Map<OfflineComponentTypeEnum, Map<String, Component>> buildComponents(
                JsonYandexConfig.Components components, String path) {

            Map<OfflineComponentTypeEnum, Map<String, Component>> componentsMap =
                    new EnumMap<>(OfflineComponentTypeEnum.class);

            for (OfflineComponentTypeEnum type : OfflineComponentTypeEnum.values()) {
                Map<String, Component> cm = new HashMap<>();
                componentsMap.put(type, cm);
                Map<String, JsonYandexConfig.OfflineFileSet> m = components.getComponent(type);
                if (m == null) {
                    continue;
                }
                for (Map.Entry<String, JsonYandexConfig.OfflineFileSet> fe : m.entrySet()) {
                    String key = fe.getKey();
                    JsonYandexConfig.OfflineFileSet fs = fe.getValue();
                    Component c = Component.createComponent(type, fs, key);
                    checkInstalled(c, path);
                    cm.put(key, c);
                }
            }

            return componentsMap;
        }

        /**
         * Keys that LangPair.parse cannot read are skipped, so those entries produce no package.
         */
        private static PackagesTaskResult buildPackagesResult(String path,
                                                              Map<String, JsonYandexConfig.LangsExt> langsConfig,
                                                              Map<OfflineComponentTypeEnum, Map<String, Component>> componentsMap) {
            List<OfflinePkgExt> packages = new ArrayList<>();
            for (Map.Entry<String, JsonYandexConfig.LangsExt> le : langsConfig.entrySet()) {
                LangPair langPair = LangPair.parse(le.getKey());
                if (langPair == null) {
                    continue;
                }
                JsonYandexConfig.LangsExt langs = le.getValue();
                OfflinePkgExt pkg = buildPackage(langPair, langs, componentsMap);
                packages.add(pkg);
            }

            // totalSize in the result is the storage size at path, not the sum of the package
            // sizes.
            long totalStorage = IOUtils.getStorageSize(path);
            return new PackagesTaskResult(totalStorage, packages);
        }

        /**
         * Folds a pair's components into totals and flags. A component named by the pair but
         * missing from the component map is skipped.
         */
        private static OfflinePkgExt buildPackage(LangPair langPair, JsonYandexConfig.LangsExt langs,
                                                  Map<OfflineComponentTypeEnum, Map<String, Component>> componentsMap) {

            List<Component> componentsList = new ArrayList<>();
            long totalSize = 0;
            long expirySize = 0;
            boolean available = true;
            boolean bundled = false;
            boolean autoUpdate = false;
            for (OfflineComponentTypeEnum type : OfflineComponentTypeEnum.values()) {
                Map<String, Component> map = componentsMap.get(type);
                List<String> componentNames = langs.getComponent(type);
                if (map == null || componentNames == null) {
                    continue;
                }
                // Only translation components decide whether the package is available.
                boolean canHideInstalled = type == OfflineComponentTypeEnum.TRNSL;
                for (String compName : componentNames) {
                    Component comp = map.get(compName);
                    if (comp == null) {
                        continue;
                    }
                    boolean installed = comp.getDownloadStatus() == DownloadStatusEnum.INSTALLED;
                    // A component needs a download when it is not installed or is outdated, and
                    // only those components' sizes count toward totalSize.
                    boolean needDownload = !(installed && !comp.isOutdated());
                    if (needDownload) {
                        totalSize += comp.getSize();
                    }
                    bundled |= comp.isInstalled();
                    autoUpdate |= needDownload;
                    expirySize += comp.getUncompressedSize();
                    // available turns false as soon as any translation component is not installed.
                    // Example: an installed, current TRNSL component of size 10 plus an
                    // uninstalled component of another type of size 5 gives totalSize 5,
                    // autoUpdate true and status INSTALLED.
                    available &= !(canHideInstalled && !installed);
                    componentsList.add(comp);
                }
            }

            // expirySize is the sum of the uncompressed sizes of all listed components, and it is
            // what withExpiryTime receives.
            OfflinePkg pkg = new OfflinePkg.Builder(langPair)
                    .withComponents(componentsList).withTotalSize(totalSize).withExpiryTime(expirySize).build();
            OfflinePkgExt pkgExt = new OfflinePkgExt(pkg);

            // Bundled and autoUpdate are set only on available packages; an unavailable package
            // gets only its status.
            if (available) {
                pkgExt.setBundled(bundled);
                pkgExt.setAutoUpdate(autoUpdate);
                pkgExt.setStatus(DownloadStatusEnum.INSTALLED);
            } else {
                pkgExt.setStatus(DownloadStatusEnum.WAIT_TO_DOWNLOAD);
            }

            return pkgExt;
        }

        /**
         * Components without installed files are marked WAIT_TO_DOWNLOAD, and their version flags
         * are left untouched.
         */
        private static void checkInstalled(Component component, String path) {
            // check for files existence, compare with version
            boolean installed = component.hasInstalledFiles(path);
            component.setDownloadStatus(
                    installed ? DownloadStatusEnum.INSTALLED : DownloadStatusEnum.WAIT_TO_DOWNLOAD);
            if (installed) {
                updateVersion(component, path);
            }
        }

        private static void updateVersion(Component component, String path) {
            // A missing config version or file version counts as 1.0, so a component with neither
            // is treated as current.
            String componentVersion = StringUtils.defaultIfNull(component.getVersion(), "1.0");
            String fileVersion = StringUtils.defaultIfNull(readVersion(component, path), "1.0");
            if (componentVersion.equals(fileVersion)) {
                return;
            }

            // Any version mismatch marks the component outdated, which makes buildPackage count it
            // for download. newerVersion records the isVersionAtLeast result of the file version
            // against the config version.
            boolean available = StringUtils.isVersionAtLeast(fileVersion, componentVersion);
            component.setNewerVersion(available);
            component.setOutdated(true);
        }

        /**
         * Any read failure, including a missing file, yields null, which updateVersion treats as
         * 1.0.
         */
        public static String readVersion(Component component, String path) {
            try {
                final File versionFile = component.getVersionFile(path);
                return FileUtils.readFileToString(versionFile, "UTF-8");
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    public static class PackagesTaskResult {

        public final List<OfflinePkgExt> packages;
        public final long totalSize;

        public PackagesTaskResult(long totalSize, List<OfflinePkgExt> packages) {
            this.packages = packages;
            this.totalSize = totalSize;
        }
    }

    private static class CopyFromAssetsRunnable implements Runnable {

        private final String assetDir;
        private final String targetDir;
        private final AssetManager assets;

        public CopyFromAssetsRunnable(String assetDir, String targetDir, AssetManager assets) {
            this.assetDir = assetDir;
            this.targetDir = targetDir;
            this.assets = assets;
        }

        @Override
        public void run() {
            String[] assetList = listAssets(assetDir, assets);
            // A listing failure abandons the whole copy, while a failure on one file is logged and
            // the loop moves on to the next file.
            if (assetList == null) {
                return;
            }
            for (String file : assetList) {
                try {
                    Log.d("CopyFromAssetsRunnable", "Copying " + file + "...");
                    // The asset path is joined with a slash, and each file lands directly in
                    // targetDir under its own name.
                    InputStream in = assets.open(assetDir + "/" + file);
                    Files.copyToFile(in, new File(targetDir, file));
                } catch (Exception e) {
                    Log.e("CopyFromAssetsRunnable", "Failed to open asset file.", e);
                }
            }
        }

        private static String[] listAssets(String assetPath, AssetManager assets) {
            try {
                return assets.list(assetPath);
            } catch (Exception e) {
                Log.e("CopyFromAssetsRunnable", "Failed to get asset file list.", e);
            }
            return null;
        }
    }

    private static class RemoveFilesRunnable implements Runnable {

        private final List<File> files;

        public RemoveFilesRunnable(List<File> files) {
            this.files = files;
        }

        @Override
        public void run() {
            for (File f : files) {
                IOUtils.deleteFile(f);
            }
        }
    }

    /**
     * Deletes a component's directory only when no more than one package in the caller's list, and
     * no more than one in the freshly built list, uses it.
     */
    private static class UninstallTaskCallable implements Callable<Object> {

        private final List<Component> components;
        private final List<OfflinePkgExt> installedPackages;
        private final PackagesTaskCallable packagesCallable;

        public UninstallTaskCallable(List<Component> components, List<OfflinePkgExt> installedPackages,
                                     PackagesTaskCallable packagesCallable) {
            this.components = components;
            this.installedPackages = installedPackages;
            this.packagesCallable = packagesCallable;
        }

        @Override
        public Object call() throws Exception {
            // Builds the package list synchronously on this worker, so it reflects every file job
            // queued before this one.
            PackagesTaskResult packages = packagesCallable.buildResult();
            // The fresh list holds the freshly built packages whose status is INSTALLED. It is
            // checked apart from the caller's installed packages.
            List<OfflinePkgExt> freshPackages = new ArrayList<>();
            for (OfflinePkgExt pkg : packages.packages) {
                if (pkg.getStatus() != DownloadStatusEnum.INSTALLED) {
                    continue;
                }
                freshPackages.add(pkg);
            }
            for (Component component : components) {
                // isExclusive also passes a component that no listed package uses, so such
                // directories are deleted too.
                if (!isExclusive(component, installedPackages) || !isExclusive(component, freshPackages)) {
                    continue;
                }
                IOUtils.deleteFile(new File(component.getComponentDir()));
            }
            return null;
        }

        /**
         * Counts the packages whose component list contains this component and stops at the second
         * one; a count of zero or one returns true. Containment relies on the components' equals
         * method.
         */
        private static boolean isExclusive(Component component, List<OfflinePkgExt> freshPackages) {
            int count = 0;
            for (OfflinePkgExt pkg : freshPackages) {
                if (!pkg.getComponents().contains(component)) {
                    continue;
                }
                count++;
                if (count > 1) {
                    return false;
                }
            }
            return true;
        }

    }

    /**
     * Unpacks one downloaded archive into its component folder, and also acts as the unpacker's
     * progress listener.
     */
    private static class ComponentTaskCallable implements Callable, IUnpackProgressListener {

        private final File file;
        private final String path;
        private final Component component;
        private final Progressable progressable;

        public ComponentTaskCallable(File file, String path, Component component, Progressable progressable) {
            this.file = file;
            this.path = path;
            this.component = component;
            this.progressable = progressable;
        }

        /**
         * Returns the language list that the unpacker fills in.
         */
        public List<String> unpackComponent() throws Exception {
            List<String> langs = new ArrayList<>();
            String folder = component.buildPath(path, false);
            try {
                // A false unpack result becomes an exception, so the task fails instead of
                // reporting an empty list.
                if (!UnpackerFactory.create(file.getAbsolutePath(), folder, this).unpack(component, langs, false)) {
                    throw new Exception("ComponentTaskCallable: can not unpack file!");
                }
                // The version file is written only after a successful unpack, and updateVersion
                // later compares against its contents.
                if (!writeVersionFile(component, path)) {
                    throw new Exception("ComponentTaskCallable: can not create version file!");
                }
            } finally {
                // The archive is deleted whether unpacking succeeded or failed, so a failed
                // install needs a new download.
                IOUtils.deleteFile(file);
            }

            return langs;
        }

        @Override
        public Object call() throws Exception {
            return unpackComponent();
        }

        /**
         * The unpacker calls this with the processed count, which is forwarded to the progress
         * task.
         */
        @Override
        public void onProgress(long processed) {
            progressable.reportProgress(processed);
        }

        /**
         * Write failures are turned into false so the caller can raise its own exception.
         */
        private static boolean writeVersionFile(Component component, String path) {
            try {
                File versionFile = component.getVersionFile(path);
                FileUtils.writeStringToFile(versionFile, component.getVersion(), "UTF-8");
                return true;
            } catch (Exception ignored) {
            }
            return false;
        }

    }

    /**
     * Throws until init has run.
     */
    public static synchronized PackageManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PackageManager is not initialized!");
        }
        return instance;
    }

    /**
     * Only the first call creates the instance; later calls are ignored, even with a different
     * context or repository.
     */
    public static synchronized void init(Context context, ConfigRepository configRepository) {
        if (instance == null) {
            instance = new PackageManager(context, configRepository);
        }
    }

}
