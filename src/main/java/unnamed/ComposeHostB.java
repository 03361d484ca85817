package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import ru.yandex.screen.translate.UtilKt;
import ru.yandex.translate.R;

/**
 * The screen translation tutorial the settings screen shows the first time its screen translation
 * row is tapped (SettingsClickListener kind 10, tag "screen_translate_tutorial"). Its body is not in
 * the tree (the name says it hosted Compose content). GUESS: the plainest dialog: a text telling
 * how screen translation is used (the quick settings tile, ScreenTranslateTileService, is its only
 * entry point, and its tap asks for the capture permission), a button that starts screen
 * translation as the tile's tap does (UtilKt.createCaptureIntent: the capture permission activity,
 * which then starts the capture service), and a button that closes it.
 */
public final class ComposeHostB extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        return new AlertDialog.Builder(context)
                .setTitle(R.string.screen_translate_tutorial_title)
                .setMessage(R.string.screen_translate_tutorial_message)
                .setPositiveButton(R.string.screen_translate_tutorial_start, (dialog, which) -> context.startActivity(UtilKt.createCaptureIntent(context)))
                .setNegativeButton(R.string.screen_translate_tutorial_close, null)
                .create();
    }
}
