/*
 * Runs a watch screen for voice translation and acts as the ITranslateView that TranslatePresenter
 * drives. The screen moves through three animated states: an initial state with a large centred
 * mic and two half-height language panels; a recognition state where the mic shrinks to the bottom
 * and the source panel takes the full height; and a translation state where the panels return to
 * half height and swap colours before the presenter fetches the translation. Three AnimatorSet
 * fields hold these transitions, and isAnyAnimRunning checks them to block mic taps
 * mid-transition. Presenter callbacks that can arrive off the main thread go through postUiTask.
 */
package ru.yandex.translate.ui.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.view.BoxInsetLayout;
import android.support.wearable.view.WatchViewStub;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.yandex.common.event.LocaleChangeEvent;
import ru.yandex.common.models.IYaError;
import ru.yandex.common.models.Lang;
import ru.yandex.common.models.YaTrError;
import ru.yandex.common.ui.AutoSizeTextViewExt;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.PermissionUtil;
import ru.yandex.common.utils.StaticHandler;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.AnimUtils;
import ru.yandex.translate.core.FontUtils;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.presenters.TranslatePresenter;
import ru.yandex.translate.ui.ActivityGestureListener;
import ru.yandex.translate.ui.ViewWeightAnimationWrapper;
import ru.yandex.translate.ui.VoiceRippleBackgroundTest;
import ru.yandex.translate.views.ITranslateView;

/**
 * AndroidAnnotations inflates R.layout.main_activity and then calls afterViews, so every view
 * lookup and the presenter setup happen there rather than in onCreate.
 */
@EActivity(R.layout.main_activity)
public class MainWearActivity extends WearableActivity
        implements ITranslateView, View.OnClickListener, ActivityGestureListener.GestureEventListener {

    TextView tvError;
    RelativeLayout rlLangToContainer;
    /**
     * Container for the source and translated text; it stays GONE until onSuccessRecognition or
     * onInitTr shows it.
     */
    RelativeLayout llTexts;
    AutoSizeTextViewExt tvSourceText;
    AutoSizeTextViewExt tvTr;
    /**
     * Fullscreen copy of the translation; setTargetText keeps it in step with tvTr.
     */
    AutoSizeTextViewExt tvFS;
    FrameLayout rlError;
    FrameLayout fsLayout;
    private GestureDetector mDetector;

    VoiceRippleBackgroundTest mVoiceMic;

    private TranslatePresenter _presenter;

    AutoSizeTextViewExt tvAsrText;
    TextView tvLangFrom;
    TextView tvLangTo;

    ProgressBar progressBar;
    /**
     * Both panels are resized by animating their weight through mLayoutWeightChangeProperty:
     * 0.5/0.5 in the initial and translation states, 1/0 during recognition.
     */
    ViewWeightAnimationWrapper llLangFrom;
    ViewWeightAnimationWrapper llLangTo;
    FrameLayout micContainer;
    ImageView ivRefresh;

    /**
     * These sets are fields so isAnyAnimRunning can inspect them; the recognition and translation
     * sets are built once and replayed, while the init set is rebuilt on each call.
     */
    private AnimatorSet mAnimSetInitState;
    private AnimatorSet mAnimSetGetTr;
    private AnimatorSet mAnimSetInitRecognition;
    /**
     * Set by the WatchViewStub insets listener and stays 0 until insets are dispatched; both mic
     * movement targets add it to the screen height.
     */
    int systemWindowsInsetBottom = 0;

    /**
     * Filled and logged by the insets listener on rlLangToContainer.
     */
    private Rect mInsets = new Rect();
    /**
     * Bound to the main looper, so postUiTask runs its runnables on the UI thread whatever thread
     * calls it.
     */
    private StaticHandler mLoaderHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters. mLoaderHandler must exist before anything calls postUiTask. _presenter
     * must exist before initViews, which calls _presenter.onCreate and wires the mic click to it.
     */
    @AfterViews
    protected void afterViews() {
        // Turns on ambient mode, which makes the system call onEnterAmbient, onUpdateAmbient and
        // onExitAmbient.
        setAmbientEnabled();

        mLoaderHandler = new StaticHandler(Looper.getMainLooper());

        _presenter = new TranslatePresenter(this);
        initViews();
    }

    public void initViews() {

        tvLangFrom = (TextView) findViewById(R.id.tvLangFrom);
        tvLangTo = (TextView) findViewById(R.id.tvLangTo);

        llLangFrom = (ViewWeightAnimationWrapper) findViewById(R.id.llLangFrom);
        llLangTo = (ViewWeightAnimationWrapper) findViewById(R.id.llLangTo);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvAsrText = (AutoSizeTextViewExt) findViewById(R.id.tvAsrText);

        micContainer = (FrameLayout) findViewById(R.id.micContainer);
        ivRefresh = (ImageView) findViewById(R.id.ivRefresh);

        WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        // The insets listener can only go on the stub after its layout has been inflated, so it is
        // attached from this callback.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {

                stub.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                        // This bottom inset is stored for the mic animations, and llLangTo is
                        // padded by it so its content sits above the inset.
                        systemWindowsInsetBottom = insets.getSystemWindowInsetBottom();

                        MainWearActivity.this.llLangTo.setPadding(0, llLangTo.getPaddingTop(),
                                0, systemWindowsInsetBottom);
                        return insets;
                    }
                });
            }
        });

        // This local is captured by the anonymous click listener below and passed to the presenter
        // as the activity.
        MainWearActivity activity = this;

        mVoiceMic = (VoiceRippleBackgroundTest) findViewById(R.id.voiceMic);
        mVoiceMic.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while any transition runs, so a second tap cannot start
                // recognition before the current animation's end handler has reset listeners and
                // layout.
                if (!isAnyAnimRunning()) {
                    _presenter.onClickVoiceMic(activity);
                }
            }
        });

        hideProgressBar();

        tvAsrText.setHint(getString(R.string.translate_input_field_voice_hint));
        llTexts = (RelativeLayout) findViewById(R.id.Texts);
        // Texts start hidden; the initial state only shows the language panels and the mic.
        llTexts.setVisibility(View.GONE);

        tvSourceText = (AutoSizeTextViewExt) findViewById(R.id.tvSourceText);
        tvTr = (AutoSizeTextViewExt) findViewById(R.id.tvTr);
        // tvTr opens the fullscreen view through onClick. tvSourceText gets its listener only at
        // the end of the translation animation.
        tvTr.setOnClickListener(this);
        llLangFrom.setOnClickListener(this);
        llLangTo.setOnClickListener(this);

        rlLangToContainer = (RelativeLayout) findViewById(R.id.rlLangToContainer);

        rlLangToContainer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                mInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                Log.e(mInsets.toString());
                return insets;
            }
        });

        fsLayout = (FrameLayout) findViewById(R.id.FSLayout);
        rlError = (FrameLayout) findViewById(R.id.rlError);
        tvError = (TextView) findViewById(R.id.tvError);

        rlError.setVisibility(View.GONE);

        fsLayout.setVisibility(View.GONE);
        tvFS = (AutoSizeTextViewExt) findViewById(R.id.tvFullscreenText);
        // The fullscreen text is drawn rotated 180 degrees.
        tvFS.setRotation(180f);

        // Called only after every view field is assigned, so presenter calls back into setters
        // find non-null views.
        _presenter.onCreate();

        // dispatchTouchEvent dereferences mDetector, so it must be set before the first touch
        // arrives.
        mDetector = new GestureDetector(this, new ActivityGestureListener(this, this));
    }

    @Click(R.id.ivRefresh)
    public void onRefreshBtnClick() {
        _presenter.onClickRefreshBtn();
    }

    private boolean isAnyAnimRunning() {
        // Each set is null until its transition first runs, hence the null checks before
        // isRunning.
        return (mAnimSetInitRecognition != null && mAnimSetInitRecognition.isRunning()) ||
                (mAnimSetInitState != null && mAnimSetInitState.isRunning()) ||
                (mAnimSetGetTr != null && mAnimSetGetTr.isRunning());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The gesture detector sees every touch first. When it reports the event consumed, the
        // view hierarchy never receives it; otherwise the event is dispatched normally.
        return mDetector.onTouchEvent(e) || super.dispatchTouchEvent(e);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        // bringToFront keeps the spinner drawn above the text and mic siblings.
        progressBar.bringToFront();
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    public void showRefreshBtn() {
        ivRefresh.setVisibility(View.VISIBLE);
    }

    public void hideRefreshBtn() {
        ivRefresh.setVisibility(View.GONE);
    }

    @Override
    public void enableMic() {
        mVoiceMic.enableMic();
    }

    @Override
    public void disableMic() {
        mVoiceMic.disableMic();
    }

    public void showMic() {
        mVoiceMic.setVisibility(View.VISIBLE);
    }

    public void hideMic() {
        mVoiceMic.setVisibility(View.GONE);
    }

    public void showError() {
        // Alpha is reset because animToInitState fades rlError to 0 when the presenter is in an
        // error state, and that alpha would otherwise stick.
        rlError.setAlpha(1f);
        rlError.setVisibility(View.VISIBLE);
    }

    public void hideError() {
        rlError.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        _presenter.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        _presenter.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so LocaleChangeEvent is only delivered while
        // the activity is started.
        EventBus.getDefault().register(this);
        _presenter.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        _presenter.onDestroy(this);
        mVoiceMic.recycle();
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(LocaleChangeEvent event) {
        Log.e("EVENT LOCALE CHANGE");
        // Reinitialises the Languages singleton after the locale changes.
        Languages.getInstance().reInit();
    }

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        super.onEnterAmbient(ambientDetails);
        updateDisplay();
    }

    @Override
    public void onUpdateAmbient() {
        super.onUpdateAmbient();
        updateDisplay();
    }

    @Override
    public void onExitAmbient() {
        updateDisplay();
        super.onExitAmbient();
    }

    private void updateDisplay() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 104 is the request code used by openLangActivity. Cancelled results and other codes are
        // ignored, so the direction changes only when the picker returns RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 104:
                    _presenter.onChangeTranslateDir();
                    break;

            }
        }
    }

    @Override
    public synchronized void startMonitoringConnection(BroadcastReceiver receiver) {
        // The receiver comes from the presenter; this only registers it for the
        // connectivity-change broadcast action.
        IntentFilter aFilter = new IntentFilter(
                "android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, aFilter);
    }

    @Override
    public synchronized void stopMonitoringConnection(BroadcastReceiver receiver) {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            //It's okay case broadcast receiver wasn't registered
        }
    }

    @Override
    public void setTrSourceLang(Lang trLangFrom) {
        // Titles are upper-cased with the default locale before display.
        String title = trLangFrom.getTitle().toUpperCase();
        tvLangFrom.setText(title);
    }

    @Override
    public void setTrTargetLang(Lang trLangTo) {
        String title = trLangTo.getTitle().toUpperCase();
        tvLangTo.setText(title);
    }

    @Override
    public void setSourceText(CharSequence text) {
        // A null text throws NullPointerException here, because toString is called on it.
        tvSourceText.setTextPermanent(text.toString());
    }

    @Override
    public void setSourceTextNormalStyle() {
        tvSourceText.setTypeface(Typeface.SANS_SERIF);
    }

    @Override
    public void setSourceTextSindarinStyle() {
        FontUtils.setTengwarFont(tvSourceText);
    }

    @Override
    public void setAsrText(CharSequence text) {
        tvAsrText.setTextPermanent(text.toString());
    }

    @Override
    public void setTargetText(String prefix) {
        // Both views always get the same text, so the fullscreen overlay matches the inline
        // translation.
        tvTr.setTextPermanent(prefix);
        tvFS.setTextPermanent(prefix);
    }

    @Override
    public void setTargetTextSindarinStyle() {
        FontUtils.setTengwarFont(tvTr);
        FontUtils.setTengwarFont(tvFS);
    }

    @Override
    public void setTargetTextNormalStyle() {
        tvTr.setTypeface(Typeface.SANS_SERIF);
        tvFS.setTypeface(Typeface.SANS_SERIF);
    }

    public void clearTargetText() {
        // The font is reset before the text is emptied, so the next translation starts in the
        // normal style unless the presenter switches it again.
        setTargetTextNormalStyle();
        setTargetText("");
    }

    @Override
    public void highlightTexts() {
        llTexts.setAlpha(1f);
    }

    @Override
    public void dimTexts() {
        // Half alpha marks the texts as stale while a translation is pending; showTr and the
        // recognition end handler restore full alpha.
        llTexts.setAlpha(0.5f);
    }

    @Override
    public void showFullscreenText() {
        fsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFullscreenText() {
        fsLayout.setVisibility(View.GONE);
    }

    @Override
    public void setInputVoiceMode(boolean isEnabled) {

        // true starts the mic ripple and false stops it.
        if (isEnabled) {
            mVoiceMic.startRippleAnimation();
        } else {
            mVoiceMic.stopRippleAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        // The language labels and panels get this listener at different times: the panels lose it
        // during recognition, while the labels keep it. tvSourceText only reaches here after the
        // translation animation has ended.
        switch (v.getId()) {
            case R.id.llLangFrom:
            case R.id.tvLangFrom:
                MainWearActivity.this.onClickSourceLang();
                break;

            case R.id.llLangTo:
            case R.id.tvLangTo:
                MainWearActivity.this.onClickTargetLang();
                break;

            case R.id.tvSourceText:
                // The language code comes from the Languages singleton's current direction, not
                // from the presenter.
                MainWearActivity.this.openFullscreenActivity(_presenter.getSourceText(),
                        Languages.getInstance().getCurrentSourceLang().getCode());
                break;

            case R.id.tvTr:
                MainWearActivity.this.openFullscreenActivity(_presenter.getTargetText(),
                        Languages.getInstance().getCurrentTargetLang().getCode());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            // 101 is the request code sent by requestVoicePermission; any other code goes to the
            // superclass.
            case 101:
                // Received permission result for Voice permission
                Log.i("Received response for Voice permission request.");

                // Check if the only required permission has been granted
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    // Voice permission has been granted, start asr screen
                    Log.i("VOICE permission has now been granted.");
                    _presenter.onPermissionGrantedASR();
                } else {
                    Log.i("VOICE permission was NOT granted.");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void openFullscreenActivity(String text, String fsLang) {
        // With an empty or null text nothing is started, so tapping an empty translation does
        // nothing.
        if (!StringUtils.isEmpty(text)) {
            FullscreenActivity_.intent(this).fsText(text).fsLang(fsLang).start();
        }
    }

    private void openLangActivity(boolean isSourceLang) {
        Intent data = new Intent(this, LangActivity.class);
        // Tell the language picker which side is being chosen
        data.putExtra("is_source", isSourceLang);
        data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(data, 104);

    }

    private void onClickSourceLang() {
        openLangActivity(true);
    }

    private void onClickTargetLang() {
        openLangActivity(false);
    }

    @Override
    public void showMsg(String msg) {
        // Empty messages are dropped rather than shown as blank toasts.
        if (!StringUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showTrError(final IYaError error) {

        Log.e("SHOW TR ERROR");

        // Posted to the main handler because this can be called from a non-UI thread. The error
        // screen hides the target-language panel, texts and mic and shows the refresh button
        // instead.
        postUiTask(new Runnable() {
            @Override
            public void run() {

                rlLangToContainer.setVisibility(View.GONE);
                showRefreshBtn();
                hideProgressBar();
                hideMic();
                llTexts.setVisibility(View.GONE);

                int errorStringId;
                // Only the two offline-package errors map to the offline-data message; every other
                // IYaError, including null, shows the network message.
                if (error == YaTrError.NO_OFFLINE_PKG_INSTALLED || error == YaTrError.NO_OFFLINE_PKG_AVAILABLE) {
                    errorStringId = R.string.wear_error_no_offlne_data;
                } else {
                    errorStringId = R.string.wear_error_network;
                }

                tvError.setText(getString(errorStringId));
                showError();
                rlError.bringToFront();
            }
        });
    }

    @Override
    public void showAsrError() {

        Log.e("SHOW ASR ERROR");

        // Unlike showTrError, this keeps the language panels and mic as they are and only replaces
        // the ASR text with the error.
        postUiTask(new Runnable() {
            @Override
            public void run() {

                hideProgressBar();
                tvAsrText.setVisibility(View.GONE);
                tvError.setText(getString(R.string.wear_error_speech_not_recognized));
                showError();
                rlError.bringToFront();
                // These postInvalidate calls request a redraw of the error views on top of the
                // layout change.
                tvError.postInvalidate();
                rlError.postInvalidate();
            }
        });
    }

    @Override
    public void onFailRecognition() {
        showAsrError();
    }

    @Override
    public void postUiTask(Runnable task) {
        mLoaderHandler.post(task);
    }

    /**
     * The empty name is never used for reflection, because get and set are overridden to call the
     * wrapper's weight accessors directly.
     */
    private final Property<ViewWeightAnimationWrapper, Float> mLayoutWeightChangeProperty =
            new Property<ViewWeightAnimationWrapper, Float>(Float.class, "") {
                @Override
                public void set(ViewWeightAnimationWrapper object, Float value) {
                    object.setWeight(value);
                }

                @Override
                public Float get(ViewWeightAnimationWrapper object) {
                    return object.getWeight();
                }
            };

    /**
     * Animates translationY, an offset from the laid-out position; animToInitState uses it so the
     * offset can be cleared once gravity changes.
     */
    private final Property<View, Float> mTranslationYChangeProperty =
            new Property<View, Float>(Float.class, "") {
                @Override
                public void set(View object, Float value) {
                    object.setTranslationY(value);
                }

                @Override
                public Float get(View object) {
                    return object.getTranslationY();
                }
            };

    /**
     * Animates absolute Y, used by the recognition transition to place the mic at a computed
     * screen position.
     */
    private final Property<View, Float> mYChangeProperty =
            new Property<View, Float>(Float.class, "") {
                @Override
                public void set(View object, Float value) {
                    object.setY(value);
                }

                @Override
                public Float get(View object) {
                    return object.getY();
                }
            };

    @Override
    public void animToInitState(final boolean afterTr) {

        // If the set is already running the call is dropped, so repeated requests do not restart
        // the transition halfway.
        try {
            if (mAnimSetInitState != null && mAnimSetInitState.isRunning()) {
                return;
            }
        } catch (Exception e) {

        }

        mAnimSetInitState = new AnimatorSet();
        mAnimSetInitState.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The mic is made visible at the start of the animation, so the afterTr fade-in
                // below has something to show.
                _presenter.onStartInitAnim(MainWearActivity.this);
                rlLangToContainer.setVisibility(View.VISIBLE);
                micContainer.bringToFront();
                showMic();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The presenter's UI state is only reset once the animation finishes, not when it
                // starts.
                _presenter.setUiState(0);
                hideProgressBar();
                // Restores the elevation that the recognition transition sets to 0 when it starts.
                float elevation = getResources().getDimensionPixelSize(R.dimen.mic_elevation);
                mVoiceMic.setElevation(elevation);
                llLangFrom.setOnClickListener(MainWearActivity.this);
                llLangTo.setOnClickListener(MainWearActivity.this);

                tvLangTo.setOnClickListener(MainWearActivity.this);
                tvLangFrom.setOnClickListener(MainWearActivity.this);

                llTexts.setVisibility(View.GONE);
                tvAsrText.setVisibility(View.GONE);

                hideError();

                // Source text stays unclickable until the next translation animation ends.
                tvSourceText.setOnClickListener(null);
                tvSourceText.reAdjust();

                tvTr.reAdjust();
                clearTargetText();
                hideRefreshBtn();

                // The translation offset is cleared and gravity is switched to CENTER in the same
                // step, so the final position comes from layout rather than the animated offset.
                micContainer.setTranslationY(0);

                BoxInsetLayout.LayoutParams params =
                        (BoxInsetLayout.LayoutParams) micContainer.getLayoutParams();
                params.gravity = Gravity.CENTER;
                micContainer.setLayoutParams(params);
                showMic();
                mVoiceMic.invalidate();
                mVoiceMic.requestLayout();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        List<Animator> animList = new ArrayList<>();

        // After a translation the panels are already at 0.5/0.5 from the translation animation.
        // Only from the recognition state (1/0) do they need to go back to half height.
        if (!afterTr) {
            ObjectAnimator animWeight1 =
                    ObjectAnimator.ofFloat(llLangFrom, mLayoutWeightChangeProperty, 1f, 0.5f);
            ObjectAnimator animWeight2 =
                    ObjectAnimator.ofFloat(llLangTo, mLayoutWeightChangeProperty, 0f, 0.5f);

            animList.add(animWeight1);
            animList.add(animWeight2);
        }

        ValueAnimator animMicColor = AnimUtils
                .playColorAnim(ContextCompat.getColor(this, R.color.colorMicBackgroundTr),
                        ContextCompat.getColor(this, R.color.colorMicBackground),
                        new AnimUtils.AnimColorUpdateListener() {
                            @Override
                            public void onUpdate(@ColorInt int color, ValueAnimator animation) {
                                mVoiceMic.setBgCircleColor(color);
                            }
                        });

        animList.add(animMicColor);

        ValueAnimator animMicSize = mVoiceMic.getAnimSizeBigger();

        animList.add(animMicSize);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // halfSize is half the mic container in pixels, so the mover offset below is measured to
        // the container's centre.
        int halfSize =
                getResources().getDimensionPixelSize(R.dimen.mic_container_size) / 2;

        // With one value, the animator runs from the current translationY to this target. For
        // example, heightPixels 320, inset 0 and a container of 100 give halfSize 50 and a target
        // of -(160 + 0 - 50) = -110, moving the bottom-anchored mic up to the centre.
        ObjectAnimator mover = ObjectAnimator
                .ofFloat(micContainer, mTranslationYChangeProperty,
                        -(metrics.heightPixels / 2 + systemWindowsInsetBottom - halfSize));

        animList.add(mover);

        // After a translation the mic had been hidden, so it fades in from 0 instead of appearing
        // abruptly.
        if (afterTr) {
            ObjectAnimator alphaAnimation =
                    ObjectAnimator.ofFloat(micContainer, View.ALPHA, 0, 1f);
            animList.add(alphaAnimation);
        }

        // In an error state the error overlay fades out while the mic returns; the end handler
        // then hides it.
        if (_presenter.isUiErrorState()) {
            ObjectAnimator alphaAnimation =
                    ObjectAnimator.ofFloat(rlError, View.ALPHA, 1f, 0f);
            animList.add(alphaAnimation);
        }

        if (afterTr) {
            // Reverses the source-to-target colour change made by onSuccessRecognition, so the
            // source panel regains its own colour.
            ValueAnimator animColorBgLang = AnimUtils
                    .playColorAnim(ContextCompat.getColor(this, R.color.colorTargetLangLayout),
                            ContextCompat.getColor(this, R.color.colorSourceLangLayout),
                            new AnimUtils.AnimColorUpdateListener() {
                                @Override
                                public void onUpdate(@ColorInt int color, ValueAnimator animation) {
                                    llLangFrom.setBackgroundColor(color);
                                }
                            });
            animList.add(animColorBgLang);
        }

        // The 300 ms duration overrides each child animator, so every change ends together.
        mAnimSetInitState.setDuration(300);
        mAnimSetInitState.playTogether(animList);
        mAnimSetInitState.start();
    }

    @Override
    public void onSuccessRecognition() {

        // The set is built once and replayed on later calls with the same animators and listener;
        // a call while it runs is ignored.
        if (mAnimSetGetTr == null || !mAnimSetGetTr.isRunning()) {

            if (mAnimSetGetTr != null) {
                mAnimSetGetTr.start();
            } else {
                mAnimSetGetTr = new AnimatorSet();
                mAnimSetGetTr.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The recognised text is copied into the source field when the animation
                        // starts, so it is visible while the panels resize.
                        MainWearActivity.this.setSourceText(tvAsrText.getText());
                        llTexts.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        tvSourceText.setOnClickListener(MainWearActivity.this);
                        // The translation request is only made after the 300 ms animation ends.
                        _presenter.getTranslation();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

                ObjectAnimator animWeight1 =
                        ObjectAnimator.ofFloat(llLangFrom, mLayoutWeightChangeProperty, 1f, 0.5f);
                ObjectAnimator animWeight2 =
                        ObjectAnimator.ofFloat(llLangTo, mLayoutWeightChangeProperty, 0f, 0.5f);

                ValueAnimator animColorBg = AnimUtils
                        .playColorAnim(ContextCompat.getColor(this, R.color.colorSourceLangLayout),
                                ContextCompat.getColor(this, R.color.colorTargetLangLayout),
                                new AnimUtils.AnimColorUpdateListener() {
                                    @Override
                                    public void onUpdate(@ColorInt int color, ValueAnimator animation) {
                                        llLangFrom.setBackgroundColor(color);
                                    }
                                });

                mAnimSetGetTr.setDuration(300);
                mAnimSetGetTr.playTogether(animWeight1, animWeight2, animColorBg);
                mAnimSetGetTr.start();
            }
        }
    }

    @Override
    public void startRecognitionAfterError() {
        // Skips the init transition because the mic is already in its recognition position after
        // an ASR error.
        hideError();
        tvAsrText.setVisibility(View.VISIBLE);
        _presenter.toogleAsrRecognition();
    }

    @Override
    public void startRecognitionAfterInit() {
        // Like the translation set, this one is built on the first call and replayed afterwards,
        // so values computed below are fixed at that first build.
        if (mAnimSetInitRecognition == null || !mAnimSetInitRecognition.isRunning()) {

            if (mAnimSetInitRecognition != null) {
                mAnimSetInitRecognition.start();
            } else {
                mAnimSetInitRecognition = new AnimatorSet();
                mAnimSetInitRecognition.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mVoiceMic.setElevation(0);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // The panels stop reacting to taps during recognition; the language labels
                        // stay clickable.
                        llLangFrom.setOnClickListener(null);
                        llLangTo.setOnClickListener(null);

                        tvLangTo.setOnClickListener(MainWearActivity.this);
                        tvLangFrom.setOnClickListener(MainWearActivity.this);

                        highlightTexts();
                        hideError();

                        tvAsrText.setVisibility(View.VISIBLE);
                        tvSourceText.setOnClickListener(null);

                        // The Y offset is cleared and gravity set to bottom-centre, so layout
                        // keeps the mic where the animation left it.
                        micContainer.setTranslationY(0);

                        BoxInsetLayout.LayoutParams params =
                                (BoxInsetLayout.LayoutParams) micContainer.getLayoutParams();
                        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        micContainer.setLayoutParams(params);

                        mVoiceMic.invalidate();
                        mVoiceMic.requestLayout();

                        // Recognition is only toggled after the mic has reached the bottom.
                        _presenter.toogleAsrRecognition();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

                ObjectAnimator animWeight1 =
                        ObjectAnimator.ofFloat(llLangFrom, mLayoutWeightChangeProperty, 0.5f, 1f);
                ObjectAnimator animWeight2 =
                        ObjectAnimator.ofFloat(llLangTo, mLayoutWeightChangeProperty, 0.5f, 0f);

                ValueAnimator animMicColor = AnimUtils
                        .playColorAnim(ContextCompat.getColor(this, R.color.colorMicBackground),
                                ContextCompat.getColor(this, R.color.colorMicBackgroundTr),
                                new AnimUtils.AnimColorUpdateListener() {
                                    @Override
                                    public void onUpdate(@ColorInt int color, ValueAnimator animation) {
                                        mVoiceMic.setBgCircleColor(color);
                                    }
                                });

                ValueAnimator animMic = mVoiceMic.getAnimSizeSmaller();

                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);

                int smallSize =
                        getResources().getDimensionPixelSize(R.dimen.mic_small_size);

                // For example, heightPixels 320, mic_small_size 60 and inset 0 give a Y target of
                // 260.
                int toY = metrics.heightPixels - smallSize + systemWindowsInsetBottom;

                ObjectAnimator mover = ObjectAnimator.ofFloat(micContainer, mYChangeProperty, toY);
                mAnimSetInitRecognition.setDuration(300);
                // The interpolator is applied to every child animator in the set.
                mAnimSetInitRecognition.setInterpolator(new AccelerateInterpolator());
                mAnimSetInitRecognition.playTogether(animWeight1, animWeight2, animMicColor,
                        animMic, mover);
                mAnimSetInitRecognition.start();
            }
        }
    }

    @Override
    public void requestVoicePermission() {
        Log.i("VOICE permission has NOT been granted. Requesting permission.");

        // Both branches request RECORD_AUDIO with code 101; when a rationale is due, a toast is
        // shown first. The result arrives in onRequestPermissionsResult.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.RECORD_AUDIO)) {

            Log.e("Displaying voice permission rationale to provide additional context.");

            // When a rationale should be shown, a toast is shown before the permission request.
            Toast.makeText(this, "Permission is not granted yet",
                    Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    101);
        } else {

            // Voice permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    101);
        }
    }

    @Override
    public void onInitTr() {

        // Clears the previous translation and shows the spinner with dimmed texts while the
        // presenter fetches the new one.
        clearTargetText();
        hideMic();
        hideRefreshBtn();
        hideError();
        showProgressBar();
        llTexts.setVisibility(View.VISIBLE);
        tvAsrText.setVisibility(View.GONE);
        // The ASR text is cleared here because onSuccessRecognition has already copied it into the
        // source field.
        setAsrText("");
        dimTexts();
        rlLangToContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTr(String translation) {
        // The panel is shown again because showTrError hides it.
        rlLangToContainer.setVisibility(View.VISIBLE);
        hideProgressBar();
        hideMic();
        hideRefreshBtn();
        highlightTexts();
        setTargetText(translation);
    }

    @Override
    public void onActivitySwipeRight() {
        // ActivityGestureListener calls this on a right swipe, and the handling is left to the
        // presenter.
        _presenter.onSwipeRight(this);
    }
}
