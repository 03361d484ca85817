/*
 * Runs the voice-translate screen as a state machine held in mUiState. Voice recognition fills
 * mAsrResult, getTranslation sends that text through MsgMobileManager, and the reply comes back as
 * a local broadcast that sets mTrResult and a success or failure state. The hosting screen
 * forwards lifecycle calls and clicks; onCreate must run before onStart. The recognition service
 * calls back through VoiceRecognitionListener, ConnectionMonitor reports connectivity, and
 * TiltDetector reports facing changes. A Timer stops recognition once the result stops changing,
 * and every outcome is shown through ITranslateView.
 */
package ru.yandex.translate;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.speech.SpeechRecognizer;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import ru.yandex.common.core.IConnectivityListener;
import ru.yandex.common.core.LangPair;
import ru.yandex.common.core.YaError;
import ru.yandex.common.core.asr.VoiceRecognitionListener;
import ru.yandex.common.core.asr.VoiceRecognitionService;
import ru.yandex.common.receiver.ConnectionMonitor;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.activities.WearApplication;
import ru.yandex.translate.core.ConfigRepository;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.core.MsgMobileManager;
import ru.yandex.translate.core.TiltDetector;
import ru.yandex.translate.core.TranslateConfig;

public class TranslatePresenter implements VoiceRecognitionListener, IConnectivityListener,
        TiltDetector.onChangeFacingListener {

    public static final int STATE_INIT = 0;

    private static final int STATE_RECOGNITION_RUNNING = 1;


    private static final int STATE_RECOGNITION_SUCCESS = 2;

    private static final int STATE_RECOGNITION_FAIL = 3;

    private static final int STATE_TR_RUNNING = 4;

    private static final int STATE_TR_FAIL = 5;

    private static final int STATE_TR_SUCCESS = 6;

    private static final int STATE_TEXT_FULLSCREEN = 7;

    /**
     * Milliseconds after recognition starts, or after its text last changes, before the timer
     * stops recognition.
     */
    private static final long TIMER_ASR_TIMEOUT = 5000;

    /**
     * Static, so it outlives a single presenter: the first presenter in the process reports the
     * launch from onStart with false, and later presenters report from onCreate with true.
     */
    private static boolean mIsColdLaunch = true;
    @SuppressWarnings("ResourceType")
    private int mUiState = STATE_INIT;
    private ITranslateView _view;
    /**
     * Mirrors the last status from onAsrStatus; stop and start intents are sent only when this
     * flag calls for them.
     */
    private boolean mIsVoiceActive;
    private MsgMobileManager mMsgMobileManager;
    /**
     * Latest recognition text; it is set to "" at each start and is the text sent for translation.
     */
    private String mAsrResult;
    private String mTrResult;
    private ConnectionMonitor mConnectionReceiver;
    private TiltDetector mTiltDetector;
    private Timer mAsrTimer;
    private AsrStopDelayTask mAsrTimerTask;
    /**
     * Only a failed send is handled here; after a successful send the screen waits for the reply
     * broadcast.
     */
    private final ResultCallback<MessageApi.SendMessageResult> mResultCallback = new ResultCallback<MessageApi.SendMessageResult>() {
        @Override
        public void onResult(@NonNull MessageApi.SendMessageResult sendMessageResult) {
            if (!sendMessageResult.getStatus().isSuccess()) {
                onTrFail(YaError.NETWORK_ERROR);
            }
        }
    };
    /**
     * Receiver for Messages from the Handheld device
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ru.yandex.translate.WEAR_SHOW_TR".equals(intent.getAction())) {
                // Replies are ignored in the init, recognition-running and recognition-failed
                // states, leaving those screens unchanged.
                if (mUiState == STATE_INIT || mUiState == STATE_RECOGNITION_FAIL
                        || mUiState == STATE_RECOGNITION_RUNNING) {
                    return;
                }
                String message = intent.getStringExtra("tr");
                // A non-negative "tr_error" is read as a YaError ordinal and takes priority over
                // the "tr" text; -1 is the default when the extra is absent.
                int errorPos = intent.getIntExtra("tr_error", -1);

                if (errorPos >= 0) {
                    onTrError(YaError.values()[errorPos]);
                } else {
                    onTrAppear(message);
                }
            } else if ("ru.yandex.translate.GET_ASR_LANGS".equals(intent.getAction())) {
                ArrayList<String> asrLangs = intent.getStringArrayListExtra("asrLangs");
                // The language list is applied only on the init screen, where validating the
                // current pair cannot disturb a recognition or translation in progress.
                if (mUiState == STATE_INIT) {
                    Languages.getInstance().validateCurrentLP(asrLangs);
                    updateTranslateDirInUi();
                }
            }
        }
    };

    public TranslatePresenter(ITranslateView view) {
        _view = view;
    }

    /**
     * On the init screen the swipe closes the activity; elsewhere the view animates back and is
     * told whether the state is one of the three translation states.
     */
    public void onSwipeRight(Activity ac) {
        if (mUiState == STATE_INIT) {
            ac.finish();
        } else {

            boolean noTrExists = mUiState == STATE_TR_FAIL || mUiState == STATE_TR_SUCCESS || mUiState == STATE_TR_RUNNING;

            _view.animToInitState(noTrExists);
        }
    }

    @SuppressWarnings("ResourceType")
    public int getUiState() {
        return mUiState;
    }

    public boolean isUiErrorState() {
        return mUiState == STATE_RECOGNITION_FAIL || mUiState == STATE_TR_FAIL;
    }

    public void setUiState(@STATE_MODE int state) {
        mUiState = state;
        Log.e("UI STATE = " + state);
    }

    public void onStart() {
        Log.w("onStart");
        if (mIsColdLaunch) {
            mMsgMobileManager.reportAppLaunch(false);
            mIsColdLaunch = false;
        }
    }

    /**
     * Creates mMsgMobileManager, which onStart and getTranslation use, and registers
     * mMessageReceiver, which onDestroy unregisters.
     */
    public void onCreate() {
        Log.w("onCreate...");
        mConnectionReceiver = new ConnectionMonitor(this);

        mMsgMobileManager = new MsgMobileManager();

        if (!mIsColdLaunch) {
            mMsgMobileManager.reportAppLaunch(true);
        }

        Languages.getInstance().reInit();

        IntentFilter messageFilter = new IntentFilter("ru.yandex.translate.WEAR_SHOW_TR");
        messageFilter.addAction("ru.yandex.translate.GET_ASR_LANGS");
        LocalBroadcastManager.getInstance(WearApplication.getInstance()).registerReceiver(mMessageReceiver, messageFilter);

        // The receiver is registered before this request is sent, so the GET_ASR_LANGS reply has a
        // listener.
        mMsgMobileManager.requestAsrLangs();

    }

    public void onPause(Context c) {
        Log.w("onPause");
        _view.stopMonitoringConnection(mConnectionReceiver);
        // Any running recognition is stopped when the screen pauses.
        stopASRService(c);
    }

    public void onResume(Context c) {
        Log.w("onResume");
        _view.startMonitoringConnection(mConnectionReceiver);
        //check if there are now any new languages
        Languages.getInstance().reInit();
        refreshTranslateDir(Languages.getInstance().getCurrentLangPair());
    }

    public void onDestroy(Context c) {
        Log.w("onDestroy");
        destroyTiltDetector();
        destroyTimer();
        stopASRService(c);
        LocalBroadcastManager.getInstance(WearApplication.getInstance()).unregisterReceiver(mMessageReceiver);
        mMessageReceiver = null;
    }

    @Override
    public void onConnectionEstablished(boolean isAvailable) {
        // A restored connection retries only a failed translation; other states are left alone.
        if (isAvailable) {
            if (mUiState == STATE_TR_FAIL) {
                getTranslation();
            }
        }
    }

    /**
     * Uses a substring match, so code "en" matches an installed entry such as "en-US"; a null or
     * empty installed list gives false.
     */
    private boolean isAsrLangSupported(String code) {
        boolean isFound = false;
        TranslateConfig tc = ConfigRepository.getInstance().Get();
        if (!StringUtils.isNullOrEmpty(tc.getAsrInstalledLangs())) {
            for (String s : tc.getAsrInstalledLangs()) {
                if (s.contains(code)) {
                    isFound = true;
                    break;
                }
            }
        }
        return isFound;
    }

    /**
     * When mIsVoiceActive is set, sends the stop intent and ends recognition at once, without
     * waiting for onAsrStatus; otherwise it starts the service. A null context does nothing.
     */
    public void makeASRService(Context c) {
        if (c != null) {
            if (mIsVoiceActive) {
                stopASRService(c);
                onEndRecognition();
            } else {
                startASRService(c);
            }
        }
    }

    public void onClickRefreshBtn() {
        getTranslation();
    }

    /**
     * Ignored while a translation is running or shown. If recognition is not active, the view
     * starts it only from the init or recognition-failed state; if it is active, the click stops
     * it.
     */
    public void onClickVoiceMic(Context c) {
        if (mUiState != STATE_TR_RUNNING && mUiState != STATE_TR_SUCCESS && mUiState != STATE_TR_FAIL) {
            //check system services;
            if (!VoiceRecognitionService.isAvailable(WearApplication.getInstance())) {
                _view.showMsg(WearApplication.getInstance().getString(R.string.error_voice_not_available));
            } else {
                if (!mIsVoiceActive) {
                    if (mUiState == STATE_INIT) {
                        _view.startRecognitionAfterInit();
                    } else if (mUiState == STATE_RECOGNITION_FAIL) {
                        _view.startRecognitionAfterError();
                    }
                } else {
                    makeASRService(c);
                }
            }
        }
    }

    private void destroyTimer() {
        Log.e("Destroy timer");
        if (mAsrTimer != null) {
            mAsrTimer.purge();
            mAsrTimer.cancel();
            mAsrTimer = null;
        }
    }

    private void resetTimer() {
        Log.e("Reset timer");
        if (mAsrTimerTask != null) {
            // Cancelling the pending task first keeps at most one countdown scheduled.
            mAsrTimerTask.cancel();
        }
        // Restarts the 5000 ms countdown. Skipped once destroyTimer has released mAsrTimer.
        if (mAsrTimer == null) {
            return;
        }
        mAsrTimerTask = new AsrStopDelayTask();
        mAsrTimer.schedule(mAsrTimerTask, TIMER_ASR_TIMEOUT);
    }

    /**
     * Creates the Timer only when none exists, so a repeated onAsrStatus(true) does not restart
     * the countdown; destroyTimer must clear it before a later session can get a fresh timer.
     */
    private void initTimer() {
        Log.e("Init timer");
        if (mAsrTimer == null) {
            mAsrTimer = new Timer();
            mAsrTimerTask = new AsrStopDelayTask();
            mAsrTimer.schedule(mAsrTimerTask, TIMER_ASR_TIMEOUT);
        }
    }

    private void startASRService(Context c) {
        if (!mIsVoiceActive) {
            //reset results after ui cleaning
            mAsrResult = "";
            mTrResult = "";
            Intent i = VoiceRecognitionService.makeStartServiceIntent(c, this);
            i.putExtra("text_append", false);
            c.startService(i);
        }
    }

    /**
     * Stops tilt sensing, the stop timer and any running recognition before the view returns to
     * the init state.
     */
    public void onStartInitAnim(Context c) {
        stopTiltDetector();
        destroyTimer();
        stopASRService(c);
    }

    private void stopASRService(Context c) {
        Log.e("STOP ASR SERVICE!");
        if (mIsVoiceActive) {
            Intent i = VoiceRecognitionService.makeServiceStopIntent(c);
            c.startService(i);
        }
    }

    private void setVoiceMic(@Nullable String asrLang) {
        if (asrLang == null) {
            asrLang = Languages.getInstance().getCurrentSourceLang().getCode();
        }

        if (!SpeechRecognizer.isRecognitionAvailable(WearApplication.getInstance())) {
            _view.disableMic();
        } else if (isAsrLangSupported(asrLang)) {
            _view.enableMic();
        } else {
            _view.disableMic();
        }
    }

    /**
     * An empty mAsrResult means failure. Destroying the timer first leaves no timed stop scheduled
     * after recognition has ended.
     */
    public void onEndRecognition() {
        Log.e("END recognition");
        destroyTimer();
        if (StringUtils.isEmpty(mAsrResult)) {
            setUiState(STATE_RECOGNITION_FAIL);
            _view.onFailRecognition();
        } else {
            setUiState(STATE_RECOGNITION_SUCCESS);
            _view.onSuccessRecognition();
        }
    }

    public void toogleAsrRecognition() {
        if (!mIsVoiceActive) {
            // The state is set to running before the permission check, so it already reads running
            // while the permission request is shown.
            setUiState(STATE_RECOGNITION_RUNNING);
            Log.e("Checking permission.");
            if (ActivityCompat.checkSelfPermission(WearApplication.getInstance(), Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                _view.requestVoicePermission();
            } else {
                Log.i("VOICE permission has already been granted.");
                this.onPermissionGrantedASR();
            }
        } else {
            //force stop asr, parse results
            stopASRService(WearApplication.getInstance());
            onEndRecognition();
        }
    }

    /**
     * Goes through makeASRService, so if recognition has become active meanwhile, this call stops
     * it instead of starting it.
     */
    public void onPermissionGrantedASR() {
        makeASRService(WearApplication.getInstance());
    }

    /**
     * Options were changed, update them on screen
     */
    public void refreshTranslateDir(@NonNull LangPair langPair) {
        _view.setTrSourceLang(langPair.getSource());
        _view.setTrTargetLang(langPair.getTarget());

        // Only the source style is chosen here; onTrAppear picks the target style when a
        // translation arrives.
        if (Languages.getInstance().isSindarinSourceLang()) {
            _view.setSourceTextSindarinStyle();
        } else {
            _view.setSourceTextNormalStyle();
        }
    }

    public void updateTranslateDirInUi() {
        LangPair langPair = Languages.getInstance().getCurrentLangPair();
        // When no current pair is set, nothing is refreshed.
        if (langPair != null) {
            refreshTranslateDir(langPair);
        }
    }

    /**
     * After a failed recognition a direction change restarts recognition. In every other state it
     * requests a translation, which getTranslation skips in STATE_INIT or when there is no
     * recognised text.
     */
    public void onChangeTranslateDir() {
        updateTranslateDirInUi();
        if (mUiState == STATE_RECOGNITION_FAIL) {
            _view.startRecognitionAfterError();
        } else {
            getTranslation();
        }
    }

    /**
     * Update recognition text with the updated one
     */
    @Override
    public void onAsrResult(String result, boolean isFinal) {
        System.out.print("ASR RESULT " + result + "\r\n");
        // The countdown restarts only when a non-empty result differs from the previous one,
        // ignoring case: "hello" after "Hello" keeps the running countdown, while "hello world"
        // starts a new 5000 ms wait.
        if (!StringUtils.isEmpty(result)) {
            if (!mAsrResult.equalsIgnoreCase(result)) {
                resetTimer();
            }
        }
        // Empty results are stored too, so a last empty result makes onEndRecognition report
        // failure.
        mAsrResult = result;
        _view.setAsrText(mAsrResult);
    }

    /**
     * ASR service is started/stopped, update user interface
     */
    @Override
    public void onAsrStatus(boolean isAsrEnabled) {
        // The timer is armed only when the service reports a start; a stop leaves clean-up to
        // onEndRecognition or destroyTimer.
        mIsVoiceActive = isAsrEnabled;
        if (isAsrEnabled) {
            initTimer();
        }
        _view.setInputVoiceMode(isAsrEnabled);
    }

    @Override
    public void onAsrError(int errorCode) {
        Log.e("ERROR ASR" + errorCode);
        // A recognition error ends recognition with the text collected so far, so partial text
        // still counts as success.
        stopASRService(WearApplication.getInstance());
        onEndRecognition();
    }

    @Override
    public String getInputText() {
        return null;
    }

    public @Nullable
    String getSourceText() {
        return mAsrResult;
    }

    public @Nullable
    String getTargetText() {
        return mTrResult;
    }

    @Override
    public String getAsrLang() {
        return Languages.getInstance().getCurrentSourceLang().getCode();
    }

    /**
     * Source-only annotation that lets lint limit setUiState arguments to these constants; nothing
     * is checked at runtime.
     */
    @IntDef({STATE_INIT, STATE_RECOGNITION_RUNNING, STATE_RECOGNITION_SUCCESS, STATE_RECOGNITION_FAIL, STATE_TR_RUNNING, STATE_TR_FAIL, STATE_TR_SUCCESS, STATE_TEXT_FULLSCREEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface STATE_MODE {
    }

    /**
     * Sends mAsrResult and the current pair's string through MsgMobileManager. A false return
     * fails at once with NETWORK_ERROR, and a failed send is reported later through
     * mResultCallback.
     */
    public void getTranslation() {
        if (getUiState() == STATE_INIT) {
            return;
        }

        if (!StringUtils.isEmpty(mAsrResult)) {
            setUiState(STATE_TR_RUNNING);
            _view.onInitTr();
            Log.e("TRR Getting translation for " + mAsrResult);
            final String dir = Languages.getInstance().getCurrentLangPair().getStr();
            final String msg = mAsrResult;
            Log.e("TRR Mesasge " + dir + msg);
            boolean isGoodEnoughConnection = mMsgMobileManager.requestTr(dir, msg, mResultCallback);
            if (!isGoodEnoughConnection) {
                onTrFail(YaError.NETWORK_ERROR);
            }
        }
    }

    @Override
    public void onChangeFacingMode(boolean isFacingAtMe) {
        // A facing change in the init state only stops the sensor; otherwise a false isFacingAtMe
        // shows the text fullscreen and a true one hides it.
        if (mUiState == STATE_INIT) {
            stopTiltDetector();
        } else if (!isFacingAtMe) {
            _view.showFullscreenText();
        } else {
            _view.hideFullscreenText();
        }
    }

    /**
     * Creates the detector once and reuses it; each successful translation starts the sensor
     * again.
     */
    private void startTiltDetector(Context c) {
        if (mTiltDetector == null) {
            mTiltDetector = new TiltDetector(c);
            mTiltDetector.setListener(this);
        }
        mTiltDetector.startSensor();
    }

    private void stopTiltDetector() {
        if (mTiltDetector != null) {
            mTiltDetector.stopSensor();
        }
    }

    /**
     * Called from onDestroy, while stopTiltDetector only pauses the sensor between translations.
     */
    private void destroyTiltDetector() {
        if (mTiltDetector != null) {
            mTiltDetector.destroy();
        }
    }

    /**
     * A translation failure also stops tilt sensing, so the fullscreen switch does not react while
     * an error is shown.
     */
    private void onTrFail(YaError yaError) {
        setUiState(STATE_TR_FAIL);
        stopTiltDetector();
        _view.showTrError(yaError);
    }

    private void onTrError(YaError yaError) {
        // An error reply also clears the previous translation text, which a failed send does not.
        mTrResult = null;
        onTrFail(yaError);
    }

    private void onTrAppear(String message) {
        Log.v("Tr wear activity received message: " + message);
        mTrResult = message;
        // An empty reply counts as NETWORK_ERROR, and mTrResult keeps that empty text.
        if (StringUtils.isEmpty(message)) {
            onTrFail(YaError.NETWORK_ERROR);
        } else {
            setUiState(STATE_TR_SUCCESS);
            startTiltDetector(WearApplication.getInstance());
            if (Languages.getInstance().isSindarinTargetLang()) {
                _view.setTargetTextSindarinStyle();
            } else {
                _view.setTargetTextNormalStyle();
            }
            _view.showTr(message);
        }
    }

    /**
     * Runs on the Timer thread: the stop intent is sent from there, and onEndRecognition is posted
     * through the view because it updates the screen.
     */
    private final class AsrStopDelayTask extends TimerTask {
        @Override
        public void run() {
            stopASRService(WearApplication.getInstance());
            _view.postUiTask(new Runnable() {
                @Override
                public void run() {
                    onEndRecognition();
                }
            });
        }
    }
}
