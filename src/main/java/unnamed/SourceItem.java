package unnamed;

/** An item that ItemHolder3 and SourceWrapper hold as given. */
public class SourceItem {
}
