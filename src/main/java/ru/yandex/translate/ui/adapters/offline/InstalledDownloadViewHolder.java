/*
 * Shows a package row whose package is installed. The delete button is always shown. The download
 * button and the size text depend on whether an update is available.
 */
package ru.yandex.translate.ui.adapters.offline;

import android.view.View;

import ru.yandex.common.R;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.offline.domains.OfflinePkg;

class InstalledDownloadViewHolder implements IOffPkgViewHolder {
    private final OffPkgViewHolder holder;

    InstalledDownloadViewHolder(OffPkgViewHolder holder) {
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

        // Pause, resume and cancel make no sense once installed, so only delete stays visible
        // here.
        holder.ivDelete.setVisibility(View.VISIBLE);
        holder.ivResume.setVisibility(View.GONE);
        holder.ivCancel.setVisibility(View.GONE);
        holder.ivPause.setVisibility(View.GONE);

        // With an update the text names the package size to download. Otherwise it shows the
        // unpacked size on disk, formatted with the true flag.
        if (pkg.isUpdateAvailable()) {
            holder.ivDownload.setVisibility(View.VISIBLE);
            String size = StringUtils.formatBytes(pkg.getSize(), false);
            String text = String.format(
                    holder.context.getString(R.string.offline_update_available), size);
            holder.tvMetaData.setText(text);
        } else {
            holder.ivDownload.setVisibility(View.GONE);
            String size = StringUtils.formatBytes(pkg.getUnpackedSize(), true);
            holder.tvMetaData.setText(size);
        }
        holder.pbCircle.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the bar's layout space, so the row height matches the
        // downloading and paused states.
        holder.progressBar.setVisibility(View.INVISIBLE);
        holder.progressBar.setIndeterminate(false);
    }
}
