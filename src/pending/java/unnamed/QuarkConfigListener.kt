/*
 * Receives config JSON strings from a native callback and applies them one at a time off the
 * calling thread. onConfig queues each string in an unbounded channel. A single coroutine in the
 * repository's scope, on the IO dispatcher, drains the channel. It decodes each string into a
 * nullable config and saves or deletes the stored entry under the repository mutex. dispose closes
 * the channel, which ends the consuming loop.
 */
package unnamed

import com.yandex.quark.config.JniConfigListener
import com.yandex.quark.utils.Disposable
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable

class QuarkConfigListener(
        val repository: QuarkConfigRepository,
        configKey: ConfigKey2,
): JniConfigListener, Disposable {
    /**
     * Unlimited capacity means trySend fails only once the channel is closed, never for being
     * full.
     */
    val updateChannel = Channel<String>(Channel.UNLIMITED)

    init {
        repository.scope.launch(Dispatchers.IO) {
            // A single consumer applies updates in the order they arrived.
            updateChannel.consumeEach { applyConfigJson(it) }
        }
    }

    val configEntry = ConfigKey(configKey, "122.2")

    suspend fun applyConfigJson(configJson: String) {
        val logger = repository.logger
        val parsedConfig = try {
            // The JSON literal null decodes to null, which deletes the stored entry.
            repository.json.decodeFromString(QuarkConfig.serializer().nullable, configJson)
        } catch (e: SerializationException) {
            logger.error("QuarkConfigsHandler", "Failed to parse ${configEntry.type.name} from $configJson", e)
            // Unparseable input is logged and dropped, and the stored config stays as it was.
            return
        }
        logger.info("QuarkConfigsHandler", "Got new ${configEntry.type.name}")
        try {
            repository.mutex.withLock {
                if (parsedConfig != null) {
                    repository.storage.save(configEntry, parsedConfig)
                } else {
                    repository.storage.delete(configEntry)
                }
            }
        } catch (e: IOException) {
            logger.error("QuarkConfigsHandler", "Failed to update ${configEntry.type.name}", e)
        }
    }

    override fun onConfig(config: String) {
        // The send result is ignored, so configs that arrive after dispose are silently lost.
        updateChannel.trySend(config)
    }

    override fun dispose() {
        // Strings already queued are still processed before consumeEach returns.
        updateChannel.close(null)
    }
}
