// Named only by MediaHelper (library code merged in; no file uses it through this type): the members it uses, no body.
package unnamed;

public interface ef1 {
}
