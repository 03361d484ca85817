/*
 * Turns a Bundle into an AuthorizeByUserCredentialsMethod as a one-argument Kotlin function:
 * invoke extracts the credentials itself and passes them to the method's Credentials constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.api.ParcelHelper;
import com.yandex.passport.internal.entities.Credentials;
import com.yandex.passport.internal.util.ParcelableType;

import unnamed.ErrorReporter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthorizeByUserCredentialsFactory extends FunctionReferenceImpl implements Function1 {

    public static final AuthorizeByUserCredentialsFactory factory = new AuthorizeByUserCredentialsFactory(1, AuthorizeByUserCredentialsMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);

    public AuthorizeByUserCredentialsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Parcelable parcelable = ParcelHelper.getParcelable((Bundle) obj, ParcelableType.class, "credentials");
        // The parcelable is read under the key credentials and cast to Credentials, so a
        // parcelable of another type fails that cast.
        if (parcelable != null) {
            Credentials credentials = (Credentials) parcelable;
            return new AuthorizeByUserCredentialsMethod(credentials);
        }
        // When there are no credentials, the message is reported and invoke returns null instead
        // of a method, so callers must handle a null result.
        ErrorReporter.report("can't get required parcelable credentials");
        return null;
    }
}
