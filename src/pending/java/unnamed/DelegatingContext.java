/*
 * EvaluationContext that forwards most calls to a delegate but first looks up variable values in a
 * MapArguments store. Stored Uri values are converted to UriValue, close and reset do nothing, and
 * collect always returns Disposable2.EMPTY.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class DelegatingContext implements EvaluationContext {

  public final EvaluationContext delegate;
  public final MapArguments storage;

  public DelegatingContext(EvaluationContext delegate, MapArguments storage) {
    this.delegate = delegate;
    this.storage = storage;
  }

  @Override
  public final Disposable2 call(ArrayList spans, Scope scope) {
    return this.delegate.call(spans, scope);
  }

  @Override
  public final void close() {
  }

  @Override
  public final void reset() {
  }

  @Override
  public final Object get(String name) {
    // A stored value wins, and the delegate answers only when the store has no entry or holds
    // null. A stored Uri, for example, comes back as a UriValue built from its toString.
    Object value = this.storage.values.get(name);
    if (value instanceof Uri) {
      String uriString = value.toString();
      value = new UriValue(uriString);
    }
    return value == null ? this.delegate.get(name) : value;
  }

  @Override
  public final void resolve(
      ExpressionScope tile,
      ResultCallback action
  ) {
    this.delegate.resolve(tile, action);
  }

  @Override
  public final Disposable2 collect(List features, Options options) {
    return Disposable2.EMPTY;
  }

  @Override
  public final Disposable2 bind(
      String slot,
      ExpressionEvaluator entities,
      boolean callback,
      ResultCallback origin
  ) {
    return this.delegate.bind(slot, entities, callback, origin);
  }

  @Override
  public final void declare(VariableHolder expression) {
    this.delegate.declare(expression);
  }

  @Override
  public final VariableHolder lookup(String letter) {
    return this.delegate.lookup(letter);
  }
}
