package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.yandex.translate.R;

/**
 * The dictionary contribution sheet for one dictionary section (tag
 * "dictionary_contribution_fragment", section index under "item_type"). Sending answers
 * "dictionary_contribution_request" under "action" with SentContributionAction(section, word,
 * suggestion), which TranslationEventListener kind 7 reports as contribution_send.
 */
public final class DictionaryContributionFragment extends BottomSheetDialogFragment {
    public static final String REQUEST_KEY = "dictionary_contribution_request";

    private EditText wordView;
    private EditText suggestionView;

    public static DictionaryContributionFragment newInstance(int section) {
        DictionaryContributionFragment fragment = new DictionaryContributionFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("item_type", section);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** DialogFragment.show under the name its callers use. */
    public final void A0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    // GUESS: the sheet's own content is not in the tree; two plain fields (the word and the
    // suggested translation) and a send button stand for it.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        wordView = new EditText(requireContext());
        root.addView(wordView);
        suggestionView = new EditText(requireContext());
        root.addView(suggestionView);
        Button send = new Button(requireContext());
        send.setText(R.string.feedback_no_email_send);
        send.setOnClickListener(v -> {
            Bundle arguments = getArguments();
            int section = arguments == null ? 0 : arguments.getInt("item_type");
            Bundle result = new Bundle();
            result.putParcelable("action", new SentContributionAction(section, wordView.getText().toString(), suggestionView.getText().toString()));
            getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
            dismiss();
        });
        root.addView(send);
        return root;
    }
}
