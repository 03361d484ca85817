/*
 * A single shared LoginStatus value with no state of its own.
 */
package unnamed

object FemaleStatus : LoginStatus
