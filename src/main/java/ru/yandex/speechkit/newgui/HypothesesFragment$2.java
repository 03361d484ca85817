package ru.yandex.speechkit.newgui;

import android.view.View;

/**
 * Retry: the speak screen replaces the hypotheses and listening starts again.
 */
class HypothesesFragment$2 implements View.OnClickListener
{
    final HypothesesFragment this$0;

    HypothesesFragment$2(final HypothesesFragment fragment)
    {
        this$0 = fragment;
    }

    @Override
    public void onClick(View v)
    {
        if (this$0.getFragmentManager() != null) {
            FragmentUtils.replace(this$0.getFragmentManager(), SpeakFragment.newInstance(), SpeakFragment.TAG);
        }
    }
}
