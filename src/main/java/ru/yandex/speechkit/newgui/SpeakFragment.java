/*
 * Shows the listening screen of the voice dialog and owns its recognizer. onCreate builds the
 * recognizer, embedded when the activity supplies a model and otherwise from ConfigUtils language
 * and model, with a GuiRecognizerListener attached. onCreateView binds the views, sets the
 * starting UiState and starts recognition once RECORD_AUDIO is granted. The listener then drives
 * updateUiState, showPartialResult and the pulsating animator. Views are nulled in onDestroyView,
 * so every UI method checks for null before touching them. Tapping the content container cancels
 * recognition and reports a cancel error to the activity.
 */
package ru.yandex.speechkit.newgui;

import ru.yandex.android.search.voice.ui.widget.CircleView;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.speechkit.EmbeddedRecognizerModel;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.gui.ResourceRegistery;
import ru.yandex.speechkit.internal.EventLoggerImpl;
import ru.yandex.speechkit.internal.SKLog;

public class SpeakFragment extends Fragment {

    /**
     * Argument key read by isStartWithEmptyScreen.
     */
    private static final String START_WITH_EMPTY_SCREEN_BUNDLE_KEY = "START_WITH_EMPTY_SCREEN_BUNDLE_KEY";
    /**
     * Matched in onRequestPermissionsResult to tell this request from others passing through the
     * fragment.
     */
    private static final int REQUEST_PERMISSION_CODE = 100;

    static final String TAG = SpeakFragment.class.getCanonicalName();

    /**
     * Because the state starts as WAIT_SECOND, a first updateUiState(WAIT_SECOND) changes nothing
     * and the views keep their layout visibility.
     */
    UiState currentUiState = UiState.WAIT_SECOND;

    AutoResizeTextView partialResultTextView;
    SoundCircleViewAdapter circleViewAdapter;
    /**
     * Set in onCreate and cleared by cancelRecognizer or by the listener when recognition is done
     * or fails.
     */
    Recognizer currentRecognizer;

    private PulsatingTextAnimatorHelper pulsatingTextAnimatorHelper;
    private TextView waitSecondTextView;
    private WaveTextView speakTextView;

    /**
     * Resources are looked up through this registry by type and name instead of generated ids.
     */
    final ResourceRegistery R = ResourceRegistery.getInstance();

    final EventLoggerImpl eventLogger = SpeechKit.getInstance().getEventLogger();

    static SpeakFragment newInstance() {
        return new SpeakFragment();
    }

    static SpeakFragment newInstance(boolean startWithEmptyScreen) {
        SpeakFragment f = new SpeakFragment();

        Bundle args = new Bundle();
        args.putBoolean(START_WITH_EMPTY_SCREEN_BUNDLE_KEY, startWithEmptyScreen);
        f.setArguments(args);

        return f;
    }

    /**
     * False when the fragment was made by the no-argument newInstance or has no arguments.
     */
    private boolean isStartWithEmptyScreen() {
        Bundle args = getArguments();
        return args != null && args.getBoolean(START_WITH_EMPTY_SCREEN_BUNDLE_KEY);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ConfigUtils configUtils = ConfigUtils.getInstance();
        // Casts the host, so the fragment must be created inside a RecognizerDialogActivity.
        EmbeddedRecognizerModel embeddedRecognizerModel = getRecognizerDialogActivity().getEmbeddedModel();
        if (embeddedRecognizerModel != null) {
            currentRecognizer = Recognizer.createEmbeddedRecognizer(embeddedRecognizerModel, new GuiRecognizerListener(this), false);
        } else {
            currentRecognizer = Recognizer.create(configUtils.getLanguage(), configUtils.getModel(), new GuiRecognizerListener(this));
        }
        // The listener reads this flag in onRecordingBegin; a platform recognizer gets no start
        // sound.
        ConfigUtils.getInstance().setAllowSoundsPlaying(!currentRecognizer.isPlatformRecognizer());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.get("layout", "newysk_fragment_speak"), container, false);

        waitSecondTextView = (TextView) view.findViewById(R.get("id", "wait_a_second_text"));
        speakTextView = (WaveTextView) view.findViewById(R.get("id", "speak_text"));
        partialResultTextView = (AutoResizeTextView) view.findViewById(R.get("id", "partial_result_text"));
        // The partial-result text can shrink to half its layout size; for example 24 px may go
        // down to 12 px.
        partialResultTextView.setMaxTextSize(partialResultTextView.getTextSize());
        partialResultTextView.setMinTextSize(partialResultTextView.getTextSize() / 2);
        partialResultTextView.setOnResizeListener(createOnTextResizeListener());
        circleViewAdapter = new SoundCircleViewAdapter((CircleView) view.findViewById(R.get("id", "speak_ripple")));

        pulsatingTextAnimatorHelper = new PulsatingTextAnimatorHelper(partialResultTextView);

        if (isStartWithEmptyScreen()) {
            updateUiState(UiState.EMPTY_SCREEN);
        } else {
            updateUiState(UiState.WAIT_SECOND);
        }
        // Needs currentRecognizer from onCreate. If the permission is missing, the call only
        // requests it, and onRequestPermissionsResult starts recognition again.
        playSoundAndStartRecognizer();

        initViewsForOrientation();

        // A tap anywhere in the content container cancels the recognizer and ends the dialog with
        // a cancel error.
        getRecognizerDialogActivity().getContentContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                cancelRecognizer();
                getRecognizerDialogActivity().onError(new ru.yandex.speechkit.Error(ru.yandex.speechkit.Error.ERROR_CANCELED, "User cancelled"));
            }
        });

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        SKLog.logMethod();
        // Pulsing stops when the fragment leaves the screen.
        stopPulsatingAnimator();
    }

    public void cancelRecognizer() {
        SKLog.logMethod();

        if (currentRecognizer != null) {
            SKLog.d("currentRecognizer != null");
            currentRecognizer.cancel();
            // Cleared after cancel, so a second call does nothing.
            currentRecognizer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        waitSecondTextView = null;
        if (speakTextView != null) {
            // Stops the wave animation before the view reference is dropped.
            speakTextView.stop();
        }
        speakTextView = null;
        partialResultTextView = null;
        circleViewAdapter = null;
        pulsatingTextAnimatorHelper = null;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Recognition restarts only when the single requested permission comes back granted. A
        // denial or an empty result array reports error code 4 to the activity.
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            playSoundAndStartRecognizer();
        } else {
            getRecognizerDialogActivity().onError(new ru.yandex.speechkit.Error(4, "Record audio permission were not granted."));
        }
    }

    void initViewsForOrientation() {
        // Returns early when the views are not bound, before onCreateView or after onDestroyView.
        if (partialResultTextView == null || circleViewAdapter == null) {
            return;
        }

        final int openContentContainerHeight = UiUtils.getOpenContentContainerHeight(getActivity());
        // The text takes two thirds of the open container height, for example 600 px of 900 px.
        partialResultTextView.getLayoutParams().height = getPartialResultTextHeight(openContentContainerHeight);
        partialResultTextView.requestLayout();

        final Resources resources = getResources();
        final int smallTextSidePadding = resources.getDimensionPixelOffset(R.get("dimen", "newysk_small_text_side_padding"));
        // Top padding is the main text size plus the side padding plus the main-text bottom
        // margin; the bottom padding is zero.
        partialResultTextView.setPadding(
                smallTextSidePadding,
                resources.getDimensionPixelOffset(R.get("dimen", "newysk_main_text_size"))
                        + smallTextSidePadding
                        + resources.getDimensionPixelOffset(R.get("dimen", "newysk_main_text_bottom_margin")),
                smallTextSidePadding,
                0
        );

        // The circle height comes from the same container height.
        circleViewAdapter.setHeight(UiUtils.getCircleViewHeight(openContentContainerHeight));
    }

    private void playSoundAndStartRecognizer() {
        Context context = getContext();
        // Returns early when the fragment is detached or the recognizer was cancelled or has
        // finished.
        if (context == null || currentRecognizer == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_CODE);
        } else {
            // Starts muted; GuiRecognizerListener unmutes after the start sound or at once when no
            // sound plays.
            currentRecognizer.mute();
            eventLogger.logUiTimingsEvent("recognizerStart");
            currentRecognizer.start();
        }
    }

    final void updateUiState(final UiState state) {
        // Setting the current state again is a no-op, so each init method runs only on a real
        // change.
        if (currentUiState != state) {
            currentUiState = state;
            switch (currentUiState) {
                case EMPTY_SCREEN:
                    initEmptyScreen();
                    break;
                case WAIT_SECOND:
                    initWaitSecondUiState();
                    break;
                case SPEAK:
                    initSpeakUiState();
                    break;
                case PARTIAL_RESULT:
                    initPartialResultUiState();
                    break;
                default:
            }
        }
    }

    private void initEmptyScreen() {
        if (waitSecondTextView == null || speakTextView == null || circleViewAdapter == null || partialResultTextView == null) {
            return;
        }
        waitSecondTextView.setVisibility(View.GONE);
        speakTextView.setVisibility(View.GONE);
        circleViewAdapter.setVisibility(View.GONE);
        partialResultTextView.setVisibility(View.GONE);

        // After 200 ms the empty screen gives way to WAIT_SECOND, unless another state such as
        // SPEAK was set in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentUiState == UiState.EMPTY_SCREEN) {
                    updateUiState(UiState.WAIT_SECOND);
                }
            }
        }, 200);
    }

    private void initWaitSecondUiState() {
        if (waitSecondTextView == null || speakTextView == null || circleViewAdapter == null || partialResultTextView == null) {
            return;
        }
        waitSecondTextView.setVisibility(View.VISIBLE);
        speakTextView.setVisibility(View.GONE);
        circleViewAdapter.setVisibility(View.GONE);
        partialResultTextView.setVisibility(View.GONE);
    }

    private void initSpeakUiState() {
        if (waitSecondTextView == null || speakTextView == null || circleViewAdapter == null || partialResultTextView == null) {
            return;
        }
        // Only this state logs a screen name when entered.
        eventLogger.setAndLogScreenName("ysk_gui_speak", null);
        waitSecondTextView.setVisibility(View.GONE);
        speakTextView.setVisibility(View.VISIBLE);
        circleViewAdapter.setVisibility(View.GONE);
        partialResultTextView.setVisibility(View.GONE);
    }

    private void initPartialResultUiState() {
        if (waitSecondTextView == null || speakTextView == null || circleViewAdapter == null || partialResultTextView == null) {
            return;
        }
        waitSecondTextView.setVisibility(View.GONE);
        speakTextView.setVisibility(View.GONE);
        // The circle and the partial text appear together once speech is detected.
        circleViewAdapter.setVisibility(View.VISIBLE);
        partialResultTextView.setVisibility(View.VISIBLE);
    }

    final void showPartialResult(final String partialResult) {
        // Partial results arriving after the view is destroyed are dropped.
        if (partialResultTextView == null) {
            return;
        }
        partialResultTextView.setText(partialResult);
    }

    private int getPartialResultTextHeight(final int openContentContainerHeight) {
        // Integer arithmetic truncates; for example 2 * 1000 / 3 gives 666.
        return 2 * openContentContainerHeight / 3;
    }

    private AutoResizeTextView.OnTextResizeListener createOnTextResizeListener() {
        return new AutoResizeTextView.OnTextResizeListener() {

            // Per-listener flag, so the smaller padding is applied at most once however often the
            // text resizes.
            private boolean isChanged;

            @Override
            public void onTextResize(final TextView textView, final float oldSize, final float newSize) {
                if (partialResultTextView == null) {
                    return;
                }

                final Resources resources = getResources();
                // When the text shrinks below the main text size, the tall top padding set in
                // initViewsForOrientation gives way to equal padding on every side.
                if (newSize < resources.getDimensionPixelSize(R.get("dimen", "newysk_main_text_size")) && !isChanged) {
                    isChanged = true;
                    final int sidePadding = resources.getDimensionPixelOffset(R.get("dimen", "newysk_small_text_side_padding"));
                    partialResultTextView.setPadding(sidePadding, sidePadding, sidePadding, sidePadding);
                }
            }
        };
    }

    final void startPulsatingAnimator() {
        if (pulsatingTextAnimatorHelper != null) {
            // Logs the analyzing screen only when the helper exists, that is while the view is
            // bound.
            eventLogger.setAndLogScreenName("ysk_gui_analyzing", null);
            pulsatingTextAnimatorHelper.startAnimator();
        }
    }

    final void stopPulsatingAnimator() {
        if (pulsatingTextAnimatorHelper != null) {
            pulsatingTextAnimatorHelper.stopAnimator();
        }
    }

    final RecognizerDialogActivity getRecognizerDialogActivity() {
        // Returns null once detached; callers check for that before use.
        return (RecognizerDialogActivity) getActivity();
    }

}
