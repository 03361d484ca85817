package ru.yandex.speechkit.newgui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped hypothesis becomes the recognition result. The original hypothesis is returned, not
 * the list text with its dots removed.
 */
class HypothesesFragment$1 implements AdapterView.OnItemClickListener
{
    final HypothesesFragment this$0;
    final String[] val$hypotheses;

    HypothesesFragment$1(final HypothesesFragment fragment, final String[] hypotheses)
    {
        this$0 = fragment;
        val$hypotheses = hypotheses;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        final RecognizerDialogActivity activity = (RecognizerDialogActivity) this$0.getActivity();
        if (activity != null) {
            activity.onResult(val$hypotheses[position]);
        }
    }
}
