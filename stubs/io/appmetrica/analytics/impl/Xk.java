// Stand-in for an internal class of the AppMetrica analytics SDK (its service data reporter; no served artifact); sends nothing.
package io.appmetrica.analytics.impl;

import android.os.Bundle;

public class Xk {
    public void reportData(int type, Bundle data) {
    }
}
