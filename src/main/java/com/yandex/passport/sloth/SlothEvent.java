package com.yandex.passport.sloth;

import java.util.Objects;

/**
 * An event of the web sign-in screen, told apart by kind, with a message where the kind has one:
 * 2 the phone number hint was given, 3 it failed (the failure's message). CANCEL (the screen was
 * cancelled) takes kind 0, which none of the tree's constructors use.
 */
public final class SlothEvent {
    public static final SlothEvent CANCEL = new SlothEvent(0, null);

    public final int kind;
    public final String message;

    public SlothEvent(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlothEvent)) {
            return false;
        }
        SlothEvent event = (SlothEvent) other;
        return this.kind == event.kind && Objects.equals(this.message, event.message);
    }

    @Override
    public int hashCode() {
        return this.kind * 31 + Objects.hashCode(this.message);
    }

    @Override
    public String toString() {
        return "SlothEvent(kind=" + this.kind + ", message=" + this.message + ')';
    }
}
