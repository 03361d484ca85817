/*
 * Contract for performers: run one method request and return its result.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.MethodBase;

public interface MethodPerformer {

    Object perform(MethodBase methodBase);
}
