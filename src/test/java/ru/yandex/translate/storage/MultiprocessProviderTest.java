/*
 * Checks that AppSettings2.isFastTranslate reads the is_fast_tr flag from the local
 * SharedPreferences until MultiprocessProvider.Preferences holds a value, and from the provider
 * once it does.
 */
package ru.yandex.translate.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppSettings2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiprocessProviderTest {

    @Test
    public void fastTranslateFlagIsReadThroughTheManifestProvider() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences local = context.getSharedPreferences("local", Context.MODE_PRIVATE);
        // commit writes synchronously, so the flag is stored before AppSettings2 is built.
        local.edit().putBoolean("is_fast_tr", true).commit();
        AppSettings2 settings = new AppSettings2(context, local, true);
        // The provider holds no value yet, so the local one is the fallback.
        assertTrue(settings.isFastTranslate());

        new MultiprocessProvider.Preferences(context).putBoolean("is_fast_tr", false);
        assertFalse(settings.isFastTranslate());
        // The default true would come back for a missing key, so getting false proves the provider
        // stored the write.
        assertFalse(new MultiprocessProvider.Preferences(context).getBoolean("is_fast_tr", true));
    }
}
