/*
 * Snapshot type built on RequestTask. C and u take child snapshots through
 * IdSequence.takeSnapshot, wrapping the given observer functions first. c releases under
 * IdSequence.LOCK, m advances the shared sequence, and k, l and w always end in an exception.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class k87 extends RequestTask {
    @Override
    public final RequestTask C(Function1 function1, Function1 function12) {
        ObserverPairFunction observers = new ObserverPairFunction(function1, function12, (byte) 0);
        return (RequestTask) (StateSnapshot) IdSequence.takeSnapshot(new SnapshotFunctionWrapper(observers, (byte) 1));
    }

    @Override
    public final void c() {
        // The release runs while holding the shared lock, so it cannot interleave with other code
        // that holds IdSequence.LOCK.
        synchronized (IdSequence.LOCK) {
            releaseLocked();
        }
    }

    @Override
    public final void k() {
        // throw null is reached only if fail returns; either way the call ends in an exception.
        DomExceptionFactory.fail();
        throw null;
    }

    @Override
    public final void l() {
        DomExceptionFactory.fail();
        throw null;
    }

    @Override
    public final void m() {
        IdSequence.advance();
    }

    @Override
    public final StateSnapshot u(Function1 function1) {
        // Only a single observer is wrapped here, unlike C, which pairs two functions before
        // taking the snapshot.
        ObserverFunction observer = new ObserverFunction(function1, (byte) 0);
        return (ReadableSnapshot) (StateSnapshot) IdSequence.takeSnapshot(new SnapshotFunctionWrapper(observer, (byte) 1));
    }

    @Override
    public final ComposerUpdater w() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public k87(long j, BitSet2 bitSet2, Function1 function1, Function1 function12) {
        super(j, bitSet2, function1, function12);
    }
}
