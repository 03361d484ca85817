package com.yandex.quark.jni.directive

import com.yandex.quark.jni.capability.JniDirectiveHandlerProxy
import com.yandex.quark.utils.Disposable
import com.yandex.quark.utils.jni.NativeSharedPtr
import unnamed.DeserializeResult
import unnamed.DirectiveHandler2
import unnamed.DirectiveHandlerRegistry
import unnamed.ErrorCategory
import unnamed.ErrorInfo
import unnamed.ErrorReporter
import unnamed.Failure2
import unnamed.InitError
import unnamed.Subscription
import unnamed.Logger3

/**
 * JNI wrapper of {@link DirectiveHandlerRegistry}.
 * Used to register and unregister directive handlers.
 */
class JniDirectiveHandlerStorage(
    private val pointer: NativeSharedPtr,
    private val logger: Logger3,
    private val nativeMethods: JniDirectiveHandlerStorageNativeMethodsApi = JniDirectiveHandlerStorageNativeMethodsApi.create(),
) : DirectiveHandlerRegistry {
    
    /**
     * Register DirectiveHandler to storage
     *
     * Returns a Disposable that removes the handler if registration completes successfully.
     *
     * Returns ErrorInfo if registration fails:
     * * REGISTRATION_FAILED - native handler registration failed
     */
    override fun registerDirectiveHandler(directiveHandler: DirectiveHandler2): DeserializeResult<*, *>? {
        val directiveProxy = JniDirectiveHandlerProxy(directiveHandler, logger)
        val result = nativeMethods.addDirectiveHandler(pointer, directiveProxy)
        
        return when (result) {
            is Subscription -> {
                // The pointer returned by native code identifies this registration and is the only
                // handle used to remove it later.
                val ptr = result.value as NativeSharedPtr
                Subscription(Disposable {
                    nativeMethods.removeDirectiveHandler(pointer, ptr)
                })
            }
            is Failure2 -> {
                // The native details are kept, but the category is always REGISTRATION_FAILED
                // whatever the native error was.
                Failure2(ErrorInfo(ErrorCategory.REGISTRATION_FAILED, (result.error as InitError).details))
            }
            else -> {
                ErrorReporter.unreachable()
                
                // Null only for a result kind other than Subscription or Failure2.
                null
            }
        }
    }
}
