package unnamed;

/**
 * The kind of a drawer configuration's extra settings (SpecConfig). ConfigState's defaults name only
 * DEFAULT; GUESS: no other kind is built anywhere in the tree, so none is declared.
 */
public enum SpecType {
    DEFAULT
}
