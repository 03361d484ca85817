/*
 * Bouncer result carrying a task id and a sloth URL from a social action.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import unnamed.CommonHelpers;

public final class OnSocialActionResult implements BouncerResult {
    public final String taskId;
    public final String slothUrl;

    public OnSocialActionResult(String taskId, String slothUrl) {
        this.taskId = taskId;
        this.slothUrl = slothUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnSocialActionResult)) return false;
        OnSocialActionResult other = (OnSocialActionResult) o;
        // Both fields are dereferenced here and in hashCode, so neither may be null.
        return this.taskId.equals(other.taskId) && this.slothUrl.equals(other.slothUrl);
    }

    @Override
    public final int hashCode() {
        // Hash of taskId times 31, plus the hash of slothUrl.
        return this.slothUrl.hashCode() + (this.taskId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnSocialActionResult(taskId=");
        sb.append(this.taskId);
        sb.append(", slothUrl=");
        return CommonHelpers.appendStringAndChar(sb, this.slothUrl, ')');
    }
}
