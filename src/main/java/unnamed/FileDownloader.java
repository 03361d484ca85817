package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Downloads one file as a suspending call. The result is an error value when the download could
 * not be started, else what tracking the download gave.
 */
public interface FileDownloader {
    Object execute(DownloadTask task, Continuation continuation);
}
