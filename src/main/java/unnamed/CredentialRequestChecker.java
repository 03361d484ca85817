package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class CredentialRequestChecker {
    public static final List allowedTypesA = CollectionsKt.listOf(new Integer[]{2, 3});
    public static final List allowedTypesB = CollectionsKt.listOf(new Integer[]{1, 6, 4, 5});
    public final Connector connector;
    public final AppPreferences config;
    public final HostInfo cache;
    public final OfflineProvider manager;
    public final FlowHolder store;

    public CredentialRequestChecker(FlowHolder flowHolder, OfflineProvider offlineProvider, HostInfo hostInfo, Connector connector, AppPreferences appPreferences, ScreenHolder screenHolder) {
        this.store = flowHolder;
        this.manager = offlineProvider;
        this.cache = hostInfo;
        this.connector = connector;
        this.config = appPreferences;
    }

    /**
     * Only package statuses 5, 6 and 2 are accepted. Every other status, including unknown ones,
     * is rejected.
     */
    public final boolean isAcceptable(ActionParams actionParams, int i) {
        int n = ((unnamed.OfflinePackagePresenter) this.manager).getPackageStatus(actionParams, i);
        return n == 5 || n == 6 || n == 2;
    }

    /**
     * The installer as OcrTranslatePresenter reads it (installer.client.install(pair, "translate",
     * false, false)): the screen's one-time en-ru install. GUESS: "translate" names the pair's
     * package as the offline screen lists it, which is queued for download as that screen queues
     * one (what the two flags mean is not known; the package stays out of notifications).
     */
    public final Installer installer = new Installer();

    public final class Installer {
        public final Client client = new Client();
    }

    public final class Client {
        public void install(ActionParams pair, String component, boolean first, boolean second) {
            OfflinePackage offlinePackage = (OfflinePackage) ((OfflinePackagePresenter) manager).languageStore.statuses.get(pair);
            if (offlinePackage != null) {
                ((OfflinePackagePresenter) manager).storage.enqueue(offlinePackage);
            }
        }
    }
}
