package com.yandex.passport.roundabout.ui.items;

/**
 * Marker for a sign-in provider shown among the chooser's items; SocialProvider is one kind.
 */
public interface ProviderItem {
}
