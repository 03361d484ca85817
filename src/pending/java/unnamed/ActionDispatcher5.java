/*
 * Zero-argument function that gathers many small, unrelated lazy actions and getters behind one
 * class. The variant byte chosen at construction picks a branch in invoke, and payload is cast to
 * whatever type that branch expects. Some branches run a side effect and return Unit. Others build
 * and return a value, such as a WorkManager, an HTTP request or client, shared preferences or a
 * JSON string. A payload of the wrong type for its variant fails with ClassCastException only when
 * invoke runs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.KClass;
import kotlin.Unit;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.view.TextureView;

import com.squareup.wire.ReverseProtoWriter;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import ru.yandex.alice.protos.endpoint.events.platform.utils.TCapabilityEvent;
import ru.yandex.mt.translate.stories.ui.details.StoriesDetailsHolderActivity;
import ru.yandex.translate.core.TranslateApp;

public final class ActionDispatcher5 implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; it must agree with the runtime type of payload.
     */
    public final byte variant;
    public final Object payload;

    public ActionDispatcher5(Object payload, byte variant) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;
        switch (this.variant) {
            case 0:
                ((DispatchThunk) obj).invoke();
                return unit;
            case 2:
                return androidx.work.WorkManager.getInstance(((ImageUploader) obj).context);
            case 3:
                return (TextureView) ((ApplicationBridge) obj).delegate;
            case 4:
                OfflineSettingsViewModel offlineSettingsViewModel = (OfflineSettingsViewModel) obj;
                OfflineSettings offlineSettings = ((PreferencesStore) offlineSettingsViewModel.preferences).current.offlineSettings;
                if (offlineSettings == null) {
                    offlineSettings = null;
                }
                // The count is truncated to int. The pending items are joined with ", " through
                // ItemFormatter, with no limit on the number of items.
                int count = (int) offlineSettings.count;
                String joinedItems = CollectionsKt.joinToString((Iterable) offlineSettingsViewModel.pendingItems.getValue(), ", ", "", "", -1, "...", new ItemFormatter((byte) 24));
                ((OfflineMigrationBannerReporter) offlineSettingsViewModel.analytics).getClass();
                Metrica.report(count, joinedItems);
                // The error state is cleared only after the report call has returned.
                offlineSettingsViewModel.errorState.update(null);
                return unit;
            case 5:
                OfflineNoPackagesViewModel offlineNoPackagesViewModel = (OfflineNoPackagesViewModel) obj;
                // Lower-casing with Locale.ROOT makes the result independent of the device locale;
                // here it yields "toolbar" unchanged.
                String lowerCase = "toolbar".toLowerCase(Locale.ROOT);
                offlineNoPackagesViewModel.sourceProvider.reporter.reportSource(lowerCase);
                // The source is reported before CLOSE is dispatched to the filter store.
                offlineNoPackagesViewModel.filterStore.dispatch(NoPackagesEvent.CLOSE);
                return unit;
            case 6:
                return ((ComposeBannerAttacher) obj).viewState;
            case 7:
                String url = (String) obj;
                okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                requestBuilder.url(url);
                // HEAD with a null body, so only the headers for the URL held in payload are
                // requested.
                requestBuilder.method("HEAD", null);
                return requestBuilder.build();
            case 8:
                CapabilityTypeRegistry capabilityTypeRegistry = (CapabilityTypeRegistry) obj;
                OkHttpClient.Builder clientBuilder = (OkHttpClient.Builder) capabilityTypeRegistry.capabilityClassNames;
                long timeout = AppUtils.toMillis((DurationValue) capabilityTypeRegistry.config);
                // The configured duration is converted to milliseconds and checked by checkTimeout
                // before the client is built from the builder.
                clientBuilder.timeoutMillis = TimeoutUtils.checkTimeout(timeout, TimeUnit.MILLISECONDS);
                return new OkHttpClient(clientBuilder);
            case 10:
                CapabilityEventMessage capabilityEventMessage = (CapabilityEventMessage) obj;
                return ViewUtils4.unwrap(capabilityEventMessage.source.parse(capabilityEventMessage.event, TCapabilityEvent.class));
            case 11:
                OpenPolymorphicSerializer serializer = (OpenPolymorphicSerializer) obj;
                // Builds an open polymorphic descriptor with no fixed elements and pairs it with
                // the serializer's base class.
                return new ContextualDescriptor(PaddingHelper.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new DescriptorElement[0], new LambdaAdapter(serializer, (byte) 24)), serializer.baseClass);
            case 12:
                // Mode 0 is Context.MODE_PRIVATE.
                return ((RequestAndProcessHelper) obj).context.getSharedPreferences("ca_certificates_prefs", 0);
            case 13:
                return new JSONObject(((ParamsBag) obj).values).toString();
            case 14:
                // Returns 1.0 once progress reaches 1.0 or more, and 0.3 otherwise; for example,
                // progress 0.99 gives 0.3.
                return !(((ProgressState) obj).progress() >= 1.0f) ? Float.valueOf(0.3f) : Float.valueOf(1.0f);
            case 15:
                TranslationCallbacks translationCallbacks = (TranslationCallbacks) ((CacheIndexStore) obj).key;
                ApplicationBridge applicationBridge = new ApplicationBridge(translationCallbacks);
                BridgedClient bridgedClient = new BridgedClient(applicationBridge, new HttpSupport((byte) 15));
                // The callback is attached after construction and wraps the same store object that
                // was given as payload.
                bridgedClient.callback = new Press((CacheIndexStore) obj, (byte) 16);
                return bridgedClient;
            case 16:
                return FallbackProvider.resolve((TranslateApp) obj, "mt_rebranding_floating_objects", 2131886097);
            case 18:
                return ((FilterSpec) ((TranslatorViewModel) obj).translationFlow.state.getValue()).label;
            case 19:
                return ReverseProtoWriter.b((ReverseProtoWriter) obj);
            case 20:
                ((Runnable) obj).run();
                return unit;
            case 21:
                StateHost stateHost = (StateHost) obj;
                HostState hostState = HostState.IDLE;
                StateHost.applyState(stateHost, hostState);
                return unit;
            case 22:
                DismissibleDialog dialog = (DismissibleDialog) obj;
                // The dialog is dismissed first, then onDismissed is notified, so the listener
                // runs on an already-dismissed dialog.
                dialog.dismiss();
                dialog.onDismissed.invoke();
                return unit;
            case 23:
                BuiltDescriptor descriptor = (BuiltDescriptor) obj;
                return JsonWriter2.describe(descriptor, descriptor.elements);
            case 24:
                SizedContent sizedContent = (SizedContent) obj;
                // Returns null when the packed size equals this fixed constant or is empty;
                // otherwise the provider is asked for content at that size. The size state is read
                // once per use.
                if (((PackedSize) sizedContent.size.getValue()).packedValue == 9205357640488583168L || PackedSize.isEmpty(((PackedSize) sizedContent.size.getValue()).packedValue)) {
                    return null;
                }
                return sizedContent.provider.forSize(((PackedSize) sizedContent.size.getValue()).packedValue);
            case 25:
                return ((ResultHolder) obj).result;
            case 26:
                ((DeferredAction) obj).perform();
                // Returns TRUE after performing the action, unlike the side-effect branches that
                // return Unit.
                return Boolean.TRUE;
            case 27:
                // Variants 27 and 28 only cast the payload and return it unchanged.
                return (androidx.lifecycle.ViewModelProvider.Factory) obj;
            case 28:
                return (StoredValue) obj;
            default:
                // Any variant without its own branch reaches checkState with this message.
                PreconditionsKt.checkState("Required value was null.");
                return null;
        }
    }
}
