/*
 * Checks ControlTtsState codes. Each factory state maps to its own label resource through
 * getLabelResId. create keeps the exact code it is given, and code 4 counts as busy under isBusy.
 */
package ru.yandex.translate.core.tts.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class ControlTtsStateTest {

    @Test
    public void eachStateCarriesTheCodeOfItsOwnLabel() {
        // The code is read back with getState2 and passed to the static getLabelResId.
        assertEquals(R.string.ttsPlayLabel, ControlTtsState.getLabelResId(ControlTtsState.createPlay().getState2()));
        assertEquals(R.string.ttsPrepareLabel, ControlTtsState.getLabelResId(ControlTtsState.createPrepare().getState2()));
        assertEquals(R.string.ttsStopLabel, ControlTtsState.getLabelResId(ControlTtsState.createStop().getState2()));
        // create keeps the code it is given, so the busy check judges the same code.
        assertEquals(5, ControlTtsState.create(5).getState2());
        assertTrue(ControlTtsState.isBusy(ControlTtsState.create(4).getState2()));
    }
}
