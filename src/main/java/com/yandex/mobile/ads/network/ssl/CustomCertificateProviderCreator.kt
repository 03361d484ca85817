/*
 * Collects certificates in a shared thread-safe queue and builds providers from them; each create
 * call snapshots the queue, so certificates added afterwards reach only providers created later.
 */
package com.yandex.mobile.ads.network.ssl

import android.content.Context

import com.yandex.mobile.ads.network.ssl.browser.ssl.CustomCertificatesProvider

import java.util.concurrent.ConcurrentLinkedQueue

object CustomCertificateProviderCreator {
    
    private val certificates = ConcurrentLinkedQueue<ByteArray>()
    
    fun addCertificate(certificate: ByteArray) {
        certificates.add(certificate)
    }
    
    fun create(context: Context): CustomCertificatesProvider {
        return CustomAdsCertificateProvider(context, certificates.toTypedArray())
    }
}
