// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** Parsing loggers of the layout library. */
public final class ParsingLoggers {
    public static final ParsingLoggers DEFAULT = new ParsingLoggers();
}
