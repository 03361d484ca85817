package unnamed;

/**
 * Which assistant a dialog talks to; a dialog state's colour mode picks it, UNKNOWN when it has
 * none.
 */
public enum AssistantType {
    UNKNOWN,
    SKILL,
    DEDICATED,
    ENGLISH_TUTOR,
    CHERRY,
    NOTA,
    ALICE_WEB
}
