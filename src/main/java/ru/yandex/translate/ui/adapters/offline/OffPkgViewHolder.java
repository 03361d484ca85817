/*
 * Holds the views of one offline package row and the context used to format its text.
 * createStateHolder picks a state binder from the download status. Each binder keeps this holder
 * and sets button visibility, progress views and metadata text on it. updateDownloadProgress is
 * the byte-progress routine that the downloading and paused binders share. The constructor must
 * bind the views before anything reads them, because every field except tvLangPair may stay null
 * when its view is absent from the layout.
 */
package ru.yandex.translate.ui.adapters.offline;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.yandex.common.R;
import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.offline.domains.OfflinePkg;
import ru.yandex.translate.ui.widgets.TintCompatImageButton;
import ru.yandex.translate.utils.UiUtils;
import ru.yandex.translate.utils.Utils;

class OffPkgViewHolder {
    public final Context context;
    /**
     * Stored at construction.
     */
    private final OffPkgViewHolderListener listener;

    @BindView(com.yandex.passport.R.id.tvLangPair)
    TextView tvLangPair;
    @BindView(com.yandex.passport.R.id.tvMetaData)
    TextView tvMetaData;
    @BindView(com.yandex.passport.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(com.yandex.passport.R.id.pbCircle)
    ProgressBar pbCircle;
    @BindView(com.yandex.passport.R.id.ivDelete)
    TintCompatImageButton ivDelete;
    @BindView(com.yandex.passport.R.id.ivResume)
    TintCompatImageButton ivResume;
    @BindView(com.yandex.passport.R.id.ivCancel)
    TintCompatImageButton ivCancel;
    @BindView(com.yandex.passport.R.id.ivPause)
    TintCompatImageButton ivPause;
    @BindView(com.yandex.passport.R.id.ivDownload)
    TintCompatImageButton ivDownload;

    String metaText;
    public int viewType;
    public int position;

    /**
     * Maps a download status to a new binder around the same holder. PAUSE and TEMP_PAUSE share
     * the paused binder. Every status not listed falls to the waiting binder. A null status throws
     * NullPointerException from the enum switch.
     */
    static IOffPkgViewHolder createStateHolder(OffPkgViewHolder pViewHolder, DownloadStatusEnum pStatus) {
        IOffPkgViewHolder stateViewHolder;
        switch (pStatus) {
            case INSTALLED:
                stateViewHolder = new InstalledDownloadViewHolder(pViewHolder);
                break;
            case DOWNLOADING:
                stateViewHolder = new DownloadingStateViewHolder(pViewHolder);
                break;
            case PAUSE:
            case TEMP_PAUSE:
                stateViewHolder = new PauseDownloadViewHolder(pViewHolder);
                break;
            case INSTALLING:
                stateViewHolder = new InstallingDownloadViewHolder(pViewHolder);
                break;
            default:
                stateViewHolder = new WaitDownloadViewHolder(pViewHolder);
                break;
        }
        return stateViewHolder;
    }

    /**
     * Order matters: bind fills the view fields and context is assigned before setupButtonRipples,
     * which reads both.
     */
    OffPkgViewHolder(Context context, View view, OffPkgViewHolderListener listener) {
        ButterKnife.bind(this, view);
        this.context = context;
        this.listener = listener;
        setupButtonRipples();
    }

    /**
     * Each button is optional in the layout, so a ripple is set only on the buttons that were
     * found.
     */
    private void setupButtonRipples() {
        if (ivDownload != null) UiUtils.setupRipple(context, ivDownload);
        if (ivDelete != null) UiUtils.setupRipple(context, ivDelete);
        if (ivResume != null) UiUtils.setupRipple(context, ivResume);
        if (ivPause != null) UiUtils.setupRipple(context, ivPause);
        if (ivCancel != null) UiUtils.setupRipple(context, ivCancel);
    }

    /**
     * tvLangPair is the one required binding, so it needs no null check.
     */
    public void setLangPair(String langPair) {
        tvLangPair.setText(langPair);
    }

    void updateDownloadProgress(OfflinePkg pkg, boolean saveProgress) {
        assert progressBar != null;
        assert ivResume != null;
        assert ivDelete != null;
        assert ivCancel != null;
        assert ivPause != null;
        assert ivDownload != null;
        assert pbCircle != null;
        assert tvMetaData != null;

        // Percentage of downloaded bytes against total size, pushed to the bar and, when
        // saveProgress is true, stored on the package.
        int progress = Utils.calcPercent(pkg.getDownloadedSize(), pkg.getSize());
        progressBar.setProgress(progress);
        if (saveProgress) {
            pkg.setProgress(progress);
        }
        String fullSize = StringUtils.formatBytes(pkg.getSize(), false);
        String currentSize = fullSize;
        // At exactly 100 the full-size string is reused for the current figure, so both halves of
        // the text read the same.
        if (progress != 100) {
            currentSize = StringUtils.formatBytes(pkg.getDownloadedSize(), false);
        }
        // The format takes the current size first, then the full size.
        String text = String.format(context.getString(R.string.offline_downloading_format), currentSize, fullSize);
        tvMetaData.setText(text);
    }

    interface OffPkgViewHolderListener {
    }
}
