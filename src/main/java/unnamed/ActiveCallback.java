// Named only by SyncingAudioSource (built only by QuarkInitializer, outside the start): the request it hands its source, no more known.
package unnamed;

import com.yandex.quark.audio.AudioConfig;
import com.yandex.quark.audio.AudioRequest;

public final class ActiveCallback extends AudioRequest {
    public final SyncingAudioSource owner;

    public ActiveCallback(SyncingAudioSource owner, AudioConfig config) {
        super(config, null, null);
        this.owner = owner;
    }
}
