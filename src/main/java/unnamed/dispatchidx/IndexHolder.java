package unnamed.dispatchidx;

import unnamed.IndexListener;

/**
 * Named only by DispatchThunk kinds 26 to 28 and its default, which nothing builds: the holder of the nullable
 * listener those kinds pass an index to; no other member known.
 */
public class IndexHolder {
    public IndexListener listener;
}
