package ru.yandex.speechkit;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ru.yandex.speechkit.internal.SKLog;

/**
 * This class listens for reference queue and executes cleanup on cleanable weak references.
 * You can create a CleanableWeakReference by using {@link #createCleanableWeakReference}.
 */

final class WeakReferencesController {
    //Cached thread pool would create as much as needed threads.
    private final Executor executor = Executors.newCachedThreadPool();
    /**
     * This set holds the WeakReference objects themselves. A reference that is no longer reachable
     * would never be enqueued, so its cleanup would never run.
     */
    private Set<WeakReference> weakReferences = new HashSet<WeakReference>();

    /**
     * Lazy-load holder, load instance only when needed.
     */
    static final class InstanceHolder {
        /**
         * Holder class initialization is lazy and thread-safe, so the instance is built on the
         * first getInstance call.
         */
        static final WeakReferencesController INSTANCE = new WeakReferencesController();

        private InstanceHolder() {

        }
    }

    public static WeakReferencesController getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Create CleanableWeakReference, add it to weakreference's set, so we can identify and remove it from that set when necessary.
     *
     * @return instance of the CleanableWeakReference
     */
    public <T> CleanableWeakReference<T> createCleanableWeakReference(T referent) {
        // Each reference gets its own queue and its own observer, so one pool thread stays blocked
        // per live reference until the referent is collected.
        ReferenceQueue<T> referenceQueue = new ReferenceQueue<T>();

        CleanableWeakReference<T> newWeakReference = new CleanableWeakReference<T>(referent, referenceQueue);
        executor.execute(new ReferenceQueueObserverRunnable<T>(referenceQueue)); //execute thread
        addRefToSet(newWeakReference);
        return newWeakReference;
    }

    private synchronized void addRefToSet(WeakReference ref) {
        weakReferences.add(ref);
    }

    final synchronized void removeRefFromSet(WeakReference ref) {
        weakReferences.remove(ref);
    }


    /**
     * WeakReference that can clean up some resources. Inherits from WeakReference.
     * After the result of {@link #get()} method is null it's possible to call cleanup so as to
     * cleanup all necessary resources.
     */
    class CleanableWeakReference<T> extends WeakReference<T> {

        /**
         * Each target is called at most once per reference, because cleanup removes it.
         */
        private final Set<Cleanable> cleanTargets = new HashSet<Cleanable>();

        public CleanableWeakReference(T referent, ReferenceQueue<? super T> queue) {
            super(referent, queue);
        }

        public void addCleanTarget(Cleanable cl) {
            SKLog.logMethod();
            if (cl == null) {
                throw new IllegalArgumentException("Clean target can't be null");
            }
            cleanTargets.add(cl);
        }

        /**
         * Call cleanup methods.
         */
        public void cleanup() {
            SKLog.logMethod();
            Iterator<Cleanable> iterator = cleanTargets.iterator();
            while (iterator.hasNext()) {
                Cleanable cl = iterator.next();
                cl.cleanup();
                // Removing each target after its call means a second cleanup call runs nothing
                // again.
                iterator.remove();//remove from list, we shouldn't call the same cl more then once
            }

            // clear() does not enqueue the reference. Removing it from the set drops the
            // controller's hold on it.
            clear();//clear current reference
            removeRefFromSet(this);
        }
    }

    /**
     * Runnable that observes the reference queue and waits for a reference to be cleared by GC.
     */
    class ReferenceQueueObserverRunnable<T> implements Runnable {
        private ReferenceQueue<? super T> referenceQueue;

        public ReferenceQueueObserverRunnable(ReferenceQueue referenceQueue) {
            this.referenceQueue = referenceQueue;
        }

        /**
         * Handles exactly one reference and then returns its thread to the pool.
         */
        public void run() {
            SKLog.d("Run cleanable weak reference thread.");
            Reference<?> ref = null;
            try {
                //Block current thread until we find a references that was cleared by garbage collector.
                ref = referenceQueue.remove();
            } catch (InterruptedException e) {
                SKLog.d("Thread was interrupted : " + e.getMessage());
            }
            // After an interrupt ref is still null and fails this check, so the thread exits
            // without cleanup.
            if (ref instanceof CleanableWeakReference<?>) { //We should process only our references
                ((CleanableWeakReference<?>) ref).cleanup();
            }
        }
    }

}
