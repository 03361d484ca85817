/*
 * Abstract checked exception type that adds no members to Exception.
 */
package unnamed;

public abstract class TranslatorException extends Exception {}
