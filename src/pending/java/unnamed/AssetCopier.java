package unnamed;

/**
 * Kind 5: the ads SDK's shared log sink (AppUtils.getInstance, created once under logLock); its
 * messages go to the system log through ServiceHub2.logMessage.
 */
public final class AssetCopier extends ServiceHub2 {
    public static final Object logLock = new Object();
    public static volatile AssetCopier instance;

    public AssetCopier(byte type) {
        super(type);
    }
}
