package unnamed

/**
 * The gender that the signed-in user's profile gives: unspecified, male or female.
 */
interface LoginStatus
