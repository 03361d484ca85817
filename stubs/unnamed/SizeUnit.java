// Stand-in for the layout renderer library's size unit (the renderer library copy is not rebuilt).
package unnamed;

public enum SizeUnit {
    DP,
    SP,
    PX
}
