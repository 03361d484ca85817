/*
 * Shows a photographed or linked image, runs text recognition on it through a presenter, and lets
 * the user pick the recognition type, change languages, and send recognized text to the
 * translator. The presenter drives the screen through the RecognitionView callbacks (resetUi,
 * onRecognitionStarted, showRecognitionResult, showError and the image loaders), while clicks come
 * back through onClick and are routed either to selectRecognitionType or to the presenter. Views
 * are wired in initViews before setContentView, and on a fresh start the first layout pass
 * triggers the first recognition. The modeSelected flag is shared state that switches the mode
 * controls between a single type button and a three-choice chooser. setResultState animates the
 * bottom status sheet in step with recognition.
 */
package ru.yandex.translate.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.common.core.RecognitionInfo;
import ru.yandex.common.core.ResultCode;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.translate.R;
import ru.yandex.translate.core.InputMode;
import ru.yandex.translate.core.TranslateCore;
import ru.yandex.translate.ui.ImageOCRResultView;
import ru.yandex.translate.ui.LanguageBar;
import ru.yandex.translate.ui.LanguageBarListener;
import ru.yandex.translate.ui.subscaleview.ImageSource;

import unnamed.SlideAnimation;
import unnamed.ViewUtils;
import unnamed.RecognitionView;
import unnamed.RecognitionType;
import unnamed.ImageRequest;
import unnamed.OcrAnalytics;
import unnamed.OcrSettings;
import unnamed.RecognitionPresenter;

public class RecognitionOCRActivity extends BaseActivity
		implements RecognitionView,
		android.view.View.OnClickListener,
		LanguageBarListener {
	/**
	 * True while only the single type button is shown, false while the three-choice chooser is
	 * open; selectRecognitionType reads it to decide whether a tap opens the chooser or commits a
	 * choice.
	 */
	private boolean modeSelected;
	RelativeLayout rootView;
	private LanguageBar languageBar;
	RelativeLayout bottomContainer;
	View bottomSheet;
	TextView statusText;
	private LinearLayout modeBar;
	private RecognitionPresenter presenter;
	private TextView blocksButton;
	private TextView linesButton;
	private TextView wordsButton;
	private ImageView recognizeButton;
	private ImageView retryButton;
	private ImageView typeButton;
	private View overlay;
	private RelativeLayout mainPanel;
	private RelativeLayout errorPanel;
	private TextView errorTitle;
	private TextView errorMessage;
	private ImageOCRResultView ocrResultView;
	private ProgressBar progressBar;

	public RecognitionOCRActivity() {
		super();
		modeSelected = true;
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is created before initViews so that the layout listener and click handlers
		// registered there can reach it.
		presenter = new RecognitionPresenter(this);
		initViews(savedInstanceState);
		// rootView was inflated with no parent inside initViews, so it becomes the content only
		// after every child is wired and the window flags are set.
		setContentView(rootView);
	}

	@Override
	public void finish() {
		super.finish();
		// Below API 21, a pair of animation resources is applied as the exit transition right
		// after super.finish().
		if (android.os.Build.VERSION.SDK_INT < 21) {
			overridePendingTransition(2131034152, 2131034129);
		}
	}

	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// 1 and 2 are the Configuration portrait and landscape values; an undefined orientation
		// does not re-lay the result view.
		if ((newConfig.orientation == 1) || (newConfig.orientation == 2)) {
			ocrResultView.refreshLayout(false);
		}
	}

	private void initViews(android.os.Bundle savedInstanceState) {
		rootView = (RelativeLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_recognition_ocr, null);
		// Only on a fresh start: the listener waits for the first layout so views have real sizes,
		// removes itself so it fires once, then starts recognition with notifyServer true.
		if (savedInstanceState == null) {
			rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					ViewUtils.removeGlobalLayoutListener(this, rootView);
					applyRecognitionState(false, true);
				}
			});
		}
		languageBar = (LanguageBar) rootView.findViewById(R.id.language_bar);
		languageBar.setMode(InputMode.OCR);
		languageBar.setActive(false);
		languageBar.setListener(this);
		mainPanel = (RelativeLayout) rootView.findViewById(R.id.main_panel);
		overlay = rootView.findViewById(R.id.overlay);
		overlay.setOnClickListener(this);
		ocrResultView = (ImageOCRResultView) rootView.findViewById(R.id.ocr_result);
		layoutResultView();
		ocrResultView.setMinimumDpi(50);
		ocrResultView.setPanLimit(1);
		recognizeButton = (ImageView) rootView.findViewById(R.id.recognize_button);
		recognizeButton.setOnClickListener(this);
		retryButton = (ImageView) rootView.findViewById(R.id.retry_button);
		retryButton.setOnClickListener(this);
		modeBar = (LinearLayout) rootView.findViewById(R.id.mode_bar);
		blocksButton = (TextView) rootView.findViewById(R.id.blocks_button);
		blocksButton.setOnClickListener(this);
		linesButton = (TextView) rootView.findViewById(R.id.lines_button);
		linesButton.setOnClickListener(this);
		wordsButton = (TextView) rootView.findViewById(R.id.words_button);
		wordsButton.setOnClickListener(this);
		typeButton = (ImageView) rootView.findViewById(R.id.mode_select_button);
		typeButton.setOnClickListener(this);
		// Starting from a non-null saved type leaves the controls collapsed; a null type opens the
		// chooser straight away.
		updateModeButtons(OcrSettings.getInstance().getRecognitionType());
		progressBar = (ProgressBar) rootView.findViewById(2131886226);
		// The spinner stays visible from creation until showError or showRecognitionResult hides
		// it.
		progressBar.setVisibility(View.VISIBLE);
		errorPanel = (RelativeLayout) rootView.findViewById(R.id.error_panel);
		errorTitle = (TextView) rootView.findViewById(R.id.error_title);
		errorMessage = (TextView) rootView.findViewById(R.id.error_message);
		errorPanel.setVisibility(View.GONE);
		statusText = (TextView) rootView.findViewById(R.id.status_text);
		statusText.setOnClickListener(this);
		bottomContainer = (RelativeLayout) rootView.findViewById(R.id.bottom_container);
		bottomSheet = rootView.findViewById(R.id.bottom_sheet);
		// 1 and 1024 are the platform's no-title feature and fullscreen flag; requestWindowFeature
		// must come before setContentView, which onCreate calls after this returns.
		requestWindowFeature(1);
		getWindow().setFlags(1024, 1024);
	}

	public void layoutResultView() {
		// When the launching intent carries a "bmpImage" Uri, the result view is pinned below the
		// language bar (rule 3 is BELOW); otherwise the layout file's positioning stays. The
		// intent must carry extras, because getExtras() is dereferenced directly.
		if (((Uri) getIntent().getExtras().getParcelable("bmpImage")) != null) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ocrResultView.getLayoutParams();
			params.addRule(3, R.id.language_bar);
			ocrResultView.setLayoutParams(params);
		}
	}

	/**
	 * Image size is reported as the result view's pixel size, which is zero until the first layout
	 * pass.
	 */
	@Override
	public int getImageWidth() {
		return ocrResultView.getWidth();
	}

	@Override
	public int getImageHeight() {
		return ocrResultView.getHeight();
	}

	@Override
	public void resetUi() {
		// Work is posted with runOnUiThread so callers may reset from any thread.
		// updateControls(false, null) leaves recognize visible but disabled and raises the
		// overlay, and setResultState(false, false) collapses the sheet without animation.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				hideErrorPanel();
				showProgress();
				updateControls(false, null);
				setResultState(false, false);
			}
		});
	}

	@Override
	public void showError(ResultCode error) {
		hideProgress();
		showErrorMessage(error);
		updateControls(false, error);
		if (error == ResultCode.NETWORK_ERROR) {
			statusText.setText(getString(2131427412));
			statusText.setContentDescription(getString(2131427412));
		} else {
			statusText.setText(getString(2131427564));
			statusText.setContentDescription(getString(2131427564));
		}
		statusText.setVisibility(View.VISIBLE);
		// -1 is MATCH_PARENT and rule 12 is ALIGN_PARENT_BOTTOM, so the container and sheet both
		// become a 72dp strip at the bottom that holds the status text.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, (int) ViewUtils.dpToPx(72.0F, this));
		layoutParams.addRule(12);
		bottomContainer.setLayoutParams(layoutParams);
		bottomSheet.setLayoutParams(layoutParams);
	}

	@Override
	public void onRecognitionStarted(boolean isFromUrl) {
		hideErrorPanel();
		ocrResultView.clearRecognition();
		modeBar.setVisibility(View.GONE);
		recognizeButton.setVisibility(View.VISIBLE);
		retryButton.setVisibility(View.GONE);
		ViewUtils.setEnabledState(recognizeButton, true);
		setResultState(!isFromUrl, true);
	}

	/**
	 * Thin forwarder to the presenter. The callers pass (false, true) on the first layout, (true,
	 * false) after a source language change and (false, false) on a status tap.
	 */
	final void applyRecognitionState(boolean isShowMode, boolean notifyServer) {
		presenter.recognize(isShowMode, notifyServer);
	}

	/**
	 * With enabled false the type button's listener is removed, so taps on it do nothing.
	 */
	public void updateControls(boolean enabled, ResultCode error) {
		typeButton.setOnClickListener(enabled ? this : null);
		// OCR_RECOGNIZE_ERROR offers only retry; NETWORK_ERROR and OCR_IMAGE_FORMAT_ERROR hide
		// both buttons; null, SUCCESS and any other code show recognize, enabled as requested.
		if (error == ResultCode.OCR_RECOGNIZE_ERROR) {
			retryButton.setVisibility(View.VISIBLE);
			ViewUtils.setEnabledState(retryButton, true);
			recognizeButton.setVisibility(View.GONE);
		} else if (error == ResultCode.NETWORK_ERROR) {
			recognizeButton.setVisibility(View.GONE);
			retryButton.setVisibility(View.GONE);
		} else if (error == ResultCode.OCR_IMAGE_FORMAT_ERROR) {
			recognizeButton.setVisibility(View.GONE);
			retryButton.setVisibility(View.GONE);
		} else {
			recognizeButton.setVisibility(View.VISIBLE);
			ViewUtils.setEnabledState(recognizeButton, enabled);
			retryButton.setVisibility(View.GONE);
		}
		if (error == ResultCode.SUCCESS) {
			modeBar.setVisibility(View.VISIBLE);
		} else {
			modeBar.setVisibility(View.GONE);
		}
		languageBar.setActive(enabled);
		ViewUtils.setEnabledState(modeBar, enabled);
		// The overlay blocks input only while loading, meaning no error and disabled. resetUi's
		// (false, null) raises it, and showRecognitionResult's (true, SUCCESS) drops it and shows
		// the mode bar.
		setOverlayVisible((error == null) && !enabled, false);
		ocrResultView.setPanEnabled(enabled);
		ocrResultView.setZoomEnabled(enabled);
		ocrResultView.setQuickScaleEnabled(enabled);
		ocrResultView.setEnabled(enabled);
	}

	// Moves the overlay next to the mode bar (above it unless forced) and toggles it.
	private void setOverlayVisible(boolean visible, boolean forced) {
		// The overlay is removed first because addView rejects a child that already has a parent.
		// After removal, inserting at the mode bar's index puts the overlay beneath it in drawing
		// order, so a forced overlay catches taps around an open chooser while its buttons stay on
		// top.
		if (visible) {
			mainPanel.removeView(overlay);
			int index = mainPanel.indexOfChild(modeBar);
			if (!forced) {
				index++;
			}
			mainPanel.addView(overlay, index);
		}
		// Layout params are reset to MATCH_PARENT both ways on every call, and 0 and 8 are VISIBLE
		// and GONE.
		RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);
		overlay.setLayoutParams(overlayParams);
		overlay.setVisibility(visible ? 0 : 8);
	}

	private void updateModeButtons(RecognitionType currentMode) {
		// Null opens the chooser: the saved type gets its highlighted icon, the other two get
		// plain icons, all three are shown and the type button is hidden. For example, with LINES
		// saved, linesButton is highlighted while words and blocks get plain icons.
		if (currentMode == null) {
			RecognitionType mode = OcrSettings.getInstance().getRecognitionType();
			if (mode != null) switch (mode) {
				case WORDS:
					Drawable wordsIconSel = getResources().getDrawable(2130837724);
					wordsButton.setCompoundDrawablesWithIntrinsicBounds(wordsIconSel, null, null, null);
					break;
				case LINES:
					Drawable linesIconSel = getResources().getDrawable(2130837720);
					linesButton.setCompoundDrawablesWithIntrinsicBounds(linesIconSel, null, null, null);
					break;
				case BLOCKS:
					Drawable blocksIconSel = getResources().getDrawable(2130837718);
					blocksButton.setCompoundDrawablesWithIntrinsicBounds(blocksIconSel, null, null, null);
					break;
			}
			wordsButton.setVisibility(View.VISIBLE);
			if (mode != RecognitionType.WORDS) {
				Drawable wordsIcon = getResources().getDrawable(2130837760);
				wordsButton.setCompoundDrawablesWithIntrinsicBounds(wordsIcon, null, null, null);
			}
			linesButton.setVisibility(View.VISIBLE);
			if (mode != RecognitionType.LINES) {
				Drawable linesIcon = getResources().getDrawable(2130837759);
				linesButton.setCompoundDrawablesWithIntrinsicBounds(linesIcon, null, null, null);
			}
			blocksButton.setVisibility(View.VISIBLE);
			if (mode != RecognitionType.BLOCKS) {
				Drawable blocksIcon = getResources().getDrawable(2130837758);
				blocksButton.setCompoundDrawablesWithIntrinsicBounds(blocksIcon, null, null, null);
			}
			typeButton.setVisibility(View.GONE);
			modeSelected = false;
			// Forced, so the overlay sits beneath the mode bar; tapping outside the choices
			// reaches onClick as R.id.overlay.
			setOverlayVisible(true, true);
		} else {
			// A non-null mode collapses the chooser; the type button reuses that mode's plain
			// chooser drawable as its image.
			switch (currentMode) {
				case WORDS:
					typeButton.setImageResource(2130837760);
					break;
				case LINES:
					typeButton.setImageResource(2130837759);
					break;
				case BLOCKS:
					typeButton.setImageResource(2130837758);
					break;
			}
			typeButton.setVisibility(View.VISIBLE);
			wordsButton.setVisibility(View.GONE);
			linesButton.setVisibility(View.GONE);
			blocksButton.setVisibility(View.GONE);
			modeSelected = true;
			setOverlayVisible(false, true);
		}
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void onLanguageChanged(boolean isNewSource) {
		languageBar.updateLanguages();
		ocrResultView.resetRecognition();
		if (isNewSource) {
			applyRecognitionState(true, false);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 123 is handled; its result reports whether languages changed and
		// whether the source language was the one that changed.
		switch (requestCode) {
			case 123:
				handleResult(data);
				break;
		}
	}

	@Override
	public void retryRecognition() {
		presenter.retry();
	}

	private void handleResult(Intent data) {
		// A missing intent or extras is ignored, and absent booleans read as false, so nothing is
		// refreshed.
		if (data != null) {
			Bundle extras = data.getExtras();
			if (extras != null) {
				boolean isChanged = extras.getBoolean("is_changed");
				boolean isSource = extras.getBoolean("is_source");
				if (isChanged) {
					onLanguageChanged(isSource);
				}
			}
		}
	}

	public void openInTranslator(String text) {
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and finishes the
		// activities above it, this one included. The text travels as EXTRA_TEXT with the TR_OCR
		// action and the current direction string.
		Intent intent = new Intent(this, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("android.intent.extra.TEXT", text);
		intent.setAction("ru.yandex.translate.TR_OCR");
		intent.setType("text/plain");
		intent.putExtra("dir", TranslateCore.getInstance().getDirection().toString());
		startActivity(intent);
	}

	@Override
	public void recognizeSelectedAreas() {
		// The view supplies the selected rectangles and the presenter turns them into text.
		openInTranslator(presenter.getText(ocrResultView.getRectAreas()));
	}

	public void showModeSelection() {
		updateModeButtons(null);
	}

	public void showMode(RecognitionType mode) {
		updateModeButtons(mode);
	}

	public void selectRecognitionType(RecognitionType mode) {
		// Ignored while the presenter is busy or before the image has loaded.
		if (!(presenter.isProcessing() || !ocrResultView.isImageLoaded())) {
			// Example: with the controls collapsed, a type-button tap passes null and opens the
			// chooser; tapping LINES then finds modeSelected false, so LINES is saved, the
			// controls collapse, the view re-filters, and the change is tracked.
			if (modeSelected || (mode == null)) {
				showModeSelection();
			} else {
				OcrSettings.getInstance().setRecognitionType(mode);
				showMode(mode);
				applyRecognitionType(mode);
				OcrAnalytics.trackTypeChange();
				OcrAnalytics.trackType(mode);
			}
		}
	}

	/**
	 * Runs only if the status text is showing. For 600 ms it slides down by its parent's height
	 * (type 2 is RELATIVE_TO_PARENT) and fades out, while SlideAnimation takes the bottom sheet
	 * from its current height to 0.
	 */
	private void animateResultIn() {
		if (statusText.getVisibility() == View.VISIBLE) {
			AnimationSet set = new AnimationSet(true);
			set.setInterpolator(new DecelerateInterpolator(1.5F));
			set.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					statusText.setText(getString(2131427563));
					statusText.setContentDescription(getString(2131427563));
					statusText.setVisibility(View.VISIBLE);
					// Clicks are blocked while the animation runs and restored when it ends.
					statusText.setOnClickListener(null);
					statusText.setClickable(false);
					hideErrorPanel();
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					statusText.setOnClickListener(RecognitionOCRActivity.this);
					statusText.setClickable(true);
					// The end state matches setResultState's non-animated collapse: a 0-height
					// container and sheet at the bottom, with the text INVISIBLE.
					RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, 0);
					layoutParams.addRule(12);
					bottomContainer.setLayoutParams(layoutParams);
					bottomSheet.setLayoutParams(layoutParams);
					statusText.setVisibility(View.INVISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			set.setDuration(600);
			TranslateAnimation animMove = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 0.0F, 2, 1.0F);
			AlphaAnimation animFade = new AlphaAnimation(1.0F, 0.0F);
			SlideAnimation slide = new SlideAnimation(bottomSheet, bottomSheet.getHeight(), 0);
			set.addAnimation(animMove);
			set.addAnimation(animFade);
			set.addAnimation(slide);
			set.setRepeatCount(-1);
			set.setRepeatMode(-1);
			statusText.startAnimation(set);
		}
	}

	private void animateResultOut() {
		// If the status text is already showing, only its text is updated and no animation runs.
		if (statusText.getVisibility() == View.VISIBLE) {
			statusText.setText(getString(2131427563));
		} else {
			// The container grows to 72dp at once so the text has room, and the sheet slides from
			// 0 to the same height while the text rises from below and fades in.
			int height = (int) ViewUtils.dpToPx(72.0F, this);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, height);
			layoutParams.addRule(12);
			bottomContainer.setLayoutParams(layoutParams);
			AnimationSet set = new AnimationSet(true);
			set.setInterpolator(new DecelerateInterpolator(1.5F));
			set.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					statusText.setText(getString(2131427563));
					statusText.setVisibility(View.VISIBLE);
					statusText.setOnClickListener(null);
					statusText.setClickable(false);
					hideErrorPanel();
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					statusText.setOnClickListener(RecognitionOCRActivity.this);
					statusText.setClickable(true);
					statusText.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			set.setDuration(600);
			TranslateAnimation animMove = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 1.0F, 2, 0.0F);
			AlphaAnimation animFade = new AlphaAnimation(0.0F, 1.0F);
			SlideAnimation slide = new SlideAnimation(bottomSheet, 0, (float)height);
			set.addAnimation(animMove);
			set.addAnimation(animFade);
			set.addAnimation(slide);
			set.setRepeatCount(-1);
			set.setRepeatMode(-1);
			statusText.startAnimation(set);
		}
	}

	/**
	 * The isHidden flag has an inverted sense: false collapses the status sheet and true shows the
	 * status text. animate only affects the collapse, since animateResultOut is always animated.
	 */
	public void setResultState(boolean isHidden, boolean animate) {
		if (!isHidden) {
			if (animate) {
				animateResultIn();
			} else {
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, 0);
				layoutParams.addRule(12);
				bottomContainer.setLayoutParams(layoutParams);
				bottomSheet.setLayoutParams(layoutParams);
				statusText.setVisibility(View.INVISIBLE);
			}
		} else {
			animateResultOut();
		}
	}

	@Override
	public void onClick(View v) {
		// Recognize and retry share one presenter handler. The overlay passes the saved type,
		// which commits it and closes an open chooser.
		switch (v.getId()) {
			case R.id.mode_select_button:
				selectRecognitionType(null);
				break;
			case R.id.words_button:
				selectRecognitionType(RecognitionType.WORDS);
				break;
			case R.id.lines_button:
				selectRecognitionType(RecognitionType.LINES);
				break;
			case R.id.blocks_button:
				selectRecognitionType(RecognitionType.BLOCKS);
				break;
			case R.id.overlay:
				selectRecognitionType(OcrSettings.getInstance().getRecognitionType());
				break;
			case R.id.recognize_button:
			case R.id.retry_button:
				presenter.handleRecognizeClick();
				break;
			case R.id.status_text:
				// A tap on the status leaves the screen when the result is neither NETWORK_ERROR
				// nor SUCCESS and no retry is available, for example an image format error.
				// Otherwise it reruns recognition without notifying the server.
				if (presenter.getResult() != ResultCode.NETWORK_ERROR && presenter.getResult() != ResultCode.SUCCESS && !presenter.isRetryAvailable()) {
					onBackPressed();
				} else {
					applyRecognitionState(false, false);
				}
				break;
		}
	}

	@Override
	public void onOrientationChanged(int orientation) {
		switch (orientation) {
			case 0:
				ocrResultView.setOrientation(0);
				break;
			case 90:
				ocrResultView.setOrientation(90);
				break;
			case 180:
				ocrResultView.setOrientation(180);
				break;
			case 270:
				ocrResultView.setOrientation(270);
				break;
		}
	}

	@Override
	public void loadImageFromString(String imagePath, ImageRequest request) {
		// The image path string and the request's full dimensions form the main source, and the
		// request's preview is passed as the second source.
		ocrResultView.setImage(ImageSource.b(imagePath).dimensions(request.getWidth(), request.getHeight()), ImageSource.a(request.getPreview()));
	}

	@Override
	public void loadImageFromUri(Uri uri, ImageRequest request) {
		ocrResultView.setImage(ImageSource.uri(uri).dimensions(request.getWidth(), request.getHeight()), ImageSource.a(request.getPreview()));
	}

	@Override
	public void showRecognitionResult(RecognitionInfo info, JsonYandexOcrRecognition.Data data) {
		hideProgress();
		updateControls(true, ResultCode.SUCCESS);
		ocrResultView.showRecognition(info, data);
	}

	public void applyRecognitionType(RecognitionType mode) {
		ocrResultView.setRecognitionType(mode);
	}

	public void showErrorMessage(ResultCode error) {
		// Title and message text both come from the ResultCode itself.
		errorTitle.setText(error.getTitle(this));
		errorMessage.setText(error.getMessage(this));
		errorPanel.setVisibility(View.VISIBLE);
	}

	public void hideErrorPanel() {
		// Uses INVISIBLE, while initViews starts the panel as GONE.
		errorPanel.setVisibility(View.INVISIBLE);
	}

	public void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	public void hideProgress() {
		progressBar.setVisibility(View.INVISIBLE);
	}

	@Override
	public void postToUi(Runnable action) {
		// Lets the presenter run view updates on the main thread.
		runOnUiThread(action);
	}

	@Override
	protected void onDestroy() {
		// The presenter is torn down before the result view's image is recycled. The null check
		// covers an activity destroyed before initViews assigned the view.
		presenter.destroy();
		if (ocrResultView != null) {
			ocrResultView.recycle();
		}
		super.onDestroy();
	}
}
