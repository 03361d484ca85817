package ru.yandex.speechkit.newgui;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextPaint;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.gui.ResourceRegistery;

/**
 * Text helpers for the hypotheses list. Static helper only.
 */
final class HypothesesUtils {

    private HypothesesUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * The hypotheses as shown in the list: without the dots that end them, so "Call mom." reads
     * "Call mom". A null hypothesis becomes an empty row.
     */
    static List<String> removeDots(final String[] hypotheses) {
        final List<String> result = new ArrayList<>(hypotheses.length);
        for (final String hypothesis : hypotheses) {
            if (hypothesis == null) {
                result.add("");
                continue;
            }
            int end = hypothesis.length();
            while (end > 0 && hypothesis.charAt(end - 1) == '.') {
                end--;
            }
            result.add(hypothesis.substring(0, end));
        }
        return result;
    }

    /**
     * For each hypothesis, keyed by its position, the indexes of the characters where it differs
     * from the others: what lies between the prefix and the suffix all of them share. For "call
     * mom" and "call tom" that is index 5 of each. Hypotheses equal to all others get no entry.
     */
    static SparseArray<Set<Integer>> findDiffIndexes(final List<String> hypotheses) {
        final SparseArray<Set<Integer>> result = new SparseArray<>();
        if (hypotheses.size() < 2) {
            return result;
        }

        int minLength = Integer.MAX_VALUE;
        for (final String hypothesis : hypotheses) {
            minLength = Math.min(minLength, hypothesis.length());
        }

        final String first = hypotheses.get(0);
        int prefix = 0;
        while (prefix < minLength && sameCharAt(hypotheses, first.charAt(prefix), prefix, false)) {
            prefix++;
        }
        // The suffix may not overlap the prefix in the shortest hypothesis.
        int suffix = 0;
        while (suffix < minLength - prefix
                && sameCharAt(hypotheses, first.charAt(first.length() - 1 - suffix), suffix, true)) {
            suffix++;
        }

        for (int i = 0; i < hypotheses.size(); i++) {
            final int end = hypotheses.get(i).length() - suffix;
            if (end > prefix) {
                final Set<Integer> indexes = new HashSet<>();
                for (int index = prefix; index < end; index++) {
                    indexes.add(index);
                }
                result.put(i, indexes);
            }
        }
        return result;
    }

    /**
     * True when one of the hypotheses does not fit on one line of its row, at the row's text size
     * and the panel's width. A choice between such long texts is not offered; the best one is
     * taken.
     */
    static boolean hypothesesTooLong(final Activity activity, final RecognitionHypothesis[] hypotheses) {
        final ResourceRegistery R = ResourceRegistery.getInstance();
        final Resources resources = activity.getResources();
        final int sidePadding = resources.getDimensionPixelOffset(R.get("dimen", "newysk_small_text_side_padding"));
        final int rowWidth = UiUtils.getContentContainerWidth(activity) - 2 * sidePadding;

        final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(resources.getDimension(R.get("dimen", "newysk_main_text_size")));
        for (final RecognitionHypothesis hypothesis : hypotheses) {
            final String text = hypothesis.getNormalized();
            if (text != null && paint.measureText(text) > rowWidth) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether every hypothesis has character c at the given index, counted from the end when
     * fromEnd is set.
     */
    private static boolean sameCharAt(final List<String> hypotheses, final char c, final int index,
                                      final boolean fromEnd) {
        for (final String hypothesis : hypotheses) {
            final int position = fromEnd ? hypothesis.length() - 1 - index : index;
            if (hypothesis.charAt(position) != c) {
                return false;
            }
        }
        return true;
    }
}
