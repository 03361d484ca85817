package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import unnamed.ActionParams;
import unnamed.FactoryHolder;
import unnamed.TranslationFragment;

@RunWith(Start.HostRunner.class)
public class UrlTrActivityTest {

    @Test
    public void aDictionarySourceLinkOpensThePageTranslation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TranslationFragment fragment =
                (TranslationFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        // What a tap on a dictionary entry's source link does.
        fragment.h0("  https://example.com/page ");

        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(UrlTrActivity.class.getName(), started.getComponent().getClassName());
        UrlTrActivity page = Robolectric.buildActivity(UrlTrActivity.class, started).setup().get();

        assertFalse(page.isFinishing());
        assertEquals("https://example.com/page",
                ((TextView) page.findViewById(R.id.ya_toolbar_title)).getText().toString());
        ActionParams pair = FactoryHolder.require().getCurrent();
        assertEquals(pair.getSourceCode().toUpperCase(),
                ((TextView) page.findViewById(R.id.url_tr_source_text)).getText().toString());
        assertEquals("file:///android_asset/url_tr.html", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void aBlankAddressClosesTheScreen() {
        Intent intent = new Intent().putExtra("intent_source_text", "  ");
        UrlTrActivity page = Robolectric.buildActivity(UrlTrActivity.class, intent).setup().get();
        assertEquals(true, page.isFinishing());
    }
}
