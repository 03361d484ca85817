package unnamed;

import java.io.IOException;

/**
 * Every load event carries the index and Key. Only onLoadError receives the IOException and a
 * flag.
 */
public interface Listener4 {
    void onLoadError(int index, Key key, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean flag);

    void onLoadUpdated(int index, Key key, LoadInfo loadInfo, LoadData loadData);

    void onLoadStopped(int index, Key key, LoadInfo loadInfo, LoadData loadData);

    void onLoadStarted(int index, Key key, LoadData loadData);

    void onLoadCompleted(int index, Key key, LoadInfo loadInfo, LoadData loadData);

    void onLoadCanceled(int index, Key key, LoadData loadData);
}
