package com.yandex.passport.roundabout.model;

/**
 * Marker for an action taken on the account chooser (select, delete, create profile, ...).
 */
public interface RoundaboutAction {
}
