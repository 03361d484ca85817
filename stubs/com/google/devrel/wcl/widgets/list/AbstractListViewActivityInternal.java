// Stand-in for the Wear Companion Library's list screen (com.google.devrel.wcl): it shows no list,
// so finishWithResult is never called.
package com.google.devrel.wcl.widgets.list;

import android.app.Activity;

public abstract class AbstractListViewActivityInternal extends Activity {

    abstract void finishWithResult(int position, String stringValue, int requestCode);

    public abstract WearableListConfig getListConfig();
}
