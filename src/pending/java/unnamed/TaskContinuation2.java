/*
 * Continues a Play services Task in one of two ways chosen by variant, running the next step on
 * the stored executor. A failed task becomes a Kotlin Result failure value, so then returns either
 * that value or a new Task. Variant 0 sends a registration request built from the result, and
 * other variants wait on the registry's TaskCompletionSource using a token.
 */
package unnamed;

import kotlin.ResultKt;
import android.util.Pair;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

public final class TaskContinuation2 implements com.google.android.gms.tasks.Continuation {
    public final byte variant;
    public final ExecutorService executor;
    public final CapabilityTypeRegistry registry;

    public TaskContinuation2(CapabilityTypeRegistry capabilityTypeRegistry, ExecutorService executorService, byte b) {
        this.variant = b;
        this.registry = capabilityTypeRegistry;
        this.executor = executorService;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Object pendingResult;
        Task continuation;
        switch (this.variant) {
            case 0: {
                CapabilityTypeRegistry capabilityTypeRegistry = this.registry;
                ExecutorService executorService = this.executor;
                if (!task.isSuccessful()) {
                    pendingResult = ResultKt.createFailure(CapabilityTypeRegistry.toException(task));
                } else {
                    Object e = task.getResult();
                    // The result must be an android.util.Pair of two Strings; anything else throws
                    // ClassCastException.
                    String firstValue = (String) ((Pair) e).first;
                    String secondValue = (String) ((Pair) e).second;
                    AppInfo appInfo = (AppInfo) capabilityTypeRegistry.capabilityClassNames;
                    // checkState runs before the key is read and again before the app id is read.
                    appInfo.checkState();
                    AppInfoData appInfoData = appInfo.data;
                    String key = appInfoData.key;
                    appInfo.checkState();
                    String appId = appInfoData.appId;
                    String senderId = GmsPackageHelper.getSenderId(appInfo);
                    // Combines the sender id, and the app id and key from app info, with both
                    // values of the pair.
                    RegistrationRequest registrationRequest = new RegistrationRequest(senderId, appId, key, firstValue, secondValue);
                    ApiClient apiClient = (RegistrationClient) capabilityTypeRegistry.config;
                    cge requestBuilder = cge.b();
                    requestBuilder.a = new RolloutInfo[]{ComposableCache.defaults};
                    requestBuilder.d = new MediaLoader(apiClient, registrationRequest, (byte) 14);
                    requestBuilder.c = 39001;
                    // The next Task runs on executorService and gets a ResultHandler that holds
                    // the pair's first value.
                    continuation = apiClient.request(0, requestBuilder.a()).i(executorService, new ResultHandler(firstValue));
                    return continuation;
                }
                return pendingResult;
            }
            default: {
                CapabilityTypeRegistry capabilityTypeRegistry = this.registry;
                ExecutorService executorService = this.executor;
                if (!task.isSuccessful()) {
                    pendingResult = ResultKt.createFailure(CapabilityTypeRegistry.toException(task));
                } else {
                    // The token is field a of the result, whose type must be fo0.
                    String token = ((fo0) task.getResult()).a;
                    // Continues after the registry's TaskCompletionSource task completes, on
                    // executorService, with a ResultHandler that holds the registry and the token.
                    continuation = ((com.google.android.gms.tasks.TaskCompletionSource) capabilityTypeRegistry.taskSourceHolder).getTask().continueWithTask(executorService, new ResultHandler(capabilityTypeRegistry, token));
                    return continuation;
                }
                return pendingResult;
            }
        }
    }
}
