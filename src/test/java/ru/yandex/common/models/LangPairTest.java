/*
 * Covers how LangPair parses text, how it reverses, which keys it gives and how it compares for
 * equality.
 */
package ru.yandex.common.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LangPairTest {

    @Test
    public void parseKeepsTheFirstTwoCodes() {
        // Surrounding spaces are dropped, and so is a third code: " en-ru-x " gives the key en-ru.
        LangPair pair = LangPair.parse(" en-ru-x ");
        assertEquals("en-ru", pair.getKey());
        assertTrue(pair.isValid());
        // A missing target code or a null input gives null rather than a pair.
        assertNull(LangPair.parse("en-"));
        assertNull(LangPair.parse(null));
    }

    @Test
    public void bothDirectionsShareOneSortedKey() {
        LangPair pair = LangPair.parse("ru-en");
        LangPair reversed = pair.reversed();
        assertEquals("en-ru", reversed.getKey());
        assertEquals(pair.getSortedKey(), reversed.getSortedKey());
        // The sorted key puts the two codes in order, so ru-en and en-ru share en-ru.
        assertEquals("en-ru", pair.getSortedKey());
        // Equality depends on direction: a pair differs from its reverse, but reversing it twice
        // gives an equal pair.
        assertFalse(pair.equals(reversed));
        assertEquals(pair, reversed.reversed());
    }
}
