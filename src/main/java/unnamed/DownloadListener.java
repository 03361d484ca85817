/*
 * Callback contract for load tasks: it picks a Media3 Loader error action from the IOException and
 * its error count, and receives progress and completion timings.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Loader;
import java.io.IOException;

import unnamed.loadable.LoadTask;

public interface DownloadListener {

    Loader.LoadErrorAction onLoadError(LoadTask loadable, IOException error, int errorCount);

    void onLoadProgress(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);
}
