/*
 * Click handler for the Gimap email screen, where actionType chooses the action. Type 0 submits
 * the entered email: depending on the fragment's state ordinal, it either runs a background
 * InteractionRunnable on the presenter with the email, or saves the form into the shared track and
 * starts the presenter's TrackInteraction with it. Any other type shows a new fragment through the
 * activity.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.view.View;

import com.yandex.passport.internal.interaction.InteractionRunnable;
import com.yandex.passport.internal.interaction.TrackInteraction;
import com.yandex.passport.internal.ui.authbytrack.FragmentCreator;
import com.yandex.passport.internal.ui.base.BaseActivity;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.base.ShowFragmentInfo;
import com.yandex.passport.legacy.async.TaskHandle;
import com.yandex.passport.legacy.async.Tasks;

import java.util.ArrayList;

public final class GimapClickListener implements View.OnClickListener {
    public final byte actionType;
    public final GimapEmailFragment fragment;

    public GimapClickListener(GimapEmailFragment fragment, byte actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            default:
                // Every actionType other than 0 lands here and shows the fragment made by
                // FragmentCreator, passing "t".
                int requestCode = t.FRAGMENT_ID;
                GimapEmailFragment fragment = this.fragment;
                BaseActivity activity = (MailGIMAPActivity) fragment.l0();
                ShowFragmentInfo p = new ShowFragmentInfo(new FragmentCreator((byte) 8), "t", true, 1);
                activity.showFragment(p);
            break;
            case 0:
                int requestPropertyCode = GimapEmailFragment.FRAGMENT_ID;
                GimapEmailFragment gimapEmailFragment = this.fragment;
                String email = gimapEmailFragment.getEmail();
                // Dispatch goes by the state's enum position: 0 runs the email step, 1 and 2 start
                // the track interaction, and any other ordinal does nothing.
                switch (gimapEmailFragment.state.ordinal()) {
                    case 0: {
                        BaseViewModel viewModel = (GimapEmailPresenter) gimapEmailFragment.viewModel;
                        // Throws NullPointerException on a null email before any progress is
                        // shown.
                        email.getClass();
                        // Progress is published before the task starts, so the loading state is
                        // already on while it runs.
                        viewModel.progressState.publish(Boolean.TRUE);
                        TaskHandle task = Tasks.run(new InteractionRunnable(viewModel, email, (byte) 8));
                        ((ArrayList) viewModel.taskRegistry.handles).add(task);
                        break;
                    }
                    case 1:
                    case 2: {
                        TrackInteraction interaction = ((GimapEmailPresenter) gimapEmailFragment.viewModel).interaction;
                        PredictionSet viewModel = gimapEmailFragment.getViewModel();
                        GimapTrack gimapTrackPartial;
                        // Writing the updated track and reading it back under one lock means the
                        // interaction starts with exactly the values just saved.
                        synchronized (viewModel) {
                            viewModel.track = gimapEmailFragment.updateTrack(viewModel.track);
                            gimapTrackPartial = viewModel.track;
                        }
                        interaction.start(gimapTrackPartial);
                    }
                }
        }
    }
}
