/*
 * A single unit of database work, run with the manager passed in; it may throw.
 */
package ru.yandex.translate.storage.db;

public interface DatabaseManagerNew$Operation
{
    void execute(final DatabaseManagerNew manager) throws Exception;
}
