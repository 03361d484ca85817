// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): an ad controller's build parameters; fields AdComponent.create reads.
package unnamed;

import android.content.Context;

public class ControllerParams {
    public Context context;
    public Object configuration;
    public Object environment;
    public Object settings;
}
