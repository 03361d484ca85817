/*
 * Runs source.execute once; mode 0 returns its result, while any other mode discards it and
 * returns Unit.
 */
package unnamed

import unnamed.chaintask.ChallengeSource

suspend fun `chainedSuspendTask`(`mode`: Byte, `source`: ChallengeSource): Any? { val `access` = `mode`
val `helper` = `source`
if (`access` == 0.toByte()) {
            return `helper`.`execute`()
        } else {
            `helper`.`execute`()
            return Unit
        }
    }
