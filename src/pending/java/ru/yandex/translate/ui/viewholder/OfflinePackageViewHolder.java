/*
 * Shows one offline language package row and reports taps on its cancel, delete and download
 * buttons to a listener by adapter position. bind writes the title, then picks one state by
 * package status. Each state sets the status text and the visibility of all three buttons and both
 * progress bars, so a recycled row never keeps controls from its previous package. Any status
 * other than installed, downloading or installing is drawn as not installed.
 */
package ru.yandex.translate.ui.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.R;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;
import ru.yandex.translate.ui.widgets.TintCompatImageButton;
import ru.yandex.translate.utils.UiUtils;
import ru.yandex.translate.utils.Utils;

public class OfflinePackageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Marker character placed before the installed-status text and tinted by a span in
     * bindInstalledStatus.
     */
    private static final String RED_DOT = "\u25CF";

    private final TextView pairText;

    private final TintCompatImageButton cancelButton;
    private final TintCompatImageButton deleteButton;
    private final TintCompatImageButton downloadButton;

    private final TextView statusText;
    private final ProgressBar downloadProgressBar;
    private final ProgressBar installProgressBar;

    private final OfflinePackageViewListener listener;
    /**
     * Taken from the item view once and used only to load string resources for the status formats.
     */
    private final Context context;


    public interface OfflinePackageViewListener {

        void onDownloadClick(int position);

        void onCancelClick(int position);

        void onDeleteClick(int position);

    }


    public static OfflinePackageViewHolder create(ViewGroup parent, OfflinePackageViewListener listener) {
        View view = ClickableViewHolder.inflateView(parent, R.layout.item_offline_pkg);
        return new OfflinePackageViewHolder(view, listener);
    }


    public OfflinePackageViewHolder(View itemView, OfflinePackageViewListener listener) {
        super(itemView);

        this.listener = listener;
        context = itemView.getContext();

        pairText = itemView.findViewById(R.id.title);

        cancelButton = itemView.findViewById(R.id.cancel_button);
        deleteButton = itemView.findViewById(R.id.delete_button);
        downloadButton = itemView.findViewById(R.id.download_button);

        statusText = itemView.findViewById(R.id.status);
        downloadProgressBar = itemView.findViewById(R.id.progress_bar_download);
        installProgressBar = itemView.findViewById(R.id.progress_bar_install);

        cancelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        // Only cancel and delete get the default tint; download keeps the look from its layout.
        UiUtils.setDefaultIconTint(context, cancelButton);
        UiUtils.setDefaultIconTint(context, deleteButton);
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // NO_POSITION means the holder has no current adapter item, so the tap is dropped instead
        // of reaching the listener.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // Every button shares this handler, and the view id selects the callback; a click from any
        // other view does nothing.
        switch (v.getId()) {
            case R.id.cancel_button:
                listener.onCancelClick(position);
                break;
            case R.id.delete_button:
                listener.onDeleteClick(position);
                break;
            case R.id.download_button:
                listener.onDownloadClick(position);
                break;
        }
    }


    public void bind(OfflinePkgExt pkg) {
        bindTitle(pkg);

        switch (pkg.getStatus()) {
            case INSTALLED:
                bindInstalledState(pkg);
                break;

            case DOWNLOADING:
                bindDownloadingState(pkg);
                break;

            case INSTALLING:
                bindInstallingState(pkg);
                break;

            default:
                bindNotInstalledState(pkg);
                break;
        }
    }


    private void bindTitle(OfflinePkgExt pkg) {
        LangPair langPair = pkg.getLangPair();
        Lang source = langPair.getFrom();
        Lang target = langPair.getTo();

        String capitalSource = StringUtils.capitalize(source.getTitle());
        String capitalTarget = StringUtils.capitalize(target.getTitle());

        // Locale.US keeps formatting independent of the device locale, giving text like "English —
        // Russian" from the capitalized titles.
        String title = String.format(Locale.US, "%s — %s", capitalSource, capitalTarget);
        pairText.setText(title);
    }

    /**
     * Форматирует размер пакета
     */
    private void bindSize(OfflinePkgExt pkg) {
        // Both the total size and the expiry time go through formatFileSize and fill the two
        // placeholders of offline_pkg_size.
        String sizeTranslitFormat = StringUtils.formatFileSize(pkg.getTotalSize(), false);
        String versionFormat = StringUtils.formatFileSize(pkg.getExpiryTime(), false);
        String sizeFormat = context.getString(R.string.offline_pkg_size);

        String status = String.format(Locale.US, sizeFormat, sizeTranslitFormat, versionFormat);
        statusText.setText(status);
    }


    /**
     * Форматирует статус установленного пакета
     */
    private void bindInstalledStatus(OfflinePkgExt pkg) {
        CharSequence statusString;

        // Auto-update packages get the coloured marker, two spaces and the text from formatStatus.
        // Other packages show only the expiry time, formatted with formatFileSize's second
        // argument set to true.
        if (pkg.isAutoUpdate()) {
            SpannableStringBuilder builder = new SpannableStringBuilder(RED_DOT);
            statusString = builder;
            // The span covers just the marker's single character, and exclusive bounds keep later
            // appended text uncoloured.
            builder.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ").append(" ").append(formatStatus(pkg));
        } else {
            statusString = StringUtils.formatFileSize(pkg.getExpiryTime(), true);
        }

        statusText.setText(statusString);
    }


    private void bindInstallingPercent(OfflinePkgExt pkg) {
        String format = context.getString(R.string.offline_status_installing_percent);
        // Prints the installing label followed by the progress and a literal percent sign, which
        // is why "%%" appears; progress 42 shows as "<label> 42%".
        String text = String.format(Locale.US, "%s %s%%", format, String.valueOf(pkg.getProgress()));
        statusText.setText(text);
    }


    /**
     * Форматирует статус и прогресс загрузки
     */
    private void bindDownloadingProgress(OfflinePkgExt pkg) {
        // The same percentage drives the progress bar and the 100 check below.
        int downloadedSizePercent = Utils.toPercent(pkg.getDownloadedSize(), pkg.getTotalSize());

        downloadProgressBar.setProgress(downloadedSizePercent);

        String downloaded = StringUtils.formatFileSize(pkg.getDownloadedSize(), false);
        String total = StringUtils.formatFileSize(pkg.getTotalSize(), false);
        // When toPercent reports 100, the downloaded figure is replaced by the total string, so
        // both numbers read the same.
        if (downloadedSizePercent == 100) {
            downloaded = total;
        }

        String text = context.getString(R.string.offline_status_downloading);
        // offline_status_downloading takes two placeholders, downloaded then total.
        String percent = String.format(Locale.US, text, downloaded, total);

        statusText.setText(percent);
    }


    /**
     * Кнопка «Скачать» - активна
     */
    private void bindNotInstalledState(OfflinePkgExt pkg) {
        bindSize(pkg);

        // Each state resets indeterminate to false, so the download bar never keeps an
        // indeterminate mode from an earlier bind.
        downloadProgressBar.setIndeterminate(false);
        UiUtils.setVisible((View) deleteButton, false);
        UiUtils.setVisible((View) cancelButton, false);
        UiUtils.setVisible((View) downloadButton, true);
        UiUtils.setVisible(downloadProgressBar, false);
        UiUtils.setVisible(installProgressBar, false);
    }


    /**
     * Кнопка «Скачать» - зависит от пакета
     */
    private void bindInstalledState(OfflinePkgExt pkg) {
        final boolean isBundle = pkg.isAutoUpdate();

        bindInstalledStatus(pkg);

        downloadProgressBar.setIndeterminate(false);
        UiUtils.setVisible((View) deleteButton, true);
        UiUtils.setVisible((View) cancelButton, false);
        // The download button is shown only for auto-update packages; delete is always offered
        // once the package is installed.
        UiUtils.setVisible((View) downloadButton, isBundle);
        UiUtils.setVisible(downloadProgressBar, false);
        UiUtils.setVisible(installProgressBar, false);
    }


    /**
     * Отображает установку пакета
     */
    private void bindInstallingState(OfflinePkgExt pkg) {
        bindInstallingPercent(pkg);

        downloadProgressBar.setIndeterminate(false);
        UiUtils.setVisible((View) cancelButton, false);
        UiUtils.setVisible((View) deleteButton, false);
        UiUtils.setVisible((View) downloadButton, false);
        UiUtils.setVisible(downloadProgressBar, false);
        // Only the install progress bar is visible while installing; no button is offered, so the
        // row cannot be cancelled or deleted in this state.
        UiUtils.setVisible(installProgressBar, true);
    }


    /**
     * Отображает прогресс загрузки пакета
     */
    private void bindDownloadingState(OfflinePkgExt pkg) {
        bindDownloadingProgress(pkg);

        downloadProgressBar.setIndeterminate(false);
        // Cancel and the download progress bar are the only controls visible while downloading.
        UiUtils.setVisible((View) cancelButton, true);
        UiUtils.setVisible((View) deleteButton, false);
        UiUtils.setVisible((View) downloadButton, false);
        UiUtils.setVisible(downloadProgressBar, true);
        UiUtils.setVisible(installProgressBar, false);
    }


    private String formatStatus(OfflinePkgExt pkg) {
        String translSizeString = StringUtils.formatFileSize(pkg.getTotalSize(), false);

        // Bundled packages fill two placeholders, size and expiry time. Others use the
        // local-dictionary format, which takes only the size.
        if (pkg.isBundled()) {
            String version = StringUtils.formatFileSize(pkg.getExpiryTime(), false);

            String format = context.getString(R.string.offline_status_content_bundle);
            return String.format(Locale.US, format, translSizeString, version);
        } else {
            String format = context.getString(R.string.offline_status_content_localdict);
            return String.format(Locale.US, format, translSizeString);
        }
    }

}
