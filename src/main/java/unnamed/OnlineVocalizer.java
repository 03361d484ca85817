/*
 * Wraps a native speech-synthesis vocalizer that is configured once at construction with language,
 * voice, speed and sound format plus fixed defaults. Synthesize, cancel, prepare and destroy each
 * synchronize on the instance and check the vocalizer handle, logging an error instead of acting
 * once destroy has cleared it. Destroy releases the native handle, the listener adapter and the
 * audio player, and finalize calls destroy as a fallback; the null checks make repeated destroy
 * calls harmless.
 */
package unnamed;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.SoundFormat;
import ru.yandex.speechkit.Voice;
import ru.yandex.speechkit.internal.AudioPlayerJniAdapter;
import ru.yandex.speechkit.internal.NativeHandleHolder;
import ru.yandex.speechkit.internal.SKLog;
import ru.yandex.speechkit.internal.SoundPlayerHelper;
import ru.yandex.speechkit.internal.VocalizerJniImpl;
import ru.yandex.speechkit.internal.VocalizerListenerJniAdapter;

public final class OnlineVocalizer implements SynthesizerApi {
   public VocalizerJniImpl vocalizer;
   public final Language language;
   public final Voice voice;
   public final Emotion emotion;
   public final float speed;
   public final SoundFormat soundFormat;
   public final boolean decodeSound;
   public final boolean autoPlay;
   public final Quality quality;
   /**
    * The emotion, quality, timeout and URL fields are read only by toString here; the native
    * constructor is given literal values directly rather than these fields.
    */
   public final short requestTimeoutMs;
   public final short chunkTimeoutMs;
   public final String uniProxyUrl;
   public VocalizerListenerJniAdapter listenerAdapter;
   public AudioPlayerJniAdapter audioPlayerAdapter;

   public OnlineVocalizer(SynthesisListener listener, Language language, Voice voice, float speed, SoundFormat soundFormat, SoundPlayerHelper soundPlayerHelper) {
      super();
      SKLog.logMethod();
      this.language = language;
      this.voice = voice;
      this.emotion = Emotion.DEFAULT;
      this.speed = speed;
      this.soundFormat = soundFormat;
      this.decodeSound = true;
      this.autoPlay = true;
      this.quality = Quality.DEFAULT;
      this.requestTimeoutMs = 5000;
      this.chunkTimeoutMs = 5000;
      this.uniProxyUrl = "wss://uniproxy.alice.yandex.net/uni.ws";
      // The adapter reaches this object only through a weak reference, so it does not keep the
      // wrapper from being collected and finalized.
      this.listenerAdapter = new VocalizerListenerJniAdapter(listener, new WeakReference<>(this));
      this.audioPlayerAdapter = new AudioPlayerJniAdapter(soundPlayerHelper);
      // Passes literals matching the fixed fields, in the order toString lists them, with the
      // audio player adapter as the last argument.
      VocalizerJniImpl impl = new VocalizerJniImpl(this.listenerAdapter, language.getValue(), voice.getValue(), "neutral", speed, soundFormat.getValue(), true, true, "UltraHigh", 5000L, 5000L, "wss://uniproxy.alice.yandex.net/uni.ws", null, this.audioPlayerAdapter);
      this.vocalizer = impl;
   }

   public final void synthesize(String text, SynthesisPriority synthesisPriority) {
      // The requested priority is not used; synthesis always interrupts.
      SynthesisPriority priority = SynthesisPriority.INTERRUPT;
      synchronized(this) {
         synchronized(this) {
            // Holding the monitor keeps destroy from clearing the handle between this null check
            // and the call below.
            VocalizerJniImpl vocalizer = this.vocalizer;
            if (vocalizer == null) {
               SKLog.e("Illegal usage: OnlineVocalizer has been destroyed");
            } else {
               vocalizer.synthesize(text, priority, "");
            }
         }
      }
   }

   public final synchronized void cancel() {
      VocalizerJniImpl vocalizer = this.vocalizer;
      if (vocalizer == null) {
         SKLog.e("Illegal usage: OnlineVocalizer has been destroyed");
         return;
      }
      vocalizer.cancel();
   }

   public final synchronized void prepare() {
      VocalizerJniImpl vocalizer = this.vocalizer;
      if (vocalizer == null) {
         SKLog.e("Illegal usage: OnlineVocalizer has been destroyed");
         return;
      }
      vocalizer.prepare();
   }

   /**
    * Each resource is nulled right after release, so later calls skip it. The listener adapter is
    * destroyed only together with the vocalizer, and the audio player is released independently of
    * both.
    */
   public final synchronized void destroy() {
      NativeHandleHolder vocalizer = this.vocalizer;
      if (vocalizer != null) {
         vocalizer.destroy();
         this.vocalizer = null;
         this.listenerAdapter.destroy();
         this.listenerAdapter = null;
      }

      AudioPlayerJniAdapter audioPlayerAdapter = this.audioPlayerAdapter;
      if (audioPlayerAdapter != null) {
         audioPlayerAdapter.getAudioPlayer().release();
         this.audioPlayerAdapter = null;
      }
   }

   @Override
   public final void finalize() throws Throwable {
      super.finalize();
      this.destroy();
   }

   @Override
   public final String toString() {
      // The effect slot is always printed as null.
      return "OnlineVocalizer{, language=" + this.language + ", voice=" + this.voice + ", emotion=" + this.emotion + ", speed=" + this.speed + ", soundFormat=" + this.soundFormat + ", decodeSound=" + this.decodeSound + ", autoPlay=" + this.autoPlay + ", quality=" + this.quality + ", requestTimeoutMs='" + this.requestTimeoutMs + '\'' + ", chunkTimeoutMs='" + this.chunkTimeoutMs + '\'' + ", uniProxyUrl='" + this.uniProxyUrl + '\'' + ", effect='" + null + '\'' + '}';
   }
}
