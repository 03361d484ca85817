/*
 * Hosts the open-with dialog as a bottom sheet: onCreate applies the theme passed under
 * "extra_theme", then, on first creation only, shows OpenWithDialogFragment with all intent extras
 * as its arguments.
 */
package com.yandex.passport.internal.ui.base

import android.os.Bundle
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.ui.PassportBaseActivity
import com.yandex.passport.internal.ui.domik.openwith.OpenWithDialogFragment
import themes.ThemeUtil

class BottomSheetActivity : PassportBaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = intent.extras!!.getSerializable("extra_theme") as PassportTheme
        setTheme(ThemeUtil.getThemeRes(theme, this))

        // After recreation the fragment manager restores the dialog itself, so showing it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            val dialogType = intent.extras!!.getSerializable("extra_dialog_type") as DialogType
            val args = intent.extras
            OpenWithDialogFragment().apply { arguments = args }.show(supportFragmentManager, TAG)
        }
    }

    companion object {
        private val TAG = BottomSheetActivity::class.java.canonicalName
    }
}
