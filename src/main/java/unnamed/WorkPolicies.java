/*
 * Exposes three ItemIcon constants under policy names, as fixed aliases for PRIMARY, SECONDARY and
 * TERTIARY.
 */
package unnamed;

public abstract class WorkPolicies {
   public static final ItemIcon POLICY_PRIMARY = ItemIcon.PRIMARY;
   public static final ItemIcon POLICY_SECONDARY = ItemIcon.SECONDARY;
   public static final ItemIcon POLICY_TERTIARY = ItemIcon.TERTIARY;
}
