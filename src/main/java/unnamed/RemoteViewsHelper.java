/*
 * Stateless singleton that passes addStableView calls unchanged to the RemoteViews method of the
 * same name.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsHelper {
    public static final RemoteViewsHelper INSTANCE = new RemoteViewsHelper();

    public final void addStableView(RemoteViews remoteViews, int i, RemoteViews remoteViews2, int i2) {
        remoteViews.addStableView(i, remoteViews2, i2);
    }
}
