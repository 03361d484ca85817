package unnamed

/**
 * No gender in the profile, or the profile could not be loaded.
 */
object UnspecifiedStatus : LoginStatus
