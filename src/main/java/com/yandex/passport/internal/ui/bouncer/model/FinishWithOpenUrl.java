/*
 * Bouncer effect that asks to finish by opening a URL, carrying the URL and a purpose string.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.common.core.EnumHelpers;

import unnamed.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class FinishWithOpenUrl implements BouncerEffect {
    public final String url;
    public final String purpose;

    public FinishWithOpenUrl(String url, String purpose) {
        this.url = url;
        this.purpose = purpose;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FinishWithOpenUrl)) return false;
        FinishWithOpenUrl other = (FinishWithOpenUrl) o;
        return Intrinsics.areEqual(this.url, other.url) && Intrinsics.areEqual(this.purpose, other.purpose);
    }

    @Override
    public final int hashCode() {
        // Hash of url times 31, plus the hash of purpose; both must be non-null here, although
        // equals is null-safe.
        return this.purpose.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FinishWithOpenUrl(url=");
        // The url goes through EnumHelpers.appendEncodedUrl, together with the next label, rather
        // than being appended plainly.
        EnumHelpers.appendEncodedUrl(sb, this.url, ", purpose=");
        return CommonHelpers.appendStringAndChar(sb, this.purpose, ')');
    }
}
