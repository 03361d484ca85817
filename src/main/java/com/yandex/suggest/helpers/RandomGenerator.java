package com.yandex.suggest.helpers;

import androidx.annotation.NonNull;

import java.util.Random;
import java.util.UUID;

/**
 * Random ids for requests and sessions.
 */
public class RandomGenerator {

    private final Random random = new Random();

    /**
     * @return a non-negative random number
     */
    public int next() {
        return random.nextInt(Integer.MAX_VALUE);
    }

    /**
     * @return a new random id of 32 hex digits
     */
    @NonNull
    public String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
