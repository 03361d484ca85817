/*
 * Runs a Facebook login inside a short-lived activity and turns the outcome into an activity
 * result: the token and application id on success, an exception on error, or a bare cancel.
 * onActivityResult hands results to the callback manager, which is how the registered callback
 * gets the login outcome, and each branch of that callback finishes the activity. Login starts
 * only on first creation, not when the activity is recreated from saved state.
 */
package com.yandex.passport.internal.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.k;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.yandex.passport.social.facebook.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class FbNativeSocialAuthActivity extends AppCompatActivity {
    /**
     * Receives every result in onActivityResult, the path through which the callback registered in
     * onCreate gets the login outcome.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override // androidx.fragment.app.FragmentActivity
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.callbackManager.onActivityResult(requestCode, resultCode, intent);
    }

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        k.E(false);
        k.C(getApplication());
        LoginManager.getInstance().registerCallback(this.callbackManager, new FacebookCallback<LoginResult>() { // from class: com.yandex.passport.internal.social.FbNativeSocialAuthActivity.1
            @Override // com.facebook.FacebookCallback
            public void onCancel() {
                FbNativeSocialAuthActivity.finishCancelled(FbNativeSocialAuthActivity.this);
            }

            @Override // com.facebook.FacebookCallback
            public void onError(FacebookException error) {
                // Messages starting with net:: are reported as an IOException wrapping the
                // original, while other errors, including those with a null message, are passed on
                // unchanged.
                if (error.getMessage() == null || !error.getMessage().startsWith("net::")) {
                    FbNativeSocialAuthActivity.finishWithError(FbNativeSocialAuthActivity.this, error);
                } else {
                    FbNativeSocialAuthActivity.finishWithError(FbNativeSocialAuthActivity.this, new IOException(error));
                }
            }

            @Override // com.facebook.FacebookCallback
            public void onSuccess(LoginResult result) {
                FbNativeSocialAuthActivity.finishWithToken(FbNativeSocialAuthActivity.this, result.getAccessToken().getToken(), result.getAccessToken().getApplicationId());
            }
        });
        // A non-null bundle means the activity is being recreated, so login is not launched again.
        if (bundle == null) {
            // The requested permissions come from the passport_facebook_scopes string array
            // resource.
            List asList = Arrays.asList(getResources().getStringArray(R.array.passport_facebook_scopes));
            LoginManager.getInstance().k();
            LoginManager.getInstance().j(this, asList);
        }
    }

    public static void finishWithToken(Activity activity, String token, String applicationId) {
        Intent intent = new Intent();
        intent.putExtra("social-token", token);
        intent.putExtra("application-id", applicationId);
        // -1 is Activity.RESULT_OK; the social-token and application-id extras carry the access
        // token details.
        activity.setResult(-1, intent);
        activity.finish();
    }

    public static void finishWithError(Activity activity, Exception exception) {
        Intent intent = new Intent();
        intent.putExtra("exception", exception);
        // 0 is Activity.RESULT_CANCELED, so errors and cancels share a result code and differ only
        // by the exception extra.
        activity.setResult(0, intent);
        activity.finish();
    }

    public static void finishCancelled(Activity activity) {
        activity.setResult(0);
        activity.finish();
    }
}
