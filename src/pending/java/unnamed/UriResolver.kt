/*
 * Resolves a URI through the link service: Success with the parsed result, Failure on a null
 * answer or a caught exception not rethrown.
 */
package unnamed

import android.net.Uri

class UriResolver(val registry: LinkService) {
	suspend fun resolve(inputUri: Uri, callback: String): Any {
		return try {
			val result = registry.api.resolveLink(inputUri.toString(), callback) as String?
			if (result == null) {
				return Failure(ResolveError())
			}

			Success(Uri.parse(result))
		} catch (exception: Exception) {
			ComposeUiUtils.rethrowIfCancellation(exception)
			Failure(ResolveError())
		}
	}
}
