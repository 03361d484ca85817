/*
 * Backs a Quick Settings tile that opens QuickTrActivity to translate the clipboard. onCreate
 * takes the preferences and the icon provider from the injected component. onStartListening and
 * onTileAdded both record "is_fast_tr_tile_added" as true and set the tile icon, while
 * onTileRemoved records false. onClick starts the activity through a pending intent and collapses
 * the panel.
 */
package ru.yandex.translate.core.quicktr.copydrop;

import android.content.Context;
import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import ru.yandex.translate.core.ServiceLocator;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.QuickTrActivity;

import androidx.core.service.quicksettings.PendingIntentActivityWrapper;
import unnamed.AppPreferences;
import unnamed.AppSettings2;
import androidx.core.service.quicksettings.TileServiceCompat;
import unnamed.ErrorReporter;
import unnamed.InjectorHost;
import unnamed.TextUtils2;
import unnamed.ToolbarHolder;
import unnamed.TranslateComponent;
import unnamed.UtilKt;

public final class FastTrTileService extends TileService {

    public static final int ZERO = 0;

    /**
     * Set only in onCreate when the application is an InjectorHost; each tile callback casts it to
     * AppSettings2 to write the tile flag.
     */
    public AppPreferences preferences;
    /**
     * Source of the tile's icon, set together with the preferences in onCreate.
     */
    public ToolbarHolder iconProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        if (applicationContext instanceof InjectorHost) {
            TranslateApp injectorHost = (TranslateApp) (InjectorHost) applicationContext;
            ServiceLocator eventBus = injectorHost.eventBus;
            if (eventBus == null) {
                eventBus = null;
            }
            TranslateComponent translateComponent = eventBus.getComponent();

            this.preferences = (AppPreferences) translateComponent.preferencesProvider.get();
            this.iconProvider = translateComponent.getCredentials();
        } else {
            ErrorReporter.report("Invalid InjectorHost!");
        }
    }

    @Override
    public void onClick() {
        super.onClick();
        // Taps are ignored while the device is locked or in a secure state, so the activity is
        // never started over the lock screen.
        if (isSecure() || isLocked()) {
            return;
        }
        // The intent is wrapped as a pending activity intent so that startActivityAndCollapse can
        // launch it and close the panel in one step.
        TileServiceCompat.startActivityAndCollapse(this,
                new PendingIntentActivityWrapper(this, 4000, createTranslateClipboardIntent(this), 0, false));
    }

    @Override
    public void onStartListening() {
        // Runs whenever the tile becomes visible, so the flag and the icon are refreshed each time
        // the panel is shown, not only in onTileAdded.
        AppPreferences preferences = this.preferences;
        if (preferences == null) {
            preferences = null;
        }
        ((AppSettings2) preferences).setBoolean("is_fast_tr_tile_added", true);

        Tile tile = getQsTile();
        // getQsTile can return null, and then the icon step is skipped; updateTile is what pushes
        // the new icon to the system UI.
        if (tile != null) {
            ToolbarHolder toolbarHolder = this.iconProvider;
            if (toolbarHolder == null) {
                toolbarHolder = null;
            }
            tile.setIcon(TextUtils2.createIconFromResource(this, toolbarHolder));
            tile.updateTile();
        }
    }

    @Override
    public void onTileAdded() {
        AppPreferences preferences = this.preferences;
        if (preferences == null) {
            preferences = null;
        }
        ((AppSettings2) preferences).setBoolean("is_fast_tr_tile_added", true);

        Tile tile = getQsTile();
        if (tile != null) {
            ToolbarHolder toolbarHolder = this.iconProvider;
            if (toolbarHolder == null) {
                toolbarHolder = null;
            }
            tile.setIcon(TextUtils2.createIconFromResource(this, toolbarHolder));
            tile.updateTile();
        }
    }

    @Override
    public void onTileRemoved() {
        AppPreferences preferences = this.preferences;
        if (preferences == null) {
            preferences = null;
        }
        ((AppSettings2) preferences).setBoolean("is_fast_tr_tile_added", false);
    }

    static Intent createTranslateClipboardIntent(FastTrTileService service) {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context, not from an activity.
        return new Intent(service, QuickTrActivity.class)
                .setAction("ru.yandex.translate.TRANSLATE_CLIPBOARD")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("FROM_FAST_TR_TILE_SERVICE", true);
    }
}
