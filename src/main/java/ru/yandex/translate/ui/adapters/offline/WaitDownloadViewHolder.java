/*
 * Shows a package row that is not yet downloading: the fallback state for any status without its
 * own binder. The row always offers the download button. When an update is required,
 * setUpdateRequiredText colors the text in two parts and the cancel button is shown. Otherwise the
 * plain download format is used and cancel stays hidden. Both text variants are filled with the
 * package size and then the unpacked size.
 */
package ru.yandex.translate.ui.adapters.offline;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.devrel.wcl.R;

import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.offline.domains.OfflinePkg;

class WaitDownloadViewHolder implements IOffPkgViewHolder {
    private final OffPkgViewHolder holder;

    WaitDownloadViewHolder(OffPkgViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Formats the update-required text and colors it around the first em dash.
     */
    private static void setUpdateRequiredText(Context context, TextView tvMetaData, String size, String updateSize) {
        int colorGreen = ContextCompat.getColor(context, R.color.offline_list_text_update);
        int colorDefault = ContextCompat.getColor(context, R.color.offline_list_pkg_size);
        String updateText = String.format(
                context.getString(ru.yandex.common.R.string.offline_update_required), size, updateSize);

        // text before the em dash gets the update color, the rest the size color
        int index = updateText.indexOf('\u2014');
        // Without an em dash the text is shown uncolored, since there is no split point.
        if (index == -1) {
            tvMetaData.setText(updateText);
            return;
        }
        Spannable spannable = new SpannableString(updateText);
        // The first span ends before the dash and the second starts at it, so the dash takes the
        // size color. For "Update — 12 MB" the index is 7: characters 0 to 6 get the update color
        // and 7 to 13 the size color.
        spannable.setSpan(new ForegroundColorSpan(colorGreen), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(colorDefault), index, updateText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMetaData.setText(spannable);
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
        assert holder.tvMetaData != null;

        final String size = StringUtils.formatBytes(pkg.getSize(), false);
        final String updateSize = StringUtils.formatBytes(pkg.getUnpackedSize(), false);
        if (pkg.isUpdateRequired()) {
            setUpdateRequiredText(holder.context, holder.tvMetaData, size, updateSize);
            holder.ivCancel.setVisibility(View.VISIBLE);
        } else {
            // The plain download text gets no coloring.
            String text = String.format(holder.context.getString(ru.yandex.common.R.string.offline_download_format), size, updateSize);
            holder.tvMetaData.setText(text);
            holder.ivCancel.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the bar's space in the layout while no progress is shown.
        holder.progressBar.setVisibility(View.INVISIBLE);
        holder.progressBar.setIndeterminate(false);
        holder.pbCircle.setVisibility(View.GONE);
        holder.ivDelete.setVisibility(View.GONE);
        holder.ivResume.setVisibility(View.GONE);
        holder.ivPause.setVisibility(View.GONE);
        holder.ivDownload.setVisibility(View.VISIBLE);
    }
}
