/*
 * Locates downloaded font files and assembles a FontComponent for an Android Context. The context
 * comes either from the constructor or from the public field set later. Both getFontFile and
 * createComponent need it: the first throws a NullPointerException without it, and the second
 * throws an IllegalStateException naming the Context class. loadWithTimeout runs loadFont under a
 * coroutine timeout and reduces its result to a non-blank path or null, so callers never see an
 * exception from it.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.withTimeout
import java.io.File
import unnamed.transport.ClockProvider
import unnamed.transport.ColorConfigProvider
import unnamed.transport.ColorExecutorProvider
import unnamed.transport.CombinedProvider
import unnamed.transport.ContextConfigProvider
import unnamed.transport.ContextProvider
import unnamed.transport.DerivedProvider
import unnamed.transport.FontComponent
import unnamed.transport.ProviderInstances
import unnamed.transport.StoreProvider

class FontDownloader {
    @JvmField var context: Context? = null

    constructor(context: Context) {
        this.context = context
    }
    
    constructor()

    /**
     * Returns null in three cases: loadFont yields null or a blank path, the timeout elapses, or
     * anything else is thrown. When the timeout elapses, withTimeout throws
     * TimeoutCancellationException, which the catch below absorbs. For example, timeoutMs = 500
     * with a load taking longer gives null, not an exception.
     */
    suspend fun loadWithTimeout(timeoutMs: Long): String? {
        return try {
            val result = withTimeout(timeoutMs) {
                loadFont()
            }
            val path = result?.path
            if (path != null && !path.isBlank()) {
                path
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Only builds the path; it neither creates the downloaded_fonts directory under filesDir nor
     * checks that the file exists.
     */
    fun getFontFile(fontType: FontType): File {
        val fontsDir = File(context!!.filesDir, "downloaded_fonts")
        val safeFileName = "${fontType.name}.ttf"
        // Every character other than ASCII letters, digits, dot, underscore or hyphen becomes an
        // underscore, so a name like Noto Sans gives Noto_Sans.ttf and cannot introduce a path
        // separator.
        val sanitizedFileName = safeFileName.replace(Regex("[^a-zA-Z0-9._-]"), "_")
        return File(fontsDir, sanitizedFileName)
    }

    fun createComponent(): FontComponent {
        val context = this.context ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")

        // Assignment order matters: later providers read component.contextProvider,
        // component.providerFactory and component.configProvider, so those fields must be filled
        // before the providers built from them.
        val component = FontComponent()
        component.colorProvider = ScopedProvider.of(ProviderInstances.colorScheme)
        val contextProvider = ContextProvider(context, 1)
        component.contextProvider = contextProvider
        val wrappedContextProvider = ContextProvider(contextProvider, 0)
        component.configProvider = ScopedProvider.of(DerivedProvider(contextProvider, wrappedContextProvider, 0))

        component.providerFactory = StoreProvider(component.contextProvider, 1)
        val schedulerProvider = ScopedProvider.of(StoreProvider(component.contextProvider, 0))
        // This one executorProvider instance is passed into the combined, color-config,
        // context-config and color-executor providers, more than once in some of them.
        val executorProvider = ScopedProvider.of(DerivedProvider(component.providerFactory, schedulerProvider, 1))
        component.executorProvider = executorProvider

        val combinedProvider = CombinedProvider(component.contextProvider, executorProvider, ClockProvider(2), 0)
        val colorProvider = component.colorProvider
        val configProvider = component.configProvider
        val colorConfigProvider = ColorConfigProvider(
            colorProvider,
            configProvider,
            combinedProvider,
            executorProvider,
            executorProvider
        )
        val contextConfigProvider = ContextConfigProvider(
            component.contextProvider,
            configProvider,
            executorProvider,
            combinedProvider,
            colorProvider,
            executorProvider,
            executorProvider
        )
        val colorExecutorProvider = ColorExecutorProvider(
            colorProvider,
            executorProvider,
            combinedProvider,
            executorProvider
        )
        component.semaProvider = ScopedProvider.of(
            CombinedProvider(colorConfigProvider, contextConfigProvider, colorExecutorProvider, 1)
        )
        return component
    }
}
