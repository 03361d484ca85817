package unnamed.csection;

import java.util.ArrayList;

/**
 * A re-entrant section one thread holds at a time: owner is the holding thread, holdCount how
 * many nested holds it has, waitingThreads the threads parked until it is free. All fields are
 * guarded by lock. (The CriticalSection of package unnamed is a different class.)
 */
public final class CriticalSection {
    public final Object lock = new Object();
    public int holdCount;
    public Thread owner;
    public final ArrayList waitingThreads = new ArrayList();
}
