/*
 * Abstract Android Fragment for the OCR screen that serves as the view for a recognition
 * presenter. onAttach builds an OcrRecognitionPresenterImpl and an OcrTranslateDialog from the
 * OcrDependencyProvider getters, which subclasses supply. onCreateView inflates the layout and
 * wires the image layout, language bar, rotate and recognize buttons, progress bar and error
 * panel. Presenter callbacks such as showLoading, showMessage and showTranslatedNodes move these
 * views between loading, error and result states, and user taps go back to the presenter. onAttach
 * must run before any presenter call, because getPresenter throws until then; most view-updating
 * methods check their view fields for null, so they do nothing when no view was created.
 */
package ru.yandex.mt.translate.ocr;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import java.util.List;

import ru.yandex.mt.image_recognizer.ImageRecognizerResult;
import ru.yandex.mt.permissions.PermissionManager;
import ru.yandex.mt.permissions.PermissionManagerImpl;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.translate.ocr.impl.R;
import ru.yandex.mt.translate.ocr.ui.OcrImageLayout;
import ru.yandex.mt.translate.ocr.ui.OcrLanguageBar;
import ru.yandex.mt.ui.MtUiProgressBarLayout;
import unnamed.ViewUtils;

/**
 * Subclasses supply the OcrDependencyProvider getters that onAttach reads. The fragment also takes
 * image-layout results, language-bar events and translate-dialog events.
 */
abstract public class OcrRecognitionFragment extends Fragment
        implements OcrRecognitionView, OcrDependencyProvider,
        OcrImageLayout.ResultListener, OcrLanguageBar.OcrLanguageBarListener,
        OcrTranslateDialog.IOcrTranslateDialogListener {

    private MtUiProgressBarLayout progressBar;

    private OcrTranslateDialog translateDialog;

    private OcrLanguageBar languageBar;
    private OcrImageLayout imageLayout;

    private AppCompatImageView rotateButton;
    private TextView recognizeButton;

    private LinearLayout errorView;
    private TextView errorTitleView;
    private TextView errorMessageView;

    /**
     * Set in onAttach; reach it through getPresenter, which throws while it is null.
     */
    private OcrRecognitionPresenter presenter;
    /**
     * Created lazily on the first permission check or request, then reused.
     */
    private PermissionManager permissionManager;

    /**
     * True only for the two fixed orientations, so a configuration reporting ORIENTATION_UNDEFINED
     * does not reset the image or notify the dialog.
     */
    private static boolean isPortraitOrLandscape(int orientation) {
        return orientation == Configuration.ORIENTATION_LANDSCAPE || orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This fragment is passed as the presenter's view. Every getter here must already answer
        // when the fragment attaches.
        this.presenter = new OcrRecognitionPresenterImpl(
                this, getSessionId(), getOcrLogger(), getTextTranslator(), getImageRecognizer(), getOcrLangController(),
                getTranslateOfflineProvider(), getTranslateSettingsProvider());
        // The context comes from onAttach, and this fragment is passed last as the dialog's
        // listener for spell, retry, original, camera and text-spoken events.
        this.translateDialog = new OcrTranslateDialog(
                getSessionId(), getDialogRequestCode(), context, getOcrLogger(), getWordExamples(), getTextTranslator(),
                getWordDictionary(), getSpeechSynthesizer(), getTranslateSettingsProvider(), getCollectionsController(),
                getTranslateMessageProvider(), this);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // Acts only after onCreateView has bound imageLayout and onAttach has built the dialog,
        // and only for a real portrait or landscape change.
        if (isPortraitOrLandscape(configuration.orientation) && imageLayout != null && translateDialog != null) {
            imageLayout.resetScale();
            translateDialog.onOrientationChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container, no view is inflated and bindViews never runs. Every view field then
        // stays null, and the null checks in later methods turn them into no-ops.
        if (container == null) {
            return null;
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mt_ocr_recognizer, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        languageBar = view.findViewById(R.id.rlLanguageBar);

        errorView = view.findViewById(R.id.ytrUiErrorView);

        imageLayout = view.findViewById(R.id.iv_image);
        imageLayout.setResultListener(this);

        rotateButton = view.findViewById(R.id.iv_image_rotate);
        // Each rotate tap goes straight to presenter.rotate.
        rotateButton.setOnClickListener(view1 -> onRotateClick());

        recognizeButton = view.findViewById(R.id.tvRecognizeBtn);
        // What a tap does depends on the button's current tag; see onRecognizeButtonClick.
        recognizeButton.setOnClickListener(view1 -> onRecognizeButtonClick());

        progressBar = view.findViewById(R.id.progressBarLayout);
        errorTitleView = view.findViewById(R.id.errorTitle);
        errorMessageView = view.findViewById(R.id.errorMsg);

        // Starting state: the language bar gets its listener and the error panel is hidden.
        // Language controls stay off until showTranslatedNodes calls setControlsEnabled(true).
        setupLanguageBar();
        hideErrorView();
    }

    private void setupLanguageBar() {
        if (languageBar == null) {
            return;
        }

        languageBar.setListener(this);
        languageBar.setTargetLangEnabled(true);
        languageBar.setLangsEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Runs first, while views still exist. It throws IllegalStateException if onAttach never
        // created the presenter.
        getPresenter().destroy();

        if (imageLayout != null) {
            imageLayout.destroy();
        }

        if (languageBar != null) {
            languageBar.destroy();
            // Only languageBar is set to null here, so later setLangPair and setControlsEnabled
            // calls return without doing anything.
            languageBar = null;
        }

        if (rotateButton != null) {
            // Removing the click lambdas drops their captured reference to this fragment.
            rotateButton.setOnClickListener(null);
        }

        if (recognizeButton != null) {
            recognizeButton.setOnClickListener(null);
        }

        if (translateDialog != null) {
            // Frees the dialog built in onAttach.
            translateDialog.release();
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results for this fragment's permission request code reach the presenter. The grant
        // array is not passed on; hasStoragePermission reports the current state.
        if (requestCode == getPermissionRequestCode()) {
            getPresenter().onPermissionResult();
        }
    }

    @Override
    public boolean hasStoragePermission() {
        // Checks and requests READ_EXTERNAL_STORAGE, using the same request code that
        // onRequestPermissionsResult filters on.
        return getPermissionManager().isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void requestStoragePermission() {
        getPermissionManager()
                .requestPermission(getPermissionRequestCode(), android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        if (imageLayout != null) {
            imageLayout.setImage(bitmap);
        }
    }

    @Override
    public void clearImage() {
        if (imageLayout != null) {
            // Passing null to setImage empties the image layout.
            imageLayout.setImage(null);
        }
    }

    @Override
    public void setImageOrientation(int orientation) {
        if (imageLayout == null) {
            return;
        }

        // The scale is reset before the new orientation is applied.
        imageLayout.resetScale();
        imageLayout.setOrientation(orientation);
    }

    @Override
    public void showRecognizedText(String text, LangPair langPair) {
        if (translateDialog != null) {
            // The third argument is true when the target language code is "sjn". The same test
            // chooses the Tengwar typeface in showTranslatedNodes.
            translateDialog.show(text, langPair, isSjnPair(langPair));
        }
    }

    @Override
    public void hideResults() {
        if (translateDialog != null) {
            translateDialog.hide();
        }
    }

    @Override
    public void showNodes(float recognizerScale, List<ImageRecognizerResult.NodeExt> wordRects) {
        if (imageLayout == null) {
            return;
        }

        // The scale factor is handed over before the word rectangles.
        imageLayout.setScaleFactor(recognizerScale);
        imageLayout.setSelectableNodes(wordRects);
    }

    private void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setLoadingState(false);
        }
    }

    /**
     * Maps an error mode to a title and a message resource; an id of 0 becomes null text. Mode 3
     * gives the connection-failed title and message. Mode 0 gives the generic recognition-failure
     * title and an empty message. Mode 9 falls through getErrorMessageRes to the title resource,
     * so title and message show the same text. The panel is shown even if a text view is missing.
     */
    private void showErrorView(int mode) {
        String title = null;
        if (errorTitleView != null) {
            int titleId = getErrorTitleRes(mode);
            // A resource id of 0 means no text, and null clears the view.
            title = titleId > 0 ? getString(titleId) : null;
            errorTitleView.setText(title);
        }

        String error = null;
        if (errorMessageView != null) {
            int messageId = getErrorMessageRes(mode);
            error = messageId > 0 ? getString(messageId) : null;
            errorMessageView.setText(error);
        }

        ViewUtils.show(errorView);
    }

    @Override
    public void showLoading() {
        // Order: hide any error, start the progress bar, reset the image, disable the controls,
        // then hide both buttons until a result or an error brings them back.
        hideErrorView();
        if (progressBar != null) {
            progressBar.setLoadingState(true);
        }

        resetImage();
        setControlsEnabled(false);
        ViewUtils.setVisible(rotateButton, false);
        ViewUtils.setVisible(recognizeButton, false);
    }

    @Override
    public void hideLoading() {
        hideProgressBar();
        hideErrorView();
        resetImage();
        setControlsEnabled(false);
        // The button becomes "recognize", so its next tap calls presenter.recognize. Button
        // visibility and the disabled controls stay as they are; showMessage or
        // showTranslatedNodes change them later.
        setRecognizeButtonMode("recognize");
    }

    /**
     * Protected hook for subclasses. It only calls the dialog's showCollectionChanged, and only if
     * the dialog exists.
     */
    protected void hideDetails() {
        if (translateDialog != null) {
            translateDialog.showCollectionChanged();
        }
    }

    @Override
    public void setLangPair(LangPair langPair, boolean enabled) {
        if (languageBar == null) {
            return;
        }

        languageBar.setSourceLang(langPair.getFrom());
        languageBar.setTargetLang(langPair.getTo());
        languageBar.setSourceLangEnabled(enabled);
    }

    @Override
    public int getImageWidth() {
        // Returns 0 before views are bound, and also before the first layout pass, since
        // View.getWidth is 0 until then.
        return imageLayout != null ? imageLayout.getWidth() : 0;
    }

    @Override
    public int getImageHeight() {
        return imageLayout != null ? imageLayout.getHeight() : 0;
    }

    @Override
    public Bitmap getImageBitmap() {
        // Null when there is no image layout.
        return imageLayout != null ? imageLayout.getBitmap() : null;
    }

    @Override
    public void onSpellRequested() {
        getPresenter().spell();
    }

    @Override
    public Context getViewContext() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        return requireContext();
    }

    @Override
    public void onDialogStopped() {
        // When the translate dialog stops, the word selection on the image is cleared.
        if (imageLayout != null) {
            imageLayout.clearSelection();
        }
    }

    @Override
    public void setMenuEnabled(boolean isSourceMode) {
        if (imageLayout != null) {
            imageLayout.setSelectable(isSourceMode);
        }
        setRecognizeButtonMode(isSourceMode ? "toggleToResult" : "toggleToSource");
    }

    @Override
    public void showResultNodes(int mode, List<ImageRecognizerResult.NodeExt> nodes) {
        if (imageLayout != null) {
            imageLayout.finishSelection();
        }
        getPresenter().selectResult(nodes, mode, imageLayout.isAllSelected());
    }

    @Override
    public void showMessage(int error) {
        hideProgressBar();
        showErrorView(error);
        setControlsEnabled(false);
        updateButtonsForState(error);
    }

    @Override
    public void showTranslatedNodes(LangPair to, List<ImageRecognizerResult.NodeExt> nodes) {
        if (imageLayout == null) {
            return;
        }

        // The Tengwar typeface is chosen before the translated nodes are set, from the same "sjn"
        // target test as isSjnPair.
        imageLayout.setTengwarTypeface(isSjnPair(to));
        imageLayout.setTranslatableNodes(nodes);
        hideProgressBar();
        setControlsEnabled(true);
        // Code 0 shows both buttons but keeps the button's mode, as last set by hideLoading or
        // setMenuEnabled.
        updateButtonsForState(0);
    }

    private PermissionManager getPermissionManager() {
        if (permissionManager == null) {
            permissionManager = PermissionManagerImpl.forFragment(this);
        }
        return permissionManager;
    }

    private OcrRecognitionPresenter getPresenter() {
        if (presenter == null) {
            throw new IllegalStateException("Presenter is not initialized!");
        }
        return presenter;
    }

    private void onRecognizeButtonClick() {
        if (imageLayout == null || recognizeButton == null) {
            return;
        }

        // String.valueOf turns a null tag into "null", which matches no case, so the tap does
        // nothing. "recognize" and "retry" both call presenter.recognize. Both toggle tags pass
        // imageLayout.isSourceShown(), so the presenter decides the direction from what is
        // displayed, not from the tag.
        switch (String.valueOf(recognizeButton.getTag())) {
            case "recognize":
                getPresenter().recognize();
                break;
            case "retry":
                getPresenter().recognize();
                break;
            case "retake":
                getPresenter().retake();
                break;
            case "toggleToResult":
                getPresenter().switchMode(imageLayout.isSourceShown());
                break;
            case "toggleToSource":
                getPresenter().switchMode(imageLayout.isSourceShown());
                break;
        }
    }

    /**
     * Protected entry points that subclasses call to forward retake, close and translate-mode
     * requests to the presenter.
     */
    protected void onRetakeRequested() {
        getPresenter().requestRetake();
    }

    protected void onCloseRequested() {
       getPresenter().close();
    }

    protected void toggleTranslateMode(boolean translateMode) {
        if (translateMode) {
            getPresenter().enableTranslateMode();
        } else {
            getPresenter().disableTranslateMode();
        }
    }

    private void onRotateClick() {
        getPresenter().rotate();
    }

    /**
     * Does nothing unless both the image layout and the language bar exist, so the two are always
     * enabled or disabled together.
     */
    private void setControlsEnabled(boolean enabled) {
        if (imageLayout != null && languageBar != null) {
            imageLayout.setEnabled(enabled);
            languageBar.setLangsEnabled(enabled);
        }
    }

    @Override
    public void onCameraRequested() {
        getPresenter().openCamera();
    }

    @Override
    public void onOriginalRequested() {
        showOriginal();
    }

    @Override
    public void onRetryRequested() {
        getPresenter().retry();
    }

    @Override
    public List<ImageRecognizerResult.NodeExt> getNodes() {
        // Null when there is no image layout.
        return imageLayout != null ? imageLayout.getResultNodes() : null;
    }

    @Override
    public void onTextSpoken(String text, LangPair langPair) {
        getPresenter().onTextSpoken(text, langPair);
    }

    private void hideErrorView() {
        ViewUtils.hide(errorView);
    }

    private static boolean isSjnPair(LangPair langPair) {
        // TextUtils.equals handles a null code and returns false for it, but langPair itself must
        // be non-null.
        return TextUtils.equals(langPair.getToCode(), "sjn");
    }

    /**
     * Codes 0 to 8 map to message resources, with 0 meaning no message. Any other code, including
     * negative ones, falls back to its title resource.
     */
    private static int getErrorMessageRes(int error) {
        switch (error) {
            case 0:
                return 0;
            case 1:
                return R.string.mt_error_ocr_fail_load_image;
            case 2:
                return R.string.mt_error_ocr_fail_invalid_image_format;
            case 3:
                return R.string.mt_error_connection_failed_msg;
            case 4:
                return R.string.mt_error_ocr_fail_recognition_msg;
            case 5:
                return R.string.mt_error_connection_translation_fail_msg;
            case 6:
                return R.string.mt_error_offline_package_not_updated;
            case 7:
                return R.string.mt_error_offline_package_not_available;
            case 8:
                return R.string.mt_error_offline_package_not_installed;
            default:
                return getErrorTitleRes(error);
        }
    }

    private static int getErrorTitleRes(int error) {
        // Only code 3 gets the connection-failed title; every other code, 0 included, gets the
        // generic recognition-failure title.
        switch (error) {
            // connection error
            case 3:
                return R.string.mt_error_connection_failed_title;
            default:
                return R.string.mt_error_ocr_fail_recognition_title;
        }
    }

    private void resetImage() {
        if (imageLayout != null) {
            imageLayout.reset();
        }
    }

    /**
     * Code 0 shows both buttons and keeps the current mode. Code 3 switches to "retry" and hides
     * rotate. Any other code switches to "retake", and rotate stays visible only for code 4.
     */
    private void updateButtonsForState(int error) {
        switch (error) {
            case 0:
                ViewUtils.setVisible(rotateButton, true);
                ViewUtils.setVisible(recognizeButton, true);
                break;
            // a connection error offers a retry instead of a retake
            case 3:
                setRecognizeButtonMode("retry");
                ViewUtils.setVisible(rotateButton, false);
                ViewUtils.setVisible(recognizeButton, true);
                break;
            default:
                setRecognizeButtonMode("retake");
                ViewUtils.setVisible(rotateButton, error == 4);
                ViewUtils.setVisible(recognizeButton, true);
                break;
        }
    }

    private void setRecognizeButtonMode(String mode) {
        if (recognizeButton == null) {
            return;
        }

        // The tag is what onRecognizeButtonClick switches on, so tag and label always change
        // together. These mode strings must match the cases in onRecognizeButtonClick and
        // getButtonTextRes.
        recognizeButton.setTag(mode);
        int recognizeId = getButtonTextRes(mode);
        recognizeButton.setText(recognizeId > 0 ? getString(recognizeId) : null);
    }

    /**
     * An unknown mode returns 0, which setRecognizeButtonMode turns into null text. mode must be
     * non-null, because switching on a null String throws NullPointerException.
     */
    private static int getButtonTextRes(String mode) {
        switch (mode) {
            case "retake":
                return R.string.mt_ocr_reshoot;
            case "retry":
                return R.string.mt_common_action_retry;
            case "recognize":
                return R.string.mt_ocr_recognize_text;
            case "toggleToResult":
                return R.string.mt_ocr_tumbler_origin;
            case "toggleToSource":
                return R.string.mt_ocr_tumbler_translate;
            default:
                return 0;
        }
    }

}
