/*
 * Builds the StashValue method from a Bundle as three steps: the account uid, a required
 * stash-cell name and an optional stash-value, with NoOpSerializer as its descriptor.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.api.impl.Environment2;

import java.util.List;

import unnamed.Logger2;

public class StashValueMethod extends MethodBase {
    public final ValueParam stashCellParam;
    public final ValueParam stashValueParam;
    public final UidArgument uidParam;
    public final List params;

    public StashValueMethod(Bundle bundle) {
        super(MethodType.StashValue);
        UidArgument uidArgument = new UidArgument(new PassportUid(Environment2.fromInt(bundle.getInt("environment")), bundle.getLong("passport-uid")));
        this.uidParam = uidArgument;
        String string = bundle.getString("stash-cell");
        // stash-cell is required: when it is absent, the error is logged and throw null raises a
        // NullPointerException, so construction stops.
        if (string == null) {
            Logger2.error("can't get required string stash-cell");
            throw null;
        }
        ValueParam valueParam = new ValueParam((byte) 4, string);
        this.stashCellParam = valueParam;
        // stash-value may be absent; in that case the explicit default stores null in the step.
        this.stashValueParam = new ValueParam((byte) 5, bundle.getString("stash-value", (String) null));
        // The steps are ordered uid, cell, value.
        this.params = CollectionsKt.listOf(new MethodArgument[]{uidArgument, valueParam, this.stashValueParam});
    }

    @Override
    public List getSteps() {
        return this.params;
    }

    @Override
    public BundleSerializer getDescriptor() {
        return NoOpSerializer.INSTANCE;
    }
}
