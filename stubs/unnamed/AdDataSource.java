// Stand-in for the ads SDK's ad data source: binds its ad into a view group and releases it.
package unnamed;

import android.view.ViewGroup;

public interface AdDataSource {
    void bind(ViewGroup group);

    void release();
}
