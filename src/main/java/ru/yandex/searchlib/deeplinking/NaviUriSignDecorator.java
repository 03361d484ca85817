package ru.yandex.searchlib.deeplinking;

import android.net.Uri;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;

import ru.yandex.searchlib.util.Log;

/**
 * Signs navigator URIs: the whole URI string is signed with SHA256withRSA and the Base64 signature
 * is appended as the "signature" query parameter.
 */
// GUESS: the navigator app accepts intents carrying a signature of the full URI made with the
// caller's private key. The key is not part of this code, so it is given at run time; without one
// the URI is left unsigned.
public final class NaviUriSignDecorator {
    private static final String TAG = "SearchLib:NaviUriSignDecorator";

    public static final NaviUriSignDecorator INSTANCE = new NaviUriSignDecorator();

    @Nullable
    private volatile PrivateKey privateKey;

    private NaviUriSignDecorator() {
    }

    public void setPrivateKey(@Nullable final PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    /**
     * @return the URI with a "signature" parameter, or the URI unchanged when there is no key or
     * signing fails
     */
    @Nullable
    public Uri sign(@Nullable final Uri uri) {
        final PrivateKey key = privateKey;
        if (uri == null || key == null) {
            return uri;
        }
        try {
            final Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            signature.update(uri.toString().getBytes(Charset.forName("UTF-8")));
            final String encoded = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
            return uri.buildUpon().appendQueryParameter("signature", encoded).build();
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "Can't sign uri", e);
            return uri;
        }
    }
}
