/*
 * Answers a FlagMethod request by reading Flags.METHOD_FLAG from the FlagRepository, with no
 * coroutine involved.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.methods.FlagMethod;
import com.yandex.passport.internal.methods.MethodBase;

import unnamed.DividerHelper;

public final class FlagPerformer implements MethodPerformer {

    public final FlagRepository flags;

    public FlagPerformer(
            FlagRepository flags
    ) {
        this.flags = flags;
    }

    @Override
    public Object perform(MethodBase methodBase) {
        FlagMethod request = (FlagMethod) methodBase;

        Boolean result;
        // A stored value that is not a Boolean throws ClassCastException here, and nothing in this
        // method catches it.
        result = (Boolean) flags.get(Flags.METHOD_FLAG);

        return DividerHelper.box(result);
    }
}
