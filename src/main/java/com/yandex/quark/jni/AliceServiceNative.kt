/*
 * Wraps the native Alice service behind a nullable pointer: initAliceService must run first to
 * store it, after which getAliceProTrialRequestsState queries native code and converts a
 * successful protobuf response into a TrialRequestsState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.quark.jni

import com.yandex.quark.utils.jni.NativeSharedPtr

import ru.yandex.quasar.protobuf.quark.AliceProTrialRequestsResponse

import unnamed.ErrorReporter
import unnamed.Failure2 as Failure
import unnamed.DeserializeResult
import unnamed.Subscription
import unnamed.TrialRequestsState
import unnamed.unwrap

class AliceServiceNative {
    private val nativeMethods: AliceServiceNativeMethodsApi = AliceServiceNativeMethods()

    private var aliceServicePtr: NativeSharedPtr? = null

    fun initAliceService(arpcPointer: NativeSharedPtr) {
        // The success value of createAliceService is cast to NativeSharedPtr; calling this again
        // replaces the stored pointer.
        aliceServicePtr = nativeMethods.createAliceService(arpcPointer.address).unwrap() as NativeSharedPtr
    }

    fun getAliceProTrialRequestsState(): DeserializeResult<*, *>? {
        // A local copy lets the compiler smart-cast the mutable property to non-null.
        val aliceServicePtr = aliceServicePtr
        if (aliceServicePtr == null) {
            return Failure(AliceError.GetAliceProTrialRequestsStateFailed(PTR_IS_NULL_TEXT))
        }
        return when (val result = nativeMethods.getAliceProTrialRequestsState(aliceServicePtr.address)) {
            is Subscription -> {
                Subscription(
                    value = (result.value as AliceProTrialRequestsResponse)
                        .let { aliceProTrialRequestsResponse ->
                            TrialRequestsState(
                                aliceProTrialRequestsResponse.leftCount?.toLong() ?: 0,
                                aliceProTrialRequestsResponse.limit?.toLong() ?: 0,
                            )
                        }
                )
            }
            is Failure -> result
            else -> {
                // Any result that is neither Subscription nor Failure is reported and yields null.
                ErrorReporter.report()
                null
            }
        }
    }

    companion object {
        private const val PTR_IS_NULL_TEXT = "Ptr is null"
    }
}
