/*
 * Runs the watch translation screen as the view half of TranslatePresenter. Lifecycle calls,
 * clicks, permission results, language-picker results and swipe gestures go to the presenter, and
 * the presenter drives the screen back through the ITranslateView methods here, which switch
 * visibility, texts, fonts and three animator sets. The sets move the layout between an idle state
 * (mic centred, language bars split evenly), a listening state (small mic at the bottom, source
 * bar at full weight) and a translation state (bars split again, source bar recoloured). The
 * bottom window inset captured in initViews feeds the mic position math of two of those sets.
 * isAnyAnimRunning blocks mic taps while any set runs.
 */
package ru.yandex.translate.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.yandex.common.core.Lang;
import ru.yandex.common.core.YaError;
import ru.yandex.common.event.LocaleChangeEvent;
import ru.yandex.common.ui.AutoSizeTextViewExt;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.PermissionUtil;
import ru.yandex.common.utils.StaticHandler;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.common.utils.Utils;
import ru.yandex.translate.AnimUtils;
import ru.yandex.translate.ITranslateView;
import ru.yandex.translate.R;
import ru.yandex.translate.TranslatePresenter;
import ru.yandex.translate.core.FontUtils;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.ui.ActivityGestureListener;
import ru.yandex.translate.ui.ViewWeightAnimationWrapper;
import ru.yandex.translate.ui.VoiceRippleBackgroundTest;

/**
 * The activity annotation fills every ViewById field and binds the Click handler before afterViews
 * runs, so the views are usable from afterViews on. FullscreenActivity_ in this file is a builder
 * of that same kind.
 */
@EActivity(R.layout.main_activity)
public class MainWearActivity extends WearableActivity
        implements ITranslateView, View.OnClickListener, ActivityGestureListener.GestureEventListener {
    @ViewById(R.id.FSLayout) FrameLayout fsLayout;
    @ViewById(R.id.tvFullscreenText) AutoSizeTextViewExt tvFS;
    @ViewById(R.id.llLangFrom) ViewWeightAnimationWrapper llLangFrom;
    @ViewById(R.id.llLangTo) ViewWeightAnimationWrapper llLangTo;
    @ViewById(R.id.tvLangFrom) TextView tvLangFrom;
    @ViewById(R.id.Texts) RelativeLayout llTexts;
    @ViewById(R.id.tvLangTo) TextView tvLangTo;
    @ViewById(R.id.tvSourceText) AutoSizeTextViewExt tvSourceText;
    @ViewById(R.id.tvTr) AutoSizeTextViewExt tvTr;
    @ViewById(R.id.tvAsrText) AutoSizeTextViewExt tvAsrText;
    @ViewById(R.id.voiceMic) VoiceRippleBackgroundTest mVoiceMic;
    @ViewById(R.id.rlLangToContainer) RelativeLayout rlLangToContainer;
    @ViewById(R.id.rlError) FrameLayout rlError;
    @ViewById(R.id.ivRefresh) ImageView ivRefresh;
    @ViewById(R.id.micContainer) FrameLayout micContainer;
    @ViewById(R.id.progressBar) ProgressBar progressBar;
    @ViewById(R.id.tvError) TextView tvError;

    /**
     * Bottom system inset, written by the stub's insets listener and added into the mic target
     * positions in animToInitState and startRecognitionAfterInit. It stays 0 until insets are
     * dispatched, so an animation started earlier ignores the inset.
     */
    int systemWindowsInsetBottom = 0;
    /**
     * Filled by the insets listener on rlLangToContainer; in the code here it is only logged.
     */
    private Rect mInsets = new Rect();

    /**
     * Rebuilt on every animToInitState call, because which animators it holds depends on afterTr
     * and the presenter's error state.
     */
    private AnimatorSet mAnimSetInitState;
    /**
     * Built on the first onSuccessRecognition and replayed afterwards, so its start and end values
     * are fixed at creation.
     */
    private AnimatorSet mAnimSetGetTr;
    /**
     * Built on the first startRecognitionAfterInit and replayed afterwards, in the same way as
     * mAnimSetGetTr.
     */
    private AnimatorSet mAnimSetInitRecognition;

    /**
     * Created on the main looper in afterViews; postUiTask queues runnables on it so that views
     * are touched on the UI thread.
     */
    private StaticHandler mLoaderHandler;

    private GestureDetector mDetector;
    /**
     * Created in afterViews; most view callbacks, listeners and lifecycle methods dereference it,
     * so nothing that uses it may run before afterViews.
     */
    private TranslatePresenter _presenter;

    /**
     * Adapter that lets ObjectAnimator drive a wrapper's layout weight through setWeight and
     * getWeight. The name is empty because the animator calls get and set directly and never looks
     * the property up by name.
     */
    private final Property<ViewWeightAnimationWrapper, Float> mLayoutWeightChangeProperty = new Property<ViewWeightAnimationWrapper, Float>(Float.class, "") {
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
     * Animates translationY, so the mic container moves relative to its laid-out position.
     */
    private final Property<View, Float> mTranslationYChangeProperty = new Property<View, Float>(Float.class, "") {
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
     * Animates absolute Y. setY places the view at a screen coordinate whatever its gravity, which
     * startRecognitionAfterInit relies on to send the mic to the bottom edge.
     */
    private final Property<View, Float> mYChangeProperty = new Property<View, Float>(Float.class, "") {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Order matters: the handler and presenter must exist before initViews, because initViews
     * calls _presenter.onCreate and installs listeners that use the presenter.
     */
    @AfterViews
    protected void afterViews() {
        setAmbientEnabled();
        mLoaderHandler = new StaticHandler(Looper.getMainLooper());
        _presenter = new TranslatePresenter(this);
        initViews();
    }

    public void initViews() {
        // The insets listener can only go on the stub once its layout is inflated. It records the
        // bottom inset and pads llLangTo by it, keeping the top padding and zeroing the left and
        // right padding.
        WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override public void onLayoutInflated(WatchViewStub stub) {
                stub.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                    @Override public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                        systemWindowsInsetBottom = insets.getSystemWindowInsetBottom();
                        llLangTo.setPadding(0, llLangTo.getPaddingTop(), 0, systemWindowsInsetBottom);
                        return insets;
                    }
                });
            }
        });

        // Captured as a Context because inside the anonymous listener below, this refers to the
        // listener.
        final Context activity = this;
        // Taps are ignored while any of the three animator sets runs, so a second tap cannot start
        // another transition halfway through one.
        mVoiceMic.setListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (!isAnyAnimRunning()) {
                    _presenter.onClickVoiceMic(activity);
                }
            }
        });
        hideProgressBar();
        tvAsrText.setHint(getString(R.string.translate_input_field_voice_hint));
        // The text area starts hidden; onSuccessRecognition or onInitTr shows it.
        llTexts.setVisibility(View.GONE);

        tvTr.setOnClickListener(this);
        llLangFrom.setOnClickListener(this);
        llLangTo.setOnClickListener(this);

        rlLangToContainer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                mInsets.set(insets.getSystemWindowInsetLeft(),insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(),insets.getSystemWindowInsetBottom());
                Log.e(mInsets.toString());
                return insets;
            }
        });
        rlError.setVisibility(View.GONE);
        fsLayout.setVisibility(View.GONE);
        // The fullscreen text is turned 180 degrees, so it appears upside down relative to the
        // rest of the screen.
        tvFS.setRotation(180f);
        _presenter.onCreate();
        // The detector reports gestures to this activity through ActivityGestureListener;
        // dispatchTouchEvent feeds it every touch.
        mDetector = new GestureDetector(this, new ActivityGestureListener(this));
    }

    @Click(R.id.ivRefresh)
    public void onRefreshBtnClick() {
        _presenter.onClickRefreshBtn();
    }

    /**
     * Each set may still be null, because all three are created lazily on first use.
     */
    private boolean isAnyAnimRunning() {
        return (mAnimSetInitRecognition != null && mAnimSetInitRecognition.isRunning()) ||
                (mAnimSetInitState != null && mAnimSetInitState.isRunning()) ||
                (mAnimSetGetTr != null && mAnimSetGetTr.isRunning());

    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent e) {
        // The detector sees every event before any child view does, and a gesture it consumes
        // never reaches the children.
        return mDetector.onTouchEvent(e) || super.dispatchTouchEvent(e);
    }

    /**
     * bringToFront moves the bar to the top of its parent's drawing order, so it shows over
     * sibling views.
     */
    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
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

    /**
     * Alpha is reset because animToInitState fades rlError to 0 when the presenter is in error
     * state; without this, a later error would become visible but stay transparent.
     */
    public void showError() {
        rlError.setAlpha(1f);
        rlError.setVisibility(View.VISIBLE);
    }

    public void hideError() {
        rlError.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the activity itself to the presenter, as onResume and onDestroy also do.
        _presenter.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        _presenter.onResume(this);
    }

    @Override public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so each visible period registers once.
        // EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        _presenter.onStart();
    }

    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down first, then the mic view's resources are released, before the
        // framework's own destroy.
        _presenter.onDestroy(this);
        mVoiceMic.recycle();
        super.onDestroy();
    }

    /**
     * Called by EventBus when a LocaleChangeEvent is posted while the activity is registered,
     * between onStart and onStop. It re-initialises the shared language list.
     */
    @Subscribe
    public void onEvent(LocaleChangeEvent e) {
        Log.e("EVENT LOCALE CHANGE");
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
        // Only a successful result is acted on, so backing out of the picker leaves the direction
        // unchanged. The case value has to match the request code in openLangActivity.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code used when opening LangActivity
                case 123:
                    _presenter.onChangeTranslateDir();
                    break;
            }
        }
    }

    /**
     * Registers the presenter's receiver for connectivity-change broadcasts. Both monitoring
     * methods synchronise on the activity, so a register and an unregister cannot interleave.
     */
    @Override
    public synchronized void startMonitoringConnection(final BroadcastReceiver receiver) {
        IntentFilter aFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, aFilter);
    }

    @Override
    public synchronized void stopMonitoringConnection(final BroadcastReceiver receiver) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it lets stop be called twice or before start without failing.
        try {
            unregisterReceiver(receiver);
        }
        catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void setTrSourceLang(final Lang sourceLang) {
        // The label shows the language title in upper case.
        String langCode = sourceLang.getTitleAnyWay().toUpperCase();
        tvLangFrom.setText(langCode);
    }

    @Override
    public void setTrTargetLang(final Lang destLang) {
        String langCode = destLang.getTitleAnyWay().toUpperCase();
        tvLangTo.setText(langCode);
    }


    @Override
    public void setSourceText(CharSequence text) {
        // text must not be null, since toString is called on it.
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
    public void setTargetText(String text) {
        // The translation is mirrored into the fullscreen view, so the overlay shows the same text
        // as tvTr; the style setters below keep both fonts in step too.
        tvTr.setTextPermanent(text);
        tvFS.setTextPermanent(text);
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

    /**
     * The font is reset before clearing, so the next translation does not inherit a Tengwar
     * typeface from the previous one.
     */
    public void clearTargetText() {
        setTargetTextNormalStyle();
        setTargetText("");
    }

    @Override
    public void highlightTexts() {
        // The alpha applies to the whole text container. onInitTr dims it to 0.5 while a
        // translation loads, and showTr or the end of the listening animation restores it.
        llTexts.setAlpha(1);
    }

    @Override
    public void dimTexts() {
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
        if (isEnabled) {
            mVoiceMic.startRippleAnimation();
        }
        else {
            mVoiceMic.stopRippleAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        // Label and bar ids lead to the same picker. The label listeners are attached at the end
        // of the idle and listening animations. The source text listener exists only after
        // mAnimSetGetTr ends and is removed again in the idle and listening states, so opening the
        // source fullscreen is possible only in the translation layout.
        switch (v.getId()) {
            case R.id.tvLangFrom:
            case R.id.llLangFrom:
                onClickSourceLang();
                break;
            case R.id.tvLangTo:
            case R.id.llLangTo:
                onClickTargetLang();
                break;
            case R.id.tvSourceText:
                openFullscreenActivity(_presenter.getSourceText(),
                   Languages.getInstance().getCurrentSourceLang().getCode());
                break;
            case R.id.tvTr:
                openFullscreenActivity(_presenter.getTargetText(),
                        Languages.getInstance().getCurrentTargetLang().getCode());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Case 1 matches the request code used in requestVoicePermission. A denial is only logged,
        // and the presenter hears only of a grant. Other codes go to the framework.
        switch (requestCode) {
            // request code used for the voice permission request
            case 1:
                Log.i("Received response for Voice permission request.");

                if (PermissionUtil.verifyPermissions(grantResults)) {
                    Log.i("VOICE permission has now been granted.");
                    _presenter.onPermissionGrantedASR();
                } else {
                    Log.i("VOICE permission was NOT granted.");
                }

                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void openFullscreenActivity(String text, String lang) {
        // Empty text opens nothing; otherwise the generated builder starts FullscreenActivity with
        // the text and the language code.
        if (!StringUtils.isEmpty(text))
            FullscreenActivity_.intent(this).fsText(text).fsLang(lang).start();
    }

    private void openLangActivity(final boolean isSource) {

        // The is_source extra tells LangActivity which side is being picked. Request code 123 must
        // stay equal to the case in onActivityResult, or a chosen language is never reported to
        // the presenter.
        final Intent intent = new Intent(this, LangActivity.class);
        intent.putExtra("is_source", isSource);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 123);
    }

    private void onClickSourceLang() {
        openLangActivity(true);
    }

    private void onClickTargetLang() {
        openLangActivity(false);
    }

    @Override
    public void showMsg(String msg) {
        // Empty messages are dropped, so the presenter can pass one without checking it first.
        if (!StringUtils.isEmpty(msg))
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTrError(final YaError yaError) {
        Log.e("SHOW TR ERROR");
        // Posted through the handler so that the presenter may report errors from any thread. The
        // runnable hides the target language area, mic, progress and texts, shows the refresh
        // button, and picks the offline or network message from yaError.isOfflineError before
        // raising the error panel above its siblings.
        postUiTask(new Runnable() {
            @Override public void run() {
                rlLangToContainer.setVisibility(View.GONE);
                showRefreshBtn();
                hideProgressBar();
                hideMic();
                llTexts.setVisibility(View.GONE);
                int errorId = yaError.isOfflineError() ?
                        R.string.wear_error_no_offlne_data : R.string.wear_error_network;
                tvError.setText(MainWearActivity.this.getString(errorId));
                showError();
                rlError.bringToFront();
            }
        });
    }

    @Override
    public void showAsrError() {
        Log.e("SHOW ASR ERROR");
        // Unlike the translation error, this keeps the text area and target language area and
        // hides only the speech text. The two postInvalidate calls ask for a redraw of the new
        // message and panel.
        postUiTask(new Runnable() {
            @Override public void run() {
                hideProgressBar();
                tvAsrText.setVisibility(View.GONE);
                tvError.setText(MainWearActivity.this.getString(R.string.wear_error_speech_not_recognized));
                showError();
                rlError.bringToFront();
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
    public void postUiTask(Runnable runnable) {
        // All UI runnables from the presenter go through here. mLoaderHandler is set in
        // afterViews, so this must not be called before it.
        mLoaderHandler.post(runnable);
    }

    /**
     * Returns to the idle layout. afterTr says whether it starts from the translation layout (fade
     * the mic in from 0 and recolour the source bar from target colour back to source colour) or
     * from the listening layout (bring the weights from 1 and 0 back to 0.5 and 0.5). The mic
     * colour, size and position animate in both cases. A call made while this set still runs is
     * ignored.
     */
    @Override
    public void animToInitState(final boolean afterTr) {
        try {
            if (mAnimSetInitState != null && mAnimSetInitState.isRunning()) {
                return;
            }
        } catch (Exception e) {}

        mAnimSetInitState = new AnimatorSet();
        mAnimSetInitState.addListener(new Animator.AnimatorListener() {
            // At the start the presenter is told, the target language area is shown and the mic
            // container is moved above its siblings, so it is visible while it moves.
            @Override public void onAnimationStart(Animator animation) {
                _presenter.onStartInitAnim(MainWearActivity.this);
                rlLangToContainer.setVisibility(View.VISIBLE);
                micContainer.bringToFront();
                showMic();
            }

            // At the end the presenter gets UI state 0, and the elevation dropped by the listening
            // animation is restored. Bar and label clicks come back, texts and error are hidden,
            // and the source click and translation are cleared. The translation is then zeroed and
            // the gravity set to CENTER, so the animated offset is replaced by the same position
            // through layout.
            @Override public void onAnimationEnd(Animator animation) {
                _presenter.setUiState(0);

                hideProgressBar();
                float elevation = getResources().
                        getDimensionPixelSize(R.dimen.mic_elevation);
                mVoiceMic.setElevation(elevation);

                llLangFrom.setOnClickListener(MainWearActivity.this);
                llLangTo.setOnClickListener(MainWearActivity.this);
                tvLangTo.setOnClickListener(MainWearActivity.this);
                tvLangFrom.setOnClickListener(MainWearActivity.this);

                llTexts.setVisibility(View.GONE);
                tvAsrText.setVisibility(View.GONE);
                hideError();
                tvSourceText.setOnClickListener(null);

                tvSourceText.reAdjust();
                tvTr.reAdjust();
                clearTargetText();

                hideRefreshBtn();

                micContainer.setTranslationY(0);
                BoxInsetLayout.LayoutParams params =
                        (BoxInsetLayout.LayoutParams) micContainer.getLayoutParams();
                params.gravity = Gravity.CENTER;
                micContainer.setLayoutParams(params);
                showMic();
                mVoiceMic.invalidate();
                mVoiceMic.requestLayout();
            }

            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });
        List<Animator> animList = new ArrayList<>();
        if (!afterTr) {
            ObjectAnimator animWeight1 = ObjectAnimator.ofFloat(llLangFrom, mLayoutWeightChangeProperty,
                    1f, 0.5f);
            ObjectAnimator animWeight2 = ObjectAnimator.ofFloat(llLangTo, mLayoutWeightChangeProperty,
                    0f, 0.5f);
            animList.add(animWeight1);
            animList.add(animWeight2);
        }

        ValueAnimator animMicColor = AnimUtils.playColorAnim(ContextCompat
                .getColor(this, R.color.colorMicBackgroundTr),
                ContextCompat.getColor(this, R.color.colorMicBackground),
                new AnimUtils.AnimColorUpdateListener() {
                    @Override public void onUpdate(@ColorInt int color, ValueAnimator animation) {
                        mVoiceMic.setBgCircleColor(color);
                    }
                });
        animList.add(animMicColor);

        ValueAnimator animMicSize = mVoiceMic.getAnimSizeBigger();
        animList.add(animMicSize);

        // Screen height in pixels feeds the mic target position below.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Worked example: height 320, inset 0, container size 100 gives halfSize 50 and a target
        // of -(160 + 0 - 50) = -110. A container sitting at the bottom with its top at 220 moves
        // up to top 110, so its centre lands at 160. With only one value given, the animator
        // starts from the current translationY.
        final int halfSize = getResources()
                .getDimensionPixelSize(R.dimen.mic_container_size) / 2;

        // moves the mic from the bottom back to the screen centre
        ObjectAnimator mover = ObjectAnimator.ofFloat(micContainer, mTranslationYChangeProperty,
                -(metrics.heightPixels / 2 + systemWindowsInsetBottom - halfSize));
        animList.add(mover);

        if (afterTr) {
            ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(micContainer, View.ALPHA, 0.0f, 1.0f);
            animList.add(alphaAnimation);
        }

        // The error panel fades out only when the presenter reports error state; showError sets
        // its alpha back to 1 later.
        if (_presenter.isUiErrorState()) {
            ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(rlError, View.ALPHA, 1.0f, 0.0f);
            animList.add(alphaAnimation);
        }

        if (afterTr) {
            ValueAnimator animColorBgLang = AnimUtils.playColorAnim(ContextCompat
                    .getColor(this, R.color.colorTargetLangLayout),
                    ContextCompat.getColor(this, R.color.colorSourceLangLayout),
                    new AnimUtils.AnimColorUpdateListener() {
                        @Override
                        public void onUpdate(@ColorInt int color, ValueAnimator animation) {
                            llLangFrom.setBackgroundColor(color);
                        }
                    });
            animList.add(animColorBgLang);
        }

        // The duration set on the AnimatorSet applies to every child, so all pieces run 300 ms
        // together.
        mAnimSetInitState.setDuration(300);
        mAnimSetInitState.playTogether(animList);
        mAnimSetInitState.start();
    }

    @Override
    public void onSuccessRecognition() {
        // A running set is left alone. A finished one is replayed, and the first call builds it.
        if (mAnimSetGetTr == null || !mAnimSetGetTr.isRunning()) {
            if (mAnimSetGetTr != null) {
                mAnimSetGetTr.start();
            } else {
                mAnimSetGetTr = new AnimatorSet();
                mAnimSetGetTr.addListener(
                        new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // At the start, the recognised speech text is copied into the
                                // source text view and the text area is shown.
                                setSourceText(tvAsrText.getText());
                                llTexts.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // At the end the source text becomes clickable for fullscreen, and
                                // only then does the presenter fetch the translation, so the
                                // request starts once the layout has settled.
                                tvSourceText.setOnClickListener(MainWearActivity.this);
                                _presenter.getTranslation();
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });

                // The weights go from 1 and 0 (listening layout) to an even 0.5 and 0.5 split,
                // while the source bar changes from source colour to target colour;
                // animToInitState with afterTr reverses the colour.
                ObjectAnimator animWeight1 = ObjectAnimator.ofFloat(llLangFrom,
                        mLayoutWeightChangeProperty, 1f, 0.5f);
                ObjectAnimator animWeight2 = ObjectAnimator.ofFloat(llLangTo,
                        mLayoutWeightChangeProperty, 0f, 0.5f);

                ValueAnimator animColorBg = AnimUtils.playColorAnim(ContextCompat
                                .getColor(this, R.color.colorSourceLangLayout),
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
        // Retries after an error without any layout animation: the error panel is hidden, the
        // speech text shown and recognition toggled directly.
        hideError();
        tvAsrText.setVisibility(View.VISIBLE);
        _presenter.toogleAsrRecognition();
    }

    @Override
    public void startRecognitionAfterInit() {
        // Same reuse rule as onSuccessRecognition: a running set is left alone, a finished one
        // replays, and the first call builds it.
        if (mAnimSetInitRecognition == null || !mAnimSetInitRecognition.isRunning()) {
            if (mAnimSetInitRecognition != null) {
                mAnimSetInitRecognition.start();
            } else {
                mAnimSetInitRecognition = new AnimatorSet();
                mAnimSetInitRecognition.addListener(
                        new Animator.AnimatorListener() {
                            @Override public void onAnimationStart(Animator animation) {
                                // Elevation drops to 0 at the start; animToInitState restores it
                                // from the mic_elevation dimension.
                                mVoiceMic.setElevation(0);
                            }

                            @Override public void onAnimationEnd(Animator animation) {
                                // In the listening layout, taps on the bars do nothing while taps
                                // on the labels still open the picker. Recognition is toggled only
                                // after this reset, so it starts once the mic is at the bottom.
                                llLangFrom.setOnClickListener(null);
                                llLangTo.setOnClickListener(null);
                                tvLangTo.setOnClickListener(MainWearActivity.this);
                                tvLangFrom.setOnClickListener(MainWearActivity.this);
                                highlightTexts();
                                hideError();

                                tvAsrText.setVisibility(View.VISIBLE);
                                tvSourceText.setOnClickListener(null);

                                // The absolute Y from the animation is replaced by bottom gravity
                                // with zero translation, so later layout passes keep the mic at
                                // the bottom.
                                micContainer.setTranslationY(0);
                                BoxInsetLayout.LayoutParams params =
                                        (BoxInsetLayout.LayoutParams) micContainer.getLayoutParams();
                                params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                                micContainer.setLayoutParams(params);

                                mVoiceMic.invalidate();
                                mVoiceMic.requestLayout();

                                _presenter.toogleAsrRecognition();
                            }

                            @Override public void onAnimationCancel(Animator animation) {}
                            @Override public void onAnimationRepeat(Animator animation) {}
                        });

                // Weights move from the even split to 1 and 0, so the source bar takes all the
                // space; the mic shrinks and shifts to its transparent background colour.
                ObjectAnimator animWeight1 = ObjectAnimator.ofFloat(llLangFrom,
                        mLayoutWeightChangeProperty, 0.5f, 1f);
                ObjectAnimator animWeight2 = ObjectAnimator.ofFloat(llLangTo,
                        mLayoutWeightChangeProperty, 0.5f, 0f);

                ValueAnimator animMicColor = AnimUtils.playColorAnim(ContextCompat
                                .getColor(this, R.color.colorMicBackground),
                        ContextCompat.getColor(this, R.color.colorMicBackgroundTr),
                        new AnimUtils.AnimColorUpdateListener() {
                            @Override public void onUpdate(@ColorInt int color,
                                                           ValueAnimator animation) {
                                mVoiceMic.setBgCircleColor(color);
                            }
                        });

                ValueAnimator animMic = mVoiceMic.getAnimSizeSmaller();

                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                final int smallSize = getResources()
                        .getDimensionPixelSize(R.dimen.mic_small_size);

                // target Y places the small mic at the bottom edge of the screen
                int toY = metrics.heightPixels - smallSize + systemWindowsInsetBottom;

                ObjectAnimator mover = ObjectAnimator.ofFloat(micContainer,
                        mYChangeProperty, toY);

                mAnimSetInitRecognition.setDuration(300);
                // The AnimatorSet gives this interpolator to each child, so every piece speeds up
                // towards its end.
                mAnimSetInitRecognition.setInterpolator(new AccelerateInterpolator());
                mAnimSetInitRecognition.playTogether(animWeight1, animWeight2,
                        animMicColor, animMic, mover);
                mAnimSetInitRecognition.start();
            }
        }
    }

    @Override
    public void requestVoicePermission() {
        Log.i("VOICE permission has NOT been granted. Requesting permission.");

        // When a rationale should be shown, a toast appears before the request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.RECORD_AUDIO)) {
            Log.e("Displaying voice permission rationale to provide additional context.");
            Toast.makeText(this, "Permission is not granted yet", Toast.LENGTH_LONG).show();
            // Request code 1 must match the case handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        } else {
            ActivityCompat.requestPermissions(
                    this, new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        }
    }

    @Override
    public void onInitTr() {
        // Loading layout: the old translation and speech text are cleared, the mic, refresh and
        // error are hidden, and progress shows over dimmed texts until showTr or showTrError
        // replaces it.
        clearTargetText();
        hideMic();
        hideRefreshBtn();
        hideError();
        showProgressBar();
        llTexts.setVisibility(View.VISIBLE);
        tvAsrText.setVisibility(View.GONE);
        setAsrText("");
        dimTexts();
        rlLangToContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTr(String message) {
        // Completes the loading layout begun in onInitTr; highlightTexts undoes its dimming before
        // the translation is set.
        rlLangToContainer.setVisibility(View.VISIBLE);
        hideProgressBar();
        hideMic();
        hideRefreshBtn();
        highlightTexts();
        setTargetText(message);
    }

    @Override
    public void onActivitySwipeRight() {
        // Reached through the gesture listener that the detector from initViews calls; the swipe
        // is handed to the presenter with this activity.
        _presenter.onSwipeRight(this);
    }
}
