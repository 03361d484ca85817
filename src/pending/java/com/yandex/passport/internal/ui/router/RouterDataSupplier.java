/*
 * Lazily supplies one of three values for the routing activity, picked by the variant byte fixed
 * at construction: variant 0 builds a LoginRouter, variant 1 reads the LoginProperties from the
 * activity's intent extras, and any other variant reports whether the activity's current login
 * properties carry an enabled filter. invoke computes the value afresh on every call, reading the
 * activity's state at that moment.
 */
package com.yandex.passport.internal.ui.router;

import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.PassportFilter;
import com.yandex.passport.internal.util.BundleUtil;


public final class RouterDataSupplier implements Function0 {
    public final byte variant;
    public final GlobalRouterActivity activity;

    public RouterDataSupplier(GlobalRouterActivity globalRouterActivity, byte variant) {
        this.variant = variant;
        this.activity = globalRouterActivity;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        GlobalRouterActivity globalRouterActivity = this.activity;
        switch (variant) {
            case 0:
                return new LoginRouter(globalRouterActivity, (byte) 7);
            case 1: {
                Bundle extras = globalRouterActivity.getIntent().getExtras();
                if (extras != null) {
                    try {
                        // The bundle needs this class loader to unmarshal the LoginProperties
                        // parcelable.
                        extras.setClassLoader(BundleUtil.class.getClassLoader());
                        LoginProperties parcelable = (LoginProperties) extras.getParcelable("passport-login-properties");
                        if (parcelable == null) {
                            // This throw is caught just below, so absent properties and unreadable
                            // extras both end in a null result.
                            throw new IllegalStateException("Bundle has no ".concat(LoginProperties.class.getSimpleName()));
                        }
                        return parcelable;
                    } catch (Exception e) {
                        // missing or unreadable properties are treated as absent
                    }
                }
                return null;
            }
            default: {
                LoginProperties loginSettings = (LoginProperties) globalRouterActivity.loginProperties.getValue();
                PassportFilter filter;
                // Missing properties or a missing filter both count as false.
                return Boolean.valueOf((loginSettings == null || (filter = loginSettings.getFilter()) == null) ? false : filter.isEnabled);
            }
        }
    }
}
