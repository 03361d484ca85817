package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A block of recognized text: its place on the image, its column, and the lines and boxes in it.
 */
public class OcrBlock {
    public int x;
    public int y;
    public int width;
    public int height;
    public int columnIndex;
    /** The name the native recognizer gives the block. */
    public String name;
    /** OcrBox items as the server sends them. */
    public List boxes;
    /** The text lines of the block. */
    public List lines;
    /** The nodes the overlay draws for the block. */
    public ArrayList nodes;
}
