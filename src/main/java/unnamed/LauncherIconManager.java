/*
 * Keeps the launcher icon in line with a boolean flag and a preference. It does this by enabling
 * one of two launcher activity components and disabling the other through PackageManager.
 * onAppCreated compares the wanted icon with the current one, which comes from
 * cachedRebrandingState or from isComponentEnabled on both components. It switches through
 * setComponentEnabled only when the two differ. A successful switch to the rebranding icon also
 * sends an analytics event.
 */
package unnamed;

import unnamed.AppSettings2;
import androidx.collection.ArrayMap;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import io.appmetrica.analytics.AppMetrica;

import ru.yandex.translate.core.TranslateApp;

public final class LauncherIconManager implements AppCreatedListener {

    public final Context context;
    public final ActivityHolder store;
    public final AppPreferences preferences;
    public final ComponentName defaultIconName;
    public final ComponentName rebrandingIconName;
    public final TranslateAnalytics session;

    /**
     * Null until the first onAppCreated; afterwards it replaces the PackageManager query for the
     * current icon.
     */
    public Boolean cachedRebrandingState;

    public LauncherIconManager(Context context, ActivityHolder store, AppPreferences preferences, TranslateAnalytics session) {
        this.context = context;
        this.store = store;
        this.preferences = preferences;
        this.session = session;
        this.defaultIconName = new ComponentName(context, "ru.yandex.translate.ui.activities.LauncherActivityDefaultIcon");
        this.rebrandingIconName = new ComponentName(context, "ru.yandex.translate.ui.activities.LauncherActivityRebrandingIcon");
    }

    public boolean isComponentEnabled(ComponentName component) {
        int state = context.getPackageManager().getComponentEnabledSetting(component);
        if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }
        // With no explicit setting only the default icon counts as enabled, so with neither
        // component set the default icon is taken as shown.
        return component.equals(defaultIconName);
    }

    public boolean setComponentEnabled(ComponentName component, boolean enabled) {
        // A component already in the wanted state returns true with no PackageManager call.
        if (isComponentEnabled(component) == enabled) {
            return true;
        }
        Context ctx = context;
        try {
            if (enabled) {
                ctx.getPackageManager().setComponentEnabledSetting(
                        component,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                );
            } else {
                ctx.getPackageManager().setComponentEnabledSetting(
                        component,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                );
            }
        } catch(RuntimeException ex) {
            // A failure is reported with the component's class name and becomes false, which stops
            // the caller's && chain.
            Metrica.reportError(component.getClassName(), ex);
            return false;
        }
        return true;
    }

    @Override
    public void onAppCreated() {
        // Either value being false selects the default icon.
        boolean rebrandingFlag = store.getBooleanFlag("translate_rebranding", false) &&
                ((AppSettings2) preferences).prefs.getBoolean("rebranding_intro_shown", false);

        Boolean cached = cachedRebrandingState;

        ComponentName defaultIcon = defaultIconName;
        ComponentName rebrandingIcon = rebrandingIconName;

        boolean desiredState;
        if (cached != null) {
            desiredState = cached;
        } else {
            // Rebranding counts as active only if its component is enabled and the default one is
            // not; for example, both enabled reads as false.
            desiredState = isComponentEnabled(rebrandingIcon) && !isComponentEnabled(defaultIcon);
        }

        this.cachedRebrandingState = desiredState;

        if (rebrandingFlag != desiredState) {
            boolean result;
            if (rebrandingFlag) {
                // Enabling comes first and the disable is skipped if enabling failed, so a failed
                // switch keeps the old icon enabled.
                result = setComponentEnabled(rebrandingIcon, true) && setComponentEnabled(defaultIcon, false);
            } else {
                result = setComponentEnabled(defaultIcon, true) && setComponentEnabled(rebrandingIcon, false);
            }
            if (result) {
                // On failure the cache keeps the state read before the switch, so the next call
                // tries again.
                this.cachedRebrandingState = rebrandingFlag;

                if (rebrandingFlag) {
                    TranslateAnalytics session = this.session;
                    ArrayMap params = Analytics.newParams(session, 0);
                    params.put("ucid", session.ucidProvider.getUcid());
                    params.put("sid", TranslateApp.sessionId);
                    Analytics.putPairs(params, "from", "original", "to", "rebranding_2026");
                    AppMetrica.reportEvent("app_icon_changed", params);
                }
            }
        }
    }
}
