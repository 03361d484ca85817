package unnamed.mediasink;

import androidx.media3.common.util.Consumer;

/**
 * SampleTask's Sink: the media library's Consumer, whose accept takes each decoded subtitle sample.
 * The unnamed package's Sink is another type (Destroyable and Listenable).
 */
public interface Sink extends Consumer {
}
