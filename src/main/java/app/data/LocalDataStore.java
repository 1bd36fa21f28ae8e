/*
 * Holds the app's local state in two places. Small string and boolean settings live in
 * SharedPreferences, mostly in a file named after the key. Receipts, categories and cached
 * responses live in the SQLite database that DatabaseHelper opens for writing in the constructor.
 * Successful receipt writes are announced through the changes LiveData as a pair of table name and
 * record. Many public members only forward to another getter or setter, so several names share one
 * preference; for example, getFiDetails, getFinancialInstitutionUrl, setBaseUrl and
 * saveGenericUrlDetails all use the FI-details value.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.db.DatabaseHelper;
import kotlin.Pair;
import filters.FilterBuilder;

import com.renlavex.ui.dashboard.management.expense.datamodels.OCRResponse;
import com.renlavex.ui.dashboard.management.expense.datamodels.ReceiptRecord;
import com.evravex.renlavex.data.Category;
import com.evravex.renlavex.data.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocalDataStore {
    public final Context context;
    /**
     * Opened once in the constructor and kept for the store's lifetime. Every query and write in
     * this class goes through it.
     */
    public final SQLiteDatabase database;
    /**
     * Receives a pair of table name and record after each successful receipt write. Because
     * setValue is used, that write must run on the main thread.
     */
    public final MutableLiveData<Pair<String, Object>> changes = new MutableLiveData<>();

    public LocalDataStore(Context context) {
        this.context = context;

        DatabaseHelper helper = new DatabaseHelper(this.context, null, null, 26);
        this.database = helper.getWritableDatabase();
    }

    public final String getUserEmail() {
        SharedPreferences pref = context.getSharedPreferences("spendlabs_uemail", Context.MODE_PRIVATE);
        // Returns null, not an empty string, when saveUserCredentials has never stored an email.
        return pref.getString("spendlabs_uemail", null);
    }

    public final String getDisclaimer() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("disclaimer", Context.MODE_PRIVATE);
        // Defaults to an empty string, unlike getUserEmail, which defaults to null.
        String data = sharedPreferences.getString("disclaimer", "");
        return data;
    }

    /** The stored disclaimer, under the name the card activation screen reads it by. */
    public final String getDisclaimerText() {
        return getDisclaimer();
    }

    /** The business name that a screen's business_name_tv shows; empty when none is stored. */
    public final String getBusinessName() {
        return context.getSharedPreferences("business_name", Context.MODE_PRIVATE).getString("business_name", "");
    }

    public final String getFiservFiDetails() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("fiserv_fi_details", Context.MODE_PRIVATE);
        String data = sharedPreferences.getString("fiserv_fi_details", "");
        return data;
    }

    /**
     * Reads the same FI-details preference as getFinancialInstitutionUrl.
     */
    public final String getFiDetails() {
        return getFiservFiDetails();
    }

    public final String getPrivacyContent() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("privacy_content", Context.MODE_PRIVATE);
        String data = sharedPreferences.getString("privacy_content", "");
        return data;
    }

    public final void saveCategories(List<Category> categories) {
        // A null list is ignored, and an empty list writes nothing.
        if (categories == null) {
            return;
        }
        for (Category category : categories) {
            // Each category is looked up by id and then updated in place or inserted, so saving
            // the same list twice leaves one row per id.
            String id = category.getTransactionCategory().getId();
            Cursor cursor = database.query("categories", null, "id = ?", new String[]{id}, null, null, null);
            boolean exists = cursor.getCount() > 0;
            // Closed right away because only the row count is needed.
            cursor.close();

            if (exists) {
                database.update("categories", category.getContentValues(), "id = ?", new String[]{category.getTransactionCategory().getId()});
            } else {
                database.insert("categories", null, category.getContentValues());
            }
        }
    }

    public final HashSet<ReceiptRecord> getExpenseReceipts(String clientId) {
        String where = null;
        String[] whereArgs = null;
        // An empty client id returns the receipts of every client
        if (!clientId.equals("")) {
            where = "clientId = ?";
            whereArgs = new String[]{clientId};
        }

        // With a null selection and null args, the query returns every row of the table.
        Cursor cursor = database.query("ExpenseReceipt", null, where, whereArgs, null, null, null);
        HashSet<ReceiptRecord> receiptRecords = new HashSet<>();
        // Loops getCount times and moves one row per pass, so the first moveToNext lands on row 0.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToNext();

            ReceiptRecord newReceiptRecord = new ReceiptRecord();
            newReceiptRecord.id = FilterBuilder.readString(cursor, "id");
            newReceiptRecord.sortIndex = FilterBuilder.readInt(cursor, "sortIndex");
            newReceiptRecord.clientId = FilterBuilder.readNullableString(cursor, "clientId");
            newReceiptRecord.displayName = FilterBuilder.readNullableString(cursor, "displayName");
            String imageUriString = FilterBuilder.readString(cursor, "imagePath");
            // The image and file paths are parsed into Uris only when their column text is
            // non-null; otherwise the field stays null.
            newReceiptRecord.imageUri = (imageUriString != null ? Uri.parse(imageUriString) : null);
            String ocrFilePath = FilterBuilder.readString(cursor, "filePath");
            newReceiptRecord.filePath = (ocrFilePath != null) ? Uri.parse(ocrFilePath) : null;

            OCRResponse ocrResponse;
            @Nullable String ocrId = FilterBuilder.readString(cursor, "ocrID");

            // OCR data is attached only when the row has an ocrID; otherwise attachOcrResponse
            // receives null.
            if (ocrId != null) {
                String ocrMerchant = FilterBuilder.readString(cursor, "ocrMerchant");
                String ocrTotal = FilterBuilder.readString(cursor, "ocrTotal");
                String ocrDate = FilterBuilder.readString(cursor, "ocrDate");
                OCRResponse.OCRAnalysis analyses = new OCRResponse.OCRAnalysis(ocrMerchant, ocrTotal, ocrDate);

                ocrResponse = new OCRResponse(ocrId, analyses);
            } else ocrResponse = null;

            newReceiptRecord.attachOcrResponse(ocrResponse);
            // Records are collected in a HashSet, so any that are equal by their equals method end
            // up as one entry, and row order is not kept.
            receiptRecords.add(newReceiptRecord);
        }
        cursor.close();
        return receiptRecords;
    }

    public final ArrayList<User> getUsers() {
        SharedPreferences pref = context.getSharedPreferences("spendlabs_uemail", Context.MODE_PRIVATE);
        @Nullable String email = pref.getString("spendlabs_uemail", null);
        ArrayList<User> users = null;
        // Returns null, not an empty list, when no email is stored or the stored one is empty.
        // Otherwise it returns a single User whose username is that email.
        if (email!=null && email.length() > 0) {
            users = new ArrayList<>();
            User newUser = new User();
            newUser.setUsername(email);
            users.add(newUser);
        }
        return users;
    }

    public final JSONObject getCachedRequest(String urlString) {
        String query = "url = ?";
        String[] queryArgs = { urlString };

        // The cached response is matched by the exact url string.
        Cursor cursor = database.query("RequestCache", null, query, queryArgs, null, null, null);
        JSONObject jObject = null;
        // Only the first matching row is read.
        if (cursor.getCount() > 0) {
            cursor.moveToNext();

            int responseIndex = cursor.getColumnIndex("response");
            String responseJson = cursor.getString(responseIndex);
            try {
                jObject = new JSONObject(responseJson);
            } catch (JSONException jex) {
                // Stored text that cannot be parsed is printed, and null is returned, the same
                // result as a cache miss.
                jex.printStackTrace();
            }
        }
        cursor.close();
        return jObject;
    }

    public final void setDisclaimer(String netIncome) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("disclaimer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // commit writes synchronously, so the value is on disk when this returns;
        // setNotificationState uses apply instead.
        editor.putString("disclaimer", netIncome).commit();
    }

    public final void setFiservFiDetails(String netIncome) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("fiserv_fi_details", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fiserv_fi_details", netIncome).commit();
    }

    public final void setLinkPrimaryColor(String netIncome) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("link_primary_color", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("link_primary_color", netIncome).commit();
    }

    public final Boolean getNotificationState() {
        // Returns true when the preference has never been set.
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getBoolean("NotificationState", true);
    }

    /** The stored users (see getUsers), as the login screen's user store reads them. */
    public final ArrayList<User> getAll() {
        return getUsers();
    }

    /** The compliance disclosure text (see setDisclaimer). */
    public final void saveValue(String value) {
        setDisclaimer(value);
    }

    /** The financial institution's server, which the next start points base_url at (see getFiDetails). */
    public final String getFinancialInstitutionUrl() {
        return getFiservFiDetails();
    }

    public final void setFinancialInstitutionUrl(String url) {
        setFiservFiDetails(url);
    }

    /* What clearIssuerDetails resets: the server back to the generic one, the issuer's colours cleared. */
    public final void saveGenericUrlDetails(String url) {
        setFiservFiDetails(url);
    }

    public final void saveIssuerDetails(String value) {
        // Writes the primary action button colour preference.
        setPrimaryActionButtonColor(value);
    }

    public final void saveIssuerConfig(String value) {
        // Writes the link primary colour preference.
        setLinkPrimaryColor(value);
    }

    public final void setBaseUrl(String url) {
        // Writes the same FI-details preference as setFinancialInstitutionUrl.
        setFiservFiDetails(url);
    }

    public final void setNotificationState(Boolean netIncome) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply makes the new value visible to reads at once and writes it to disk in the
        // background.
        editor.putBoolean("NotificationState", netIncome).apply();
    }

    public final String getPrimaryActionButtonColor() {
        return context.getSharedPreferences("primary_action_button_color", Context.MODE_PRIVATE).getString("primary_action_button_color", "");
    }

    public final String getLinkPrimaryColor() {
        return context.getSharedPreferences("link_primary_color", Context.MODE_PRIVATE).getString("link_primary_color", "");
    }

    public final void setPrimaryActionButtonColor(String netIncome) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("primary_action_button_color", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("primary_action_button_color", netIncome).commit();
    }

    public final void saveUserCredentials(String email, String username) {
        // The email and the username go to two separate preference files. The email file is the
        // one that getUserEmail and getUsers read.
        SharedPreferences pref = context.getSharedPreferences("spendlabs_uemail", context.MODE_PRIVATE);
        SharedPreferences prefUser = context.getSharedPreferences("spendlabs_uname", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("spendlabs_uemail", email).commit();
        prefUser.edit().putString("spendlabs_uname", username).commit();
    }

    /* The members above under the names that the screens call them by. */
    public final HashSet<ReceiptRecord> getReceipts(String clientId) {
        return getExpenseReceipts(clientId);
    }

    public final void saveReceipt(ReceiptRecord record) {
        saveExpenseReceipt(record);
    }

    /** The transaction categories of a response (see saveCategories). */
    @SuppressWarnings("unchecked")
    public final void store(List<?> categories) {
        saveCategories((List<Category>) categories);
    }

    /** The signed-in user that a stored device credential belongs to (see getUsers), or null. */
    public final ArrayList<User> getLoginCredential() {
        return getUsers();
    }

    public final ArrayList<User> getFIDOData() {
        // Returns the same list as getUsers, including null when no email is stored.
        return getUsers();
    }

    /** The disclaimer that the expense approval screen shows (see getDisclaimer). */
    public final String getEntryText() {
        return getDisclaimer();
    }

    public final void setBiometricEnabled(Boolean enabled) {
        // Stored in the same app_preferences file as NotificationState and written with apply.
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("BiometricEnabled", enabled).apply();
    }

    /** Marks the biometric set-up screen as shown (its "not now" goes on to the dashboard). */
    public final void setBiometricSetupShown(Boolean shown) {
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("BiometricSetupShown", shown).apply();
    }

    /** Empties the local database: the tables hold copies of the server's data. */
    public final void clearAll() {
        // Only these four tables are emptied; SharedPreferences values are left as they are.
        for (String table : new String[]{"categories", "ExpenseReceipt", "RequestCache", "CategorySummary"}) {
            database.delete(table, null, null);
        }
    }

    public final void saveExpenseReceipt(ReceiptRecord record) {
        // A record with a negative local key is skipped, with no write and no change notification.
        if (record.getLocalKey() < 0) {
            System.out.println("Skipping adding receipt; id = " + record.id + "(" + record.getLocalKey() + ")");
            return;
        }

        Cursor cursor = database.query("ExpenseReceipt", null, "id = ?", new String[]{record.id}, null, null, null);
        boolean exists = cursor.getCount() > 0;
        cursor.close();

        long index;
        if (exists) {
            // update returns the number of rows changed, while insert returns the new row id or -1
            // on failure.
            index = database.update("ExpenseReceipt", record.toContentValues(), "id = ?", new String[]{record.id});
        } else {
            index = database.insert("ExpenseReceipt", null, record.toContentValues());
        }
        System.out.println("Receipt id (" + record.id + "); updated index = " + index);

        // Observers are only told about writes that succeeded
        if (index != -1) {
            changes.setValue(new Pair<>("ExpenseReceipt", record));
        }
    }
}
