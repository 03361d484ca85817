// Stand-in for the maker's startup client identifier provider (com.yandex.android.startup.identifier).
package com.yandex.android.startup.identifier;

public interface StartupClientIdentifierProvider extends IdentifierProvider {
}
