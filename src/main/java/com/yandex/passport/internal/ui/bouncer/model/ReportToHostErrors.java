/*
 * Bouncer effect carrying a list of errors to report to the host. Equality and hashing delegate to
 * the list.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import java.util.List;

import unnamed.ToStringUtils;

public final class ReportToHostErrors implements BouncerEffect {
    /**
     * Raw List that must be non-null. Its equals and hashCode decide this object's, so for lists
     * that follow the List contract, element order matters.
     */
    public final List errors;

    public ReportToHostErrors(List errors) {
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ReportToHostErrors) {
            ReportToHostErrors other = (ReportToHostErrors) o;
            return this.errors.equals(other.errors);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportToHostErrors(errors=");
        return ToStringUtils.appendAndClose(sb, this.errors, ')');
    }
}
