/*
 * Shows a package row while its package is being installed. It hides every button and the linear
 * bar, shows the circular progress view, and writes the install percentage into the metadata text.
 */
package ru.yandex.translate.ui.adapters.offline;

import android.view.View;

import ru.yandex.common.R;
import ru.yandex.translate.core.offline.domains.OfflinePkg;

class InstallingDownloadViewHolder implements IOffPkgViewHolder {
    private final OffPkgViewHolder holder;

    InstallingDownloadViewHolder(OffPkgViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void bindPkg(OfflinePkg pkg) {
        assert holder.progressBar != null;
        assert holder.ivResume != null;
        assert holder.ivDelete != null;
        assert holder.ivCancel != null;
        assert holder.ivPause != null;
        assert holder.ivDownload != null;
        assert holder.pbCircle != null;
        assert holder.tvMetaData != null;

        holder.progressBar.setVisibility(View.INVISIBLE);
        holder.progressBar.setIndeterminate(false);
        holder.pbCircle.setVisibility(View.VISIBLE);
        holder.ivDelete.setVisibility(View.GONE);
        holder.ivResume.setVisibility(View.GONE);
        holder.ivCancel.setVisibility(View.GONE);
        holder.ivDownload.setVisibility(View.GONE);
        holder.ivPause.setVisibility(View.GONE);
        // Plain concatenation with no separator. For an install progress of 40, the text is the
        // installing string followed directly by "40%".
        String text = holder.context.getString(R.string.offline_installing) + pkg.getInstallProgress() + "%";
        holder.tvMetaData.setText(text);
    }
}
