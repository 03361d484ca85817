/*
 * Binds CameraOpenActivity to its inflated layout. Capture, last-image preview and flash are found
 * with findRequiredView and get debouncing listeners that call onClickCapture, onClickImagePreview
 * and onClickFlash. The other view fields are filled through Utils.b and Utils.c. Two dimension
 * resources are read into the gallery preview size fields. unbind nulls the view fields, detaches
 * the three listeners and clears target; the two pixel sizes keep their values.
 */
package ru.yandex.translate.ui.activities;

import android.content.res.Resources;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.OcrLanguageBar;

public class CameraOpenActivity_ViewBinding<T extends CameraOpenActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listeners of these three views.
     */
    private View captureView;

    private View lastTakenImageView;

    private View flashView;

    public CameraOpenActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.placeSnackbar = Utils.b(source, R.id.place_snackbar, "field 'placeSnackbar'", CoordinatorLayout.class);
        // The description names both the field and the handler, so a failed lookup can report
        // which one needed the view.
        view = Utils.findRequiredView(source, R.id.btn_capture, "field 'btnCapture' and method 'onClickCapture'");
        target.btnCapture = Utils.c(view, R.id.btn_capture, "field 'btnCapture'", Button.class);
        captureView = view;
        // Debouncing drops rapid repeat taps, so one double tap triggers a single capture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCapture();
            }
        });
        target.languageBar = Utils.b(source, R.id.language_bar, "field 'languageBar'", OcrLanguageBar.class);
        target.flCameraPreview = Utils.b(source, R.id.camera_preview, "field 'flCameraPreview'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.last_taken_image, "field 'lastTakenImage' and method 'onClickImagePreview'");
        target.lastTakenImage = Utils.c(view, R.id.last_taken_image, "field 'lastTakenImage'", AppCompatImageView.class);
        lastTakenImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickImagePreview();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_flash_ocr, "field 'btnFlash' and method 'onClickFlash'");
        target.btnFlash = Utils.c(view, R.id.btn_flash_ocr, "field 'btnFlash'", ImageView.class);
        flashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFlash();
            }
        });
        target.activityRoot = Utils.b(source, R.id.activity_root, "field 'activityRoot'", RelativeLayout.class);
        target.rlError = Utils.b(source, R.id.rl_error, "field 'rlError'", LinearLayout.class);
        target.tvErrorTitle = Utils.b(source, R.id.tv_error_title, "field 'tvErrorTitle'", TextView.class);

        // Resources come from the bound root view, so no separate context is needed.
        Resources res = source.getResources();
        // getDimensionPixelSize rounds to whole pixels; a hypothetical 80dp on a density-2.0
        // screen gives 160.
        target.mGalleryPreviewWidth = res.getDimensionPixelSize(R.dimen.gallery_preview_width);
        target.mGalleryPreviewHeight = res.getDimensionPixelSize(R.dimen.gallery_preview_height);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only view references are cleared; the int preview sizes stay, since they hold no views.
        target.placeSnackbar = null;
        target.btnCapture = null;
        target.languageBar = null;
        target.flCameraPreview = null;
        target.lastTakenImage = null;
        target.btnFlash = null;
        target.activityRoot = null;
        target.rlError = null;
        target.tvErrorTitle = null;

        // Listeners are removed before the references are dropped, so no click reaches a released
        // activity.
        captureView.setOnClickListener(null);
        captureView = null;
        lastTakenImageView.setOnClickListener(null);
        lastTakenImageView = null;
        flashView.setOnClickListener(null);
        flashView = null;

        // A cleared target makes any further unbind call throw.
        this.target = null;
    }
}
