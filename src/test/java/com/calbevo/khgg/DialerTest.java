package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.activity.PhoneActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The dialer: a library's numbers, dialling one, the call's record, automatic dialling. */
public class DialerTest extends AppTest {

    private PhoneActivity openLibrary(String phone, String... numbers) {
        loggedIn(phone);
        library("新号码", numbers);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = start(MainActivity.class);
        RecyclerView libraries = main.findViewById(R.id.recyclerView);
        click(row(libraries, 0).findViewById(R.id.main));
        return next(main, PhoneActivity.class);
    }

    private void endCall(PhoneActivity activity) {
        PhoneActivity.handleCallStateChanged(activity, 2);
        PhoneActivity.handleCallStateChanged(activity, 0);
        idle();
        idle();
    }

    @Test
    public void dialANumberAndRecordTheCall() {
        PhoneActivity activity = openLibrary("13800000021", "13900000021", "13900000022");
        RecyclerView numbers = activity.findViewById(R.id.recyclerView);
        assertEquals(2, numbers.getAdapter().getItemCount());

        click(row(numbers, 1).findViewById(R.id.call));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000022", call.getDataString());

        endCall(activity);
        List<JsonObject> logs = backend.rows("callLogs");
        assertEquals(1, logs.size());
        assertEquals("13900000022", logs.get(0).get("phone").getAsString());
        assertTrue(backend.rows("clients").get(1).get("phoned").getAsBoolean());
    }

    @Test
    public void automaticDiallingGoesOnToTheNextNumberAndStops() {
        PhoneActivity activity = openLibrary("13800000022", "13900000031", "13900000032");
        click(activity, R.id.tag1);
        assertTrue(PhoneActivity.isAutoCalling);
        assertEquals("tel:13900000031", shadowOf(activity).getNextStartedActivity().getDataString());

        endCall(activity);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("tel:13900000032", shadowOf(activity).getNextStartedActivity().getDataString());

        click(activity, R.id.tag1);
        assertEquals(false, PhoneActivity.isAutoCalling);
        assertEquals(false, activity.findViewById(R.id.tag1).isSelected());
    }
}
