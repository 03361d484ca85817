/*
 * Adapts the GetAccountsListRequest(Bundle) constructor to a Kotlin Function1, so a Bundle can be
 * turned into a request wherever a function value is expected; INSTANCE is the shared object to
 * pass.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/* Constructor reference to GetAccountsListRequest(Bundle). */
public final class BundleToGetAccountsListRequestFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class, the name "<init>" and a JVM signature that takes a Bundle and
     * returns void describe the referenced constructor.
     */
    public static final BundleToGetAccountsListRequestFunction INSTANCE = new BundleToGetAccountsListRequestFunction(1, GetAccountsListRequest.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        // Passing anything other than a Bundle fails here with ClassCastException.
        Bundle bundle = (Bundle) obj;
        return new GetAccountsListRequest(bundle);
    }

    public BundleToGetAccountsListRequestFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
