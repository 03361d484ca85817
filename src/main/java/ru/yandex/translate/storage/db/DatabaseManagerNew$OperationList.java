/*
 * Queues operations under a key and, once scheduled, runs them on the manager's secondary executor
 * inside one write transaction. run executes them in insertion order while holding the list's
 * lock, so an operation added meanwhile waits until the batch ends. The list is never cleared, so
 * a later run repeats every operation added so far.
 */
package ru.yandex.translate.storage.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DatabaseManagerNew$OperationList implements Runnable
{
    private final String key;
    private final DatabaseManagerNew manager;
    private final List<DatabaseManagerNew$Operation> operations;
    
    public DatabaseManagerNew$OperationList(final String key, final DatabaseManagerNew manager) {
        this.key = key;
        // Synchronized so addOperation can be called from any thread without extra locking.
        this.operations = Collections.synchronizedList(new ArrayList<DatabaseManagerNew$Operation>());
        this.manager = manager;
    }
    
    @Override
    public void run() {
        // Iterating a synchronized list needs its lock held by hand, or a concurrent add could
        // make the iterator throw ConcurrentModificationException.
        synchronized (this.operations) {
            this.manager.beginTransaction2();
            try {
                final Iterator<DatabaseManagerNew$Operation> iterator = this.operations.iterator();
                while (iterator.hasNext()) {
                    iterator.next().execute(this.manager);
                }
                this.manager.setTransactionSuccessful2();
            }
            catch (Exception ex) {
                // a failing operation rolls back the whole batch
                ex.printStackTrace();
            }
            finally {
                this.manager.endTransaction2();
            }
        }
    }
    
    public void schedule() {
        this.manager.postRunnableToSecondary(this.key, this);
    }
    
    public void addOperation(final DatabaseManagerNew$Operation operation) {
        this.operations.add(operation);
    }
}
