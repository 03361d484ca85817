/*
 * Shows a photo named in the launching intent, runs text recognition on it through
 * PhotoRecognizePresenter, and draws the recognized text areas over the image, with a selector for
 * the recognition granularity (words, lines or blocks). The presenter drives the flow and calls
 * back through the PhotoRecognizeView methods (resetState, showProcessing, showError,
 * onRecognitionSuccess, loadImageFrom*). onClick routes user taps back to the presenter or to the
 * type selector. The fields hold shared UI state: typeApplied records whether the selector is
 * collapsed, and the visibility of actionText picks which bottom-panel animation setActionState
 * plays. The first request waits for the first global layout, so the image view has real sizes
 * instead of 0.
 */
package ru.yandex.translate.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.common.core.LanguageDirection;
import ru.yandex.common.core.ResponseStatus;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.translate.R;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.core.BarMode;
import ru.yandex.translate.core.TranslateSettings;
import ru.yandex.translate.ui.ImageOCRResultView;
import ru.yandex.translate.ui.LanguageBar;
import ru.yandex.translate.ui.LanguageBarListener;
import ru.yandex.translate.ui.subscaleview.ImageSources;

import unnamed.HeightAnimation;
import unnamed.ImageInfo;
import unnamed.PhotoRecognizePresenter;
import unnamed.PhotoRecognizeView;
import unnamed.RecognitionType;
import unnamed.Statistics;
import unnamed.ViewUtils;

/**
 * Serves as both the screen and the view half of the presenter pair. View callbacks that may come
 * from another thread are either wrapped in runOnUiThread or reached through postOnUiThread.
 */
public class PhotoRecognizeActivity extends BaseActivity implements
        View.OnClickListener, LanguageBarListener, PhotoRecognizeView {

    /**
     * Inflated in initViews and passed to setContentView, so it must be assigned before onCreate
     * calls setContentView.
     */
    RelativeLayout rootLayout;

    private LanguageBar languageBar;
    private ImageOCRResultView resultView;
    private TextView blocksButton;
    private TextView linesButton;
    private TextView wordsButton;
    private ImageView typeToggleButton;
    private LinearLayout resultContainer;
    private ProgressBar progressBar;
    private RelativeLayout statusLayout;
    RelativeLayout bottomPanel;
    View bottomPanelShadow;
    TextView actionText;
    private ImageView retryButton;
    private ImageView errorRetryButton;
    private RelativeLayout contentLayout;
    private TextView statusTitle;
    private TextView statusMessage;
    private View overlayView;
    private PhotoRecognizePresenter presenter;

    /**
     * True while one recognition type is applied and only the toggle icon shows. False while the
     * three type buttons are expanded. onRecognitionTypeClicked reads it to decide between
     * expanding the selector and applying a tapped type.
     */
    private boolean typeApplied = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is created before initViews because the layout listener registered there
        // calls requestRecognition, which dereferences presenter.
        super.onCreate(savedInstanceState);
        presenter = new PhotoRecognizePresenter(this);
        initViews(savedInstanceState);
        // requestWindowFeature inside initViews has to run before content is set, because Android
        // rejects feature requests after setContentView. That is why setContentView comes last.
        setContentView(rootLayout);
    }

    @Override
    public void finish() {
        super.finish();
        // The top_out exit transition is applied only on pre-Lollipop devices.
        // overridePendingTransition takes effect when it is called right after finish.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.no_anim, R.anim.top_out);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any change to portrait or landscape turns off area selection in the result view; other
        // orientation values leave it as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ||
                newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            resultView.setSelectionEnabled(false);
        }
    }

    private void initViews(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.activity_photo_recognize, null);

        // The automatic first recognition is registered only on a fresh start. When the activity
        // is recreated from saved state, no request is queued here.
        if (savedInstanceState == null) {
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first so that it fires once; left in
                            // place, every later layout pass would start recognition again.
                            ViewUtils.removeGlobalLayoutListener(this, rootLayout);

                            // switchDir=false keeps the language direction and initial=true marks
                            // this as the first run for the presenter.
                            requestRecognition(false, true);
                        }
                    }
            );
        }

        languageBar = (LanguageBar) rootLayout.findViewById(R.id.photo_recognize_language_bar);
        languageBar.setMode(BarMode.OCR);
        // The extra control stays disabled until updateState(true, ...) enables it after a
        // successful recognition.
        languageBar.setExtraEnabled(false);
        languageBar.setListener(this);

        contentLayout = (RelativeLayout) rootLayout.findViewById(R.id.photo_recognize_content);
        overlayView = rootLayout.findViewById(R.id.photo_recognize_result_view_overlay);
        overlayView.setOnClickListener(this);

        resultView = (ImageOCRResultView) rootLayout.findViewById(R.id.photo_recognize_image_view);
        // Reads the intent extras, so the launching intent must carry a Bundle, or getExtras
        // returns null and the call fails.
        adjustImageLayout();
        resultView.setMinimumDpi(50);
        resultView.setPanLimit(1);

        retryButton = (ImageView) rootLayout.findViewById(R.id.photo_recognize_retry);
        retryButton.setOnClickListener(this);

        errorRetryButton = (ImageView) rootLayout.findViewById(R.id.photo_recognize_error_retry);
        errorRetryButton.setOnClickListener(this);

        resultContainer = (LinearLayout) rootLayout.findViewById(R.id.photo_recognize_result_container);

        blocksButton = (TextView) rootLayout.findViewById(R.id.photo_recognize_type_blocks);
        blocksButton.setOnClickListener(this);

        linesButton = (TextView) rootLayout.findViewById(R.id.photo_recognize_type_lines);
        linesButton.setOnClickListener(this);

        wordsButton = (TextView) rootLayout.findViewById(R.id.photo_recognize_type_words);
        wordsButton.setOnClickListener(this);

        typeToggleButton = (ImageView) rootLayout.findViewById(R.id.photo_recognize_type_toggle);
        typeToggleButton.setOnClickListener(this);

        // With a stored non-null type this collapses the selector to the toggle icon. A null
        // stored type opens the three-button selector instead.
        updateRecognitionType(TranslateSettings.getInstance().getRecognitionType());

        progressBar = (ProgressBar) rootLayout.findViewById(R.id.status_progress_bar);
        // The progress bar starts visible because recognition is queued for the first layout. The
        // status tail stays GONE until showErrorMessage makes it visible.
        progressBar.setVisibility(View.VISIBLE);
        statusLayout = (RelativeLayout) rootLayout.findViewById(R.id.photo_recognize_status_tail);
        statusTitle = (TextView) rootLayout.findViewById(R.id.status_tail_title_text);
        statusMessage = (TextView) rootLayout.findViewById(R.id.status_tail_message_text);
        statusLayout.setVisibility(View.GONE);

        actionText = (TextView) rootLayout.findViewById(R.id.photo_recognize_action_text);
        actionText.setOnClickListener(this);

        bottomPanel = (RelativeLayout) rootLayout.findViewById(R.id.photo_recognize_bottom_panel);
        bottomPanelShadow = rootLayout.findViewById(R.id.photo_recognize_bottom_panel_shadow);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    /**
     * Adds a BELOW rule only when the extra "bmpImage" holds a Uri. Without it, the image keeps
     * the placement given by the layout file.
     */
    public void adjustImageLayout() {
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();

        Uri parcelableExtra = bundle.getParcelable("bmpImage");

        // An image passed by URI is laid out below the language bar
        if (parcelableExtra != null) {
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) resultView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.photo_recognize_language_bar);
            resultView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getImageWidth() {
        // Returns the view width in pixels. This is 0 until the first layout pass, which is why
        // the first recognition request waits for onGlobalLayout.
        return resultView.getWidth();
    }

    @Override
    public int getImageHeight() {
        return resultView.getHeight();
    }

    /**
     * Posts its work to the UI thread, so the presenter can call it from any thread. It hides the
     * error tail, shows progress, and disables content with no error set. Then
     * setActionState(false, false) collapses the bottom panel to height 0 with no animation.
     */
    @Override
    public void resetState() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideStatus();
                showProgress();
                updateState(false, null);
                setActionState(false, false);
            }
        });
    }

    /**
     * Touches views directly, so it must run on the UI thread. The action label depends on the
     * error: NETWORK_ERROR gets the reload text, and every other error gets the ocr_open text.
     * onClick later checks the same presenter error to pick between re-requesting and going back.
     */
    @Override
    public void showError(ResponseStatus error) {
        hideProgress();
        showErrorMessage(error);
        updateState(false, error);

        if (error == ResponseStatus.NETWORK_ERROR) {
            actionText.setText(getString(R.string.reload_try_button));
            actionText.setContentDescription(getString(R.string.reload_try_button));
        } else {
            actionText.setText(getString(R.string.ocr_open));
            actionText.setContentDescription(getString(R.string.ocr_open));
        }

        actionText.setVisibility(View.VISIBLE);
        // The bottom panel is pinned to the parent bottom at 72 dp, converted to pixels. The same
        // LayoutParams object is then set on the shadow too, so both share one height.
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) ViewUtils.dpToPx(72.0f, this));
        layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomPanel.setLayoutParams(layout);
        bottomPanelShadow.setLayoutParams(layout);
    }

    @Override
    public void showProcessing(boolean autoScan) {
        hideStatus();
        // Previous results are cleared and the result controls hidden before new recognition
        // output arrives.
        resultView.clearResults();
        resultContainer.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
        errorRetryButton.setVisibility(View.GONE);
        ViewUtils.setVisibleAnimated(retryButton, true);
        // Example: autoScan=false gives scan=true, so playHideAnimation raises the 72 dp panel
        // with the scan label. autoScan=true gives scan=false, so playShowAnimation slides a
        // visible actionText away.
        setActionState(!autoScan, true);
    }

    final void requestRecognition(boolean switchDir, boolean initial) {
        presenter.startRecognition(switchDir, initial);
    }

    /**
     * Toggles the whole UI between its content and no-content states. Tapping the type toggle,
     * panning, zooming and quick scale all work only while content is visible. The retry controls
     * follow the error: OCR_RECOGNIZE_ERROR shows only errorRetryButton, NETWORK_ERROR and
     * OCR_IMAGE_FORMAT_ERROR hide both, and any other value, null included, shows retryButton.
     */
    public void updateState(boolean contentVisible, ResponseStatus error) {
        typeToggleButton.setOnClickListener(contentVisible ? this : null);
        if (error == ResponseStatus.OCR_RECOGNIZE_ERROR) {
            errorRetryButton.setVisibility(View.VISIBLE);
            ViewUtils.setVisibleAnimated(errorRetryButton, true);
            retryButton.setVisibility(View.GONE);
        } else if (error == ResponseStatus.NETWORK_ERROR || error == ResponseStatus.OCR_IMAGE_FORMAT_ERROR) {
            retryButton.setVisibility(View.GONE);
            errorRetryButton.setVisibility(View.GONE);
        } else {
            retryButton.setVisibility(View.VISIBLE);
            ViewUtils.setVisibleAnimated(retryButton, contentVisible);
            errorRetryButton.setVisibility(View.GONE);
        }
        // The result container is made VISIBLE only for SUCCESS. The animated call below then
        // applies contentVisible to the same view.
        if (error == ResponseStatus.SUCCESS) {
            resultContainer.setVisibility(View.VISIBLE);
        } else {
            resultContainer.setVisibility(View.GONE);
        }

        languageBar.setExtraEnabled(contentVisible);
        ViewUtils.setVisibleAnimated(resultContainer, contentVisible);

        // The overlay covers the content only when there is no error and no content, which is the
        // state resetState sets with (false, null). An error or a success hides it.
        setOverlayVisible(error == null && !contentVisible, false);
        resultView.setPanEnabled(contentVisible);
        resultView.setZoomEnabled(contentVisible);
        resultView.setQuickScaleEnabled(contentVisible);
        resultView.setEnabled(contentVisible);
    }


    /**
     * When shown, the overlay is taken out and put back by child index, because later children of
     * the RelativeLayout draw and take touches on top. The index is read after removal. Example:
     * if resultContainer sits at 2, resultControls=false inserts the overlay at 3, above the
     * container. resultControls=true inserts it at 2, which pushes the container to 3 so its
     * buttons stay tappable above the overlay.
     */
    private void setOverlayVisible(boolean visible, boolean resultControls) {
        if (visible) {
            int idx;
            // Re-insert the overlay next to the result container in the view order
            contentLayout.removeView(overlayView);
            idx = contentLayout.indexOfChild(resultContainer);
            idx = !resultControls ? idx + 1 : idx;
            contentLayout.addView(overlayView, idx);
        }
        // The match-parent params are reset on every call, whether the overlay is shown or hidden.
        overlayView.setLayoutParams(
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        );
        overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A null type expands the selector and a non-null type collapses it to that type. Expanding
     * reads the persisted type, not an argument. The persisted type's button gets its *_active
     * icon and the other two get black_white icons. All three buttons show, the toggle hides, and
     * the overlay is placed under the result container so a tap outside the buttons reaches
     * onClick.
     */
    private void updateRecognitionType(RecognitionType type) {
        if (type == null) {
            RecognitionType currentType = TranslateSettings.getInstance().getRecognitionType();
            Drawable drawableLeft;
            switch (currentType) {
                case WORDS:
                    drawableLeft = ContextCompat.getDrawable(this, R.drawable.ic_sight_words_active);
                    wordsButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    break;
                case LINES:
                    drawableLeft = ContextCompat.getDrawable(this, R.drawable.ic_sight_lines_active);
                    linesButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                    break;
                case BLOCKS:
                    drawableLeft = ContextCompat.getDrawable(this, R.drawable.ic_sight_blocks_active);
                    blocksButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                default:
                    break;
            }
            wordsButton.setVisibility(View.VISIBLE);
            if (currentType != RecognitionType.WORDS) {
                drawableLeft = ContextCompat.getDrawable(this, R.drawable.ic_words_black_white);
                wordsButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            }

            linesButton.setVisibility(View.VISIBLE);
            if (currentType != RecognitionType.LINES) {
                drawableLeft = ContextCompat.getDrawable(this, R.drawable.ic_lines_black_white);
                linesButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            }

            blocksButton.setVisibility(View.VISIBLE);
            if (currentType != RecognitionType.BLOCKS) {
                drawableLeft = ContextCompat.getDrawable(this, R.drawable.ic_blocks_black_white);
                blocksButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            }

            typeToggleButton.setVisibility(View.GONE);
            typeApplied = false;
            setOverlayVisible(true, true);
        } else {
            switch (type) {
                case WORDS:
                    typeToggleButton.setImageResource(R.drawable.ic_words_black_white);
                    break;
                case LINES:
                    typeToggleButton.setImageResource(R.drawable.ic_lines_black_white);
                    break;
                case BLOCKS:
                    typeToggleButton.setImageResource(R.drawable.ic_blocks_black_white);
                default:
                    break;
            }
            typeToggleButton.setVisibility(View.VISIBLE);
            wordsButton.setVisibility(View.GONE);
            linesButton.setVisibility(View.GONE);
            blocksButton.setVisibility(View.GONE);
            typeApplied = true;
            setOverlayVisible(false, true);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLanguageSwitched(boolean swapped) {
        languageBar.refresh();
        resultView.resetToDefaultLang();
        if (swapped) {
            requestRecognition(true, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only results for request code 123 are processed. Other request codes are handled by the
        // superclass alone.
        switch (requestCode) {
            case 123:
                handleIntentResult(intent);
                break;
        }
    }

    @Override
    public void retryRecognition() {
        presenter.resetRecognition();
    }

    /**
     * A null intent, missing extras, or is_changed false leaves the screen unchanged. Absent keys
     * read as false through Bundle.getBoolean. When the language changed, is_source is passed on
     * as the swapped flag, which decides whether recognition reruns.
     */
    private void handleIntentResult(Intent intent) {
        if (intent != null) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                final boolean changed = bundle.getBoolean("is_changed");
                final boolean fromSource = bundle.getBoolean("is_source");

                if (changed) {
                    onLanguageSwitched(fromSource);
                }
            }
        }
    }

    /**
     * Hands the text to MainActivity under the TR_OCR action, with the current language direction
     * as a string in "dir". FLAG_ACTIVITY_CLEAR_TOP makes Android reuse a MainActivity already in
     * the task and finish the activities above it.
     */
    public void openInTranslator(String text) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setAction("ru.yandex.translate.TR_OCR");
        intent.setType("text/plain");
        intent.putExtra("dir", AppContext.getInstance().getLangDirection().toString());
        startActivity(intent);
    }

    @Override
    public void recognizeSelectedArea() {
        // The presenter turns the rectangles currently selected on the image into the text that is
        // sent on.
        String text = presenter.extractText(resultView.getRectAreas());
        openInTranslator(text);
    }

    public void resetRecognitionType() {
        updateRecognitionType(null);
    }

    public void applyRecognitionType(RecognitionType type) {
        updateRecognitionType(type);
    }

    /**
     * Taps are ignored while the presenter is loading or when the result view has no text. If the
     * selector is collapsed, or the toggle was tapped (null), it expands. Otherwise the tapped
     * type is saved, the selector collapses to it, the image switches granularity, and two
     * statistics events are sent. Example: toggle tap expands and sets typeApplied false; a LINES
     * tap then saves LINES and collapses.
     */
    public void onRecognitionTypeClicked(RecognitionType type) {
        if (!presenter.isLoading() && resultView.hasText()) {
            if (typeApplied || type == null) {
                resetRecognitionType();
            } else {
                TranslateSettings.getInstance().setRecognitionType(type);
                applyRecognitionType(type);
                updateImageViewType(type);
                Statistics.sendOcrEvent();
                Statistics.sendRecognitionType(type);
            }
        }
    }

    /**
     * Runs only when actionText is visible. Over 600 ms it slides actionText down by one parent
     * height, fades it out, and shrinks the shadow's height to 0. While it runs, the action text
     * cannot be clicked.
     */
    private void playShowAnimation() {
        if (actionText.getVisibility() == View.VISIBLE) {
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setInterpolator(new DecelerateInterpolator(1.5f));
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    actionText.setText(getString(R.string.photo_recognize_scan));
                    actionText.setContentDescription(getString(R.string.photo_recognize_scan));
                    actionText.setVisibility(View.VISIBLE);
                    actionText.setOnClickListener(null);
                    actionText.setClickable(false);
                    hideStatus();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    actionText.setOnClickListener(PhotoRecognizeActivity.this);
                    actionText.setClickable(true);
                    RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
                    layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    bottomPanel.setLayoutParams(layout);
                    bottomPanelShadow.setLayoutParams(layout);
                    actionText.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            animationSet.setDuration(600);

            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1.0f);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            HeightAnimation heightAnimation = new HeightAnimation(bottomPanelShadow, bottomPanelShadow.getHeight(), 0);
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(heightAnimation);
            animationSet.setRepeatCount(Animation.INFINITE);
            animationSet.setRepeatMode(Animation.INFINITE);
            actionText.startAnimation(animationSet);

        }
    }

    /**
     * If actionText is already visible, it only resets the label to scan. Otherwise the panel is
     * first set to 72 dp so the text has room. The text then slides up from one parent height
     * below and fades in, while the shadow grows from 0 to the same 72 dp.
     */
    private void playHideAnimation() {
        if (actionText.getVisibility() == View.VISIBLE) {
            actionText.setText(getString(R.string.photo_recognize_scan));
        } else {
            int panelHeight = (int) ViewUtils.dpToPx(72.0f, this);
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, panelHeight);
            layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomPanel.setLayoutParams(layout);

            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setInterpolator(new DecelerateInterpolator(1.5f));
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    actionText.setText(getString(R.string.photo_recognize_scan));
                    actionText.setVisibility(View.VISIBLE);
                    actionText.setOnClickListener(null);
                    actionText.setClickable(false);
                    hideStatus();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    actionText.setOnClickListener(PhotoRecognizeActivity.this);
                    actionText.setClickable(true);
                    actionText.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            animationSet.setDuration(600);

            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            HeightAnimation heightAnimation = new HeightAnimation(bottomPanelShadow, 0, panelHeight);
            animationSet.addAnimation(translateAnimation);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(heightAnimation);
            animationSet.setRepeatCount(Animation.INFINITE);
            animationSet.setRepeatMode(Animation.INFINITE);
            actionText.startAnimation(animationSet);
        }
    }

    /**
     * scan=false collapses the bottom panel, animated or at once. The immediate path sets the same
     * end state as playShowAnimation's end callback: height 0 and actionText INVISIBLE. scan=true
     * raises the panel with the scan label.
     */
    public void setActionState(boolean scan, boolean animate) {
        if (!scan) {
            if (animate) {
                playShowAnimation();
            } else {
                RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0);
                layout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bottomPanel.setLayoutParams(layout);
                bottomPanelShadow.setLayoutParams(layout);
                actionText.setVisibility(View.INVISIBLE);
            }
        } else {
            playHideAnimation();
        }
    }

    @Override
    public void onClick(View button) {
        switch (button.getId()) {
            case R.id.photo_recognize_retry:
            case R.id.photo_recognize_error_retry:
                // Both retry buttons go to presenter.retry, whether the screen is in its normal or
                // its OCR-error state.
                presenter.retry();
                break;
            case R.id.photo_recognize_type_words:
                onRecognitionTypeClicked(RecognitionType.WORDS);
                break;
            case R.id.photo_recognize_type_lines:
                onRecognitionTypeClicked(RecognitionType.LINES);
                break;
            case R.id.photo_recognize_type_blocks:
                onRecognitionTypeClicked(RecognitionType.BLOCKS);
                break;
            case R.id.photo_recognize_type_toggle:
                onRecognitionTypeClicked(null);
                break;
            case R.id.photo_recognize_result_view_overlay:
                // Tapping the overlay outside the expanded buttons re-applies the saved type,
                // which collapses the selector without changing the choice.
                onRecognitionTypeClicked(TranslateSettings.getInstance().getRecognitionType());
                break;
            case R.id.photo_recognize_action_text:
                // Recognition is requested again after a network error, after a success, or while
                // the presenter reports it is recognizing. Any other state, such as an image
                // format error showing the ocr_open label, leaves the screen through
                // onBackPressed.
                if (presenter.getError() == ResponseStatus.NETWORK_ERROR ||
                        presenter.getError() == ResponseStatus.SUCCESS ||
                        presenter.isRecognizing()) {
                    requestRecognition(false, false);
                } else {
                    onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setImageOrientation(int orientation) {
        // Only 0, 90, 180 and 270 are passed to the view. Any other value is ignored, and the view
        // keeps its current orientation.
        switch (orientation) {
            case 90:
                resultView.setOrientation(90);
                break;
            case 180:
                resultView.setOrientation(180);
                break;
            case 270:
                resultView.setOrientation(270);
                break;
            case 0:
                resultView.setOrientation(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadImageFromPath(String path, ImageInfo imageInfo) {
        // Declaring the dimensions and rotation from ImageInfo up front lets the view lay out the
        // image before decoding it. loadImageFromUri does the same for a Uri source.
        resultView.setImage(ImageSources.fromPath(path)
                        .dimensions(imageInfo.getWidth(), imageInfo.getHeight()),
                ImageSources.orientation(imageInfo.getRotation()));
    }

    @Override
    public void loadImageFromUri(Uri imageUri, ImageInfo imageInfo) {
        resultView.setImage(ImageSources.fromUri(imageUri)
                        .dimensions(imageInfo.getWidth(), imageInfo.getHeight()),
                ImageSources.orientation(imageInfo.getRotation()));
    }

    @Override
    public void onRecognitionSuccess(LanguageDirection direction,
                                     JsonYandexOcrRecognition.Data data) {
        // Progress is hidden and content enabled before the data is set, so pan and zoom are
        // already on when the text areas appear.
        hideProgress();
        updateState(true, ResponseStatus.SUCCESS);

        resultView.setRecognitionData(direction, data);
    }

    public void updateImageViewType(RecognitionType type) {
        resultView.setRecognitionType(type);
    }

    public void showErrorMessage(ResponseStatus error) {
        // error must be non-null, since its title and message are read from it. The tail is shown
        // with VISIBLE, and hideStatus reverses it with INVISIBLE.
        statusTitle.setText(error.getTitle(this));
        statusMessage.setText(error.getMessage(this));
        statusLayout.setVisibility(View.VISIBLE);
    }

    public void hideStatus() {
        // INVISIBLE keeps the tail's layout space, unlike the GONE used at start-up, so hiding it
        // does not shift views placed relative to it.
        statusLayout.setVisibility(View.INVISIBLE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void postOnUiThread(Runnable code) {
        runOnUiThread(code);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the views it may call back into. resultView is
        // null-checked before release, and the three type buttons are released before
        // super.onDestroy.
        presenter.release();
        if (resultView != null) {
            resultView.release();
        }

        ViewUtils.release(wordsButton);
        ViewUtils.release(linesButton);
        ViewUtils.release(blocksButton);

        super.onDestroy();
    }

}
