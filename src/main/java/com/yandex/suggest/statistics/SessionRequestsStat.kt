/*
 * Tallies the requests of a session by their requestType, counting each onRequest call into one
 * type bucket and into the total.
 */
package com.yandex.suggest.statistics

class SessionRequestsStat {
    var sessionDepth: Int = 0
    var totalRequests = 0
    var unknownTypeRequests = 0
    var zeroTypeRequests = 0
    var otherTypeRequests = 0
    // -1 while the request type is not set, 0 for a zero request
    var requestType: Int = -1

    fun onRequest() {
        // With a depth of 0 or below, a call changes no counter at all.
        if (sessionDepth > 0) {
            when (requestType) {
                0 -> zeroTypeRequests += 1
                -1 -> unknownTypeRequests += 1
                else -> otherTypeRequests += 1
            }

            totalRequests += 1
        }
    }

    companion object
}
