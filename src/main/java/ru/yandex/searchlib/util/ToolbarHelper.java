package ru.yandex.searchlib.util;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ru.yandex.translate.R;

/**
 * Sets up the toolbar of a settings screen.
 */
public final class ToolbarHelper {

    private ToolbarHelper() {
    }

    /**
     * Makes the layout's toolbar (id toolbar) the action bar, with an up arrow that goes back.
     */
    public static void setUpToolbar(final AppCompatActivity activity) {
        final Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    /** The same as setUpToolbar. */
    public static void setupToolbar(final AppCompatActivity activity) {
        setUpToolbar(activity);
    }
}
