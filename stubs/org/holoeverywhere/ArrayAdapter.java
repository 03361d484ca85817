// Stand-in for HoloEverywhere's ArrayAdapter (org.holoeverywhere, not served by the registry):
// the platform array adapter.
package org.holoeverywhere;

import android.content.Context;

import java.util.List;

public class ArrayAdapter<T> extends android.widget.ArrayAdapter<T> {
    public ArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }
}
