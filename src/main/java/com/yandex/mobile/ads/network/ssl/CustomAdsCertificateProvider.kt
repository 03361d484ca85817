/*
 * Extends the base certificate provider so its result also includes caller-supplied certificates.
 */
package com.yandex.mobile.ads.network.ssl

import android.content.Context

import com.yandex.mobile.ads.impl.on1

import java.util.Arrays

class CustomAdsCertificateProvider(
    context: Context,
    private val customCertificates: Array<ByteArray>,
) : on1(context) {

    // Base certificates followed by the custom ones.
    override fun provide(): Array<ByteArray> {
        val trustedCertificates = super.provide()
        val offset = trustedCertificates.size
        val size = offset + customCertificates.size
        // copyOf leaves null slots past the base entries, which arraycopy then fills: 3 base and 2
        // custom fill indexes 3 and 4.
        return Arrays.copyOf(trustedCertificates, size).apply {
            System.arraycopy(customCertificates, 0, this, offset, customCertificates.size)
        }
    }
}
