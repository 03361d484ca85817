/*
 * Checks, for each type value 0 to 2, that the holder's getLifecycle returns the very object in
 * its lifecycle field.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LifecycleOwnerHolderTest {

    @Test
    public void everyTypeReportsTheLifecycleItWasBuiltWith() {
        for (byte type = 0; type <= 2; type++) {
            LifecycleOwnerHolder holder = new LifecycleOwnerHolder(type);
            assertSame(holder.lifecycle, holder.getLifecycle());
        }
    }
}
