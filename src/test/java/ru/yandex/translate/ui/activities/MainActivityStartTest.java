/*
 * Launches the main activity and checks that its fragment holder shows the translation fragment
 * with its input field inflated, and that the input zoom-in control's icon is visible.
 */
package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import unnamed.TranslationFragment;

@RunWith(Start.HostRunner.class)
public class MainActivityStartTest {

    @Test
    public void launchShowsTheTranslationScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        assertTrue(shown instanceof TranslationFragment);
        // requireView throws if the fragment has no view, so this also proves setup() took the
        // fragment through view creation.
        assertNotNull(shown.requireView().findViewById(R.id.edit));
        // A control in its normal state shows its icon.
        assertTrue(((ru.yandex.mt.ui.MtUiControlView) activity.findViewById(R.id.input_zoom_in_button)).iconView.isShown());
    }
}
