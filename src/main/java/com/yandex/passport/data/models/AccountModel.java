package com.yandex.passport.data.models;

/**
 * Environment as the data layer stores and sends it: only its integer id (see EnvironmentMapper).
 */
public final class AccountModel {
    public final int id;

    public AccountModel(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AccountModel) && this.id == ((AccountModel) other).id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public String toString() {
        return "AccountModel(id=" + this.id + ')';
    }
}
