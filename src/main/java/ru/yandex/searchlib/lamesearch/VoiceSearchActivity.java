/*
 * Runs speech recognition in a dialog-styled activity and returns the recognized text to the
 * caller. The result starts as cancelled, so any exit other than a recognition result reports
 * RESULT_CANCELED. A result sets RESULT_OK with the text under "result" and finishes. The
 * presenter is attached and recognition started in onResume, and both are undone in onPause, so
 * recognition runs only while the activity is in the foreground.
 */
package ru.yandex.searchlib.lamesearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import ru.yandex.android.search.voice.ui.VoiceSearchLayout;
import ru.yandex.android.search.voice.ui.VoiceSearchPresenter;
import ru.yandex.android.search.voice.ui.VoiceSearchPresenterImpl;
import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.speechengine.SpeechAdapter;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.ViewUtils;

public class VoiceSearchActivity
        extends AppCompatActivity
        implements VoiceSearchLayout.RecognitionListener {

    /**
     * The language tag travels under "languageTag", and onCreate passes it to the speech engine
     * when it creates the adapter.
     */
    public static Intent createIntent(Context context, String languageTag) {
        return new Intent(context, VoiceSearchActivity.class)
            .putExtra("languageTag", languageTag);
    }

    VoiceSearchPresenter presenter;
    private VoiceSearchLayout searchLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so an early finish when no engine is available, a tap outside,
        // back, or a recognition error all report cancelled.
        setResult(RESULT_CANCELED);

        final SpeechEngineProvider speechEngineProvider =
            SearchLibInternalCommon.getSpeechEngineProvider(this);
        // The adapter stays null when there is no engine provider or it reports itself
        // unavailable. Log.isEnabled() is forwarded as the adapter's logging flag.
        final SpeechAdapter speechAdapter = speechEngineProvider != null
            && speechEngineProvider.isAvailable(this)
            ? speechEngineProvider
                .createSpeechAdapter(this, getIntent().getStringExtra("languageTag"), true, Log.isEnabled())
            : null;

        if (speechAdapter == null) {
            Log.d("VoiceSearchActivity", "Speech engine is not available");
            // Android does not call onResume or onPause for an activity finished inside onCreate,
            // so the presenter is only used after it has been created.
            finish();
        } else {
            presenter = new VoiceSearchPresenterImpl(speechAdapter);

            setContentView(R.layout.searchlib_audio_search_dialog);
            // A tap on the root, outside the search layout, dismisses the activity with the
            // cancelled result.
            ViewUtils.findViewById(this, R.id.voice_search_root)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });

            searchLayout = ViewUtils.findViewById(this, R.id.voice_search_layout);
            // The empty listener makes the layout consume its own taps, so they never reach the
            // root listener and close the activity.
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            searchLayout.setOnRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.retry();
                }
            });
            // Recognition results come back through the three callbacks below; only a result ends
            // the activity.
            searchLayout.setRecognitionListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stopRecognition();
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.attachView(searchLayout);
        presenter.startRecognition();
    }

    @Override
    public void onRecognitionStarted() {
    }

    /**
     * An error does not finish the activity; the result stays cancelled until the user retries or
     * leaves.
     */
    @Override
    public void onRecognitionError(final String error) {
    }

    @Override
    public void onRecognitionResult(String text) {
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }

}
