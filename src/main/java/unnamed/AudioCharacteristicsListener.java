package unnamed;

/**
 * Set on an AudioSink to hear of the characteristics of the audio it plays.
 */
public interface AudioCharacteristicsListener {
}
