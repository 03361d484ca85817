/*
 * Describes a region settings entry: title, description, launch intent, region and availability.
 */
package ru.yandex.searchlib.region;

import android.content.Intent;

public interface RegionUiProvider {

    String getTitle();

    CharSequence getDescription();

    Intent getIntent();

    Region getRegion();

    boolean isAvailable();

}
