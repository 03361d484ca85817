/*
 * Immutable playback speed and pitch pair, both required to be positive, with DEFAULT holding
 * speed 1 and pitch 1.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
  public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

  public final float speed;

  public final float pitch;

  public final int scaledSpeedMillis;

  static {
    androidx.media3.common.util.Util.intToStringMaxRadix(0);
    androidx.media3.common.util.Util.intToStringMaxRadix(1);
  }

  public PlaybackParameters(float speed, float pitch) {
    // Zero, negative and NaN values fail these checks, so equals can compare the floats with ==
    // and still agree with the raw-bit hashCode.
    androidx.media3.common.util.Assertions.checkArgument(speed > 0);
    androidx.media3.common.util.Assertions.checkArgument(pitch > 0);
    this.speed = speed;
    this.pitch = pitch;
    // Speed in thousandths, rounded: speed 1.5 gives 1500, and speed 0.3333 gives 333.
    scaledSpeedMillis = Math.round(1000 * speed);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null || PlaybackParameters.class != obj.getClass()) {
      return false;
    }
    PlaybackParameters other = (PlaybackParameters) obj;
    return speed == other.speed && pitch == other.pitch;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + Float.floatToRawIntBits(speed);
    result = 31 * result + Float.floatToRawIntBits(pitch);
    return result;
  }

  @Override
  public String toString() {
    int sdkInt = androidx.media3.common.util.Util.SDK_INT;
    // Locale.US keeps a dot as the decimal separator on any device, so speed 1.25 prints as
    // speed=1.25.
    return String.format(Locale.US,
        "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
  }

}
