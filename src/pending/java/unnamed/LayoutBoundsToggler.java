/*
 * Runnable whose mode picks the work: mode 0 refreshes the layout-bounds setting of every
 * registered Android view holder, and any other mode calls an AppMetrica internal.
 */
package unnamed;

import android.os.Build;

public final class LayoutBoundsToggler implements Runnable {
    public final byte mode;

    public LayoutBoundsToggler(byte b) {
        this.mode = b;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewRegistry registry = AndroidViewHolder.VIEW_REGISTRY;
                // Holding the registry lock keeps items and size consistent while they are walked.
                synchronized (registry) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object[] items = registry.items;
                    int size = registry.size;
                    // From API 30 each holder just gets a ShowBoundsTask posted. On earlier levels
                    // the new setting is applied directly, and a task is posted only to holders
                    // whose flag actually changed.
                    if (sdkInt >= 30) {
                        for (int i = 0; i < size; i++) {
                            AndroidViewHolder androidViewHolder = (AndroidViewHolder) items[i];
                            androidViewHolder.post(new ShowBoundsTask(androidViewHolder, (byte) 1));
                        }
                    } else {
                        for (int i2 = 0; i2 < size; i2++) {
                            AndroidViewHolder androidViewHolder2 = (AndroidViewHolder) items[i2];
                            // Read before the update so the old and new values can be compared.
                            boolean showLayoutBounds = androidViewHolder2.getShowLayoutBounds();
                            Class layoutClass = AndroidViewHolder.LAYOUT_CLASS;
                            androidViewHolder2.setShowLayoutBounds(ServiceLocator3.shouldShowLayoutBounds());
                            if (showLayoutBounds != androidViewHolder2.getShowLayoutBounds()) {
                                androidViewHolder2.post(new ShowBoundsTask(androidViewHolder2, (byte) 0));
                            }
                        }
                    }
                }
                break;
            default:
                io.appmetrica.analytics.impl.u0.e();
                break;
        }
    }
}
