/*
 * Three stages in declared order, Initial, Main and Final, with ordinals 0 to 2.
 */
package unnamed;

public enum Stage {
    Initial,
    Main,
    Final
}
