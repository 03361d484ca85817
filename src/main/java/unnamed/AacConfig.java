package unnamed;

/**
 * What an AAC audio-specific config gives: the sample rate in Hz, the RFC 6381 codecs string
 * (such as "mp4a.40.2") and the channel count.
 */
public final class AacConfig {
   public final int sampleRateHz;
   public final String codecs;
   public final int channelCount;

   public AacConfig(int sampleRateHz, String codecs, int channelCount) {
      this.sampleRateHz = sampleRateHz;
      this.codecs = codecs;
      this.channelCount = channelCount;
   }
}
