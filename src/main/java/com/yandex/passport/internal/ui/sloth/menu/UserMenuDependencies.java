/*
 * Bundles the activity and the sloth services used by one user menu screen into a single immutable
 * object whose fields are each assigned once in the constructor.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.app.Activity;

import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.internal.common.CommonDeps;
import com.yandex.passport.internal.sloth.NetworkStateHolder;
import com.yandex.passport.internal.sloth.SlothUserStore;
import com.yandex.passport.internal.ui.sloth.SlothDelegate;
import com.yandex.passport.internal.ui.sloth.SlothEvents;
import com.yandex.passport.internal.ui.sloth.SlothStrings;

public final class UserMenuDependencies {
    public final Activity activity;
    public final CommonDeps commonDeps;
    public final SlothUserStore slothUserData;
    public final SlothDelegate slothUi;
    public final SlothEvents slothEvents;
    public final NetworkStateHolder slothBridge;
    public final SlothStrings sloth;

    /**
     * Field names do not follow their types: sloth receives the SlothStrings, slothUi the
     * SlothDelegate, slothBridge the NetworkStateHolder and slothUserData the SlothUserStore.
     * Match by type when changing this wiring.
     */
    public UserMenuDependencies(Activity activity, SlothStrings slothStrings, CoroutineDispatchers2 coroutineDispatchers2, SlothDelegate slothDelegate, NetworkStateHolder networkStateHolder, CommonDeps commonDeps, SlothEvents slothEvents, SlothUserStore slothUserStore) {
        this.activity = activity;
        this.sloth = slothStrings;
        this.slothUi = slothDelegate;
        this.slothBridge = networkStateHolder;
        this.commonDeps = commonDeps;
        this.slothEvents = slothEvents;
        this.slothUserData = slothUserStore;
    }
}
