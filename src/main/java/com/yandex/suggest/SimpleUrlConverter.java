package com.yandex.suggest;

/**
 * The URL converter a configuration gets when it sets none; it adds no conversion rules of its
 * own.
 */
public class SimpleUrlConverter implements UrlConverter {
}
