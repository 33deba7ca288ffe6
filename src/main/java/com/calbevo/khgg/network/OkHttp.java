package com.calbevo.khgg.network;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.calbevo.khgg.model.Client;
import com.calbevo.khgg.others.UserManage;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking requests to the server: every call is a form POST of its fields plus the stored token,
 * the package name and the app's version code, and returns the response whose body is the JSON
 * reply {status, message, data}. Callers run it off the main thread.
 * When the system property "khgg.api" is set (e.g. http://127.0.0.1:8080/v1/), the requests
 * meant for NetAddress.HeadV1 go to that base instead.
 */
public class OkHttp {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /** Posts the key/value pairs to the url; a null value is sent as "". */
    public Response post(Context context, String url, String... fields) throws IOException {
        return post(context, 0, UserManage.GetToken(context), url, fields);
    }

    /** Ends the session of the given token, read before the stored login was cleared. */
    public Response signout(Context context, String token) throws IOException {
        return post(context, 0, token, NetAddress.login, "action", "signout");
    }

    private Response post(Context context, int callTimeoutSeconds, String token, String url, String... fields) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1] == null ? "" : fields[i + 1]);
        }
        body.add("token", token);
        body.add("package_name", context.getPackageName());
        body.add("client_version", versionCode(context));
        Request request = new Request.Builder()
                .url(address(url))
                .header("Accept", "application/json")
                .post(body.build())
                .build();
        OkHttpClient caller = callTimeoutSeconds > 0
                ? client.newBuilder().callTimeout(callTimeoutSeconds, TimeUnit.SECONDS).build()
                : client;
        return caller.newCall(request).execute();
    }

    /** The url, moved to the base named by "khgg.api" when that is set. */
    public static String address(String url) {
        String base = System.getProperty("khgg.api");
        if (base != null && !base.isEmpty() && url.startsWith(NetAddress.HeadV1)) {
            return base + url.substring(NetAddress.HeadV1.length());
        }
        return url;
    }

    private static String versionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return "" + info.versionCode;
        } catch (Exception e) {
            return "0";
        }
    }

    public Response getPhoneType(Context context, String action, String id, String name, String sort) throws IOException {
        return post(context, NetAddress.phoneType, "action", action, "id", id, "name", name, "sort", sort);
    }

    public Response getPhoneTypeSort(Context context, String json) throws IOException {
        return post(context, NetAddress.phoneType, "action", "sort_edit", "data", json);
    }

    public Response insertClient(Context context, String phoneTypeId, String checkRules, String json) throws IOException {
        return post(context, 30, UserManage.GetToken(context), NetAddress.client, "action", "bulk_add", "format", "json",
                "phone_type_id", phoneTypeId, "clients", json, "check_rules", checkRules);
    }

    public Response getCheckPrice(Context context) throws IOException {
        return post(context, NetAddress.client, "action", "check_price");
    }

    public Response addClient(Context context, Client.DataBean bean) throws IOException {
        return post(context, NetAddress.client, "action", "add", "id", "" + bean.getId(),
                "client_type_id", "" + bean.getClient_type_id(), "prefix", bean.getPrefix(), "name", bean.getName(),
                "suffix", bean.getSuffix(), "notes", bean.getNotes(), "phone", bean.getPhone());
    }

    public Response editClient(Context context, Client.DataBean bean) throws IOException {
        return post(context, NetAddress.client, "action", "edit", "id", "" + bean.getId(),
                "phone_type_id", "" + bean.getPhone_type_id(), "client_type_id", "" + bean.getClient_type_id(),
                "prefix", bean.getPrefix(), "name", bean.getName(), "suffix", bean.getSuffix(), "notes", bean.getNotes());
    }

    /**
     * client get/delete: key=value selects the list (e.g. client_type_id or phone_type_id), id the
     * rows of a delete. phoned is 1 for dialled, 2 for not dialled and 3 for both (not sent).
     */
    public Response getClient(Context context, String action, String key, String value, String pageIndex, String id, int phoned) throws IOException {
        String[] fields = {"action", action, key, value, "page_index", pageIndex, "page_size", "100", "id", id,
                "phoned", phoned == 1 ? "true" : "false"};
        if (phoned != 1 && phoned != 2) {
            fields = java.util.Arrays.copyOf(fields, fields.length - 2);
        }
        return post(context, NetAddress.client, fields);
    }

    public Response getClientType(Context context, String action, String id, String name, String sort) throws IOException {
        return post(context, NetAddress.clientType, "action", action, "id", id, "name", name, "sort", sort);
    }

    public Response sortClientType(Context context, String json) throws IOException {
        return post(context, NetAddress.clientType, "action", "sort_edit", "data", json);
    }

    public Response getSmsExample(Context context, String action, String id, String message) throws IOException {
        return post(context, NetAddress.smsExample, "action", action, "id", id, "message", message);
    }

    public Response deleteSms(Context context, String id) throws IOException {
        return post(context, NetAddress.smsExample, "action", "delete", "id", id);
    }

    public Response getUserInfo(Context context) throws IOException {
        return post(context, NetAddress.login, "action", "info");
    }

    public Response getUserMsgCount(Context context) throws IOException {
        return post(context, NetAddress.message, "action", "count", "read", "false");
    }

    public Response getInviteMsgCount(Context context) throws IOException {
        return post(context, NetAddress.team_invite, "action", "count", "read", "false");
    }

    public Response addCallLog(Context context, String clientId, String duration, String endTime) throws IOException {
        return post(context, NetAddress.callLog, "action", "add", "client_id", clientId, "duration", duration, "end_time", endTime);
    }

    public Response recoverySingle(Context context, String id) throws IOException {
        return post(context, NetAddress.team_assign, "action", "reuse", "id", id);
    }
}
