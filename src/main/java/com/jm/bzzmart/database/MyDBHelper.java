package com.jm.bzzmart.database;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app database "bzzmart.db". An upgrade rebuilds the schema.
 */
public class MyDBHelper extends DaoMaster.OpenHelper {

    private static final String DB_NAME = "bzzmart.db";

    public MyDBHelper(Context context) {
        super(context, DB_NAME);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
