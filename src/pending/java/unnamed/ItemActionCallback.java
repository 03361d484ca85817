/*
 * Contract for two per-item actions returning booleans, plus two shared constant instances.
 */
package unnamed;

public interface ItemActionCallback {
   ComparatorOwner allAction = new ComparatorOwner(0);
   AppHelper2 noneAction = new AppHelper2(0);

   boolean onPrimaryAction(BaseHolder2 holder, ExpressionScope item);

   boolean onSecondaryAction(ActionTarget target, ExpressionScope item);
}
