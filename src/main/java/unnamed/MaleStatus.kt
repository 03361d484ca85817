/*
 * One shared, stateless LoginStatus instance, declared as a Kotlin object.
 */
package unnamed

object MaleStatus : LoginStatus
