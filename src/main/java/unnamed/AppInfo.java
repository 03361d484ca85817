package unnamed;

/**
 * The dialog context a client session starts in (AliceConfig's default dialog context): its title,
 * priority and dialog type, and its encoded form for the session request.
 */
public interface AppInfo {

    String getTitle();

    int getPriority();

    DialogType getDialogType();

    DeserializeResult encode();
}
