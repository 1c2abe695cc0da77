/*
 * A lazy singleton; the synchronized getter makes concurrent first calls share one database.
 */
package provider;

import app.database.DictionaryDatabase;
import ui.ViewUtils;

/** Hands out the one DictionaryDatabase, made on first use from the context DatabaseHelper keeps. */
public final class DatabaseProvider {
    private static DictionaryDatabase dictionaryDatabase;

    private DatabaseProvider() {
    }

    public static synchronized DictionaryDatabase getDictionaryDatabase() {
        if (dictionaryDatabase == null) {
            // Uses ViewUtils.appContext as it is at the first call; it must be set by then, and
            // later changes don't reach this database.
            dictionaryDatabase = new DictionaryDatabase(ViewUtils.appContext);
        }
        return dictionaryDatabase;
    }
}
