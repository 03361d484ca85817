package unnamed

import java.io.InputStream

/**
 * The body HttpCall read for a response: none for HEAD requests, an open stream for streamed
 * calls, or all bytes (null when the response had no body).
 */
sealed class ResponseBodyHolder

object EmptyBody : ResponseBodyHolder()

class StreamBody(@JvmField val stream: InputStream?) : ResponseBodyHolder()

class BytesBody(@JvmField val bytes: ByteArray?) : ResponseBodyHolder()
