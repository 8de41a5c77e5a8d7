// Stand-in for the SQLite extension that the screen's blocks use: an in-memory database built from
// an SQL script in the app's assets, queried with or without parameters.
package extensions;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SQLite extends AndroidNonvisibleComponent {
    private static final String ERROR = "SQLite";

    private String databaseAsset = "";
    private SQLiteDatabase database;

    public SQLite(ComponentContainer container) {
        super(container.$form());
    }

    /**
     * The SQL script in the assets that builds the database on first use. Its statements end with
     * a semicolon at the end of a line.
     */
    @DesignerProperty(editorType = "asset")
    @SimpleProperty
    public void DatabaseAsset(String asset) {
        databaseAsset = asset;
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /** One item per row: the value when one column is selected, else a list of the row's values. */
    public YailList Query(String sql) {
        return rows(sql, new String[0]);
    }

    /** Query with the list's items bound, in order, to the statement's ? marks. */
    public YailList QueryWithParameters(String sql, YailList parameters) {
        return rows(sql, parameters.toStringArray());
    }

    private YailList rows(String sql, String[] parameters) {
        List<Object> rows = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(sql, parameters)) {
            while (cursor.moveToNext()) {
                List<Object> values = new ArrayList<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    values.add(value(cursor, i));
                }
                rows.add(values.size() == 1 ? values.get(0) : YailList.makeList(values));
            }
        } catch (android.database.SQLException e) {
            throw new YailRuntimeError("The query failed: " + e.getMessage(), ERROR);
        }
        return YailList.makeList(rows);
    }

    /** An integer as Integer when it fits, a real as Double, NULL as "", anything else as text. */
    private static Object value(Cursor cursor, int column) {
        switch (cursor.getType(column)) {
            case Cursor.FIELD_TYPE_NULL:
                return "";
            case Cursor.FIELD_TYPE_INTEGER:
                long number = cursor.getLong(column);
                return number == (int) number ? (Object) (int) number : (Object) number;
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(column);
            default:
                return cursor.getString(column);
        }
    }

    private SQLiteDatabase database() {
        if (database != null) {
            return database;
        }
        String script;
        try (InputStream in = form.getAssets().open(databaseAsset)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            script = bytes.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new YailRuntimeError("Cannot read the database script '" + databaseAsset + "': " + e, ERROR);
        }
        SQLiteDatabase created = SQLiteDatabase.create(null);
        try {
            for (String statement : script.split("(?m);[ \\t]*$")) {
                if (!statement.isBlank()) {
                    created.execSQL(statement);
                }
            }
        } catch (android.database.SQLException e) {
            created.close();
            throw new YailRuntimeError("The database script '" + databaseAsset + "' failed: " + e.getMessage(), ERROR);
        }
        database = created;
        return database;
    }
}
