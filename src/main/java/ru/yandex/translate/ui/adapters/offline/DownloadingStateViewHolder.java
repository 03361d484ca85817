/*
 * Shows a package row in the downloading state. It first refreshes the progress bar and size text
 * through the shared row holder. It then shows the determinate bar with the pause and cancel
 * buttons and hides every other control.
 */
package ru.yandex.translate.ui.adapters.offline;

import android.view.View;

import ru.yandex.translate.core.offline.domains.OfflinePkg;

class DownloadingStateViewHolder implements IOffPkgViewHolder {
    private final OffPkgViewHolder holder;

    DownloadingStateViewHolder(OffPkgViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void bindPkg(OfflinePkg pkg) {
        // These asserts list the optional views this state needs; they are checked only when
        // assertions are enabled.
        assert holder.progressBar != null;
        assert holder.ivDelete != null;
        assert holder.ivResume != null;
        assert holder.ivCancel != null;
        assert holder.ivPause != null;
        assert holder.ivDownload != null;
        assert holder.pbCircle != null;

        // Passes false so that binding only displays progress and never writes it back into the
        // package.
        holder.updateDownloadProgress(pkg, false);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressBar.setIndeterminate(false);
        holder.pbCircle.setVisibility(View.GONE);
        holder.ivDelete.setVisibility(View.GONE);
        holder.ivResume.setVisibility(View.GONE);
        holder.ivCancel.setVisibility(View.VISIBLE);
        holder.ivPause.setVisibility(View.VISIBLE);
        holder.ivDownload.setVisibility(View.GONE);
    }
}
