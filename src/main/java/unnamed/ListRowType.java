package unnamed;

/**
 * The content types of the rows of the offline packages list: rows of one type share their
 * compositions when the list reuses them.
 */
public enum ListRowType {
    OFFLINE_MIGRATION_BANNER,
    SPACER,
    OFFLINE_OPTION,
    WIFI_OPTION,
    DIVIDER,
    SEARCH,
    PACKAGE_SPACER,
    HEADER,
    PACKAGE
}
