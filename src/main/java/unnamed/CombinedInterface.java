/*
 * Joins PrimaryContract and SecondaryContract into one type without adding members.
 */
package unnamed;

public interface CombinedInterface extends PrimaryContract, SecondaryContract {
}
