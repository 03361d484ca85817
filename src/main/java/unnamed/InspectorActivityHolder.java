/*
 * Holds one IntegrationInspectorActivity, given to the constructor, in the final public field
 * activity.
 */
package unnamed;

import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

public final class InspectorActivityHolder {
    public final IntegrationInspectorActivity activity;

    public InspectorActivityHolder(IntegrationInspectorActivity integrationInspectorActivity) {
        this.activity = integrationInspectorActivity;
    }
}
