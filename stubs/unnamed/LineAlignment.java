// Stand-in for the layout renderer library's line style mode (the renderer library copy is not rebuilt).
package unnamed;

public enum LineAlignment {
    MODE_1,
    MODE_2,
    MODE_3,
    MODE_4
}
