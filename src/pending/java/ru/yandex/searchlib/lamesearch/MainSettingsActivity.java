/*
 * Hosts the search library settings screen. onCreate inflates the settings layout, sets up the
 * toolbar and places a SettingsFragment in its container. The toolbar's navigation arrow acts as
 * back, and a long press on the toolbar copies the UUID to the clipboard. Every finish reports
 * RESULT_OK to the caller that started it through start and plays a slide-out animation.
 */
package ru.yandex.searchlib.lamesearch;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import ru.yandex.searchlib.SearchLibInternal;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.util.ViewUtils;

public class MainSettingsActivity extends AppCompatActivity {

    private void setupToolbar() {
        Toolbar toolbar = ViewUtils.findViewById(this, R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setLongClickable(true);

        toolbar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                String uuid = SearchLibInternal.getUuidProvider().getUuid();
                // With no UUID nothing is shown or copied, but returning true still consumes the
                // long press.
                if (uuid != null) {
                    Toast toast = Toast.makeText(view.getContext(), "UUID in clipboard.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("uuid", uuid));
                }
                return true;
            }
        });
    }

    public static void start(Activity activity, int requestCode) {
        final Intent intent = new Intent(activity, MainSettingsActivity.class);
        // The "sources" extra is set to true; this activity itself does not read it.
        intent.putExtra("sources", true);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public void finish() {
        // The result is set before super.finish, so the caller gets RESULT_OK whether the screen
        // closes by back, the toolbar arrow or any other route.
        setResult(Activity.RESULT_OK);
        super.finish();
        // Called right after finish, so the animation applies to this exit.
        overridePendingTransition(ru.yandex.searchlib.R.anim.searchlib_not_animate,
                ru.yandex.searchlib.R.anim.searchlib_slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ru.yandex.searchlib.R.layout.searchlib_settings_main);
        setupToolbar();

        SettingsFragment settingsFragment = new SettingsFragment();

        // replace puts a fresh fragment into the container in place of whatever is there. This
        // framework FragmentManager matches PreferenceFragment, which is a framework fragment.
        getFragmentManager().beginTransaction()
                .replace(ru.yandex.searchlib.R.id.settings_fragment_container, settingsFragment).commit();
    }
}
