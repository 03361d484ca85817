/*
 * A singleton Kotlin function reference to setAudioSource on AudioSourceTarget, with its metadata
 * handed to FunctionReferenceImpl.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import com.yandex.quark.audio.AudioSource;

public final class AudioSourceSetter extends FunctionReferenceImpl implements Function2 {
  /**
   * Arity 2 counts the receiver plus the AudioSource argument; the signature is the JVM descriptor
   * of a method taking an AudioSource and returning void.
   */
  public static final AudioSourceSetter INSTANCE = new AudioSourceSetter(2, AudioSourceTarget.class, "setAudioSource", "setAudioSource(Lcom/yandex/quark/audio/AudioSource;)V", 0);

  @Override
  public final Object invoke(Object p1, Object p2) {
    if (p1 == null) {
      AudioSource audioSource = (AudioSource) p2;
      throw null;
    }
    throw new ClassCastException();
  }

  public AudioSourceSetter(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
