/*
 * Adapts the AuthorizeByCodeRequest(Bundle) constructor to a Kotlin Function1, so code that
 * expects a function value can turn a Bundle into a request; INSTANCE is the shared object to
 * pass.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/* Constructor reference to AuthorizeByCodeRequest(Bundle). */
public final class BundleToAuthorizeByCodeRequestFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class, the name "<init>" and a JVM signature that takes a Bundle and
     * returns void describe the referenced constructor.
     */
    public static final BundleToAuthorizeByCodeRequestFunction INSTANCE = new BundleToAuthorizeByCodeRequestFunction(1, AuthorizeByCodeRequest.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        // Passing anything other than a Bundle fails here with ClassCastException.
        Bundle bundle = (Bundle) obj;
        return new AuthorizeByCodeRequest(bundle);
    }

    public BundleToAuthorizeByCodeRequestFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
