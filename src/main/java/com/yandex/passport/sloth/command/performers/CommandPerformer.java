/*
 * An empty final class; instances carry no state or behaviour.
 */
package com.yandex.passport.sloth.command.performers;

public final class CommandPerformer {
}
