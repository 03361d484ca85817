// Stand-in for the voice assistant (quark) SDK object that takes its audio source through setAudioSource (the SDK is not in the tree).
package unnamed;

import com.yandex.quark.audio.AudioSource;

public interface AudioSourceTarget {
    void setAudioSource(AudioSource audioSource);
}
