/*
 * Standalone bar settings screen. It builds on the base layout and toolbar, puts a
 * BarSettingsFragment in the container, and lets a long press on the toolbar copy the UUID to the
 * clipboard. finish always reports RESULT_OK and plays a slide-out animation.
 */
package ru.yandex.searchlib.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

public class StandaloneBarSettingsActivity extends BaseBarSettingsActivity {

    @Override
    public final void finish() {
        // The result must be set before super.finish for it to reach the caller.
        setResult(RESULT_OK);
        super.finish();
        // Called after finish so these animations replace the default exit transition.
        overridePendingTransition(R.anim.searchlib_not_animate, R.anim.searchlib_slide_out_left);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar exists only after super.onCreate has set the layout.
        final Toolbar toolbar = (Toolbar) ViewUtils.findView(this, R.id.toolbar);
        toolbar.setLongClickable(true);
        toolbar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                String uuid = SearchLibInternalCommon.getUuidProvider().getUuid();
                // With no UUID, nothing is copied and no toast appears, but the long press is
                // still consumed because true is returned.
                if (uuid != null) {
                    Toast toast = Toast.makeText(v.getContext(), "UUID in clipboard.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("uuid", uuid));
                }

                return true;
            }
        });

        // Display the fragment as the main content.
        BarSettingsFragment fragment = new BarSettingsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.settings_fragment_container, fragment, null);
        transaction.commit();
    }

}
