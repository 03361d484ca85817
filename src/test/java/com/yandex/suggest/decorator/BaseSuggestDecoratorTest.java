/*
 * One NoSaveHistorySuggestDecorator decorates the same suggest under two states. Each time, the
 * test reads the pers_suggest query parameter of the URL it returns.
 */
package com.yandex.suggest.decorator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.mvp.SuggestState;

import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class BaseSuggestDecoratorTest {

    /** The no-history flag a suggest gets under one state is not left on it for the next state. */
    @Test
    public void paramsOfOneStateDoNotStayOnTheSuggest() {
        TextSuggest suggest = new TextSuggest("cat", 0.0, Uri.parse("https://yandex.ru/search/?text=cat"), null,
                new HashMap<>(), "ONLINE", "Pers", -1, true, true);
        NoSaveHistorySuggestDecorator decorator = new NoSaveHistorySuggestDecorator();
        // Under a fresh SuggestState, the decorated URL carries pers_suggest=0.
        assertEquals("0", decorator.decorate(suggest, new SuggestState()).url.getQueryParameter("pers_suggest"));
        SuggestState writesHistory = new SuggestState();
        writesHistory.writeHistory = true;
        // The same suggest object goes in again. A null here shows that the 0 added before was not
        // kept on it.
        assertNull(decorator.decorate(suggest, writesHistory).url.getQueryParameter("pers_suggest"));
    }
}
