/*
 * Yields growing retry delays: each call doubles the last delay, adds Gaussian noise kept within
 * half the last delay, and clamps the result to minDelay..maxDelay.
 */
package ru.yandex.searchlib.network;

import java.util.Random;

public class ExponentialBackOff {
    private long currentDelay;
    private final Random random = new Random();
    private final long minDelay;
    private final long maxDelay;

    public ExponentialBackOff(long minDelay, long maxDelay) {
        currentDelay = 0L;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
    }

    public long nextDelay() {
        double d = this.currentDelay * 2.0d;
        // From the initial 0 the first call returns minDelay; with minDelay 1000, the second
        // returns 1500 to 2500 unless maxDelay is lower.
        this.currentDelay = (long) (Math.min(this.currentDelay / 2.0d, Math.max((-this.currentDelay) / 2.0d, this.currentDelay * this.random.nextGaussian() * 0.1d)) + d);
        this.currentDelay = Math.max(this.minDelay, Math.min(this.currentDelay, this.maxDelay));
        return this.currentDelay;
    }
}
