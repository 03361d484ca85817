/*
 * Declares filtering a list by a text sequence, with the result handed to a listener instead of
 * being returned.
 */
package ru.yandex.mt.core;

import java.util.List;

public interface Filterable<T> extends Abortable, Destroyable {
    public interface FilterableListener<T> {
        public void onFiltered(List<T> list);
    }

    public void filter(List<T> list, String sequence, FilterableListener<T> listener);

}
