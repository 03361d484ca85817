package com.yandex.passport.internal.ui.domik.common;

import android.view.View;

import androidx.fragment.app.Fragment;

import unnamed.resultlaunch.OperationCallback;

/**
 * A Domik screen that starts an IntentSender for a result and swaps a placeholder for its content
 * (DomikResultHandler drives both). The views are null until the screen has bound them; the two
 * optional views may stay null.
 */
public class IntentSenderFragment extends Fragment {
    /** Launches an IntentSenderRequest (the fragment's activity-result launcher). */
    public OperationCallback intentSenderLauncher;
    public boolean isBlocked;
    public boolean isAllowed;
    public View placeholderView;
    public View firstOptionalView;
    public View secondOptionalView;
    public View contentView;
}
