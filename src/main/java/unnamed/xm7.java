// Named only by MediaHelper.toggleColors (library code merged in; nothing calls it): the members it uses, no body.
package unnamed;

public final class xm7 {
    private xm7() {
    }
}
