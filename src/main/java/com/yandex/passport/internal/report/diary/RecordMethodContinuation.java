/*
 * Suspension state for DiaryReporter.recordMethod, keeping the MethodBase, an Iterator and an int
 * index so recordMethod can pick up its iteration where it stopped.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.methods.MethodBase;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordMethodContinuation extends ContinuationImpl {
    public int index;
    public MethodBase method;
    public Iterator iterator;
    public final DiaryReporter reporter;
    public int state;
    public Object result;

    public RecordMethodContinuation(DiaryReporter diaryReporter, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.reporter = diaryReporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and re-enters recordMethod with this object; its value,
        // suspension marker included, is returned unwrapped.
        this.result = result;
        // sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.reporter.recordMethod(null, this);
    }
}
