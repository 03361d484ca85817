package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet whose content is Compose: the view is one ComposeView, and each sheet sets its
 * content on it in setupContent.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public abstract void setupContent(ComposeView composeView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        setupContent(composeView);
        return composeView;
    }

    /** DialogFragment.show under the name its callers use (the language sheet: "language_select_dialog"). */
    public final void A0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
