/*
 * Background job that asks the shared push registrar to register, passing the intent's
 * gcm_token_changed flag, or false if it is absent; any failure is logged and swallowed so the job
 * still ends normally.
 */
package com.yandex.passport.internal.push;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.yandex.passport.core.Logger;
import com.yandex.passport.core.di.ComponentHolder;
import com.yandex.passport.core.push.PushRegistrar;

public class PassportGcmRegistrationService extends JobIntentService {
    @Override // androidx.core.app.JobIntentService
    public void onHandleWork(Intent intent) {
        PushRegistrar registrar = ComponentHolder.getComponent().getPushRegistrar();
        try {
            registrar.register(intent.getBooleanExtra("gcm_token_changed", false));
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
