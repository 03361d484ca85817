package unnamed.vu2;

/**
 * Named only by ViewUtils2.resolveSelection, which nothing calls: the value whose index mapper
 * maps an offset into the transformed text. (Not unnamed.caseparts.SelectionValue.)
 */
public final class SelectionValue {
    public IndexMapper indexMapper;
}
