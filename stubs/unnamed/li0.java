// Stand-in for the speech SDK's posted playback task (R8 name li0, not in the tree): kind 0 plays the sound on the given player.
package unnamed;

import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.internal.EarconPlayer;

public final class li0 implements Runnable {
    private final Object owner;
    private final EarconPlayer player;
    private final SoundBuffer sound;
    private final byte kind;

    public li0(Object owner, EarconPlayer player, SoundBuffer sound, byte kind) {
        this.owner = owner;
        this.player = player;
        this.sound = sound;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.player.play(this.sound);
    }
}
