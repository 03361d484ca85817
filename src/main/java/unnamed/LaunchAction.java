package unnamed;

/**
 * The feature a home-screen shortcut opens the main screen with. IntentActionHandler maps the
 * shortcut actions to these and hands them on as a change.
 */
public enum LaunchAction implements ChangeEvent {
    CARD_LEARN,
    SPEECH,
    CAMERA,
    CLIPBOARD
}
