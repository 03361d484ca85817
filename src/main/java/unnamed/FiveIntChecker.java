/*
 * Callback that tests five int arguments and answers with a boolean.
 */
package unnamed;

public interface FiveIntChecker {
    boolean check(int first, int second, int third, int fourth, int fifth);
}
