package com.yandex.suggest.clipboard;

import com.yandex.suggest.ShowCounterManager;
import com.yandex.suggest.ShowCounterManagerFactory;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.mvp.SuggestState;

/**
 * Makes the clipboard suggests' show counter of a session. A configuration puts at most one of
 * the two instances into its composite show counter factory.
 */
public final class ClipboardShowCounterManagerFactory implements ShowCounterManagerFactory {

    // GUESS: clipboard mode 1 (b) counts every show and mode 2 (c) one show per finished session.
    /** Marks the clipboard data shown on every show of a clipboard suggest. */
    public static final ClipboardShowCounterManagerFactory b = new ClipboardShowCounterManagerFactory(false);
    /** Marks it shown once the session that showed it ends in a selection. */
    public static final ClipboardShowCounterManagerFactory c = new ClipboardShowCounterManagerFactory(true);

    public final boolean onFinishSession;

    private ClipboardShowCounterManagerFactory(boolean onFinishSession) {
        this.onFinishSession = onFinishSession;
    }

    @Override
    public ShowCounterManager createManager(int sessionId, SuggestProviderInternal.Parameters parameters,
                                            SuggestState suggestState) {
        return onFinishSession
                ? new ClipboardShowCounterManagerOnFinishSession(parameters)
                : new ClipboardShowCounterManagerEveryShow(parameters);
    }
}
