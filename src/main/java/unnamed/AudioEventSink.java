package unnamed;

/**
 * The dependency AliceAudioSession is handed (QuarkInitializer passes UnsetSource.INSTANCE). The
 * session only null-checks it when its audio starts and when it stops; nothing else is read.
 */
public interface AudioEventSink {
}
