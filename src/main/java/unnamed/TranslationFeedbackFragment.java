package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.yandex.translate.R;

/**
 * The translation feedback sheet opened after a dislike (tag "translation_feedback_fragment"). It
 * answers "translation_feedback_request" under "action": DislikeReasonDetailsAction when the
 * user sends details, DislikeReasonAction when the sheet is closed without sending
 * (TranslationEventListener kind 6 reports the first as a feedback send and the second as a
 * feedback close). The meta of the disliked translation comes under "logging_params".
 */
public final class TranslationFeedbackFragment extends BottomSheetDialogFragment {
    public static final String REQUEST_KEY = "translation_feedback_request";

    private EditText detailsView;
    private boolean answered;

    public static TranslationFeedbackFragment newInstance(TranslationMeta meta) {
        TranslationFeedbackFragment fragment = new TranslationFeedbackFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("logging_params", meta);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** DialogFragment.show under the name its callers use. */
    public final void A0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    // GUESS: the sheet's own content (its reason options) is not in the tree; a plain title, a
    // details field and a send button stand for it, with no reason chosen (null).
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(requireContext());
        title.setText(R.string.label_feedback);
        root.addView(title);
        detailsView = new EditText(requireContext());
        root.addView(detailsView);
        Button send = new Button(requireContext());
        send.setText(R.string.feedback_no_email_send);
        send.setOnClickListener(v -> {
            answer(new DislikeReasonDetailsAction(null, details(), meta()));
            dismiss();
        });
        root.addView(send);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!answered) {
            answer(new DislikeReasonAction(null, details(), meta()));
        }
        super.onDismiss(dialog);
    }

    private void answer(ParcelableBase action) {
        answered = true;
        if (!isAdded()) {
            return;
        }
        Bundle result = new Bundle();
        result.putParcelable("action", action);
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
    }

    private String details() {
        return detailsView == null ? null : detailsView.getText().toString();
    }

    private TranslationMeta meta() {
        Bundle arguments = getArguments();
        TranslationMeta meta = arguments == null ? null : (TranslationMeta) arguments.getParcelable("logging_params");
        return meta != null ? meta : new TranslationMeta(1, 0, 0);
    }
}
