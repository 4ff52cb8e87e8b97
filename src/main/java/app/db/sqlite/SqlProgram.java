/*
 * Pairs a SQL string with a step that binds its arguments through a SqlStatementBinder.
 */
package app.db.sqlite;

public interface SqlProgram {
    String getSql();

    void bindTo(SqlStatementBinder sqlStatementBinder);
}
