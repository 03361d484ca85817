/*
 * A Quick Settings tile for screen translation. onCreate passes the service to bindTileService,
 * and the later callbacks read the settingsProvider and serviceProvider fields. onStartListening
 * marks the tile active only when two boolean flags are both on, and unavailable otherwise.
 * onClick launches the capture flow only for an active tile on an unlocked, non-secure device.
 * onTileAdded and onTileRemoved record the tile's presence in the screen translation settings
 * store.
 */
package ru.yandex.screen.translate;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import androidx.annotation.Nullable;

import ru.yandex.translate.core.TranslateApp;

import androidx.core.service.quicksettings.PendingIntentActivityWrapper;
import unnamed.AppDependencies;
import unnamed.AppSettings2;
import androidx.core.service.quicksettings.TileServiceCompat;
import unnamed.ComponentProvider;
import unnamed.ConnectionBundle;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.ScreenTranslationSettings;
import unnamed.ServiceComponents;

public final class ScreenTranslateTileService extends TileService {

    public static final int defaultValue = 0;

    @Nullable
    public ComponentProvider serviceProvider;

    @Nullable
    public ComponentProvider settingsProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator container = ((TranslateApp) getApplication()).eventBus;
        ServiceComponents components = (ServiceComponents) container.componentsLazy.getValue();
        components.bindTileService(this);
    }
    
    @Override
    public void onStartListening() {
        super.onStartListening();
        // getQsTile can return null when no tile is bound, so the update is skipped then.
        if (getQsTile() == null) {
            return;
        } else {
            ComponentProvider provider = this.settingsProvider;
            
            AppDependencies base = ((ConnectionBundle) provider.get()).target;
            boolean enabled = ((AppSettings2) base.config).themeProvider.queryBooleanFlag("screen_translate", false);
            // Both flags have to be true, and each lookup defaults to false. For example,
            // "screen_translation" true with "screen_translate" false gives STATE_UNAVAILABLE.
            if (base.tracker.getBooleanFlag("screen_translation", false) && enabled) {
                getQsTile().setState(Tile.STATE_ACTIVE);
            } else {
                getQsTile().setState(Tile.STATE_UNAVAILABLE);
            }
            
            // setState only changes the local Tile object; updateTile pushes the change to the
            // system UI.
            getQsTile().updateTile();
        }
    }
    
    @Override
    public void onClick() {
        super.onClick();
        // The state check keeps clicks on an unavailable tile from starting capture. The secure
        // and locked checks avoid launching an activity over the keyguard.
        if (!this.isSecure() && !this.isLocked() && this.getQsTile().getState() == Tile.STATE_ACTIVE) {
            int activityValue = ScreenCaptureRequestPermissionActivity.defaultValue;
            
            Intent intent = UtilKt.createCaptureIntent(this);
            // The capture intent is wrapped in a PendingIntent and opened through
            // startActivityAndCollapse, which also closes the notification shade.
            TileServiceCompat.startActivityAndCollapse(this, new PendingIntentActivityWrapper(this, 4001, intent, 0, false));
        }
    }
    
    @Override
    public void onTileAdded() {
        super.onTileAdded();

        ComponentProvider provider = this.serviceProvider;
        
        ((ScreenTranslationSettings) provider.get()).store.setTileAdded(true);
    }
    
    @Override
    public void onTileRemoved() {
        super.onTileRemoved();

        ComponentProvider provider = this.serviceProvider;
        
        ((ScreenTranslationSettings) provider.get()).store.setTileAdded(false);
    }
}
