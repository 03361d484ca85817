/*
 * Fragment that shows a speech-recognition error screen. It picks a message string from the error
 * code or from a fallback argument, logs an analytics screen name, and wires both the button and
 * the host's surrounding view to one click listener. When a model path is configured, it creates a
 * phrase spotter that is prepared in onCreateView, started in onResume if audio recording is
 * permitted, and stopped in onPause; onDestroyView drops it. Every spotter call locks the spotter
 * and checks that its native implementation still exists.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.SoundFormat;
import ru.yandex.speechkit.gui.RecognizerActivity;
import ru.yandex.speechkit.internal.EventLoggerImpl;
import ru.yandex.speechkit.internal.PhraseSpotterJniImpl;
import ru.yandex.speechkit.internal.SKLog;

public final class ErrorDialogFragment extends Fragment {
    public static final int NO_ERROR_CODE = 0;
    public ru.yandex.speechkit.PhraseSpotter phraseSpotter;
    public boolean isButtonBound;
    /**
     * Maps error codes to description strings; codes 7 and 8 share the connection-timeout text.
     */
    public final ErrorMessageMap errorMessageIds;

    /**
     * Only codes 4, 7, 8 and 9 get a specific description here; other codes fall through to the
     * fallbacks in onCreateView.
     */
    public ErrorDialogFragment() {
        ErrorMessageMap errorMessageIds = new ErrorMessageMap();
        errorMessageIds.put(7, R.string.error_dialog_description_connection_timeout);
        errorMessageIds.put(8, R.string.error_dialog_description_connection_timeout);
        errorMessageIds.put(9, R.string.error_dialog_description_no_voice);
        errorMessageIds.put(4, R.string.error_dialog_description_bad_microphone);
        this.errorMessageIds = errorMessageIds;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.error_dialog_fragment, container, false);
        TextView descriptionTextView = (TextView) view.findViewById(R.id.error_message);
        Bundle arguments = getArguments();
        // A missing arguments bundle or error entry leaves error null, so no code lookup and no
        // analytics event happen.
        ru.yandex.speechkit.Error error = arguments != null ? (ru.yandex.speechkit.Error) arguments.getSerializable("ERROR_BUNDLE_KEY") : null;
        int messageStringId;
        if (error != null) {
            int errorCode = error.getCode();
            // When the noVoiceEnabled setting is on, code 8 switches to the connection-timeout
            // title string instead of the mapped description.
            if (errorCode == 8 && SpeechKitConfig.settings.noVoiceEnabled) {
                messageStringId = R.string.error_dialog_title_connection_timeout;
            } else {
                messageStringId = this.errorMessageIds.get(errorCode);
            }
        } else {
            messageStringId = 0;
        }

        // 0 means no message has been chosen yet, so the caller may supply a string id directly;
        // Bundle.getInt returns 0 when that key is absent.
        if (messageStringId == NO_ERROR_CODE) {
            Bundle bundle = getArguments();
            messageStringId = bundle != null ? bundle.getInt("MESSAGE_STRING_ID_BUNDLE_KEY") : NO_ERROR_CODE;
        }

        // If both steps leave 0, the generic description is shown, so getString never receives id
        // 0.
        int textId = messageStringId == NO_ERROR_CODE ? R.string.error_dialog_description : messageStringId;
        String messageText = this.getString(textId);
        descriptionTextView.setText(messageText);
        // Without a configured model path no spotter is created, and the later lifecycle methods
        // find phraseSpotter null and skip it.
        String modelPath = SpeechKitConfig.settings.modelPath;
        if (modelPath != null) {
            PhraseSpotterListenerImpl spotterListener = new PhraseSpotterListenerImpl(this, (byte) 3);
            Language language = Language.RUSSIAN;
            SoundFormat format = SoundFormat.OPUS;
            ru.yandex.speechkit.PhraseSpotter spotter = new ru.yandex.speechkit.PhraseSpotter(modelPath, language.getValue(), spotterListener, format);
            this.phraseSpotter = spotter;
            // The lock and null check cover a spotter whose native part has already been
            // destroyed; in that case only an error is logged.
            synchronized (spotter) {
                PhraseSpotterJniImpl spotterImpl = spotter.phraseSpotterImpl;
                if (spotterImpl == null) {
                    SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                } else {
                    spotterImpl.prepare();
                }
            }
        }

        if (error != null) {
            // The error's text travels as the event's text detail.
            HashMap<String, Object> details = new HashMap<>();
            details.put("text", error.getString());
            EventLoggerImpl eventLogger = ru.yandex.speechkit.SpeechKit.getInstance().getEventLogger();
            String screenName = "ysk_gui_unknown_error";
            int code = error.getCode();
            // Maps codes to analytics screen names: 4 is the microphone screen, 7 and 8 the
            // connection screen, and 9 the no-voice screen. Codes 5, 6 and any other code use the
            // unknown-error name.
            switch (code) {
                case 4:
                    screenName = "ysk_gui_cant_use_microphone";
                    break;
                case 5:
                case 6:
                default:
                    screenName = "ysk_gui_unknown_error";
                    break;
                case 7:
                case 8:
                    screenName = "ysk_gui_connection_error";
                    break;
                case 9:
                    screenName = "ysk_gui_no_voice_detected";
            }

            eventLogger.setAndLogScreenName(screenName, details);
        }

        ClickActionListener clickListener = new ClickActionListener(this, (byte) 3);
        View tryAgainButton = view.findViewById(R.id.ok_button);
        this.isButtonBound = true;
        tryAgainButton.setOnClickListener(clickListener);
        // The host must be a RecognizerActivity or this cast throws ClassCastException. Clicks on
        // the host's surrounding view go to the same listener as the button.
        ViewGroup touchOutsideView = (ViewGroup) ((RecognizerActivity) this.requireHostActivity()).j.d_2;
        touchOutsideView.setOnClickListener(clickListener);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference makes the spotter checks in onPause and onResume skip it once the
        // view is gone.
        this.phraseSpotter = null;
    }

    @Override
    public final void onPause() {
        // Stops listening while paused; a later onResume starts the spotter again.
        super.onPause();
        ru.yandex.speechkit.PhraseSpotter spotter = this.phraseSpotter;
        if (spotter != null) {
            synchronized (spotter) {
                PhraseSpotterJniImpl spotterImpl = spotter.phraseSpotterImpl;
                if (spotterImpl == null) {
                    SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                } else {
                    spotterImpl.stop();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When UI timings are on, the host's sound buffer is handed to a tracker before the open
        // event is logged.
        if (SpeechKitConfig.settings.uiTimingsEnabled) {
            SoundBuffer soundBuffer = (SoundBuffer) ((RecognizerActivity) this.requireHostActivity()).k.e;
            SoundBufferTracker.EMPTY_SENTINEL.track(soundBuffer);
        }

        ru.yandex.speechkit.SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("openErrorScreen");
        if (this.phraseSpotter != null) {
            // 0 is PackageManager.PERMISSION_GRANTED. Without RECORD_AUDIO permission the spotter
            // is not started, but the screen is still kept on below.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this.requireActivityContext(), "android.permission.RECORD_AUDIO") == 0) {
                ru.yandex.speechkit.PhraseSpotter spotter = this.phraseSpotter;
                synchronized (spotter) {
                    PhraseSpotterJniImpl spotterImpl = spotter.phraseSpotterImpl;
                    if (spotterImpl == null) {
                        SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                    } else {
                        spotterImpl.start();
                    }
                }
            }

            // Keeps the screen on whenever a spotter exists, whether or not it was started.
            View rootView = this.rootView;
            if (rootView != null) {
                rootView.setKeepScreenOn(true);
            }
        }
    }
}
