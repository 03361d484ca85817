/*
 * Content observer that, on each change notification, rebuilds the owner's settings with
 * SettingsMapper.build from the owner's context, settings and config, and hands the result to
 * owner.update.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final SettingsOwner owner;
    public final ContentResolver resolver;
    public final Uri uri;

    public SettingsObserver(SettingsOwner settingsOwner, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.owner = settingsOwner;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        SettingsOwner settingsOwner = this.owner;
        // The owner's fields are read at notification time, so later changes to them are picked
        // up; the Handler passed to the constructor decides which thread this runs on.
        settingsOwner.update(SettingsMapper.build((Context) settingsOwner.context, (OwnerSettings) settingsOwner.settings, (OwnerConfig) settingsOwner.config));
    }
}
