/*
 * Turns a Context into the next step of a master-token social sign-in, chosen by actionType. Type
 * 0 builds a web-view Intent whose bundle carries the provider configuration and the account's
 * master token. Every other type returns the result already stored on the state's params.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.content.Context;
import android.os.Bundle;

import com.yandex.passport.data.network.token.WebViewIntentFactory;
import com.yandex.passport.internal.ui.social.MasterTokenSocialParams;
import com.yandex.passport.legacy.async.Transformer;

public final class MasterTokenAction implements Transformer {
    public final byte actionType;
    public final MasterTokenState state;

    public MasterTokenAction(MasterTokenState masterTokenState, byte b) {
        this.actionType = b;
        this.state = masterTokenState;
    }

    @Override
    public final Object transform(Object obj) {
        MasterTokenState masterTokenState = this.state;
        Context context = (Context) obj;
        // Any nonzero type takes this branch. The cast needs params to be a
        // MasterTokenSocialParams, or it throws ClassCastException.
        if (this.actionType != (byte) 0) {
            return ((MasterTokenSocialParams) masterTokenState.params).result;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("social-provider", masterTokenState.socialConfiguration);
        bundle.putString("master-token", masterTokenState.account.getMasterTokenValue());
        return WebViewIntentFactory.createIntent(masterTokenState.loginSettings.filter.primaryEnvironment, context, masterTokenState.loginSettings.theme, 9, bundle);
    }
}
