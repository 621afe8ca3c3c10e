/*
 * Builds one shared DBHelper from the application context, eagerly.
 */
package cc.vreader.client.db;

import cc.vreader.client.app.NewsApplication;

class DbHelperHolder {

    static DBHelper dbHelper = new DBHelper(NewsApplication.getApp().getApplicationContext());

}
