package ru.yandex.translate.ui.controllers.navigation;

/**
 * A destination of the main screen's navigation (home, voice, translate, popular, articles,
 * collection, external, conversation): what the navigation presenter emits and the bottom
 * navigation's buttons open.
 */
public interface MainNavigationDestination {
}
