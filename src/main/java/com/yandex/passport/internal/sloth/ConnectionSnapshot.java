/*
 * Holds a connection code, a VPN flag, a base transport number and an optional network handle as
 * an immutable value. equals, hashCode and toString are all built from these four fields.
 */
package com.yandex.passport.internal.sloth;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashCodes;

public final class ConnectionSnapshot {
    public final int code;
    public final boolean isVpn;
    public final int baseTransport;
    /**
     * May be null. equals treats two null handles as equal, and hashCode adds 0 for a null handle.
     */
    public final Long networkHandle;

    public ConnectionSnapshot(int code, boolean isVpn, int baseTransport, Long networkHandle) {
        this.code = code;
        this.isVpn = isVpn;
        this.baseTransport = baseTransport;
        this.networkHandle = networkHandle;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ConnectionSnapshot)) {
                return false;
            }
            ConnectionSnapshot that = (ConnectionSnapshot) other;
            // Intrinsics.areEqual compares the boxed handles without failing on null. A null
            // handle matches only another null, and two distinct Long objects with the same value
            // match.
            if (this.code != that.code || this.isVpn != that.isVpn || this.baseTransport != that.baseTransport || !Intrinsics.areEqual(this.networkHandle, that.networkHandle)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The fields are folded in a fixed order: code, then isVpn, then baseTransport, and the
        // handle's hash is added last.
        int result = HashCodes.combine(Integer.hashCode(this.code) * 31, 31, this.isVpn);
        result = CommonHelpers.combineLayoutHash(this.baseTransport, result, 31);
        Long handle = this.networkHandle;
        if (handle == null) {
            result = result + 0;
        } else {
            result = result + handle.hashCode();
        }
        return result;
    }

    public String toString() {
        String transport;
        // Only transport numbers 1 through 7 have names. Any other value, including 0, prints as
        // the text "null", so different unknown transports look the same in the output, although
        // the field keeps the raw int.
        switch (this.baseTransport) {
            case 1: transport = "WIFI"; break;
            case 2: transport = "CELLULAR"; break;
            case 3: transport = "ETHERNET"; break;
            case 4: transport = "BLUETOOTH"; break;
            case 5: transport = "WIFI_AWARE"; break;
            case 6: transport = "LOWPAN"; break;
            case 7: transport = "UNDEFINED"; break;
            default: transport = "null"; break;
        }
        // code is printed as a raw number, and a null handle prints as "null".
        return "ConnectionSnapshot(code=" + this.code + ", isVpn=" + this.isVpn + ", baseTransport=" + transport + ", networkHandle=" + this.networkHandle + ')';
    }
}
