package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's local database: the tables that LocalDataStore and the screens read and write
 * (categories, ExpenseReceipt, RequestCache, CategorySummary), with the columns of the rows they
 * store. A new version drops and recreates them, as everything held here is a copy of the
 * server's data.
 */
class DatabaseHelper(context: Context, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name ?: DATABASE_NAME, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE categories (id TEXT, clientId TEXT, categoryName TEXT, displayName TEXT, colorCode TEXT, categoryCd TEXT, datasource TEXT, description TEXT, otherCategoryFlg TEXT)")
        db.execSQL("CREATE TABLE ExpenseReceipt (id TEXT, sortIndex INTEGER, clientId TEXT, displayName TEXT, imagePath TEXT, filePath TEXT, ocrID TEXT, ocrMerchant TEXT, ocrTotal TEXT, ocrDate TEXT)")
        db.execSQL("CREATE TABLE RequestCache (url TEXT, response TEXT)")
        db.execSQL("CREATE TABLE CategorySummary (categoryId TEXT, userId TEXT, clientId TEXT, groupId TEXT, categoryName TEXT, amountSpent REAL, categoryDisplayName TEXT, statementDtm TEXT, budget REAL, totalAmountSpent REAL, colorCode TEXT, categoryCd TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        for (table in listOf("categories", "ExpenseReceipt", "RequestCache", "CategorySummary")) db.execSQL("DROP TABLE IF EXISTS $table")
        onCreate(db)
    }

    companion object {
        const val DATABASE_NAME = "renlavex.db"
    }
}
