/*
 * Bouncer state that holds Sloth data, the interactor driving it and an optional pending result.
 * Equality compares data and result by value but the interactor by identity.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.sloth.SlothInteractor;
import com.yandex.passport.sloth.data.SlothData;
import kotlin.jvm.internal.Intrinsics;

public final class Sloth implements BouncerState {
    public final SlothData params;
    public final SlothInteractor interactor;
    public final PendingResult pendingResult;

    public Sloth(SlothData params, SlothInteractor interactor, PendingResult pendingResult) {
        this.params = params;
        this.interactor = interactor;
        this.pendingResult = pendingResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Sloth) {
                Sloth other = (Sloth) o;
                if (Intrinsics.areEqual(params, other.params)) {
                    // The interactor is compared by reference, so two states with separate but
                    // equivalent interactors are unequal.
                    if (interactor != other.interactor) {
                        return false;
                    }
                    if (Intrinsics.areEqual(pendingResult, other.pendingResult)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = params.hashCode();
        // Combines as (31*params + interactor)*31 + result, where a null pendingResult counts as
        // 0. For example, params 1, interactor 2 and no result give (31 + 2)*31 = 1023. Only
        // pendingResult may be null here.
        int i1 = (interactor.hashCode() + i * 31) * 31;
        PendingResult pendingResult = this.pendingResult;
        int i2 = 0;
        if (pendingResult != null) {
            i2 = pendingResult.hashCode();
        }
        return i1 + i2;
    }

    @Override
    public final String toString() {
        return "Sloth(params=" + params + ", interactor=" + interactor + ", pendingResult=" + pendingResult + ")";
    }
}
