/*
 * Passes its string straight to the NamedItem2 constructor and adds nothing.
 */
package unnamed;

public final class StringWrapper2 extends NamedItem2 {
    public StringWrapper2(String str) {
        super(str);
    }
}
