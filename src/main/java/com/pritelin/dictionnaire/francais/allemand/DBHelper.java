/*
 * Copies the bundled SQLite dictionary from the assets to the app's database path once, then opens
 * it read-only and reads either the word list or one entry from the table that the static
 * TABLE_NAME names. createDataBase has to run before openDataBase, and openDataBase before
 * getAllData or getDetail, because db stays null until it is opened. TABLE_NAME is read again at
 * each query, so changing it switches the table of the next query without reopening the database.
 */
package com.pritelin.dictionnaire.francais.allemand;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Reads the dictionary database bundled in the assets, after copying it to the app's database
 * path on first run. Each table holds id, word (the headword) and definition (HTML text).
 */
public class DBHelper {

    private static final String DB_NAME = "dictionnaire.db";
    /** "data1" is French-German and "data2" German-French; Dic_List switches it with its tabs. */
    public static String TABLE_NAME = "data1";

    private final Context context;
    private SQLiteDatabase db;

    public DBHelper(Context context) {
        this.context = context;
    }

    public void createDataBase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        // The copy happens only when no file is at the path, so any later call, in this run or a
        // later one, leaves the existing copy as it is.
        if (dbFile.exists()) {
            return;
        }
        // On first run the databases folder may not exist yet, and FileOutputStream cannot create
        // a file in a missing folder.
        dbFile.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            // Copies in 8 KB chunks until read returns -1 at the end of the asset.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public void openDataBase() {
        db = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        // A close before openDataBase does nothing, since db is still null.
        if (db != null) {
            db.close();
        }
    }

    /** Rows of [id, headword] of TABLE_NAME, in headword order. */
    public ArrayList<ArrayList<Object>> getAllData() {
        ArrayList<ArrayList<Object>> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(
                "SELECT id, word FROM " + TABLE_NAME + " ORDER BY word COLLATE NOCASE", null)) {
            while (cursor.moveToNext()) {
                ArrayList<Object> row = new ArrayList<>();
                // Each row holds an Integer id at index 0 and a String headword at index 1, and
                // callers read them back by index.
                row.add(cursor.getInt(0));
                row.add(cursor.getString(1));
                rows.add(row);
            }
        }
        return rows;
    }

    /** [title, HTML text] of the entry with this id in TABLE_NAME; two empty strings if none. */
    public ArrayList<Object> getDetail(int id) {
        ArrayList<Object> detail = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT word, definition FROM " + TABLE_NAME + " WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            // When no row has this id, moveToFirst is false and both fields become "", so the list
            // always has exactly two elements.
            boolean found = cursor.moveToFirst();
            detail.add(found ? cursor.getString(0) : "");
            detail.add(found ? cursor.getString(1) : "");
        }
        return detail;
    }
}
