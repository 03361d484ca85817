package ru.yandex.alice.protos.endpoint.capabilities.quark.webchat;

import com.squareup.wire.Message;

/**
 * The web chat capability of the assistant: its state holds the context of the chat dialog that is
 * active (a message of its own type; DispatchCollector mode 1 decodes it as a ChatDialogContext).
 */
public final class TAliceChatCapability {
    public final TState state;

    public TAliceChatCapability(TState state) {
        this.state = state;
    }

    public static final class TState {
        /** Null when no chat dialog is active. */
        public final Message activeChatDialogContext;

        public TState(Message activeChatDialogContext) {
            this.activeChatDialogContext = activeChatDialogContext;
        }
    }
}
