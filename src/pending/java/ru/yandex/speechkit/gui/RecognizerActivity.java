/*
 * Hosts the speech recognizer screen and turns its outcome into an activity result. onCreate
 * copies the launching intent's extras into the shared RecognizerSettingsHolder.instance and then
 * creates the RecognizerViewController. onPostResume checks the record-audio permission before the
 * controller starts, either directly or through onRequestPermissionsResult. The screen ends
 * through one of three paths, each of which sets a result code and the current language.
 * finishWithResult returns RESULT_OK and hides the panel, finishWithError returns code 1, and
 * finishWithCancel returns RESULT_CANCELED. The error and cancel paths then ask the controller to
 * dismiss. Back presses and onPause both go through the cancel path.
 */
package ru.yandex.speechkit.gui;

import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import java.util.Locale;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.SpeechKitHolder;
import ru.yandex.speechkit.Track;
import ru.yandex.speechkit.internal.SKLog;

import unnamed.AudioProcessingMode;
import unnamed.DragDismissTouchListener;
import unnamed.FragmentHostActivity;
import unnamed.IoUtils;
import unnamed.MainLooperTask;
import unnamed.MediaCodecHelper;
import unnamed.RecognizerSettings;
import unnamed.RecognizerSettingsHolder;
import unnamed.RecognizerViewController;
import unnamed.SoundPlayer;
import unnamed.Sounds;
import unnamed.TypedHolder;
import unnamed.TypedHolder3;
import unnamed.dm7;
import unnamed.g56;
import unnamed.o9d;

public final class RecognizerActivity extends FragmentHostActivity
{
    public final TypedHolder audioBuffers;
    public RecognizerViewController controller;
    public final MediaCodecHelper helper;
    /**
     * finishWithResult reads recognition and track; when recognition is null, its biometry and
     * request id extras are left out.
     */
    public Recognition recognition;
    public Track track;

    public RecognizerActivity()
    {
        final SoundBuffer start = Sounds.START_SOUND;
        final SoundBuffer cancel = Sounds.CANCEL_SOUND;
        final SoundBuffer finish = Sounds.FINISH_SOUND;
        final SoundBuffer error = Sounds.ERROR_SOUND;
        // The four sounds go in as start, cancel, finish, error; finishWithResult plays the finish
        // sound.
        audioBuffers = new TypedHolder(start, cancel, finish, error, (byte)0);
        helper = new MediaCodecHelper();
    }

    /**
     * Reports an error as result code 1 (RESULT_FIRST_USER) with the error and the current
     * language, then asks the controller to dismiss; a call made while the activity is finishing
     * only logs.
     */
    public final void finishWithError(ru.yandex.speechkit.Error error)
    {
        final boolean finishing = isFinishing();
        final StringBuilder sb = new StringBuilder("finishWithError: ");
        sb.append(error.toString());
        sb.append(", isFinishing(): ");
        sb.append(finishing);
        SKLog.d(sb.toString());
        if (finishing)
        {
            return;
        }
        final Intent data = new Intent();
        data.putExtra("ru.yandex.speechkit.gui.error", error);
        data.putExtra("ru.yandex.speechkit.gui.language", RecognizerSettingsHolder.instance.language.getValue());
        setResult(1, data);
        controller.dismiss();
    }

    /**
     * Returns the recognized text with result code -1 (RESULT_OK), plus the language and, where
     * available, biometry, request id and track; a call made while the activity is finishing only
     * logs.
     */
    public final void finishWithResult(final String s)
    {
        final boolean finishing = isFinishing();
        final StringBuilder sb = new StringBuilder("finishWithResult: ");
        sb.append(s);
        sb.append(", isFinishing(): ");
        sb.append(finishing);
        SKLog.d(sb.toString());
        if (finishing)
        {
            return;
        }
        final RecognizerSettings settings = RecognizerSettingsHolder.instance;
        final Intent data = new Intent();
        data.putExtra("ru.yandex.speechkit.gui.result", s);
        data.putExtra("ru.yandex.speechkit.gui.language", settings.language.getValue());
        // Biometry is attached only when it was requested and a recognition exists.
        if (settings.requestBiometry)
        {
            final Recognition recognition = this.recognition;
            if (recognition != null)
            {
                data.putExtra("ru.yandex.speechkit.biometry_results", recognition.getBiometry());
            }
        }

        // Attach the request id, and the track when music recognition is enabled
        final Recognition recognition = this.recognition;
        if (settings.enableMusicRecognition)
        {
            Track track = this.track;
            if (recognition != null)
            {
                data.putExtra("ru.yandex.speechkit.gui.request_id", recognition.getRequestId());
            }
            // With music recognition on, the track extra is put even when track is null.
            data.putExtra("ru.yandex.speechkit.gui.track", track);
        }
        else if (recognition != null)
        {
            data.putExtra("ru.yandex.speechkit.gui.request_id", recognition.getRequestId());
        }
        setResult(-1, data);
        final RecognizerViewController viewController = controller;
        // The panel is hidden at most once. The closing flag stops a repeated call from playing
        // the finish sound again, and nothing happens when the root has no view with this id.
        if (((ViewGroup)viewController.rootView).findViewById(2131362983) != null && !viewController.closing)
        {
            viewController.closing = true;
            if (settings.playSounds)
            {
                SoundPlayer.instance.play(Sounds.FINISH_SOUND);
            }
            viewController.hide();
        }
    }


    /**
     * If an error fragment is showing with a stored error, cancelling finishes with that error
     * instead. Otherwise any live recognizer in the recognizer fragment is destroyed. Then, unless
     * the activity is already finishing, the result is set to code 0 (RESULT_CANCELED) with the
     * language and the controller is dismissed.
     */
    public final void finishWithCancel()
    {
        SKLog.logMethod(new Object[0]);
        // Fragments are found by tags equal to their class names; isAdded skips fragments that are
        // not attached.
        final Fragment errorFragment = (g56)getSupportFragmentManager().findFragmentByTag("g56");
        if (errorFragment != null && errorFragment.isAdded())
        {
            final Bundle arguments = errorFragment.getArguments();
            ru.yandex.speechkit.Error error = null;
            if (arguments != null)
            {
                error = (ru.yandex.speechkit.Error)arguments.getSerializable("ERROR_BUNDLE_KEY");
            }
            if (error != null)
            {
                finishWithError(error);
                return;
            }
        }
        final o9d recognizerFragment = (o9d)getSupportFragmentManager().findFragmentByTag("o9d");
        if (recognizerFragment != null && recognizerFragment.isAdded())
        {
            SKLog.logMethod(new Object[0]);
            if (recognizerFragment.recognizer != null)
            {
                SKLog.d("currentRecognizer != null");
                recognizerFragment.recognizer.destroy();
                // Clearing the field keeps a later cancel from destroying the same recognizer
                // again.
                recognizerFragment.recognizer = null;
            }
        }
        // The recognizer is torn down before this check, so it is stopped even when the activity
        // is already finishing.
        final boolean finishing = isFinishing();
        final StringBuilder sb = new StringBuilder("finishWithCancel: isFinishing(): ");
        sb.append(finishing);
        SKLog.d(sb.toString());
        if (finishing)
        {
            return;
        }
        final Intent data = new Intent();
        data.putExtra("ru.yandex.speechkit.gui.language", RecognizerSettingsHolder.instance.language.getValue());
        setResult(0, data);
        RecognizerViewController viewController = controller;
        viewController.dismiss();
    }

    /**
     * Back is logged and handled as a cancel; super.onBackPressed is never called.
     */
    @Override
    public final void onBackPressed()
    {
        SpeechKitHolder.instance.getEventLogger().logButtonPressed("ysk_gui_button_back_pressed", null);
        finishWithCancel();
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // As in onCreate, the window is stretched to the full display size after each
        // configuration change.
        getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        final RecognizerViewController viewController = controller;
        final ViewGroup viewGroup = (ViewGroup)viewController.contentView;
        final ru.yandex.speechkit.gui.RecognizerActivity recognizerActivity = (ru.yandex.speechkit.gui.RecognizerActivity)viewController.activity;
        // When the panel view exists, its size and drag-to-dismiss listener are rebuilt for the
        // new screen. Gravity 49 is TOP | CENTER_HORIZONTAL, and translating the panel by screen
        // height minus panel height puts its bottom at the screen's bottom edge.
        if (((ViewGroup)viewController.rootView).findViewById(2131362983) != null)
        {
            final int p = IoUtils.getScreenHeight(recognizerActivity);
            final int r = IoUtils.getPanelHeight(recognizerActivity);
            viewGroup.setOnTouchListener(new DragDismissTouchListener(recognizerActivity, viewGroup, p, r));
            final FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(IoUtils.getPanelWidth(recognizerActivity), r);
            layout_params.gravity = 49;
            ((ViewGroup)viewController.contentView).setLayoutParams((ViewGroup.LayoutParams)layout_params);
            viewGroup.setTranslationY((float)(p - r));
            viewGroup.requestFocus();
        }
        // Each attached fragment then refreshes its own layout for the new configuration.
        final dm7 fragment = (dm7)getSupportFragmentManager().findFragmentByTag("dm7");
        if (fragment != null && fragment.isAdded())
        {
            fragment.refreshLayout();
        }
        final o9d recognizerFragment = (o9d)getSupportFragmentManager().findFragmentByTag("o9d");
        if (recognizerFragment != null && recognizerFragment.isAdded())
        {
            recognizerFragment.updateLayout();
        }
    }

    @Override
    public final void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        final Intent intent = getIntent();
        // Without an intent the activity finishes before the layout, settings or controller are
        // created.
        if (intent == null)
        {
            this.finish();
            return;
        }
        // The theme is applied before setContentView so that the layout is inflated with it.
        if (intent.getBooleanExtra("ru.yandex.speechkit.gui.night_theme", false))
        {
            this.setTheme(2132018633);
        }
        setContentView(2131559951);
        // All settings go into one shared instance that the finish methods read later; language
        // and model keep their earlier values when the new ones are empty.
        final RecognizerSettings settings = RecognizerSettingsHolder.instance;
        settings.resourceFlag = this.getResources().getBoolean(2131034129);
        if (TextUtils.isEmpty(intent.getStringExtra("ru.yandex.speechkit.gui.language")))
        {
            // When no language extra is given, the device locale is used as language-country, for
            // example language en and country US give en-US.
            final Locale locale = this.getResources().getConfiguration().locale;
            final Language language = new Language(locale.getLanguage() + "-" + locale.getCountry());
            if (!TextUtils.isEmpty(language.getValue()))
            {
                settings.language = language;
            }
        }
        else
        {
            final Language language = new Language(intent.getStringExtra("ru.yandex.speechkit.gui.language"));
            if (!TextUtils.isEmpty(language.getValue()))
            {
                settings.language = language;
            }
        }
        final OnlineModel model = new OnlineModel(intent.getStringExtra("ru.yandex.speechkit.gui.model"));
        if (!TextUtils.isEmpty(model.getName()))
        {
            settings.model = model;
        }
        settings.showHypotheses = intent.getBooleanExtra("ru.yandex.speechkit.gui.show_hypotheses", true);
        settings.showPartialResults = intent.getBooleanExtra("ru.yandex.speechkit.gui.show_partial_results", true);
        settings.retryActivationModel = intent.getStringExtra("ru.yandex.speechkit.gui.retry_activation_model");
        settings.enableCapitalization = intent.getBooleanExtra("ru.yandex.speechkit.gui.enable_capitalization", false);
        settings.enablePunctuation = intent.getBooleanExtra("ru.yandex.speechkit.gui.enable_punctuation", true);
        settings.requestBiometry = intent.getBooleanExtra("ru.yandex.speechkit.gui.request_biometry", false);
        // A missing custom grammar or OAuth token becomes an empty string, and a missing proxy
        // address falls back to a fixed default.
        final String stringExtra = intent.getStringExtra("ru.yandex.speechkit.gui.custom_grammar");
        if (stringExtra != null)
        {
            settings.customGrammar = stringExtra;
        }
        else
        {
            settings.customGrammar = "";
        }
        settings.audioProcessingMode = new AudioProcessingMode(intent.getIntExtra("ru.yandex.speechkit.gui.audio_processing_mode", 0));
        settings.allowPlatformRecognizer = intent.getBooleanExtra("ru.yandex.speechkit.gui.allow_platform_recognizer", false);
        settings.enableMusicRecognition = intent.getBooleanExtra("ru.yandex.speechkit.gui.enable_music_recognition", false);
        settings.recognizeMusicOnly = intent.getBooleanExtra("ru.yandex.speechkit.gui.recognize_music_only", false);

        final String stringExtra2 = intent.getStringExtra("ru.yandex.speechkit.gui.oauthtoken");
        if (stringExtra2 != null)
        {
            settings.oauthToken = stringExtra2;
        }
        else
        {
            settings.oauthToken = "";
        }

        final String stringExtra3 = intent.getStringExtra("ru.yandex.speechkit.gui.uniproxyurl");
        if (stringExtra3 != null)
        {
            settings.uniProxyUrl = stringExtra3;
        }
        else
        {
            settings.uniProxyUrl = "wss://uniproxy.alice.yandex.net/uni.ws";
        }
        SpeechKitHolder.instance.getEventLogger().reportEvent("ysk_gui_create");
        // The controller is created last, after every setting is in place.
        final TypedHolder3 accept = new TypedHolder3(this, (byte)29);
        controller = new RecognizerViewController(this, accept);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        final SpeechKit speechKit = SpeechKitHolder.instance;
        // This work is posted to the main looper of the SpeechKit context rather than run inline
        // during destruction.
        new Handler(speechKit.getContext().getMainLooper()).post(new MainLooperTask((byte)0));
        speechKit.getEventLogger().reportEvent("ysk_gui_destroy");
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Every pause runs the cancel path, so any recognizer in progress is destroyed as well.
        finishWithCancel();
    }

    @Override
    public final void onPostResume()
    {
        super.onPostResume();
        // 0 is PERMISSION_GRANTED; without it, RECORD_AUDIO is requested with code 100 and the
        // start waits for onRequestPermissionsResult.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") != 0)
        {
            requestPermissions(new String[] { "android.permission.RECORD_AUDIO" }, 100);
            return;
        }
        controller.start();
    }

    @Override
    public final void onRequestPermissionsResult(final int n, final String[] array, final int[] array2)
    {
        if (n == 100)
        {
            // A grant means exactly one result equal to PERMISSION_GRANTED; an empty result array
            // counts as a denial.
            if (array2.length == 1 && array2[0] == 0)
            {
                controller.start();
            }
            else
            {
                // If a rationale can still be shown, the user may be asked again, so the error
                // code is 4; otherwise the denial is treated as lasting, with code 102. finish is
                // then called directly after the error result is set.
                if (this.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO"))
                {
                    this.finishWithError(new ru.yandex.speechkit.Error(4, "Record audio permission were not granted."));
                }
                else
                {
                    this.finishWithError(new ru.yandex.speechkit.Error(102, "Record audio permission were not granted. And won\'t."));
                }
                this.finish();
            }
            return;
        }
        // Request codes other than 100 go to the default handling.
        super.onRequestPermissionsResult(n, array, array2);
    }

    @Override
    public final void onUserLeaveHint()
    {
        super.onUserLeaveHint();
        // Only logs the event; the cancel itself comes from onPause.
        SpeechKitHolder.instance.getEventLogger().reportEvent("ysk_gui_go_to_background");
    }
}
