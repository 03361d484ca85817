/*
 * Abstract class that adds no members of its own to TranslateHelpers.
 */
package unnamed;

public abstract class AbstractRecord extends TranslateHelpers
{
}
