package com.yandex.suggest.richview.adapters.holders;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import com.yandex.suggest.model.TextSuggest;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class TintSuggestIconProviderTest {

    /** A history row keeps its type icon before any theme is applied and under a theme that sets no icon color. */
    @Test
    public void typeIconIsKeptWithoutAnIconColor() {
        SsdkSuggestIconProvider provider = new SsdkSuggestIconProvider(RuntimeEnvironment.getApplication());
        TextSuggest history = new TextSuggest("cat", 0.0, null, "ONLINE", "Pers", true, true);
        assertNotNull(provider.getIcon(history));
        assertNotNull(provider.getThemedIcon(history, R.style.Suggest_RichViewColor_Default));
    }
}
