/*
 * Wraps a UiResources instance, kept unchanged in a public final field.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.internal.ui.UiResources;

public final class SlothStrings {
    public final UiResources resources;

    public SlothStrings(UiResources resources) {
        this.resources = resources;
    }
}
