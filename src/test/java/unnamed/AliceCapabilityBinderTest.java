/*
 * Drives AliceCapabilityBinder with a stub registry whose observed status is a MutableStateFlow
 * that the test sets by hand. After onReady, each status change is expected to set or clear the
 * binder's registration and call the callback once, which the events counter tracks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;

public class AliceCapabilityBinderTest {

    @Test
    public void statusChangesAfterReadyHoldAndDropTheRegistration() {
        MutableStateFlow statuses = StateFlowKt.MutableStateFlow(RegistrationStatus.NotRegistered);
        CapabilityRegistry host = new CapabilityRegistry() {
            @Override public Capability findCapabilityById_OQeEXpQ(String id) { return null; }
            @Override public kotlinx.coroutines.flow.Flow observeCapabilityById_OQeEXpQ(String id) { return statuses; }
            @Override public DeserializeResult registerCapability(CapabilityProvider provider) { return null; }
        };
        int[] events = new int[1];
        AliceCapabilityBinder binder = new AliceCapabilityBinder(host, () -> events[0]++, null,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        binder.onReady();
        // The flow's initial NotRegistered value yields neither a registration nor a callback
        // call.
        assertNull(binder.registration);
        assertEquals(0, events[0]);

        statuses.setValue(new RegistrationStatus.Registered("capability"));
        assertNotNull(binder.registration);
        assertEquals(1, events[0]);

        statuses.setValue(RegistrationStatus.NotRegistered);
        assertNull(binder.registration);
        assertEquals(2, events[0]);
    }
}
