/*
 * Polls a download's status every 500 ms for up to five minutes and returns a result object. It
 * returns DownloadSucceeded when the status becomes 8. It returns DownloadFailed when the status
 * becomes 16, when the query throws, or when the deadline passes. The logger, clock and status
 * query all come from casting the manager's members, so each cast must hold.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.IntRef

class DownloadStatusMonitor(
    val manager: CapabilityTypeRegistry,
    val downloadId: Long,
    val host: String,
    val fileName: String
) {

    suspend operator fun invoke(): Any {
        val logger = manager.capabilityClassNames as DownloadLogger
        logger.info(
            "FileDownloadResultTracker",
            "Started monitoring downloadId=$downloadId host=$host fileName=$fileName"
        )

        val downloadStatusPollIntervalMs = 500L
        val downloadMonitorTimeoutMs = 5 * 60 * 1000L

        val clock = manager.fifth as () -> Number
        // The deadline is the clock's start reading plus 300,000 ms (5 × 60 × 1000), and the loop
        // rereads the same clock on each pass.
        val deadline = clock.invoke().toLong() + downloadMonitorTimeoutMs

        val pollCount = IntRef()

        var lastStatus: DownloadStatus? = null

        while (clock.invoke().toLong() < deadline) {

            val status: DownloadStatus?
            try {
                status = (manager.config as DownloadQuery).queryStatus(downloadId)
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Exception) {
                // Any other query error ends monitoring at once, and the message carries the
                // download id and the polls completed so far.
                val polls = pollCount.element
                val exceptionName = throwable::class.d()

                val message =
                    Analytics.appendAndBuild(
                        StringBuilder("downloadId=")
                            .append(downloadId)
                            .append(" polls=")
                            .append(polls),
                        " exception=",
                        exceptionName
                    )

                return DownloadFailed("status_query_failed", message)
            }

            if (status == null) {
                // A missing status still counts as a poll, so later poll counts include these
                // empty rounds.
                pollCount.element++
                logger.debug(
                    "FileDownloadResultTracker",
                    "Download status is not available yet for downloadId=$downloadId"
                )

                kotlinx.coroutines.delay(500L)
                continue
            }

            val currentStatus = status.status
            val currentReason = status.reason

            pollCount.element++
            lastStatus = status


            logger.debug(
                "FileDownloadResultTracker",
                FormatUtils.buildString(currentStatus, currentReason, "Download status=", " reason=", " downloadId=").append(downloadId).toString()
            )

            val polls = pollCount.element

            // Status 8 yields DownloadSucceeded with the local URI and path, and 16 yields
            // DownloadFailed; any other status gives null, so the loop waits and polls again.
            val terminalFailure =
                when (currentStatus) {
                    8 -> {
                        val localUri = status.localUri

                        val path = status.path

                        val message = CapabilityTypeRegistry.describe(downloadId, polls, status)

                        DownloadSucceeded(localUri, path, message)
                    }

                    16 -> {
                        // Listed reasons map to fixed codes. Others become http_<reason> when they
                        // fall inside DownloadErrorCodes.httpRange, for example http_404 if 404 is
                        // in that range, and download_manager_<reason> otherwise.
                        val errorCode =
                            when (currentReason) {
                                1000 -> "error_unknown"
                                1001 -> "error_file_error"
                                1002 -> "error_unauthorized"
                                1006 -> "error_insufficient_space"
                                1005 -> "error_too_many_redirects"
                                1002 -> "error_unhandled_http_code"
                                1008 -> "error_cannot_resume"
                                1007 -> "error_device_not_found"
                                1009 -> "error_file_already_exists"
                                else ->
                                    if (currentReason in DownloadErrorCodes.httpRange) {
                                        "http_$currentReason"
                                    } else {
                                        "download_manager_$currentReason"
                                    }
                            }

                        val message = CapabilityTypeRegistry.describe(downloadId, polls, status)

                        DownloadFailed(errorCode, message)
                    }

                    else -> null
                }

            // The name is misleading: success results also leave the loop here.
            if (terminalFailure != null) {
                return terminalFailure
            }

            // delay is cancellable, so cancelling the caller ends monitoring during this wait.
            kotlinx.coroutines.delay(downloadStatusPollIntervalMs)
        }

        // Reaching here means no terminal status arrived before the deadline; lastStatus is null
        // when no poll returned a status, and the message then reports it as unavailable.
        val polls = pollCount.element
        val lastStatusName =
            if (lastStatus != null) CapabilityTypeRegistry.statusName(lastStatus.status) else "unavailable"
        val lastReason: Any =
            if (lastStatus != null) lastStatus.reason else "unavailable"

        val message =
            "downloadId=$downloadId polls=$polls lastStatus=$lastStatusName lastReason=$lastReason timeoutMs=$downloadMonitorTimeoutMs"

        return DownloadFailed("monitor_timeout", message)
    }
}
