package com.yandex.passport.internal.network.requester;

import android.graphics.BitmapFactory;

import com.yandex.passport.legacy.async.Transformer;

/**
 * The step of BitmapLoadCallback's download chain between the download (BitmapFetchCallable kind 1,
 * the response body's bytes) and the cache: the bytes decoded as a Bitmap. GUESS: the decoding, from
 * the chain's ends (bytes in, a cached Bitmap out); the kind (0) is the one its caller passes.
 */
public final class PassThroughTransformer implements Transformer {
    public final byte kind;

    public PassThroughTransformer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        byte[] bytes = (byte[]) value;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
