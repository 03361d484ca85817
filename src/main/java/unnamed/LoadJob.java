package unnamed;

import java.io.IOException;

/**
 * A job that the bundled player's loader runs on its thread (the player copy's loadable, as in
 * media3's Loader.Loadable): load does the work, cancelLoad asks a running load to stop. The SNTP
 * time sync (ViewHelper) is one.
 */
public interface LoadJob {
    void cancelLoad();

    void load() throws IOException;
}
