/*
 * Checked exception that declares no fields, messages or constructors of its own.
 */
package unnamed;

public final class ParseFailedException extends Exception {
}
