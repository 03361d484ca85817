package unnamed.thelp;

/** Named only by TranslateHelpers.showList, which the start does not call: a type only. */
public interface MdComponents {
}
