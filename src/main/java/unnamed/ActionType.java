/*
 * Three kinds of action a caller can tag: menu, button or edit.
 */
package unnamed;

public enum ActionType {
    Menu,
    Button,
    Edit
}
