package unnamed;

/**
 * Split off Press: pieces of its kinds that nothing in the tree builds. schedule (ScheduleCallback)
 * launches a named task in the target worker's scope; it pulled ScheduledWorker and ScheduleTask
 * into the start. Press also stood for a ReadyListener kind (JniAliceCapability's onAliceReady);
 * that kind's body is not in the tree, so Press no longer declares the interface.
 */
final class PressRest {
    /** Press's ScheduleCallback.schedule; target is a ScheduledWorker. */
    static void schedule(Object target, String name) {
        kotlinx.coroutines.BuildersKt.launch(((ScheduledWorker) target).scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScheduleTask(name, null, (byte) 0));
    }
}
