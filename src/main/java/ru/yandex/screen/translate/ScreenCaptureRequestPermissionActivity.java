/*
 * Obtains the user's screen capture consent and hands off to MediaProjectionForegroundService.
 * onCreate resolves the PermissionStore and the settings provider. If the store already holds a
 * result Intent, it starts the service and finishes; otherwise it opens the system consent screen
 * with request code 228. onActivityResult handles that code: on success it stores a copy of the
 * returned Intent, records the grant and starts the service. Any other result records a denial and
 * shows a PermissionDialog built from three ScreenCaptureTask values.
 */
package ru.yandex.screen.translate;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ru.yandex.translate.core.TranslateApp;

import unnamed.ComponentProvider;
import unnamed.ErrorReporter;
import ru.yandex.translate.core.ServiceLocator;
import unnamed.PermissionDialog;
import unnamed.PermissionStore;
import unnamed.ScreenCaptureTask;
import unnamed.ScreenTranslationSettings;
import unnamed.ServiceComponents;

public final class ScreenCaptureRequestPermissionActivity extends Activity {
    
    public static final int defaultValue = 0;
    
    @Nullable
    public PermissionStore permissionStore;
    
    @Nullable
    public ComponentProvider settingsProvider;
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the request code used in onCreate is handled; results for any other code are
        // ignored.
        if (requestCode != 228) {
            return;
        } else {
            // -1 is Activity.RESULT_OK. Cancelling the consent screen returns RESULT_CANCELED (0)
            // and falls through to the denial branch below.
            if (resultCode == -1) {
                PermissionStore store = this.permissionStore;

                // The returned Intent is cloned rather than kept directly. A null data Intent
                // leaves resultIntent null, which is the condition onCreate checks before it
                // prompts.
                Object copy;
                if (data != null) {
                    copy = data.clone();
                } else {
                    copy = null;
                }

                store.resultIntent = copy instanceof Intent ? (Intent)copy : null;

                ComponentProvider provider = this.settingsProvider;
                ((ScreenTranslationSettings)provider.get()).store.setPermissionGranted(true);

                int flags = MediaProjectionForegroundService.defaultFlags;
                Intent serviceIntent = new Intent(this, MediaProjectionForegroundService.class);
                this.startForegroundService(serviceIntent);
                // finishAndRemoveTask also drops this activity's task from recents, unlike the
                // plain finish used in onCreate.
                this.finishAndRemoveTask();
                return;
            }

            // A denied or cancelled prompt clears the granted flag before the dialog appears, so
            // settings reflect the refusal even if the dialog is dismissed.
            ComponentProvider provider = this.settingsProvider;
            ((ScreenTranslationSettings)provider.get()).store.setPermissionGranted(false);
            PermissionDialog dialog = new PermissionDialog(
                    this,
                    new ScreenCaptureTask(this, (byte)0),
                    new ScreenCaptureTask(this, (byte)1),
                    new ScreenCaptureTask(this, (byte)2)
            );
            dialog.show();
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Dependencies are fetched before super.onCreate, so the store is ready for the check
        // below.
        ServiceLocator eventBus = ((TranslateApp) this.getApplication()).eventBus;
        ServiceComponents components = (ServiceComponents) eventBus.componentsLazy.getValue();
        this.permissionStore = (PermissionStore)components.permissionStoreProvider.get();
        this.settingsProvider = components.settingsProvider;
        
        super.onCreate(savedInstanceState);
        PermissionStore store = this.permissionStore;
        
        if (store.resultIntent != null) {
            int flags = MediaProjectionForegroundService.defaultFlags;
            Intent serviceIntent = new Intent(this, MediaProjectionForegroundService.class);
            this.startForegroundService(serviceIntent);
            this.finish();
        } else {
            // getSystemService can return null; in that case the failure is reported and the
            // activity stays open without prompting.
            Object systemService = this.getSystemService(MediaProjectionManager.class);
            if (systemService == null) {
                ErrorReporter.report("Required value was null.");
                return;
            }
            
            this.startActivityForResult(((MediaProjectionManager)systemService).createScreenCaptureIntent(), 228);
        }
    }
}
