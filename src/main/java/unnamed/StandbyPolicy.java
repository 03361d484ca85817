package unnamed;

/**
 * How low power standby treats this app: StandbyExempt, StandbyRestricted, or StandbyPolicyLegacy where the exemption cannot be read (API 33).
 */
public interface StandbyPolicy {
}
