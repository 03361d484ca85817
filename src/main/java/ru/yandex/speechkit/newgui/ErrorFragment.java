package ru.yandex.speechkit.newgui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.gui.ResourceRegistery;

/**
 * Shows a recognition error, or a message given by its string id, with a retry button that
 * brings back SpeakFragment. RecognizerDialogActivity ends with the held error when the dialog is
 * cancelled while this screen is visible.
 */
public class ErrorFragment extends Fragment {

    static final String TAG = ErrorFragment.class.getCanonicalName();

    private static final String ERROR_BUNDLE_KEY = "ERROR_BUNDLE_KEY";
    private static final String MESSAGE_STRING_ID_BUNDLE_KEY = "MESSAGE_STRING_ID_BUNDLE_KEY";

    private final ResourceRegistery R = ResourceRegistery.getInstance();

    static ErrorFragment newInstance(final Error error) {
        final Bundle args = new Bundle();
        args.putSerializable(ERROR_BUNDLE_KEY, error);
        final ErrorFragment fragment = new ErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A message without an error, such as the no-match text. getError then returns null.
     */
    static ErrorFragment newInstance(final int messageStringId) {
        final Bundle args = new Bundle();
        args.putInt(MESSAGE_STRING_ID_BUNDLE_KEY, messageStringId);
        final ErrorFragment fragment = new ErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    Error getError() {
        final Bundle args = getArguments();
        return args != null ? (Error) args.getSerializable(ERROR_BUNDLE_KEY) : null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.get("layout", "newysk_fragment_error"), container, false);

        final Error error = getError();
        final TextView errorTextView = (TextView) view.findViewById(R.get("id", "error_text"));
        errorTextView.setText(getMessageStringId(error));

        view.findViewById(R.get("id", "retry_text")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (getFragmentManager() != null) {
                    FragmentUtils.replace(getFragmentManager(), SpeakFragment.newInstance(), SpeakFragment.TAG);
                }
            }
        });

        // The no-match message is logged by GuiRecognizerListener, which shows it.
        if (error != null) {
            final Map<String, Object> details = new HashMap<>();
            details.put("text", error.getString());
            SpeechKit.getInstance().getEventLogger().setAndLogScreenName(getScreenName(error.getCode()), details);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("openErrorScreen");
    }

    /**
     * The text for the error's code; without an error, the string id of the arguments; the
     * default error text when neither gives one.
     */
    private int getMessageStringId(final Error error) {
        if (error != null) {
            switch (error.getCode()) {
                case 4:
                    return R.get("string", "ysk_gui_cant_use_microphone");
                case 7:
                case 8:
                    return R.get("string", "ysk_gui_connection_error");
                case 10:
                    return R.get("string", "ysk_gui_no_voice_detected");
                default:
                    return R.get("string", "ysk_gui_default_error");
            }
        }
        final Bundle args = getArguments();
        final int messageStringId = args != null ? args.getInt(MESSAGE_STRING_ID_BUNDLE_KEY) : 0;
        return messageStringId != 0 ? messageStringId : R.get("string", "ysk_gui_default_error");
    }

    private static String getScreenName(final int code) {
        switch (code) {
            case 4:
                return "ysk_gui_cant_use_microphone";
            case 7:
            case 8:
                return "ysk_gui_connection_error";
            case 10:
                return "ysk_gui_no_voice_detected";
            default:
                return "ysk_gui_unknown_error";
        }
    }
}
