// Stand-in for SpeechKit's earcon player (the SDK 3 class is not in the tree): plays DefaultEarconsBundle's
// sounds through the tree's gui.AudioHelper, with SpeechKit's context.
package ru.yandex.speechkit.util;

import android.content.Context;

import ru.yandex.speechkit.DefaultEarconsBundle;
import ru.yandex.speechkit.SpeechKit;

public final class AudioHelper {
    private static final AudioHelper INSTANCE = new AudioHelper();

    private AudioHelper() {
    }

    public static AudioHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing plays before SpeechKit has a context.
     */
    public void playSound(String earcon) {
        final Context context = SpeechKit.getInstance().getContext();
        if (context == null || earcon == null) {
            return;
        }
        final ru.yandex.speechkit.gui.AudioHelper player = ru.yandex.speechkit.gui.AudioHelper.getInstance();
        if (DefaultEarconsBundle.isCancelEarcon(earcon)) {
            player.playCancelSound(context);
        } else {
            player.playStartSound(context, earcon, null);
        }
    }
}
