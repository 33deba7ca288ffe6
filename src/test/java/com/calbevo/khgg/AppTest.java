package com.calbevo.khgg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.activity.PhoneActivity;
import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.fragment.GuestFragment;
import com.calbevo.khgg.fragment.HomeFragment;
import com.calbevo.khgg.fragment.MyFragment;
import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.others.UserManage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.PrefsUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a backend stand-in on 127.0.0.1 for each test, the app pointed at it
 * through "khgg.api", and helpers that drive screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected Backend backend;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() throws IOException {
        backend = new Backend(0).start();
        System.setProperty("khgg.api", backend.base());
        UserManage.SetUserAuth(RuntimeEnvironment.getApplication(), null);
        PhoneActivity.callState = 0;
        PhoneActivity.isAutoCalling = false;
        SearchGuestActivity.callState = 0;
        GroupManageActivity.currentGrade = 2;
        Utils.userMsgCount = "0";
        Utils.inviteCount = "0";
        PrefsUtil.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Already finished by the app.
            }
        }
        System.clearProperty("khgg.api");
        backend.stop();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /** Runs the main looper until the replies of the stand-in have arrived and been shown. */
    protected void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A pull on the refresh layout, as the user's finger does it. */
    protected void pull(View layout) {
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Lays the list out whole and tells its scroll listeners that it came to rest at the end. */
    protected void scrollToEnd(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1000000);
        try {
            java.lang.reflect.Field field = androidx.recyclerview.widget.RecyclerView.class.getDeclaredField("mScrollListeners");
            field.setAccessible(true);
            for (Object listener : new ArrayList<>((List<?>) field.get(list))) {
                ((androidx.recyclerview.widget.RecyclerView.OnScrollListener) listener).onScrollStateChanged(list, androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** The screen leaves the foreground and comes back, as around a phone call. */
    protected void pause(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause();
            }
        }
        idle();
    }

    protected void resume(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.resume();
            }
        }
        idle();
    }

    /** The shown view with this text, searched from root, topmost first (e.g. a DialogX button). */
    protected View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = ((android.view.ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The row of a list at the position, laid out so that it can be clicked. */
    protected View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A view of the main screen's tab (0 home, 1 customers, 2 me), shown first. */
    protected View tab(MainActivity main, int index) {
        main.showTab(index);
        idle();
        Class<?> type = index == 0 ? HomeFragment.class : index == 1 ? GuestFragment.class : MyFragment.class;
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + index);
    }

    /** The stored login's token, for setting up data the way the app's requests would. */
    protected String token() {
        return UserManage.GetToken(RuntimeEnvironment.getApplication());
    }

    /** A library with these numbers, made through the stand-in's API; returns its id. */
    protected String library(String name, String... phones) {
        JsonObject reply = post("phone_type", "token", token(), "action", "add", "name", name);
        String id = reply.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        StringBuilder json = new StringBuilder("[");
        for (String phone : phones) {
            json.append(json.length() > 1 ? "," : "").append("{\"phone\":\"").append(phone).append("\"}");
        }
        post("client", "token", token(), "action", "bulk_add", "format", "json", "phone_type_id", id,
                "clients", json.append("]").toString(), "check_rules", "");
        return id;
    }

    /** The dialog shown last (AlertDialog or any other). */
    protected android.app.Dialog lastDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The content of the popup window shown last. */
    protected View lastPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that the given one started last, created and shown. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return start(type, intent);
    }

    /** A form POST to the stand-in, as the app sends it; returns the reply. */
    protected JsonObject post(String endpoint, String... fields) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            body.add(fields[i], fields[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(backend.base() + endpoint)
                .post(body.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app read any file, as the user does in the system's all-files access screen. */
    protected void allowAllFiles(Activity activity) {
        shadowOf(activity.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), activity.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    }

    /** Signs a user up on the stand-in, as if they had registered before; returns the token. */
    protected String registerUser(String phone, String password) {
        String smsId = post("captcha_sms", "phone", phone).getAsJsonObject("data").get("sms_id").getAsString();
        return post("user", "action", "signup", "phone", phone, "password", password, "sms_id", smsId,
                "sms_code", backend.captchaFor(phone)).getAsJsonObject("data").get("token").getAsString();
    }

    /** A user, registered unless already, whose login the app has stored, as after logging in. */
    protected void loggedIn(String phone) {
        if (backend.user(phone) == null) {
            registerUser(phone, "secret1");
        }
        LoginInfo login = new Gson().fromJson(post("user", "action", "signin", "account", phone, "password", "secret1"), LoginInfo.class);
        UserManage.SetUserAuth(RuntimeEnvironment.getApplication(), login.getData());
        PrefsUtil.init(RuntimeEnvironment.getApplication());
        PrefsUtil.putBoolean(true, "agree_authorize");
    }
}
