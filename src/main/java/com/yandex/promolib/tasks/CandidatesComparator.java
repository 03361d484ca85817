package com.yandex.promolib.tasks;

import android.util.Pair;

import com.yandex.promolib.campaign.Campaign;

import java.util.Comparator;

/**
 * Orders the candidates of GetCandidatesSubTask, each a pair of a campaign and whether it is
 * already stored.
 */
public class CandidatesComparator implements Comparator<Pair<Campaign, Boolean>> {

    /**
     * GUESS: a campaign of higher priority comes first.
     */
    @Override
    public int compare(Pair<Campaign, Boolean> left, Pair<Campaign, Boolean> right) {
        return Integer.compare(right.first.getPriority(), left.first.getPriority());
    }
}
