/*
 * Shows a package row in the paused state, which covers both PAUSE and TEMP_PAUSE. It refreshes
 * the byte progress through the shared holder, keeps the determinate bar visible, and offers
 * resume and cancel in place of pause.
 */
package ru.yandex.translate.ui.adapters.offline;

import android.view.View;

import ru.yandex.translate.core.offline.domains.OfflinePkg;

class PauseDownloadViewHolder implements IOffPkgViewHolder {
    private final OffPkgViewHolder holder;

    PauseDownloadViewHolder(OffPkgViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void bindPkg(OfflinePkg pkg) {
        assert holder.progressBar != null;
        assert holder.ivDelete != null;
        assert holder.ivResume != null;
        assert holder.ivCancel != null;
        assert holder.ivPause != null;
        assert holder.ivDownload != null;
        assert holder.pbCircle != null;

        // False keeps binding read-only, so the saved progress on the package is left as it is.
        holder.updateDownloadProgress(pkg, false);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressBar.setIndeterminate(false);
        holder.pbCircle.setVisibility(View.GONE);
        holder.ivDelete.setVisibility(View.GONE);
        holder.ivResume.setVisibility(View.VISIBLE);
        holder.ivCancel.setVisibility(View.VISIBLE);
        holder.ivPause.setVisibility(View.GONE);
        holder.ivDownload.setVisibility(View.GONE);
    }
}
