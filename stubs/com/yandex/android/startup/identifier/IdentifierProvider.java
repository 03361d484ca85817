// Stand-in for the maker's startup identifier provider interface (com.yandex.android.startup.identifier).
package com.yandex.android.startup.identifier;

public interface IdentifierProvider {
}
