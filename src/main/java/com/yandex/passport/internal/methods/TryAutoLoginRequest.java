/*
 * Request of type TryAutoLogin built from LoginProperties, which it wraps under
 * autoLoginPropertiesKey as its only argument; the result is described by accountKey.
 */
package com.yandex.passport.internal.methods;

import java.util.Collections;
import java.util.List;

import com.yandex.passport.internal.properties.LoginProperties;

public final class TryAutoLoginRequest extends MethodBase {
    public final AutoLoginParameter autoLoginParam;
    public final List params;

    public TryAutoLoginRequest(LoginProperties loginProperties) {
        super(MethodType.TryAutoLogin);
        // The LoginProperties go into the parameter as given; no Bundle is read by this request.
        AutoLoginParameter autoLoginParam = new AutoLoginParameter(AccountPropertyKey.autoLoginPropertiesKey, loginProperties);
        this.autoLoginParam = autoLoginParam;
        this.params = Collections.singletonList(autoLoginParam);
    }

    @Override
    public BundleSerializer getDescriptor() {
        return AccountPropertyKey.accountKey;
    }

    @Override
    public List getSteps() {
        return this.params;
    }
}
