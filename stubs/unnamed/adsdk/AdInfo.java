// Stand-in for the ads SDK internals (R8-merged; AdController's parts) under a name another class of the tree holds in package unnamed.
package unnamed.adsdk;

/** A loaded ad: unit id, type, native data, source and test flag. */
public final class AdInfo {
    public String adUnitId;
    public AdType adType;
    public Object nativeData;
    public String adSource;
    public boolean isTestMode;

    public static final class AdType {
        public final String value;

        public AdType(String value) {
            this.value = value;
        }
    }
}
