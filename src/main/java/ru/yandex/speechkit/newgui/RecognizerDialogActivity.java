/*
 * Hosts the voice recognition dialog as a full-screen activity. It reads the theme and recognizer
 * settings from the launching intent into ConfigUtils, then builds a RecognizerDialogContent whose
 * dismiss callback finishes the activity. The fragments it hosts report back through onResult,
 * onError and onCancel. Those calls pack the answer and language into a result intent and start
 * the dialog's closing animation, so finish() runs only when that animation ends. The night theme
 * must be applied before the content view is inflated, which fixes the order of steps in onCreate.
 */
package ru.yandex.speechkit.newgui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Locale;

import ru.yandex.speechkit.EmbeddedRecognizerModel;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.gui.ResourceRegistery;
import ru.yandex.speechkit.internal.EventLoggerImpl;
import ru.yandex.speechkit.internal.SKLog;

public class RecognizerDialogActivity extends FragmentActivity {

    /**
     * Result codes passed to setResult; RESULT_OK here is 1, not the platform Activity.RESULT_OK
     * of -1, so callers must compare against these constants.
     */
    public static final int RESULT_OK = 1;
    public static final int RESULT_ERROR = 2;

    /**
     * Keys of the result intent; EXTRA_LANGUAGE is also written into every result, echoing the
     * language actually used.
     */
    public static final String EXTRA_RESULT = "ru.yandex.speechkit.gui.result";
    public static final String EXTRA_ERROR = "ru.yandex.speechkit.gui.error";
    public static final String EXTRA_RESULT_ENCODED = "ru.yandex.speechkit.gui.result_encoded";

    /**
     * Keys the launching intent may carry; any that are absent fall back to the defaults chosen in
     * initConfigs and initTheme.
     */
    public static final String EXTRA_LANGUAGE = "ru.yandex.speechkit.newgui.language";
    public static final String EXTRA_MODEL = "ru.yandex.speechkit.newgui.model";
    public static final String EXTRA_SHOW_HYPOTHESES = "ru.yandex.speechkit.newgui.show_hypotheses";
    public static final String EXTRA_SHOW_PARTIAL_RESULTS = "ru.yandex.speechkit.newgui.show_partial_results";
    public static final String EXTRA_NIGHT_THEME = "ru.yandex.speechkit.newgui.night_theme";
    public static final String EXTRA_USE_PS_FOR_RETRY = "ru.yandex.speechkit.newgui.use_ps_for_retry";

    public static final String EXTRA_EMBEDDED_MODEL = "ru.yandex.speechkit.gui.embedded_model";
    /**
     * Read once in onCreate as a Serializable extra; it stays null when the extra is absent.
     */
    private EmbeddedRecognizerModel embeddedModel;

    /**
     * Set by the hosted fragments through setRecognition; when non-null, its encoded n-best list
     * is added to a successful result.
     */
    private Recognition recognition;

    private final EventLoggerImpl eventLogger = SpeechKit.getInstance().getEventLogger();

    private RecognizerDialogContent dialog;


    /**
     * Resolves layout, style and id values by type and name at runtime; it is used in place of a
     * generated R class.
     */
    private ResourceRegistery R;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The registry has to be initialized with this package's resources before getInstance
        // returns a usable instance.
        ResourceRegistery.initialize(getResources(), getPackageName());
        R = ResourceRegistery.getInstance();

        // The theme must be set before the content view is inflated.
        Intent intent = getIntent();
        if (intent != null) {
            initTheme(intent);
        }

        setContentView(R.get("layout", "newysk_activity_recognizer_dialog"));

        // Stretches the window to the full display size; onConfigurationChanged repeats this
        // because the size changes on rotation.
        updateWindowLayout();

        if (intent != null) {
            initConfigs(intent);

            SpeechKit speechKit = SpeechKit.getInstance();
            speechKit.setParameter("buffercapturetimeout", "100");
            speechKit.setParameter("newenergyweight", "0.9");

            this.embeddedModel = (EmbeddedRecognizerModel) getIntent().getSerializableExtra(EXTRA_EMBEDDED_MODEL);

            eventLogger.reportEvent("ysk_gui_create");

            // The dialog calls this only after its closing animation ends, so finish() always
            // follows the slide-out.
            dialog = new RecognizerDialogContent(this, new OnDismissListener() {
                @Override
                public void onDismiss(RecognizerDialogContent dialog) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // show() returns without doing anything while the dialog container is still attached, so
        // later resumes do not add it a second time.
        dialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen cancels the session, using the same path as the back button.
        onCancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whatever AudioHelper holds, which includes the cancel and finish sounds played
        // by the dialog.
        AudioHelper.getInstance().releaseAll();
        eventLogger.reportEvent("ysk_gui_destroy");
    }

    @Override
    public void onBackPressed() {
        eventLogger.logButtonPressed("ysk_gui_button_back_pressed", null);
        onCancel();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        eventLogger.reportEvent("ysk_gui_go_to_background");
    }

    /**
     * Picks what a cancel means from the visible fragments, in this order. A visible error
     * fragment that holds an error returns that error. A visible speak fragment only has its
     * recognizer cancelled, and the activity stays open. Otherwise the activity ends with a
     * cancellation error.
     */
    void onCancel() {
        SKLog.logMethod();

        FragmentManager fragmentManager = getSupportFragmentManager();
        ErrorFragment errorFragment = (ErrorFragment) fragmentManager.findFragmentByTag(ErrorFragment.TAG);
        if (errorFragment != null && errorFragment.isVisible()) {
            Error error = errorFragment.getError();
            if (error != null) {
                onError(error);
                return;
            }
        }

        SpeakFragment speakFragment = (SpeakFragment) fragmentManager.findFragmentByTag(SpeakFragment.TAG);
        if (speakFragment != null && speakFragment.isVisible()) {
            speakFragment.cancelRecognizer();
            return;
        }

        finishWithError(new Error(9, "Recognition canceled"));
    }

    void onResult(String result) {
        finishWithResult(result);
    }

    void onError(Error error) {
        finishWithError(error);
    }

    ViewGroup getContentContainer() {
        return dialog.getContentContainer();
    }

    void setRecognition(Recognition recognition) {
        this.recognition = recognition;
    }

    EmbeddedRecognizerModel getEmbeddedModel() {
        return embeddedModel;
    }

    /**
     * Runs on rotation without recreating the activity: it resizes the window, lets the dialog
     * recompute its heights, then rebuilds touch handling and views in whichever fragment is
     * visible.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateWindowLayout();
        dialog.onConfigurationChanged();

        HypothesesFragment hypothesesFragment = (HypothesesFragment) getSupportFragmentManager()
                .findFragmentByTag(HypothesesFragment.TAG);
        if (hypothesesFragment != null && hypothesesFragment.isVisible()) {
            hypothesesFragment.initExpandTouchListener();
        }

        SpeakFragment speakFragment = (SpeakFragment) getSupportFragmentManager()
                .findFragmentByTag(SpeakFragment.TAG);
        if (speakFragment != null && speakFragment.isVisible()) {
            speakFragment.initViewsForOrientation();
        }
    }

    private void updateWindowLayout() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        Window window = getWindow();
        window.setLayout(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The style is only switched for a night theme; otherwise the theme declared for the activity
     * stays in effect.
     */
    private void initTheme(Intent intent) {
        boolean isNightTheme = intent.getBooleanExtra(EXTRA_NIGHT_THEME, false);
        if (isNightTheme) {
            setTheme(R.get("style", "Theme.RecognizerActivity.Night"));
        }
    }

    /**
     * If the language extra is null or empty, it is built from the device locale as
     * language-country: for example "ru" and "RU" give "ru-RU". The three boolean flags default to
     * true, and the model is stored as given, which may be null.
     */
    private void initConfigs(Intent intent) {
        ConfigUtils config = ConfigUtils.getInstance();
        config.initDeviceType(this);
        if (TextUtils.isEmpty(intent.getStringExtra(EXTRA_LANGUAGE))) {
            Locale locale = getResources().getConfiguration().locale;
            config.setLanguage(locale.getLanguage() + "-" + locale.getCountry());
        } else {
            config.setLanguage(intent.getStringExtra(EXTRA_LANGUAGE));
        }
        config.setModel(intent.getStringExtra(EXTRA_MODEL));
        config.setShowHypotheses(intent.getBooleanExtra(EXTRA_SHOW_HYPOTHESES, true));
        config.setShowPartialResult(intent.getBooleanExtra(EXTRA_SHOW_PARTIAL_RESULTS, true));
        config.setUsePSForRetry(intent.getBooleanExtra(EXTRA_USE_PS_FOR_RETRY, true));
    }

    /**
     * The isFinishing check keeps a second call during shutdown from overwriting the result
     * already set. dialog.cancel plays the cancel sound and animates out, and the activity
     * finishes from the dismiss listener.
     */
    private void finishWithError(Error error) {
        boolean isFinishing = isFinishing();
        SKLog.d("finishWithError: " + error.getString() + ", isFinishing(): " + isFinishing);
        if (!isFinishing) {
            Intent data = new Intent();
            data.putExtra(EXTRA_ERROR, error);
            data.putExtra(EXTRA_LANGUAGE, ConfigUtils.getInstance().getLanguage());
            setResult(RESULT_ERROR, data);
            dialog.cancel();
        }
    }

    /**
     * Uses the same guard as finishWithError, but closes through dialog.finish, which plays the
     * finish sound instead.
     */
    private void finishWithResult(String result) {
        boolean isFinishing = isFinishing();
        SKLog.d("finishWithResult: " + result + ", isFinishing(): " + isFinishing);
        if (!isFinishing) {
            Intent data = new Intent();
            data.putExtra(EXTRA_RESULT, result);
            data.putExtra(EXTRA_LANGUAGE, ConfigUtils.getInstance().getLanguage());
            if (recognition != null) {
                data.putExtra(EXTRA_RESULT_ENCODED, recognition.toEncodedNBest());
            }
            setResult(RESULT_OK, data);
            dialog.finish();
        }
    }
}
