/*
 * The source store's sync strategy captures the bundle passed to handleSyncResult. That bundle is
 * applied to a second store that already holds the removed keys, and both keys must be gone from
 * it afterwards.
 */
package ru.yandex.common.clid;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonPreferencesTest {

    @Test
    public void everyKeyRemovedInOneCommitLeavesTheOtherCopy() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-slot array lets the anonymous strategy store the bundle, because a local variable
        // captured by an inner class must be effectively final.
        Bundle[] sent = new Bundle[1];
        CommonPreferences source = new CommonPreferences(app, "source", new SyncPreferencesStrategy() {
            @Override
            public void handleSyncResult(String packageName, Bundle bundle) {
                sent[0] = bundle;
            }

            @Override
            public boolean shouldSync() {
                // Always true, so syncing is never turned off for the source store.
                return true;
            }

            @Override
            public void syncPreferences(String preferencesVersion, String clid, CommonPreferences preferences) {
            }
        });
        CommonPreferences copy = new CommonPreferences(app, "copy", SyncPreferencesStrategy.DEFAULT);
        // The copy holds both keys first, so their absence afterwards can only come from the
        // applied bundle.
        copy.edit().putString("a", "1").putString("b", "2").commit();

        // Both removals share one commit. The copy must lose "a" as well as "b", so the bundle
        // must carry every removed key, not just one.
        source.edit().remove("a").remove("b").commit();
        copy.applyBundle(sent[0]);

        assertFalse(copy.contains("a"));
        assertFalse(copy.contains("b"));
    }
}
