package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * The screen translation tutorial the settings screen shows the first time screen translation is
 * turned on (tag "screen_translate_tutorial"). Its body is not in the tree: showing it fails,
 * naming what is missing.
 */
public final class ComposeHostB extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        throw new UnsupportedOperationException("ComposeHostB: the screen translation tutorial's body is not in the tree");
    }
}
