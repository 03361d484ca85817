/*
 * Loads an integration snapshot on the background dispatcher and reshapes it into a view state.
 * Most fields pass straight through, while the SDK integration info is wrapped in a section with a
 * computed status.
 */
package unnamed

class ViewStateLoader(
    val repository: IntegrationRepository
) {
    suspend fun buildState(): IntegrationViewState {
        // The result is cast, so any other return type from the background task throws
        // ClassCastException.
        val result = ComposableLambdas.withContext(
            AppDispatchers.background,
            BackgroundTask(17.toByte(), null, repository)
        ) as IntegrationSnapshot

        val sdkIntegrationInfo = result.sdkIntegration
        val errors = sdkIntegrationInfo.errors

        // 1: checked without errors, 2: checked with errors, 3: not checked
        val sdkIntegrationStatusCode = if (sdkIntegrationInfo.checked) {
            if (errors.isEmpty()) 1 else 2
        } else {
            3
        }

        // The errors are kept whatever the code, so status 3 can still carry them.
        val sdkIntegrationStatus = SdkIntegrationStatus(sdkIntegrationStatusCode, errors)

        val sdkIntegrationSection = SdkIntegrationSection(
            sdkIntegrationInfo.name,
            sdkIntegrationStatus
        )

        return IntegrationViewState(
            result.entries,
            result.overview,
            sdkIntegrationSection,
            result.downloads,
            result.capture,
            result.links,
            result.version
        )
    }
}
