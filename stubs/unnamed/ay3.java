// Stand-in for DivKit's subscription handle (a Disposable).
package unnamed;

public abstract class ay3 implements Disposable2 {
}
