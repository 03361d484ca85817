package ru.yandex.searchlib;

/**
 * The standalone library's access point for its own components; it offers everything
 * SearchLibInternalCommon does.
 */
public class SearchLibInternal extends SearchLibInternalCommon {
}
