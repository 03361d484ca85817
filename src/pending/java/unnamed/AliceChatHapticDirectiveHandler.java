/*
 * Directive handler registered for alice_chat_haptic and alice_chat_haptic_toggle_setting. For the
 * first name, handle returns at once. For the toggle directive, it decodes the payload into a
 * TAliceChatHapticToggleSettingDirective: JSON goes through the injected converter, raw bytes
 * through the Wire adapter. Both decoder error kinds are rewrapped as a Failure2 holding a
 * DeserializeFailure. A successful decode ends the call after its setting state is read, and a
 * failure is logged together with the payload's class. Payloads of neither kind, and unexpected
 * result types, go to ErrorReporter. Any other directive name is logged as unhandled.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Vibrator;

import com.squareup.wire.ProtoAdapter;

import java.util.Set;

import ru.yandex.alice.protos.data.aliceapp_native_settings.quark.webchat.EAliceNativeBinarySettingStatus;
import ru.yandex.alice.protos.endpoint.capabilities.quark.webchat.TAliceChatHapticCapability;

public final class AliceChatHapticDirectiveHandler implements DirectiveHandler2 {
    public final MessageJsonConverter deserializer;
    public final Logger3 logger;
    public final Set supportedDirectives;

    public AliceChatHapticDirectiveHandler(Dispatcher dispatcher, MessageJsonConverter deserializer, Logger3 logger,
                                           Context context) {
        this.deserializer = deserializer;
        this.logger = logger;
        Vibrator vibrator = context.getSystemService(Vibrator.class);
        // The set is built once, holding DirectiveName wrappers rather than raw strings, and
        // getSupportedDirectives returns this same instance.
        this.supportedDirectives = kotlin.collections.ArraysKt.toSet(new DirectiveName[] {new DirectiveName("alice_chat_haptic"),
                new DirectiveName("alice_chat_haptic_toggle_setting")});
    }

    @Override
    public final String getName_xuIL8F0() {
        return "alice_chat_haptic_directive_handler";
    }

    @Override
    public final Set getSupportedDirectives() {
        return this.supportedDirectives;
    }

    @Override
    public final void handle(Directive directive) {
        String directiveName = directive.name;
        // The plain haptic directive is accepted, and nothing more is done with it here.
        if (Intrinsics.areEqual(directiveName, "alice_chat_haptic")) {
            return;
        }
        boolean isToggleSetting = Intrinsics.areEqual(directiveName, "alice_chat_haptic_toggle_setting");
        Logger3 logger = this.logger;
        if (isToggleSetting) {
            DirectivePayload payload = directive.payload;
            ProtoAdapter<TAliceChatHapticCapability.TAliceChatHapticToggleSettingDirective> adapter =
                    TAliceChatHapticCapability.TAliceChatHapticToggleSettingDirective.ADAPTER;
            DeserializeResult result;
            // Either decode path yields a Subscription, whose value is the decoded message, or a
            // Failure2.
            if (payload instanceof JsonPayload5) {
                result = this.deserializer.deserialize(
                        TAliceChatHapticCapability.TAliceChatHapticToggleSettingDirective.class,
                        ((JsonPayload5) payload).json);
                if (!(result instanceof Subscription)) {
                    if (!(result instanceof Failure2)) {
                        ErrorReporter.report();
                        return;
                    }

                    // The JSON converter's error is an ErrorDetail and the proto decoder's is an
                    // ErrorInfo. Both are rewrapped as DeserializeFailure, so the failure branch
                    // below casts to a single type.
                    DeserializeFailure b = new DeserializeFailure(((ErrorDetail) ((Failure2) result).error).message);
                    result = new Failure2(b);
                }
            } else {
                // A payload that is neither JSON nor binary is reported and dropped.
                if (!(payload instanceof BinaryPayload)) {
                    ErrorReporter.report();
                    return;
                }

                result = HelpersKt.decodeProtoResult(adapter, ((BinaryPayload) payload).bytes);
                if (!(result instanceof Subscription)) {
                    if (!(result instanceof Failure2)) {
                        ErrorReporter.report();
                        return;
                    }

                    ErrorInfo msg1 = (ErrorInfo) ((Failure2) result).error;
                    DeserializeFailure error = new DeserializeFailure(msg1.message);
                    result = new Failure2(error);
                }
            }

            if (result instanceof Subscription) {
                // The requested setting state is read but not applied.
                ((TAliceChatHapticCapability.TAliceChatHapticToggleSettingDirective) ((Subscription) result).value)
                        .getSettingState();
                EAliceNativeBinarySettingStatus.Companion companion = EAliceNativeBinarySettingStatus.Companion;
                return;
            }

            if (result instanceof Failure2) {
                DeserializeFailure failure = (DeserializeFailure) ((Failure2) result).error;
                // The log entry is assembled from the text pieces, the payload's Kotlin simple
                // class name (for example JsonPayload5) and the failure message.
                logger.log("AliceChatHapticDirectiveHandler",
                        Analytics.format("Fail to deserialize ",
                                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(payload.getClass()).getSimpleName(),
                                " chat haptic toggle setting directive ", failure.message));
                return;
            }

            ErrorReporter.report();
            return;
        }
        // Any name other than the two handled above ends here and is logged in its normalised
        // form.
        logger.log("AliceChatHapticDirectiveHandler",
                "Fail to handle directive " + DirectiveName.normalize(directiveName) + ", no supported handler found");
    }
}
