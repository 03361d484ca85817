/*
 * Gives a SuggestRichView a provider whose parameters hold only a default vertical config, then
 * applies a word configuration. The test checks where the standalone word view sits in the view
 * tree.
 */
package com.yandex.suggest.richview.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import com.yandex.suggest.HistoryManager;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.vertical.VerticalConfig;
import com.yandex.suggest.vertical.VerticalConfigProvider;
import com.yandex.suggest.word.WordConfiguration;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class SuggestRichViewTest {

    /** With standalone words turned on, the word view that takes the word suggests out of the list is shown in the view. */
    @Test
    public void standaloneWordsOnShowTheWordView() {
        // Every parameter except the vertical config provider is null. The "default" vertical's
        // lambda returns null, so no real suggest loading happens.
        SuggestProviderInternal.Parameters parameters = new SuggestProviderInternal.Parameters(null, null, null, null, null, null, null,
                new VerticalConfigProvider(Collections.singletonMap("default", new VerticalConfig((provider, text, state, stats, futures) -> null))), null);
        SuggestRichView view = new SuggestRichView(RuntimeEnvironment.getApplication(), null);
        // Each stub returns null or zero. Only getParameters gives the view anything to read.
        view.setProvider(new SuggestProviderInternal() {
            @Override public Parameters getParameters() { return parameters; }
            @Override public SuggestsSource createSession(UserIdentity userIdentity, String prefix) { return null; }
            @Override public int warmUpAsync() { return 0; }
            @Override public void interruptAsyncWarmUp() { }
            @Override public HistoryManager getHistoryManager(UserIdentity userIdentity) { return null; }
        });
        view.setWordConfiguration(new WordConfiguration(3, true));
        // The wrapper is looked up by id inside the view's own tree.
        View wrapper = view.findViewById(R.id.suggest_richview_words_item_standalone_wrapper);
        assertNotNull(wrapper);
        // assertSame on the parent shows that the standalone word view was placed in that exact
        // wrapper, not merely somewhere in the view.
        assertSame(wrapper, SuggestRichView.getStandaloneWordView(view).getParent());
    }
}
