// Stand-in for the sign-in library's properties builder: the fields the host's setup fills; o.r reads only the credentials.
package com.yandex.passport.internal.properties;

import java.util.Map;

import unnamed.DefaultPassportHandler;
import unnamed.DefaultPassportOption;
import unnamed.EmptyPassportSetting;

public final class v {
    /** Client credentials by environment. */
    public Map a;
    public Map b;
    public DefaultPassportOption c;
    public DefaultPassportOption d;
    public EmptyPassportSetting e;
    public DefaultPassportOption f;
    public com.yandex.passport.internal.network.o g;
    public DefaultPassportHandler h;
    public DefaultPassportHandler i;
}
