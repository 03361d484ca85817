package unnamed;

import kotlin.jvm.functions.Function1;

import com.yandex.quark.network.jni.HttpClientJniBridge;

/**
 * Split off CallbackAction: its kind 0, which hands a job's completion to HttpClientJniBridge.
 * Nothing in the tree builds it (HttpClientJniBridge attaches its own completion handler); it
 * pulled HttpClientJniBridge into the start. Same fields as CallbackAction.
 */
public final class CallbackActionRest implements Function1 {
    public final Object payload;
    public final long ownerId;
    public final long requestId;

    public CallbackActionRest(long ownerId, long requestId, Job3 job) {
        this.ownerId = ownerId;
        this.requestId = requestId;
        payload = job;
    }

    @Override
    public final Object invoke(Object value) {
        Job3 completedJob = (Job3) payload;
        Throwable failure = (Throwable) value;
        return HttpClientJniBridge.onJobCompleted(ownerId, requestId, completedJob, failure);
    }
}
