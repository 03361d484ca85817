/*
 * Checks LanguagesBase.isRtlLang against six right-to-left codes and two left-to-right ones.
 */
package ru.yandex.common.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguagesBaseTest {

    /** The quick translation card and collection records lay out text by this rule. */
    @Test
    public void hebrewArabicYiddishPersianAndUrduRunRightToLeft() {
        // "AR" in capitals is in the list, so the check has to match the code without regard to
        // case.
        for (String code : new String[] {"he", "ar", "yi", "fa", "ur", "AR"}) {
            assertTrue(code, LanguagesBase.isRtlLang(code));
        }
        for (String code : new String[] {"en", "ru"}) {
            assertFalse(code, LanguagesBase.isRtlLang(code));
        }
    }
}
