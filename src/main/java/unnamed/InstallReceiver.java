package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Told when TextToSpeech voice data is installed: the player forgets the languages it looked up,
 * so a language cached as unsupported is looked up again.
 */
public final class InstallReceiver extends BroadcastReceiver {
    public final TtsPlayer player;

    public InstallReceiver(TtsPlayer player) {
        this.player = player;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.player.localeCache.clear();
    }
}
