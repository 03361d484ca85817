// Stand-in for the maker's ads SDK (com.yandex.mobile.ads): the data of an ad impression.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
