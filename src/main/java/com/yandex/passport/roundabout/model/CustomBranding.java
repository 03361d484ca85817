/*
 * Branding given by a resource id. Two instances are equal exactly when their ids match, and
 * toString shows the resource name instead of the raw number.
 */
package com.yandex.passport.roundabout.model;

import com.yandex.passport.common.resources.ResourceNames;

public final class CustomBranding implements Branding {
    public final int resource;

    public CustomBranding(int resource) {
        this.resource = resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The same reference is equal at once; otherwise the type must match and the ids must
            // be equal.
            return (obj instanceof CustomBranding) && this.resource == ((CustomBranding) obj).resource;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resource);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Custom(");
        sb.append("resource=");
        sb.append(ResourceNames.resourceName(this.resource));
        sb.append(')');
        return sb.toString();
    }
}
