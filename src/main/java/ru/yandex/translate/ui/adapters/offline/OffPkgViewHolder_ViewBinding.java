/*
 * Links the holder's fields to views in a row layout through ButterKnife and clears them again on
 * unbind.
 */
package ru.yandex.translate.ui.adapters.offline;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yandex.passport.R;

import ru.yandex.translate.ui.widgets.TintCompatImageButton;

public class OffPkgViewHolder_ViewBinding implements Unbinder {
    private OffPkgViewHolder target;

    /**
     * tvLangPair is looked up as required, so ButterKnife throws if the view is absent. All other
     * views are optional and stay null when missing, which is why the state binders check them.
     */
    public OffPkgViewHolder_ViewBinding(OffPkgViewHolder target, View source) {
        this.target = target;

        target.tvLangPair = Utils.findRequiredViewAsType(source, R.id.tvLangPair, "field 'tvLangPair'", TextView.class);
        target.tvMetaData = Utils.findOptionalViewAsType(source, R.id.tvMetaData, "field 'tvMetaData'", TextView.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.pbCircle = Utils.findOptionalViewAsType(source, R.id.pbCircle, "field 'pbCircle'", ProgressBar.class);
        target.ivDownload = Utils.findOptionalViewAsType(source, R.id.ivDownload, "field 'ivDownload'", TintCompatImageButton.class);
        target.ivPause = Utils.findOptionalViewAsType(source, R.id.ivPause, "field 'ivPause'", TintCompatImageButton.class);
        target.ivCancel = Utils.findOptionalViewAsType(source, R.id.ivCancel, "field 'ivCancel'", TintCompatImageButton.class);
        target.ivResume = Utils.findOptionalViewAsType(source, R.id.ivResume, "field 'ivResume'", TintCompatImageButton.class);
        target.ivDelete = Utils.findOptionalViewAsType(source, R.id.ivDelete, "field 'ivDelete'", TintCompatImageButton.class);
    }

    @Override
    public void unbind() {
        OffPkgViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind call throws
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row views.
        target.tvLangPair = null;
        target.tvMetaData = null;
        target.progressBar = null;
        target.pbCircle = null;
        target.ivDownload = null;
        target.ivPause = null;
        target.ivCancel = null;
        target.ivResume = null;
        target.ivDelete = null;
    }
}
