/*
 * Base for method requests: each subclass fixes a MethodType, lists its argument steps and names a
 * descriptor. toBundle writes every step into a fresh Bundle in list order, and fromBundle turns a
 * reply Bundle into either a boxed failure or the descriptor's decoded value.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.util.PassportUtils;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;
import unnamed.ResultBox;

public abstract class MethodBase {
    public final MethodType type;

    public MethodBase(MethodType methodType) {
        this.type = methodType;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Each element must be a BundleWriter; any other type fails with ClassCastException during
        // iteration.
        for (BundleWriter step : (List<BundleWriter>) getSteps()) {
            step.writeTo(bundle);
        }
        return bundle;
    }

    public List getSteps() {
        return CollectionsKt.emptyList();
    }

    public BundleSerializer getDescriptor() {
        return DefaultSerializer.INSTANCE;
    }

    public final Object fromBundle(Bundle bundle) {
        ResultBox result;
        // Bundle unparcels lazily, so the class loader must be set before getSerializable in order
        // to resolve this package's classes.
        bundle.setClassLoader(PassportUtils.class.getClassLoader());
        // An exception stored under "exception" turns the result into a failure.
        Serializable serializable = bundle.getSerializable("exception");
        Throwable error = null;
        if (serializable instanceof Throwable) {
            error = (Throwable) serializable;
        }
        if (error != null) {
            result = new ResultBox(new Failure(error));
        } else {
            result = null;
        }
        // A non-Throwable value under exception is ignored; a Throwable returns result.value and
        // deserialize is never called.
        return result != null ? result.value : getDescriptor().deserialize(bundle);
    }
}
