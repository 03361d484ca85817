/*
 * Stores the arguments of one CommonUtils.renderDialogContent pass. When invoked with a Composer,
 * it calls renderDialogContent again with those same arguments and the given Composer. The second
 * invoke argument is not read, and each invocation returns Unit.INSTANCE.
 */
package com.yandex.passport.internal.ui.bouncer.challenge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ClickAction;
import unnamed.CommonUtils;

/**
 * The recompose-scope block of CommonUtils.renderDialogContent (kind 2): runs it again with the
 * arguments of its last pass.
 */
public final class DialogScope implements Function2 {
    public final byte kind;
    private final ClickAction enterEvent;
    private final Modifier modifier;
    private final String description;
    private final ClickAction dismissEvent;
    private final int changed;
    private final int defaultsFlags;

    public DialogScope(ClickAction enterEvent, Modifier modifier, String description, ClickAction dismissEvent, int changed, int defaultsFlags, byte kind) {
        this.kind = kind;
        this.enterEvent = enterEvent;
        this.modifier = modifier;
        this.description = description;
        this.dismissEvent = dismissEvent;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags get their lowest bit set and pass through updateChangedFlags
        // before the rerun, while defaultsFlags pass unchanged.
        CommonUtils.renderDialogContent(enterEvent, modifier, description, dismissEvent, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsFlags);
        return Unit.INSTANCE;
    }
}
