package unnamed;

/**
 * Named only by StateActorLambda kind 6, which nothing builds: the chat type it compares with
 * ALICE_WEB_CHAT; the other types are not known.
 */
public final class AliceChatType {
    public static final AliceChatType ALICE_WEB_CHAT = new AliceChatType();

    private AliceChatType() {
    }
}
