/*
 * Activity-result contract whose id selects both the intent to build and the way the returned code
 * and intent are parsed. Ids 0 to 12 build intents through the AuthLaunchOptions held in $this,
 * and any other id treats $this as a LoginLauncher and forwards to its delegate. Parsing returns a
 * ResultBox, a ResultParser value or a Boolean depending on the id, so callers must expect the
 * shape tied to the id they constructed with. The id is final, so one instance always pairs a
 * launch with its matching parser.
 */
package com.yandex.passport.internal.autologin.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.api.AccountOptions;
import com.yandex.passport.api.AuthLaunchOptions;
import com.yandex.passport.api.LoginOptions;
import com.yandex.passport.api.LoginResultParser;
import com.yandex.passport.api.LogoutOptions;
import com.yandex.passport.api.ResultParser;
import com.yandex.passport.api.exception.ActionForbiddenException;
import com.yandex.passport.api.exception.LoginFailedException;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.impl.LoginLauncher;
import com.yandex.passport.internal.properties.DebugSettings;
import com.yandex.passport.internal.properties.FeatureSettings;
import com.yandex.passport.internal.properties.HostSettings;
import com.yandex.passport.internal.properties.PassportLogoutProperties;
import com.yandex.passport.internal.properties.PassportSettings;
import com.yandex.passport.internal.properties.UploadSettings;
import com.yandex.passport.internal.properties.UserMenuProperties;
import com.yandex.passport.internal.properties.WebSettings2;
import com.yandex.passport.internal.ui.bouncer.loading.BouncerLoadingScreens;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import unnamed.ResultBox;
import unnamed.ResultContract;
import kotlin.Unit;

public final class AutoLoginResultContract extends ResultContract {
    public final byte $r8$classId;
    public final Object $this;

    public AutoLoginResultContract(Object obj, byte b) {
        this.$r8$classId = b;
        this.$this = obj;
    }

    /**
     * Fixes the id at 7, so this instance builds feature intents and parses results through
     * LoginResultParser. Only the launch options are stored.
     */
    public AutoLoginResultContract(AuthLaunchOptions authLaunchOptions, LoginLauncher loginLauncher) {
        this.$r8$classId = 7;
        this.$this = authLaunchOptions;
    }

    // The id selects which intent this contract builds and how its result is parsed.
    @Override
    public final Intent createIntent(Context context, Object obj) {
        switch (this.$r8$classId) {
            case 0:
                AutoLoginWithAccountParams autoLoginWithAccountParams = (AutoLoginWithAccountParams) obj;
                // Case 0 extracts the account's uid, which requires the account to be a
                // PassportAccountImpl, and passes it along with the properties.
                return ((AuthLaunchOptions) this.$this).createAutoLoginIntent(context, ((PassportAccountImpl) autoLoginWithAccountParams.getAccount()).getUid(), autoLoginWithAccountParams.getProperties());
            case 1:
                LoginOptions loginOptions = (LoginOptions) obj;
                return ((AuthLaunchOptions) this.$this).createLoginIntent(context, loginOptions);
            case 2:
                AccountOptions accountOptions = (AccountOptions) obj;
                return ((AuthLaunchOptions) this.$this).createAccountIntent(context, accountOptions);
            case 3:
                DebugSettings debugSettings = (DebugSettings) obj;
                return ((AuthLaunchOptions) this.$this).createDebugIntent(context, debugSettings);
            case 4:
                HostSettings hostSettings = (HostSettings) obj;
                return ((AuthLaunchOptions) this.$this).createHostIntent(context, hostSettings);
            case 5:
                Uri uri = (Uri) obj;
                AuthLaunchOptions authLaunchOptions1 = (AuthLaunchOptions) this.$this;
                return authLaunchOptions1.createUriIntent(context, uri);
            case 6:
                // The input is checked for null but otherwise unused, because the default intent
                // needs only the context.
                Intrinsics.checkNotNull(obj);
                return ((AuthLaunchOptions) this.$this).createDefaultIntent(context);
            case 7:
                FeatureSettings featureSettings = (FeatureSettings) obj;
                return ((AuthLaunchOptions) this.$this).createFeatureIntent(context, featureSettings);
            case 8:
                UploadSettings uploadSettings = (UploadSettings) obj;
                return ((AuthLaunchOptions) this.$this).createUploadIntent(context, uploadSettings);
            case 9:
                LogoutOptions logoutOptions = (LogoutOptions) obj;
                return ((AuthLaunchOptions) this.$this).createLogoutIntent(context, logoutOptions);
            case 10:
                PassportSettings passportSettings = (PassportSettings) obj;
                return ((AuthLaunchOptions) this.$this).createSettingsIntent(context, passportSettings);
            case 11:
                PassportLogoutProperties passportLogoutProperties = (PassportLogoutProperties) obj;
                return ((AuthLaunchOptions) this.$this).createLogoutPropertiesIntent(context, passportLogoutProperties);
            case 12:
                UserMenuProperties userMenuProperties = (UserMenuProperties) obj;
                return ((AuthLaunchOptions) this.$this).createUserMenuIntent(context, userMenuProperties);
            default:
                WebSettings2 webSettings2 = (WebSettings2) obj;
                LoginLauncher loginLauncher = (LoginLauncher) this.$this;
                // Ids above 12 reach this branch and expect $this to be a LoginLauncher rather
                // than launch options.
                return loginLauncher.delegate.createIntent(context, webSettings2);
        }
    }

    @Override
    public final Object parseResult(Intent intent, int i) {
        Object objFailure;
        boolean z = true;
        Object objFailure2;
        Object objParse;
        Object objFailure4;
        switch (this.$r8$classId) {
            case 0:
                try {
                    // A null intent passes null extras to readUid. Any exception while reading the
                    // uid becomes a failure with a fixed missing-uid message instead of
                    // propagating.
                    Bundle extras = intent != null ? intent.getExtras() : null;
                    objFailure4 = BouncerLoadingScreens.readUid(extras);
                } catch (Exception e) {
                    objFailure4 = new Failure(new IllegalStateException("Internal error: Required response data is missing: uid"));
                }
                return new ResultBox(objFailure4);
            case 1:
                return ResultParser.parseLoginResult(intent, i);
            case 2:
                return ResultParser.parseLoginResult(intent, i);
            case 3:
                return ResultParser.parseLoginResult(intent, i);
            case 4:
                return ResultParser.parseLoginResult(intent, i);
            case 5:
                return ResultParser.parseUriResult(intent, i);
            case 6:
                // Case 6 starts from an ActionForbiddenException failure. It keeps that failure
                // for a null intent and for any result code other than -1 (Activity.RESULT_OK) or
                // 13.
                Object failure = new Failure(new ActionForbiddenException());
                if (intent == null) {
                    objFailure2 = failure;
                } else if (i != -1) {
                    // Result code 13 carries the cause in the "exception" extra. If that extra is
                    // absent or is not an Exception, the default failure is used; for example,
                    // code 13 with an IOException extra yields a failure of that IOException.
                    if (i == 13) {
                        Bundle extras2 = intent.getExtras();
                        Object obj = extras2 != null ? extras2.getSerializable("exception") : null;
                        Exception exc = obj instanceof Exception ? (Exception) obj : null;
                        objFailure2 = exc != null ? new Failure(exc) : failure;
                    } else {
                        objFailure2 = failure;
                    }
                } else {
                    // Success carries Unit because this flow returns no data.
                    objFailure2 = Unit.INSTANCE;
                }
                return new ResultBox(objFailure2);
            case 7:
                // Case 7 follows the same result-code rules as case 6 but defaults to a
                // LoginFailedException, and on success it parses the intent.
                Object failure2 = new Failure(new LoginFailedException((byte) 6));
                if (intent == null) {
                    objFailure = failure2;
                } else if (i != -1) {
                    if (i == 13) {
                        Bundle extras3 = intent.getExtras();
                        Object obj2 = extras3 != null ? extras3.getSerializable("exception") : null;
                        Exception exc2 = obj2 instanceof Exception ? (Exception) obj2 : null;
                        objFailure = exc2 != null ? new Failure(exc2) : failure2;
                    } else {
                        objFailure = failure2;
                    }
                } else {
                    // Any Throwable from parsing, not only Exceptions, becomes a failure, so a
                    // malformed success intent does not escape parseResult as a throw.
                    try {
                        objParse = LoginResultParser.parse(intent);
                    } catch (Throwable th) {
                        objParse = new Failure(th);
                    }
                    objFailure = objParse;
                }
                return new ResultBox(objFailure);
            case 8:
                // Case 8 reduces to whether the code equals -1, with or without an intent. For
                // example, -1 gives true and 0 gives false.
                if (intent == null) {
                    return Boolean.valueOf(i == -1);
                }
                if (i == -1) {
                    return Boolean.TRUE;
                }
                if (i != -1) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 9:
                return ResultParser.parseOptionsResult(intent, i);
            case 10:
                return ResultParser.parseOptionsResult(intent, i);
            case 11:
                return ResultParser.parseLogoutResult(intent, i);
            case 12:
                return ResultParser.parseUserMenuResult(intent, i);
            default:
                // Other ids parse results the same way as case 8: only result code -1 gives true.
                if (intent == null) {
                    return Boolean.valueOf(i == -1);
                }
                if (i == -1) {
                    return Boolean.TRUE;
                }
                if (i != -1) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
