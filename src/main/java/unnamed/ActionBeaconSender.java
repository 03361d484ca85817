/*
 * Decides what to do with a URL action's beacon, using flags and a lazily provided handler fixed
 * at construction. sendBeacon resolves the action's url expression in the given scope and checks
 * its scheme with isHttpScheme. A URL whose scheme is not http or https only produces a log entry.
 * An http(s) URL, when sendOnClick is set and the lazy handler yields an instance, goes to
 * ErrorReporter.reportUnsupported.
 */
package unnamed;

import dagger.Lazy;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import unnamed.divaction.UriAction;

public final class ActionBeaconSender {
    public final Lazy handler;
    public final boolean sendOnClick;
    public final boolean sendOnVisible;
    public final boolean enabled;

    public ActionBeaconSender(Lazy resolverKey, boolean bl, boolean bl2, boolean bl3) {
        this.handler = resolverKey;
        this.sendOnClick = bl;
        this.sendOnVisible = bl2;
        this.enabled = bl3;
    }

    /**
     * The match is exact and case-sensitive, so "HTTP" is rejected; Intrinsics.areEqual is
     * null-safe, so a URI without a scheme gives false.
     */
    public static boolean isHttpScheme(String string2) {
        return Intrinsics.areEqual(string2, "http") || Intrinsics.areEqual(string2, "https");
    }

    public final void sendBeacon(UriAction uriAction, ExpressionScope expressionScope) {
        // A missing url expression, or one that resolves to null, returns without logging
        // anything.
        Expression expression = uriAction.url;
        if (expression != null) {
            Uri uri = (Uri)expression.resolve(expressionScope);
            if (uri == null) {
                return;
            }
            if (!ActionBeaconSender.isHttpScheme(uri.getScheme())) {
                // The message is only built and logged when the reporter is enabled for level 2,
                // though it is written at level 5.
                if (ErrorReporter.isEnabled(2)) {
                    String string2 = String.valueOf(uri);
                    ErrorReporter.log(5, "DivActionBeaconSender", "Trying to send beacon with unsupported URL '".concat(string2).concat("'"));
                }
            } else if (this.sendOnClick && this.handler.get() != null) {
                ErrorReporter.reportUnsupported();
            }
        }
    }
}
