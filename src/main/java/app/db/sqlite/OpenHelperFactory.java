/*
 * Builds an OpenHelper from the settings in an OpenHelperConfig.
 */
package app.db.sqlite;

public interface OpenHelperFactory {
    OpenHelper createOpenHelper(OpenHelperConfig openHelperConfig);
}
