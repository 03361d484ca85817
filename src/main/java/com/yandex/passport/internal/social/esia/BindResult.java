/*
 * Immutable value holding the task id of a bind, with equality, hash code and string form all
 * taken from that single id.
 */
package com.yandex.passport.internal.social.esia;

import unnamed.CommonHelpers;

public final class BindResult {
    public final String taskId;

    public BindResult(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only when the other object is a BindResult whose taskId is equal to this
            // one's.
            if (!(obj instanceof BindResult) || !this.taskId.equals(((BindResult) obj).taskId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.taskId.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as BindResult(taskId=abc) for a task id of abc.
        return CommonHelpers.appendStringAndChar(new StringBuilder("BindResult(taskId="), this.taskId, ')');
    }
}
