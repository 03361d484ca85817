/*
 * Lazy initializer for ActivityTracker's activity flows, chosen by providerType.
 */
package com.yandex.passport.internal.ui.util;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValueProvider implements Function0 {
  public final ActivityTracker source;
  public final byte providerType;

  public ValueProvider(ActivityTracker source, byte providerType) {
    this.providerType = providerType;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    switch (this.providerType) {
      case 0:
        // Type 0 seeds a new MutableStateFlow with the top activity at first access; any other
        // type wraps the tracker's flow read-only, which forces that lazy value first.
        return StateFlowKt.MutableStateFlow(source.getTopActivity());
      default:
        return FlowKt.asStateFlow((MutableStateFlow) source.currentActivityProvider.getValue());
    }
  }
}
