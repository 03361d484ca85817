package com.yandex.suggest.helpers;

import java.util.Comparator;

/**
 * Orders numbers from the largest down, so the newest timestamps come first.
 */
public final class DescComparator implements Comparator<Long> {

    @Override
    public int compare(Long first, Long second) {
        return second.compareTo(first);
    }
}
