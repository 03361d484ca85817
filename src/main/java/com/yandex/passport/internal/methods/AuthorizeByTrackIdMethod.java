/*
 * Builds the AuthorizeByTrackId method from a Bundle that holds a TrackId parcelable under
 * track_id, and exposes it as the single step.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.api.ParcelHelper;
import com.yandex.passport.internal.entities.TrackId;
import com.yandex.passport.internal.util.ParcelableType;

import java.util.Collections;
import java.util.List;

import unnamed.Logger2;

public final class AuthorizeByTrackIdMethod extends MethodBase {
    public final ValueParam trackIdParam;
    public final List params;

    public AuthorizeByTrackIdMethod(Bundle bundle) {
        super(MethodType.AuthorizeByTrackId);
        TrackId trackId = (TrackId) ParcelHelper.getParcelable(bundle, ParcelableType.class, "track_id");
        // When track_id is missing, the error is logged and then throw null raises a
        // NullPointerException, so no method object is created without a track id.
        if (trackId == null) {
            Logger2.error("can't get required parcelable track_id");
            throw null;
        }
        this.trackIdParam = new ValueParam(trackId);
        // singletonList gives an immutable one-step list, which getSteps returns unchanged.
        this.params = Collections.singletonList(this.trackIdParam);
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return AccountPropertyKey.accountKey;
    }
}
