/*
 * Builds the per-screen module from the launching UserMenuActivity's intent. It needs a
 * UserMenuProperties parcel under "passport-show-user-menu-properties" and keeps that parcel, its
 * progressProperties and the activity. The constructor either sets all three fields or fails.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.os.Bundle;

import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.properties.UserMenuProperties;

import unnamed.ErrorReporter;

public final class UserMenuModule {
    public final UserMenuActivity activity;
    public final ProgressProperties accountProperties;
    public final UserMenuProperties properties;

    public UserMenuModule(UserMenuActivity userMenuActivity) {
        this.activity = userMenuActivity;
        Bundle extras = userMenuActivity.getIntent().getExtras();
        if (extras != null) {
            UserMenuProperties userMenuProperties = (UserMenuProperties) extras.getParcelable("passport-show-user-menu-properties");
            if (userMenuProperties != null) {
                this.properties = userMenuProperties;
                // May be null if the properties carry none; UserMenuModuleProvider kind 1 rejects
                // a null value when asked for it.
                this.accountProperties = userMenuProperties.progressProperties;
                return;
            }
        }
        // Reached when there are no extras or the key holds no UserMenuProperties. The report is
        // followed by a throw, so no half-built module is returned.
        ErrorReporter.report("no userMenuProperties provided");
        throw null;
    }
}
