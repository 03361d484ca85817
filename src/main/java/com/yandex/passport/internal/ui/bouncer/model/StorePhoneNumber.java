/*
 * Bouncer effect that asks for one phone number string to be stored. Two effects are equal when
 * their numbers have the same characters.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class StorePhoneNumber implements BouncerEffect {
    public final String number;

    public StorePhoneNumber(String number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StorePhoneNumber)) {
            return false;
        }
        StorePhoneNumber storePhoneNumber = (StorePhoneNumber) o;
        if (!Intrinsics.areEqual(number, storePhoneNumber.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws on a null number even though equals accepts two nulls, so the value must be
        // non-null when used in hashed collections.
        return number.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StorePhoneNumber(number=");
        return CommonHelpers.appendStringAndChar(sb, number, ')');
    }
}
