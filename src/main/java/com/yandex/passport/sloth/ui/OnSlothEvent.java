/*
 * A screen action that wraps one Sloth event with value semantics: equality, hash and text form
 * all come from the wrapped event alone.
 */
package com.yandex.passport.sloth.ui;

import unnamed.CommonHelpers;

public final class OnSlothEvent implements SlothScreenAction {
    public final com.yandex.passport.sloth.SlothEvent event;

    public OnSlothEvent(com.yandex.passport.sloth.SlothEvent event) {
        this.event = event;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSlothEvent)) {
            return false;
        }
        OnSlothEvent other2 = (OnSlothEvent) other;
        if (!CommonHelpers.areEqual(this.event, other2.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the event's own hash, so equal actions hash alike; a null event would throw
        // NullPointerException here even though equals tolerates the comparison.
        int result = this.event.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "OnSlothEvent(event=" + this.event + ')';
    }
}
