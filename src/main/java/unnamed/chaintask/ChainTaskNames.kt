package unnamed.chaintask

/**
 * What chainedSuspendTask runs (unnamed.ChallengeSource is the job the Java coroutine code completes
 * and cancels): a task whose result the call returns in mode 0.
 */
interface ChallengeSource {
    suspend fun execute(): Any?
}
