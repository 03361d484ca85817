/*
 * A fake OnlineRemoteApi records each history call as text. The source is built on a state with a
 * full identity and history writing on. After add and deleteSuggest, the recorded list must match
 * exactly, in order.
 */
package com.yandex.suggest.composite;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.composite.online.OnlineRemoteApi;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManagerImpl;

import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class OnlineSuggestsSourceTest {

    /** A signed-in user's suggest, added and then deleted while history is written, reaches the server's history. */
    @Test
    public void addAndDeleteReachTheServerHistory() throws Exception {
        List<String> calls = new ArrayList<>();
        OnlineRemoteApi api = new OnlineRemoteApi() {
            @Override public void exportHistory(IntentSuggest suggest) { calls.add("export " + suggest.text); }
            @Override public void deleteHistory(IntentSuggest suggest) { calls.add("delete " + suggest.text); }
            // Suggest requests are outside this test. Any call to this method fails the test with
            // UnsupportedOperationException.
            @Override public SuggestsResult requestSuggests(String text, int type) { throw new UnsupportedOperationException(); }
        };
        UserIdentity.Builder identity = new UserIdentity.Builder();
        identity.uuid = "u1";
        // The uid is set as well as the uuid. This gives the identity whose history the source
        // forwards.
        identity.uid = "42";
        SuggestState state = new SuggestState();
        state.userIdentity = identity.build();
        // With this flag off, the test would not cover the case in which history is written.
        state.writeHistory = true;
        OnlineSuggestsSource source = new OnlineSuggestsSource(state, new RequestStatManagerImpl(), api, Executors.newSingleThreadExecutor());
        TextSuggest suggest = new TextSuggest("cat", 0.0, null, "ONLINE", "Pers", true, true);
        source.add(suggest);
        source.deleteSuggest(suggest);
        // Export must come before delete, each exactly once, and both must carry the suggest's
        // text "cat".
        assertEquals(Arrays.asList("export cat", "delete cat"), calls);
    }
}
