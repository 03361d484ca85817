/*
 * Holds a dispatcher set, the chunked adapter and a bouncer controller. It also offers a static
 * helper that classifies where an account sits in a run of consecutive accounts sharing a display
 * uid.
 */
package com.yandex.passport.roundabout.ui;

import java.util.List;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.ui.bouncer.BouncerController;
import com.yandex.passport.roundabout.model.AccountModel;
import com.yandex.passport.roundabout.model.RoundaboutProperties;

import unnamed.Collections2;
import kotlin.jvm.internal.Intrinsics;

public final class ChunkController {
    public final CoroutineDispatchers dispatchers;
    public final ChunkedAdapter adapter;
    public final BouncerController bouncer;
    public ChunkController(CoroutineDispatchers dispatchers, ChunkedAdapter adapter, BouncerController bouncer) {
        this.dispatchers = dispatchers;
        this.adapter = adapter;
        this.bouncer = bouncer;
    }
    /**
     * Returns 1 when master members are hidden, when the account has no display uid, or when
     * neither neighbour shares that uid. Otherwise it returns 2 for the first of a run, 4 for the
     * last and 3 for a middle one. Example with display uids [A, A, B]: position 0 has no previous
     * item and next A, giving 2; position 1 has previous A and next B, giving 4; position 2 shares
     * with neither, giving 1.
     */
    public static int getGroupPosition(AccountModel item, List items, int position, RoundaboutProperties state) {
        if (state.isShowMasterMembers) {
            Uid displayUid = item.getDisplayUid();
            if (displayUid == null) {
                return 1;
            }
            AccountModel prevAccount = (AccountModel) Collections2.getOrNull(position - 1, items);
            Uid prevUid = null;
            if (prevAccount != null) {
                prevUid = prevAccount.getDisplayUid();
            } else {
                prevUid = null;
            }
            AccountModel nextAccount = (AccountModel) Collections2.getOrNull(position + 1, items);
            Uid nextUid = null;
            if (nextAccount != null) {
                nextUid = nextAccount.getDisplayUid();
            }
            if (!Intrinsics.areEqual(prevUid, displayUid) && !Intrinsics.areEqual(nextUid, displayUid)) {
                return 1;
            }
            return !Intrinsics.areEqual(prevUid, displayUid) ? 2 : !Intrinsics.areEqual(nextUid, displayUid) ? 4 : 3;
        }
        return 1;
    }
}
