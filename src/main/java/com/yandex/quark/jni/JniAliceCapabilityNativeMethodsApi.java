/*
 * Native entry points of the capability. Every method except nativeStartVocalize takes the
 * capability's native address as its first argument. Listeners are added through addNewListener,
 * which returns its result, and removed with nativeRemoveListener by a long listener id.
 */
package com.yandex.quark.jni;

import com.yandex.quark.audio.AudioSink;
import ru.yandex.quark.protos.data.eventsource.quark.TEventSource;
import ru.yandex.quasar.protobuf.quark.DialogType;
import unnamed.AliceRequest;
import unnamed.ExecuteActionOptions;
import unnamed.SpeechInput;
import unnamed.ConversationRequest;
import unnamed.DeserializeResult;

/**
 * Native calls of the Alice capability, by the capability's native address.
 */
public interface JniAliceCapabilityNativeMethodsApi {
    DeserializeResult addNewListener(long address, JniAliceCapabilityListener jniAliceCapabilityListener);

    void nativeConnect(long address, boolean flag);

    void nativeDisconnect(long address);

    /**
     * The binary and JSON directive calls take the same trailing arguments (source, dialog type,
     * activation flag, event source, options). Only the payload differs: bytes plus a header in
     * one case, directive text plus a request id in the other.
     */
    void nativeExecuteBinaryAction(long address, byte[] bytes, String header, String source, DialogType dialogType, boolean activation, TEventSource tEventSource, ExecuteActionOptions executeActionOptions);

    void nativeExecuteJsonDirective(long address, String directives, String requestId, String source, DialogType dialogType, boolean activation, TEventSource tEventSource, ExecuteActionOptions executeActionOptions);

    void nativeFinishConversationVoiceInput(long address);

    void nativeRemoveListener(long address, long listenerId);

    void nativeSendRequest(long address, AliceRequest request);

    void nativeStartConversation(long address, ConversationRequest conversationRequest);

    /**
     * Keyed by an entity id rather than the capability address, and also handed an AudioSink.
     */
    void nativeStartVocalize(long entityId, String serverId, String someId, int someValue, AudioSink audioSink);

    void nativeStopConversation(long address);

    void nativeStartSpeechInput(long address, SpeechInput speechInput);
}
