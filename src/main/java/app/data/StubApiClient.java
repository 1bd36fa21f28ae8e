/*
 * ApiService variant that answers requests from bundled asset text files instead of the network.
 * Each override reads one fixed file through AppUtils.readAssetText, parses it where needed, and
 * hands the result to its success callback. Request arguments are mostly ignored; only
 * fetchTransactions and fetchByDate look at the URL, to choose between current and past-period
 * files. Errors are printed, swallowed or thrown, and no override calls a failure callback. login
 * does nothing, so its handlers never fire.
 */
package app.data;

import com.android.volley.Response;
import android.content.Context;

import com.google.gson.Gson;
import com.evravex.renlavex.data.AccountStatement;
import com.evravex.renlavex.data.Group;
import com.evravex.renlavex.data.NotificationsList;
import com.evravex.renlavex.data.SessionContext;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks3.ActivityCallbackHandler;
import app.callbacks3.ActivityResponseHandler;
import app.dashboard.callbacks.ApiUrls;
import app.dashboard.callbacks.ResponseListener;
import app.dashboard.callbacks.SummaryListener;
import app.errors.RequestManager;
import app.fido2.JsonResponseCallback;
import app.login.LoginDataHandler;
import app.login.LoginResultHandler;
import app.phone.AppUtils;
import app.statements.PdfResponseHandler;
import otp.OtpFailureCallback;
import otp.OtpResponseCallback;

public final class StubApiClient extends ApiService {

    public StubApiClient(Context context, SessionContext sessionContext, RequestManager connection, LocalDataStore cache, ApiUrls urls) {
        super(context, sessionContext, connection, cache, urls);
    }

    @Override
    public void login(String username, String secret, String channel, String otpId, String clientData, LoginDataHandler loginDataHandler, LoginResultHandler resultHandler) {

    }

    @Override
    public void verifyOtp(int otpSetUp, Response.ErrorListener errorCallback, Response.Listener responseCallback, String otpId, String otp) {
        try {
            String validateOtpResponse = AppUtils.readAssetText(context, "stub/ValidateOtp.txt");
            JSONObject otpResponse = new JSONObject(validateOtpResponse);
            responseCallback.onResponse(otpResponse);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void submitRequestId(String url, String json, final OtpResponseCallback onSuccess, final OtpFailureCallback onFailure) {
        try {
            JSONObject requestResponse = new JSONObject();
            String requestId = "df0edb61-f77f-4b7d-9c8c-763f3b5e85d7";
            requestResponse.put("requestId", requestId);
            String generateResponse = AppUtils.readAssetText(context, "stub/GenerateOtp.txt");
            JSONObject otpResponse = new JSONObject(generateResponse);
            onSuccess.onResponse(otpResponse);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void fetchUser(String response, ActivityResponseHandler activityResponseHandler, ActivityCallbackHandler errorCallback) {
        String jsonUserDetails = "stub/UserDetails.txt";
        try {
            String json;
            json = AppUtils.readAssetText(context, jsonUserDetails);
            activityResponseHandler.onResponse(json);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void fetchJsonStrict(String response, Response.Listener responseCallback, Response.ErrorListener errorCallback) {
        String jsonNotifications = "stub/Notifications.txt";
        try {
            String notificationResponse = AppUtils.readAssetText(context, jsonNotifications);
            // HTML numeric entities become currency signs before parsing, e.g. "&#163;10" turns
            // into "£10" and "&#128;5" into "€5".
            notificationResponse = notificationResponse.replaceAll("&#163;", "£");
            notificationResponse = notificationResponse.replaceAll("&#128;", "€");
            Type type = new NotificationDataToken().getType();
            Gson gson = new Gson();
            NotificationsList data = gson.fromJson(notificationResponse, type);
            responseCallback.onResponse(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void fetchRawBody(String response, Response.Listener responseCallback) {
        String jsonBillingCycleDate = "stub/BillingCycleDate.txt";
        try {
            String billingCycleResponse = AppUtils.readAssetText(context, jsonBillingCycleDate);
            JSONArray cycleDays = new JSONArray(billingCycleResponse);
            responseCallback.onResponse(cycleDays);
        } catch (Exception ex) {

        }
    }

    @Override
    public void fetchWithAuthorization(String response, JsonResponseCallback jsonResponseCallback, PdfResponseHandler pdfResponseHandler) {
        try {
            String jsonAccountStatementDateList = "stub/AccountStatementDateList.txt";
            String accountStatementDateListResponse = AppUtils.readAssetText(context, jsonAccountStatementDateList);
            Type longListToken = new LongListToken().getType();
            Gson gson = new Gson();
            List<Long> longList = gson.fromJson(accountStatementDateListResponse, longListToken);
            jsonResponseCallback.onResponse(longList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchRootGroup(String response, Response.Listener responseCallback, Response.ErrorListener errorCallback){
        try{
            String jsonGroups = "stub/Group.txt";

            String groupResponse;
            groupResponse = AppUtils.readAssetText(context, jsonGroups);
            Type type = new GroupToken().getType();
            Gson gson = new Gson();
            Group group = gson.fromJson(groupResponse,type);
            responseCallback.onResponse(group);
        }catch (Exception ignored){}
    }

    @Override
    public void fetchTransactions(String response, Response.Listener responseCallback, Response.ErrorListener errorCallback) {
        try{
            // A URL containing ?date= selects the past-period file; e.g. ".../transactions?date=X"
            // reads GroupAccountStatementForPastPeriod.txt while ".../transactions" reads
            // GroupAccountStatement.txt. A null URL throws NullPointerException here.
            boolean isAvailable = !response.contains("?date=");
            String json = "";
            if(isAvailable)
                json = AppUtils.readAssetText(context, "stub/GroupAccountStatement.txt");
            else
                json = AppUtils.readAssetText(context,"stub/GroupAccountStatementForPastPeriod.txt");
            // Parsing into a JSONArray first checks that the text is an array before Gson reads it
            // again; only JSONException is caught, so a Gson parse error propagates to the caller.
            JSONArray array = new JSONArray(json);
            String jsonString = array.toString();
            Gson gson = new Gson();
            Type listToken = new AccountStatementListToken().getType();
            List<AccountStatement> accountStatementList = gson.fromJson(jsonString,listToken);
            responseCallback.onResponse(accountStatementList);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void fetchByDate(String response, SummaryListener summaryListener, ResponseListener responseListener) {
        try {
            String jsonSpentSummary;
            // Same ?date= rule as fetchTransactions, picking GroupSpentSummaryForPastPeriod.txt
            // when the marker is present; responseListener is never used.
            boolean isAvailable = !response.contains("?date=");
            if(isAvailable)
                jsonSpentSummary = "stub/GroupSpentSummary.txt";
            else
                jsonSpentSummary = "stub/GroupSpentSummaryForPastPeriod.txt";
            String spentSummaryResponse = AppUtils.readAssetText(context, jsonSpentSummary);
            JSONObject json = new JSONObject(spentSummaryResponse);
            summaryListener.onResponse(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
