package com.yandex.pulse.histogram;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Totals shared by one set of samples: the id (0 until assigned), the sum and count of all
 * samples, and the packed single-sample slot used before full storage exists.
 */
class Metadata {
    long id;
    final AtomicLong sum = new AtomicLong();
    final AtomicInteger count = new AtomicInteger();
    final AtomicInteger singleSample = new AtomicInteger();
}
