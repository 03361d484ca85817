// Stand-in for the AppMetrica RTM wrapper's reporter interface: passes a typed report bundle on to the analytics service.
package io.appmetrica.analytics.rtmwrapper.internal;

import android.os.Bundle;

public interface RtmServiceReporter {
    void reportData(int type, Bundle data);
}
