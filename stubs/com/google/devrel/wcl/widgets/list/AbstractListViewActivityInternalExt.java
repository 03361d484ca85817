// Stand-in for the Wear Companion Library's list screen (com.google.devrel.wcl) in the language form
// that the app's Ext classes use: it shows no list, so onItemClicked is never called.
package com.google.devrel.wcl.widgets.list;

import android.app.Activity;
import android.os.Bundle;

import ru.yandex.common.models.Lang;

public abstract class AbstractListViewActivityInternalExt extends Activity {

    public void onEnterAmbient(Bundle ambientDetails) {
    }

    public void onUpdateAmbient() {
    }

    public void onExitAmbient() {
    }

    public abstract void onItemClicked(int position, Lang value);

    public abstract WearableListConfigExt getConfiguration();
}
