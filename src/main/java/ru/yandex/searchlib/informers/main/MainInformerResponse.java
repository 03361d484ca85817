/*
 * Base for main informer responses that stores the creation timestamp and the expiry time given at
 * construction, both as raw long values. getExpireTime can be overridden, while getTimestamp is
 * final.
 */
package ru.yandex.searchlib.informers.main;

import ru.yandex.searchlib.informers.InformerResponse;

abstract class MainInformerResponse implements InformerResponse {

    public final long timestamp;
    public final long expireTime;

    public MainInformerResponse(long timestamp, long expireTime) {
        this.timestamp = timestamp;
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }
}
