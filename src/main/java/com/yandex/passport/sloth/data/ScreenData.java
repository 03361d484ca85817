package com.yandex.passport.sloth.data;

import com.yandex.passport.sloth.dependencies.SlothLoginProperties;

/**
 * Sloth data of a sign-in screen (login, registration, relogin, ...), which carries login
 * properties.
 */
public abstract class ScreenData extends SlothData {
    public ScreenData(int variant) {
        super(variant);
    }

    public abstract SlothLoginProperties getProperties();
}
