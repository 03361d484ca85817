/*
 * Shows the recognizer's alternative hypotheses as a list in the dialog's content container, with
 * differing characters in bold, plus a clarify title and a retry text. newInstance stores the
 * strings in the arguments; onCreateView reads them back, strips dots, builds spannables and
 * attaches the adapter and click listeners. onResume may play a wait sound, attaches one
 * ExpandTouchListener to the list and title so the panel can be dragged to full screen, and logs a
 * timing event. onDestroyView animates the activity's container back to its open height before the
 * view references are dropped.
 */
package ru.yandex.speechkit.newgui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.gui.ResourceRegistery;

import android.animation.ValueAnimator;

public class HypothesesFragment extends Fragment {

    static final String TAG = HypothesesFragment.class.getCanonicalName();
    /**
     * Layout and view ids are resolved by resource name through this registry; the adapter reads
     * it too.
     */
    static final ResourceRegistery R = ResourceRegistery.getInstance();
    private static final String HYPOTHESES_BUNDLE_KEY = "HYPOTHESES_BUNDLE_KEY";
    private static final int EXPAND_ANIMATION_DURATION = 150;

    private TextView clarifyTitleTextView;
    private ListView hypothesesListView;

    /**
     * The hypotheses travel in the arguments bundle, so a recreated fragment gets them back
     * through getArguments.
     */
    static HypothesesFragment newInstance(String[] hypotheses) {
        Bundle bundle = new Bundle();
        bundle.putStringArray(HYPOTHESES_BUNDLE_KEY, hypotheses);
        HypothesesFragment fragment = new HypothesesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
            R.get("layout", "newysk_fragment_hypotheses"), container, false
        );
        String[] hypotheses = getHypotheses();
        clarifyTitleTextView = (TextView) view.findViewById(
            R.get("id", "clarify_title_text")
        );
        hypothesesListView = (ListView) view.findViewById(
            R.get("id", "hypotheses_list")
        );
        // If the arguments hold no array or the layout lacks the list, no adapter or item listener
        // is set. The adapter shows the dot-stripped text, while the item listener receives the
        // original array.
        if (hypotheses != null && hypothesesListView != null) {
            final HypothesesFragment$HypothesesAdapter adapter = new HypothesesFragment$HypothesesAdapter(
                    getActivity(), getSpannableHypotheses(HypothesesUtils.removeDots(hypotheses))
            );
            hypothesesListView.setAdapter(adapter);
            hypothesesListView.setOnItemClickListener(new HypothesesFragment$1(this, hypotheses));
        }

        // The retry view is looked up without a null check, so the layout must contain it.
        view.findViewById(R.get("id", "retry_text"))
                .setOnClickListener(new HypothesesFragment$2(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wait sound plays only when the config allows sounds.
        if (ConfigUtils.getInstance().isAllowSoundsPlaying()) {
            AudioHelper.getInstance().playWaitSound(getContext());
        }
        // This runs on every resume, creating a fresh listener sized from the current decor view
        // height.
        initExpandTouchListener();
        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("openHypothesesScreen");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs before the view references are cleared. It animates the container owned by the
        // activity, not a view of this fragment.
        setNormalDialogHeight();
        hypothesesListView = null;
        clarifyTitleTextView = null;
    }

    void initExpandTouchListener() {
        final RecognizerDialogActivity activity = getRecognizerDialogActivity();
        final ViewGroup container = getRecognizerDialogActivity().getContentContainer();
        final int displayHeight = UiUtils.getDecorViewHeight(activity);
        // After onDestroyView, or when the layout lacks either view, no listener is attached.
        if (hypothesesListView == null || clarifyTitleTextView == null) {
            return;
        }
        final ExpandTouchListener expandTouchListener = ExpandTouchListener.newListener(activity,
                hypothesesListView, container, displayHeight,
                UiUtils.getOpenContentContainerHeight(activity));
        // Both views share one listener, which tells them apart by whether the touched view is a
        // ListView.
        hypothesesListView.setOnTouchListener(expandTouchListener);
        clarifyTitleTextView.setOnTouchListener(expandTouchListener);
    }

    private void setNormalDialogHeight() {
        RecognizerDialogActivity activity = getRecognizerDialogActivity();
        View contentContainer = activity.getContentContainer();
        int displayHeight = UiUtils.getDecorViewHeight(activity);
        int minPanelHeight = UiUtils.getOpenContentContainerHeight(activity);
        // The animation runs only when the container's laid-out height differs from the open
        // height, for example after a drag to full screen.
        if (contentContainer.getHeight() != minPanelHeight) {
            animateExpanding(contentContainer, minPanelHeight, displayHeight);
        }
    }

    private String[] getHypotheses() {
        Bundle arguments = getArguments();
        // Returns null when no arguments were set.
        return arguments != null ? arguments.getStringArray(HYPOTHESES_BUNDLE_KEY) : null;
    }

    // Highlights in bold the characters where the hypotheses differ
    private Spannable[] getSpannableHypotheses(List<String> hypotheses) {
        // The sparse array is keyed by hypothesis position, and each set holds character offsets
        // within that hypothesis.
        SparseArray<Set<Integer>> different = HypothesesUtils.findDiffIndexes(hypotheses);
        List<Spannable> items = new ArrayList<>(hypotheses.size());
        for (int i = 0; i < hypotheses.size(); i++) {
            Set<Integer> hypothesisIndexes = different.get(i);
            Spannable beItem = new SpannableStringBuilder(hypotheses.get(i));
            if (hypothesisIndexes != null && !hypothesisIndexes.isEmpty()) {
                for (Integer indexItem : hypothesisIndexes) {
                    // Each offset gets its own one-character bold span; for example, offset 2
                    // bolds only the third character.
                    beItem.setSpan(new StyleSpan(Typeface.BOLD), indexItem, indexItem + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            items.add(beItem);
        }
        return items.toArray(new Spannable[items.size()]);
    }

    final RecognizerDialogActivity getRecognizerDialogActivity() {
        // The cast requires the host activity to be a RecognizerDialogActivity.
        return (RecognizerDialogActivity) getActivity();
    }

    /**
     * This version always runs for 150 ms, with the default interpolator and no end listener.
     */
    private void animateExpanding(final View contentContainer, int height, final int displayHeight) {
        final ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{params.height, height});
        valueAnimator.setDuration((long) EXPAND_ANIMATION_DURATION);

        // $3 applies each frame's height and sets the translation to displayHeight minus that
        // height.
        valueAnimator.addUpdateListener(new HypothesesFragment$3(this, params, contentContainer, displayHeight));
        valueAnimator.start();
    }

}
