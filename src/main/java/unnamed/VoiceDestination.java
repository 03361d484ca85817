package unnamed;

/**
 * The voice destination of the legacy main screen's bottom navigation; a new one per navigation.
 */
public final class VoiceDestination implements ru.yandex.translate.ui.controllers.navigation.MainNavigationDestination {
}
