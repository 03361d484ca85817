/*
 * Settings for a login flow: account filter, preselected uid, login hint, themes, social and
 * phone-binding options, and add-only or register-only flags.
 */
package com.yandex.strannik.api;

import com.yandex.passport.api.PassportUid;

public interface PassportLoginProperties {

    PassportAnimationTheme getAnimationTheme();

    PassportBindPhoneProperties getBindPhoneProperties();

    PassportFilter getFilter();

    String getLoginHint();

    /**
     * Name-based selection; getSelectedUid identifies the preselected account instead.
     */
    @Deprecated
    String getSelectedAccountName();

    PassportUid getSelectedUid();

    PassportSocialConfiguration getSocialConfiguration();

    PassportSocialRegistrationProperties getSocialRegistrationProperties();

    PassportTheme getTheme();

    PassportVisualProperties getVisualProperties();

    boolean isAdditionOnlyRequired();

    boolean isRegistrationOnlyRequired();
}
