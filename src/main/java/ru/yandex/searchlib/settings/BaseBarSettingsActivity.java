/*
 * Base for the bar settings screens: onCreate sets the shared settings layout, which holds the
 * fragment container and the toolbar, and sets up that toolbar before subclasses add their own
 * content.
 */
package ru.yandex.searchlib.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.yandex.searchlib.util.ToolbarHelper;
import ru.yandex.translate.R;

public class BaseBarSettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchlib_settings_main);

        ToolbarHelper.setUpToolbar(this);
    }

}
