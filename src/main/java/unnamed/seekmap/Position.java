package unnamed.seekmap;

import unnamed.SeekIndex;

/** A seek index built from a table of seek points (SeekTable). */
public interface Position extends SeekIndex {
}
