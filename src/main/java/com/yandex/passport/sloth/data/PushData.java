package com.yandex.passport.sloth.data;

import com.yandex.passport.common.core.Uid;

/**
 * Sloth data of a screen opened from a push, for one account and theme.
 */
public abstract class PushData extends SlothData implements ThemedData, UidData {
    public PushData(int variant) {
        super(variant);
    }

    @Override
    public abstract Theme getTheme();

    @Override
    public abstract Uid getUid();
}
