/*
 * Bridges the Alice capability API to native code. Public methods that take message objects encode
 * them to byte arrays and map DialogType to an int. They then call a private native overload of
 * the same name. Connect, disconnect, listener removal, voice-input finish, vocalize and stop are
 * native methods exposed directly. addNewListener is the only call wrapped in a try: a
 * NativeException becomes a Failure2 holding an InitError, and success becomes a Subscription
 * holding the listener's native pointer.
 */
package com.yandex.quark.jni;

import com.yandex.quark.audio.AudioSink;
import com.yandex.quark.utils.jni.NativeSharedPtr;

import ru.yandex.quark.protos.data.eventsource.quark.TEventSource;
import ru.yandex.quasar.protobuf.quark.DialogType;

import unnamed.AliceRequest;
import unnamed.ExecuteActionOptions;
import unnamed.SpeechInput;
import unnamed.ConversationRequest;
import unnamed.Failure2;
import unnamed.Subscription;
import unnamed.DeserializeResult;
import unnamed.InitError;

class JniAliceCapabilityNativeMethods implements JniAliceCapabilityNativeMethodsApi {
    /**
     * Sent to native code in place of a dialog type when none is given.
     */
    private static final int DIALOG_TYPE_UNSPECIFIED_CODE = -1;

    public JniAliceCapabilityNativeMethods() {
    }

    private int convertToCode(DialogType dialogType) {
        // A null type yields -1; any other type sends the enum's own value.
        return dialogType == null ? DIALOG_TYPE_UNSPECIFIED_CODE : dialogType.getValue();
    }

    private native NativeSharedPtr nativeAddNewListener(long address, JniAliceCapabilityListener listener);

    private native void nativeExecuteBinaryAction(long address, byte[] bytes, String header, String source, int dialogType, boolean isActivation, byte[] eventSource, byte[] options);

    private native void nativeExecuteJsonDirective(long address, String directives, String requestId, String source, int dialogType, boolean isActivation, byte[] eventSource, byte[] options);

    private native void nativeSendRequest(long address, byte[] request);

    private native void nativeStartConversation(long address, byte[] conversationRequest);

    private native void nativeStartSpeechInput(long address, byte[] speechInput);

    @Override
    public DeserializeResult addNewListener(long address, JniAliceCapabilityListener jniAliceCapabilityListener) {
        try {
            if (false) {
                throw (NativeException) null;
            }
            return new Subscription(nativeAddNewListener(address, jniAliceCapabilityListener));
        } catch (NativeException e) {
            return new Failure2(new InitError(e));
        }
    }

    @Override
    public native void nativeConnect(long address, boolean flag);

    @Override
    public native void nativeDisconnect(long address);

    @Override
    public void nativeExecuteBinaryAction(long address, byte[] bytes, String header, String source, DialogType dialogType, boolean activation, TEventSource tEventSource, ExecuteActionOptions executeActionOptions) {
        // tEventSource and executeActionOptions are encoded before the call, so neither may be
        // null; a null dialogType is allowed and becomes -1.
        nativeExecuteBinaryAction(address, bytes, header, source, this.convertToCode(dialogType), activation, tEventSource.encode(), executeActionOptions.encode());
    }

    @Override
    public void nativeExecuteJsonDirective(long address, String directives, String requestId, String source, DialogType dialogType, boolean activation, TEventSource tEventSource, ExecuteActionOptions executeActionOptions) {
        // Mirrors the binary action but passes the directives as a string instead of bytes, with
        // the same null rules.
        nativeExecuteJsonDirective(address, directives, requestId, source, this.convertToCode(dialogType), activation, tEventSource.encode(), executeActionOptions.encode());
    }

    @Override
    public native void nativeFinishConversationVoiceInput(long address);

    @Override
    public native void nativeRemoveListener(long address, long listenerId);

    @Override
    public void nativeSendRequest(long address, AliceRequest request) {
        // Only the encoded bytes reach native code; a failure here is not wrapped in a
        // DeserializeResult and propagates to the caller.
        nativeSendRequest(address, request.encode());
    }

    @Override
    public void nativeStartConversation(long address, ConversationRequest conversationRequest) {
        nativeStartConversation(address, conversationRequest.encode());
    }

    @Override
    public native void nativeStartVocalize(long entityId, String serverId, String someId, int someValue, AudioSink audioSink);

    @Override
    public native void nativeStopConversation(long address);

    @Override
    public void nativeStartSpeechInput(long address, SpeechInput speechInput) {
        // The speech input must be non-null because it is encoded before the native call.
        nativeStartSpeechInput(address, speechInput.encode());
    }
}
