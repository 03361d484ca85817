package unnamed;

/**
 * Only keeps the helper passed at construction; the final reference is never reassigned.
 */
public final class Holder {
    public final VoiceInputController owner;

    public Holder(VoiceInputController helper) {
        owner = helper;
    }
}
