/*
 * Turns a Retrofit service of type T into a Call that produces K, which a RestApiCall can then
 * run.
 */
package ru.yandex.translate.api.requests;

import retrofit2.Call;

public interface IRequest<T, K> {
    Call<K> createCall(T service);
}
