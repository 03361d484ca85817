// Stand-in for the ads SDK's pre-draw action type (R8 name gn8) that Atom's onPrepare/onRelease hooks take.
package unnamed;

/**
 * PreDrawListenerWrapper passes the ads SDK's PreDrawAction to Atom.onRelease, so PreDrawAction is
 * one. It declares nothing.
 */
public interface gn8 {
}
