/*
 * Runs an OCR screen made of an image layout, a language bar, a progress bar, an error panel, a
 * rotate button and one multi-purpose action button, with an OcrTranslator. On attach it creates
 * the presenter, inflates the themed layout, finds the views and builds the translator with its
 * TranslationController. When root insets arrive the UiThread is marked ready, and visibility
 * changes then activate or deactivate the presenter. The presenter drives the view through
 * startRecognition, onRecognized, onTranslatable and onRecognitionError. The action button's tag
 * string holds its current action, setting both its label and what a click asks the presenter to
 * do.
 */
package ru.yandex.mt.translate.ocr;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

import ru.yandex.mt.translate.ocr.ui.ActionButtonInfo;
import ru.yandex.mt.translate.ocr.ui.OcrImageLayout;
import ru.yandex.mt.translate.ocr.ui.OcrLanguageBar;
import ru.yandex.mt.translate.ocr.ui.OcrResultListener;
import ru.yandex.mt.ui.MtUiProgressBarLayout;
import ru.yandex.mt.views.InsetsHolder;
import unnamed.ViewUtils;

import unnamed.LifecycleView;
import unnamed.OcrDrawables;
import unnamed.OcrIds;
import unnamed.OcrLayouts;
import unnamed.OcrNodes;
import unnamed.OcrStrings;
import unnamed.OcrText;
import unnamed.OcrTranslator;
import unnamed.TranslationController;
import unnamed.UiThread;

public abstract class OcrRecognitionViewAbs extends FrameLayout implements OcrView, ErrorCallback, OcrImageLayout.ResultListener, OcrResultListener, LifecycleView {
    /**
     * Its tag holds the current action string written by setButtonAction and read by
     * onActionClick, so label and behaviour always change together.
     */
    private Button recognizeButton;
    private AppCompatImageView rotateButton;
    private OcrImageLayout imageLayout;
    private MtUiProgressBarLayout progressBar;
    private LinearLayout errorLayout;
    private TextView errorTitleView;
    private TextView errorMessageView;
    private OcrLanguageBar languageBar;
    private OcrRecognitionPresenter presenter;
    private OcrTranslator translator;
    /**
     * Carries posted permission results and retries; its ready flag is set true once insets are
     * applied and false first thing on detach, and onVisibilityChanged checks it.
     */
    private final UiThread uiThread = new UiThread();

    @Override
    public abstract ImageSource getImagePath();

    public OcrRecognitionViewAbs(Context context) {
        this(context, null);
    }

    public OcrRecognitionViewAbs(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void hideTranslator() {
        OcrTranslator ocrTranslator = this.translator;
        if (ocrTranslator != null) {
            ocrTranslator.hide();
        }
    }

    @Override
    public void setImageOrientation(int i) {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout == null) {
            return;
        }
        // Clears the layout's current transform before the new orientation is applied, so an
        // earlier transform is not carried over.
        ocrImageLayout.resetTransform();
        this.imageLayout.setOrientation(i);
    }

    @Override
    public void setSelectable(boolean z) {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout != null) {
            ocrImageLayout.setSelectable(z);
        }
        // Selectable true labels the button for "toggleToResult"; false labels it for
        // "toggleToSource". A click in either state is handled by toggleMode.
        setButtonAction(z ? "toggleToResult" : "toggleToSource");
    }

    @Override
    public void startRecognition() {
        hideError();
        showLoading();
        resetImage();
        setLayoutEnabled(false);
        // Both buttons stay hidden and the layout stays disabled until onTranslatable or
        // onRecognitionError restores them.
        ViewUtils.setVisible(this.rotateButton, false);
        ViewUtils.setVisible(this.recognizeButton, false);
    }

    @Override
    public void showRecognizeButton() {
        hideError();
        resetImage();
        setLayoutEnabled(false);
        // Only the action and label change here; button visibility is left as it was.
        setButtonAction("recognize");
    }

    @Override
    public void onRecognized(int i, List<OcrNodes.Selectable> list) {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout != null) {
            ocrImageLayout.finishRecognition();
            // The current image scale is read after finishRecognition and sent to the presenter
            // with the nodes; nothing happens once the image layout is gone.
            getPresenter().onRecognitionResult(list, i, ocrImageLayout.getImageScale());
        }
    }

    private static boolean isTengwarLanguage(OcrText ocrText) {
        // True only for the language code "sjn"; the result selects the image typeface and is
        // passed to the translator.
        return TextUtils.equals(ocrText.getLanguageCode(), "sjn");
    }

    @Override
    public void onRecognitionError(int i) {
        hideLoading();
        showError(i);
        setLayoutEnabled(false);
        // Loading is hidden before the error shows, and the buttons are then chosen from the same
        // error code.
        updateButtons(i);
    }

    private void showLoading() {
        MtUiProgressBarLayout mtUiProgressBarLayout = this.progressBar;
        if (mtUiProgressBarLayout != null) {
            mtUiProgressBarLayout.setLoadingState(true);
        }
    }

    private void hideLoading() {
        MtUiProgressBarLayout mtUiProgressBarLayout = this.progressBar;
        if (mtUiProgressBarLayout != null) {
            mtUiProgressBarLayout.setLoadingState(false);
        }
    }

    private void showError(int i) {
        TextView textView = this.errorTitleView;
        // str stays null when the message resource is 0, so the message view is cleared. For code
        // 0 the title is still set, but the message is empty.
        String str = null;
        if (textView != null) {
            int errorTitleRes = getErrorTitleRes(i);
            textView.setText(errorTitleRes == 0 ? null : loadString(errorTitleRes));
        }
        TextView textView2 = this.errorMessageView;
        if (textView2 != null) {
            int errorMessageRes = getErrorMessageRes(i);
            if (errorMessageRes != 0) {
                str = loadString(errorMessageRes);
            }
            textView2.setText(str);
        }
        ViewUtils.show(this.errorLayout);
    }

    private void hideError() {
        ViewUtils.hide(this.errorLayout);
    }

    private void updateButtons(int i) {
        // Code 0 shows both buttons and keeps the current action. Code 3 switches to "retry" with
        // rotate hidden, code 4 to "retake" with rotate shown, and any other code to "retake" with
        // rotate hidden.
        if (i != 0) {
            if (i != 3) {
                setButtonAction("retake");
                ViewUtils.setVisible(this.rotateButton, i == 4);
                ViewUtils.setVisible(this.recognizeButton, true);
                return;
            }
            setButtonAction("retry");
            ViewUtils.setVisible(this.rotateButton, false);
            ViewUtils.setVisible(this.recognizeButton, true);
            return;
        }
        ViewUtils.setVisible(this.rotateButton, true);
        ViewUtils.setVisible(this.recognizeButton, true);
    }

    @Override
    public boolean hasStoragePermission() {
        return getPermissionManager().hasPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public void translate(String str, OcrText ocrText) {
        getPresenter().translate(str, ocrText);
    }

    protected void clearTranslator() {
        OcrTranslator ocrTranslator = this.translator;
        if (ocrTranslator != null) {
            ocrTranslator.clear();
        }
    }

    @Override
    public void clearImage() {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout != null) {
            ocrImageLayout.setImage(null);
        }
    }

    @Override
    public void requestStoragePermission() {
        getPermissionManager().requestPermission(getPermissionRequestCode(), "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public boolean updateLanguageBar(OcrText ocrText, boolean z) {
        OcrLanguageBar ocrLanguageBar = this.languageBar;
        if (ocrLanguageBar == null) {
            return false;
        }
        // Both setters always run because their results are stored before combining; the return is
        // true if either side changed.
        boolean sourceChanged = ocrLanguageBar.setSource(ocrText.getSource());
        boolean targetChanged = this.languageBar.setTarget(ocrText.getTarget());
        this.languageBar.setSwapEnabled(z);
        return sourceChanged || targetChanged;
    }

    @Override
    public void clearSelection() {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout != null) {
            ocrImageLayout.clearSelection();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout != null) {
            ocrImageLayout.setImage(bitmap);
        }
    }

    @Override
    public void updateScaleAndNodes(float f, List<OcrNodes.Selectable> list) {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout == null) {
            return;
        }
        ocrImageLayout.setScaleFactor(f);
        this.imageLayout.setSelectableNodes(list);
    }

    @Override
    public void onTranslateRequested(String str, OcrText ocrText) {
        OcrTranslator ocrTranslator = this.translator;
        if (ocrTranslator != null) {
            // The language-code check decides the last flag passed to showTranslation.
            ocrTranslator.showTranslation(getTranslatorSource(), getTargetSource(), str, ocrText, isTengwarLanguage(ocrText));
        }
    }

    @Override
    public void onTranslatable(OcrText ocrText, List<OcrNodes.Translatable> list) {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout == null) {
            return;
        }
        // Completes a successful recognition: nodes are installed, loading is hidden, the layout
        // is enabled and updateButtons(0) shows both buttons.
        ocrImageLayout.setTengwarTypeface(isTengwarLanguage(ocrText));
        this.imageLayout.setTranslatableNodes(list);
        hideLoading();
        setLayoutEnabled(true);
        updateButtons(0);
    }

    @Override
    public int getImageWidth() {
        FrameLayout frameLayout = this.imageLayout;
        if (frameLayout == null) {
            // Returns 0 once detached, as does getImageHeight.
            return 0;
        }
        return frameLayout.getWidth();
    }

    @Override
    public int getImageHeight() {
        FrameLayout frameLayout = this.imageLayout;
        if (frameLayout == null) {
            return 0;
        }
        return frameLayout.getHeight();
    }

    @Override
    public List<OcrNodes.Selectable> getResultNodes() {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout == null) {
            return null;
        }
        return ocrImageLayout.getResultNodes();
    }

    @Override
    public Bitmap getImageBitmap() {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout == null) {
            return null;
        }
        return ocrImageLayout.getBitmap();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // The result is posted to the UI thread rather than handled inline; only the request code
        // is kept, and handlePermissionResult drops codes other than this view's.
        this.uiThread.post(() -> onPermissionRequested(i));
    }

    protected void postRetry() {
        this.uiThread.post(() -> retryRecognition());
    }

    private void resetImage() {
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout != null) {
            ocrImageLayout.reset();
        }
    }

    @Override
    public void onGalleryClick() {
        getPresenter().openGallery();
    }

    @Override
    public void onCameraClick() {
        openCamera();
    }

    @Override
    public void onSourceLangClick() {
        getPresenter().openSourceLangs();
    }

    @Override
    public void onTargetLangClick() {
        getPresenter().openTargetLangs();
    }

    @Override
    protected void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // Reacts only to this view's own visibility, and only after insets made the UiThread
        // ready, so early visibility events never reach the presenter.
        if (view == this && this.uiThread.isReady()) {
            setPresenterActive(ViewUtils.isVisibleInWindow(this));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter exists before inflation; setupView then needs the themed context for the
        // translator, and insets are attached last.
        this.presenter = new OcrRecognitionPresenterImpl(this, getTranslatorSource(), getLanguageSource(), getSettingsSource(), getOcrConfig(), getStorageSource(), getClockSource(), getTrackerSource(), getPrefsSource());
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), getThemeResId());
        View.inflate(contextThemeWrapper, OcrLayouts.mt_ocr_recognizer, this);
        setupView(contextThemeWrapper);
        InsetsHolder.attach(this, (view, insetsHolder) -> onRootInsetsChanged(view, insetsHolder));
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Skipped once detached, or when the orientation is neither of the two known values.
        if (this.imageLayout == null || this.translator == null || !isKnownOrientation(configuration.orientation)) {
            return;
        }
        this.imageLayout.resetTransform();
        this.translator.onOrientationChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The ready flag is cleared before the presenter is destroyed, so later visibility changes
        // no longer reach it.
        this.uiThread.setReady(false);
        getPresenter().onDestroy();
        OcrImageLayout ocrImageLayout = this.imageLayout;
        if (ocrImageLayout != null) {
            ocrImageLayout.destroy();
            this.imageLayout = null;
        }
        OcrLanguageBar ocrLanguageBar = this.languageBar;
        if (ocrLanguageBar != null) {
            ocrLanguageBar.destroy();
            this.languageBar = null;
        }
        ImageView imageView = this.rotateButton;
        if (imageView != null) {
            imageView.setOnClickListener(null);
            this.rotateButton = null;
        }
        Button button = this.recognizeButton;
        if (button != null) {
            button.setOnClickListener(null);
            this.recognizeButton = null;
        }
        OcrTranslator ocrTranslator = this.translator;
        if (ocrTranslator != null) {
            ocrTranslator.destroy();
            this.translator = null;
        }
        ViewUtils.unbindInsets(this);
        this.presenter = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onPause() {
        OcrTranslator ocrTranslator = this.translator;
        if (ocrTranslator != null) {
            ocrTranslator.onPause();
        }
    }

    private void onActionClick() {
        if (this.imageLayout == null || this.recognizeButton == null) {
            return;
        }
        // String.valueOf turns a missing tag into "null", which falls to the default branch, so a
        // click does nothing.
        switch (String.valueOf(this.recognizeButton.getTag())) {
            case "retake":
                getPresenter().retake();
                break;
            case "toggleToResult":
            case "toggleToSource":
                // The image layout's current selection mode is passed so the presenter can switch
                // to the other mode.
                getPresenter().toggleMode(this.imageLayout.isSelectionMode());
                break;
            case "retry":
            case "recognize":
                getPresenter().recognize();
                break;
            default:
                break;
        }
    }

    private void onRotateClick(View view) {
        rotateImage();
    }

    private void rotateImage() {
        getPresenter().rotate();
    }

    private void retryRecognition() {
        getPresenter().retry();
    }

    private void onPermissionRequested(int i) {
        handlePermissionResult(i);
    }

    private void handlePermissionResult(int i) {
        if (i == getPermissionRequestCode()) {
            getPresenter().onStoragePermissionResult();
        }
    }

    private void setupLanguageBar() {
        OcrLanguageBar ocrLanguageBar = this.languageBar;
        if (ocrLanguageBar == null) {
            return;
        }
        ocrLanguageBar.setListener(this);
        this.languageBar.setInteractive(false);
        // The language bar's action button uses the paste icon with its accessibility text.
        this.languageBar.setActionButtonInfo(new ActionButtonInfo(OcrDrawables.mt_ui_icon_paste, OcrStrings.mt_a11y_ocr_insert_text));
    }

    private String loadString(int i) {
        return getResources().getString(i);
    }

    // true for portrait (1) and landscape (2)
    private static boolean isKnownOrientation(int i) {
        return i == 1 || i == 2;
    }

    private static int getErrorTitleRes(int i) {
        // Code 3 gets the connection-failure title; every other code, 0 included, gets the
        // recognition-failure title.
        if (i == 3) {
            return OcrStrings.mt_error_connection_failed_title;
        }
        return OcrStrings.mt_error_ocr_fail_recognition_title;
    }

    private static int getErrorMessageRes(int i) {
        switch (i) {
            case 0:
                return 0;
            case 1:
                return OcrStrings.mt_error_ocr_fail_load_image;
            case 2:
                return OcrStrings.mt_error_ocr_fail_invalid_image_format;
            case 3:
                return OcrStrings.mt_error_connection_failed_msg;
            case 4:
                return OcrStrings.mt_error_ocr_fail_recognition_msg;
            case 5:
                return OcrStrings.mt_error_connection_translation_fail_msg;
            case 6:
                return OcrStrings.mt_error_offline_package_not_updated;
            case 7:
                return OcrStrings.mt_error_offline_package_not_available;
            case 8:
                return OcrStrings.mt_error_offline_package_not_installed;
            default:
                // Codes outside 0 to 8 fall back to the title resource; for example code 9 shows
                // the recognition-failure title as both title and message.
                return getErrorTitleRes(i);
        }
    }

    private static int getActionTitleRes(String str) {
        switch (str) {
            case "retake":
                return OcrStrings.mt_ocr_reshoot;
            case "toggleToResult":
                return OcrStrings.mt_ocr_tumbler_origin;
            case "toggleToSource":
                return OcrStrings.mt_ocr_tumbler_translate;
            case "retry":
                return OcrStrings.mt_common_action_retry;
            case "recognize":
                return OcrStrings.mt_ocr_recognize_text;
            default:
                // Any string other than the five action names throws.
                throw new IllegalArgumentException("Invalid action!");
        }
    }

    private void setButtonAction(String str) {
        Button button = this.recognizeButton;
        if (button == null) {
            return;
        }
        // The tag is written before the text so the stored action and the visible label match.
        button.setTag(str);
        this.recognizeButton.setText(getActionTitleRes(str));
    }

    private void setLayoutEnabled(boolean z) {
        // Needs both the image layout and the language bar; if either is gone, neither one
        // changes.
        if (this.imageLayout == null || this.languageBar == null) {
            return;
        }
        this.imageLayout.setEnabled(z);
        this.languageBar.setInteractive(z);
    }

    private void setupView(Context context) {
        this.languageBar = (OcrLanguageBar) findViewById(OcrIds.mt_ocr_language_bar);
        this.errorLayout = (LinearLayout) findViewById(OcrIds.mt_ocr_error);
        this.imageLayout = (OcrImageLayout) findViewById(OcrIds.mt_ocr_image);
        // The image layout and both buttons are used right after lookup, so the inflated layout
        // must contain them; the error panel starts hidden.
        this.imageLayout.setResultListener(this);
        this.rotateButton = (AppCompatImageView) findViewById(OcrIds.mt_ocr_button_rotate);
        this.rotateButton.setOnClickListener(view -> onRotateClick(view));
        this.recognizeButton = (Button) findViewById(OcrIds.mt_ocr_button_recognize);
        this.recognizeButton.setOnClickListener(view -> onRecognizeClick(view));
        this.progressBar = (MtUiProgressBarLayout) findViewById(OcrIds.mt_ocr_progress_bar);
        this.errorTitleView = (TextView) findViewById(OcrIds.mt_ocr_error_title);
        this.errorMessageView = (TextView) findViewById(OcrIds.mt_ocr_error_message);
        setupLanguageBar();
        hideError();
        initTranslator(context);
    }

    private void initTranslator(Context context) {
        // The controller is built first and passed into the translator, and the translator is then
        // set as the controller's listener, so each refers to the other; the translator reports UI
        // events back to this view.
        TranslationController controller = new TranslationController(new OcrDependencies(getApi(), getOcrConfig(), getStorage(), getLanguages(), getPrefs(), getPrefsSource(), getClock(), getLogger(), getUpdater(), getSettingsSource()));
        this.translator = new OcrTranslator(getTranslatorApi(), context, controller, getAppInfo(), getSourceLang(), getTargetLang(), getSettings(), getTimer(), getTypefaces());
        this.translator.setUiListener(this);
        controller.setListener(this.translator);
    }

    private void onRecognizeClick(View view) {
        onActionClick();
    }

    private void onRootInsetsChanged(View view, InsetsHolder insetsHolder) {
        insetsHolder.consume();
        getPresenter().onInsetsApplied();
        // Readiness is set only after the presenter has seen the insets, so visibility handling
        // starts after that first layout pass.
        this.uiThread.setReady(true);
    }

    private void setPresenterActive(boolean z) {
        if (z) {
            getPresenter().activate();
        } else {
            getPresenter().deactivate();
        }
    }

    /**
     * Throws instead of returning null, so presenter use before attach or after detach fails at
     * once.
     */
    private OcrRecognitionPresenter getPresenter() {
        OcrRecognitionPresenter ocrRecognitionPresenter = this.presenter;
        if (ocrRecognitionPresenter == null) {
            throw new IllegalStateException("Presenter is not initialized!");
        }
        return ocrRecognitionPresenter;
    }
}
