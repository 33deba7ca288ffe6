/*
 * Robolectric tests that drive the dialer screen, PhoneActivity, reached by opening the first
 * library row on MainActivity. They click its views and feed call states straight into the static
 * handleCallStateChanged, then check the intents it starts, its toasts and the static
 * isAutoCalling flag, and the rows left in the fake backend. Automatic dialling waits between
 * calls, so those tests advance the main looper six seconds before expecting the next dial.
 * Because isAutoCalling is static, each test that turns it on also checks that something turns it
 * off again.
 */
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

    /**
     * Logs in, creates one library named 新号码 holding the given numbers, and grants the call,
     * call-log and phone-state permissions before any activity starts. It then clicks row 0 of the
     * home list, taken here to be that library, and returns the PhoneActivity the click started.
     * The numbers keep the order given, so row 1 holds the second number.
     */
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

    /**
     * Reports state 2 and then state 0 to the activity, after which the tests expect the call to
     * be logged. The looper is idled twice before those assertions run.
     */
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

        // Pressing the call button of row 1 must start ACTION_CALL for the second number. This
        // shows that rows follow the order in which the numbers were passed.
        click(row(numbers, 1).findViewById(R.id.call));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000022", call.getDataString());

        endCall(activity);
        // Ending the call stores exactly one callLogs row for that number. It also marks the
        // matching client, row 1, as phoned.
        List<JsonObject> logs = backend.rows("callLogs");
        assertEquals(1, logs.size());
        assertEquals("13900000022", logs.get(0).get("phone").getAsString());
        assertTrue(backend.rows("clients").get(1).get("phoned").getAsBoolean());
    }

    @Test
    public void automaticDiallingGoesOnToTheNextNumberAndStops() {
        PhoneActivity activity = openLibrary("13800000022", "13900000031", "13900000032");
        // The first press of tag1 sets isAutoCalling and dials the first number at once, without
        // waiting.
        click(activity, R.id.tag1);
        assertTrue(PhoneActivity.isAutoCalling);
        assertEquals("tel:13900000031", shadowOf(activity).getNextStartedActivity().getDataString());

        endCall(activity);
        // Once the call ends, the next number is dialled only after the interval, which six
        // seconds of looper time is enough to cover.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("tel:13900000032", shadowOf(activity).getNextStartedActivity().getDataString());

        // A second press stops automatic dialling, clears the flag and deselects the button.
        click(activity, R.id.tag1);
        assertEquals(false, PhoneActivity.isAutoCalling);
        assertEquals(false, activity.findViewById(R.id.tag1).isSelected());
    }

    @Test
    public void theDialledTabDetailsWithHistoryAndNoSecondCall() {
        PhoneActivity activity = openLibrary("13800000023", "13900000041", "13900000042");
        RecyclerView numbers = activity.findViewById(R.id.recyclerView);
        click(row(numbers, 0).findViewById(R.id.call));
        // Only state 2 is reported here, so the first call is still in progress when the second
        // row is pressed. The attempt is refused with the toast meaning that a call is already
        // active.
        PhoneActivity.handleCallStateChanged(activity, 2);
        click(row(numbers, 1).findViewById(R.id.call));
        assertEquals("当前正在通话", lastToast());
        PhoneActivity.handleCallStateChanged(activity, 0);
        idle();
        idle();

        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab 1 lists dialled numbers, so it must show exactly the one number called above.
        tabs.selectTab(tabs.getTabAt(1));
        idle();
        assertEquals(1, activity.clientList.size());
        assertEquals("13900000041", activity.clientList.get(0).getPhone());
        // Clicking the row expands it. The detail text includes a duration of 0秒 because no time
        // passed during the call, and it must not begin with a blank line.
        click(row(numbers, 0));
        String details = ((android.widget.TextView) row(numbers, 0).findViewById(R.id.detail)).getText().toString();
        assertTrue(details, details.contains("0秒") && !details.startsWith("\n"));
        assertEquals(View.GONE, row(numbers, 0).findViewById(R.id.nameEdit).getVisibility());
        // Back on tab 0, the list holds one number: the dialled number has left the pending list.
        tabs.selectTab(tabs.getTabAt(0));
        idle();
        assertEquals(1, activity.clientList.size());
    }

    @Test
    public void automaticDiallingStopsForAnIncomingCallAndAtTheEnd() {
        PhoneActivity activity = openLibrary("13800000024", "13900000051", "13900000052");
        click(activity, R.id.tag1);
        assertEquals("tel:13900000051", shadowOf(activity).getNextStartedActivity().getDataString());
        // State 1 shows the toast about an incoming call pausing the dialling and clears
        // isAutoCalling.
        PhoneActivity.handleCallStateChanged(activity, 1);
        assertEquals("有电话呼入，暂停拨打", lastToast());
        assertEquals(false, PhoneActivity.isAutoCalling);

        // Turning automatic dialling on again starts from the second number, not from the one
        // dialled before the pause.
        click(activity, R.id.tag1);
        assertEquals("tel:13900000052", shadowOf(activity).getNextStartedActivity().getDataString());
        endCall(activity);
        // After the last number, the interval ends automatic dialling with the toast meaning it
        // has finished, and the flag is cleared.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("自动拨打已结束", lastToast());
        assertEquals(false, PhoneActivity.isAutoCalling);

        // With every number dialled, a press only shows the toast meaning there is nothing to
        // dial, and no activity is started.
        click(activity, R.id.tag1);
        assertEquals("没有可拨打的号码", lastToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theIntervalIsChosenInTheBubbleAndKept() {
        PhoneActivity activity = openLibrary("13800000025", "13900000061");
        // tag opens a bubble with a seek bar. Setting it to 12 relabels the interval as 12 seconds
        // at once.
        click(activity, R.id.tag);
        View bubble = lastPopup();
        ((android.widget.SeekBar) bubble.findViewById(R.id.seekBar)).setProgress(12);
        assertEquals("拨打间隔时间（12秒）", ((android.widget.TextView) bubble.findViewById(R.id.timeTag)).getText().toString());
        // After the popup is dismissed, the value stored under call_interval reads back as 12.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        idle();
        assertEquals(12, unnamed.Prefs.getInt(5, "call_interval").intValue());
    }

    @Test
    public void importRedialSelectAllAndDelete() {
        PhoneActivity activity = openLibrary("13800000026", "13900000071");
        click(activity, R.id.floating);
        click(lastPopup().findViewById(R.id.tv_show_import_ui));
        android.app.Dialog importDialog = lastDialog();
        ((android.widget.EditText) importDialog.findViewById(R.id.editNum)).setText("13900000072\n13900000071\n12");
        click(importDialog.findViewById(R.id.confirm));
        android.app.Dialog result = lastDialog();
        assertEquals("导入成功：1", ((android.widget.TextView) result.findViewById(R.id.success)).getText().toString());
        assertEquals("消除重复：1", ((android.widget.TextView) result.findViewById(R.id.samePhone)).getText().toString());
        assertEquals(2, activity.clientList.size());

        RecyclerView numbers = activity.findViewById(R.id.recyclerView);
        // Dialling row 0 and reloading leaves one number in the list. Redial, confirmed with the
        // positive button, brings the dialled number back, making two.
        click(row(numbers, 0).findViewById(R.id.call));
        endCall(activity);
        activity.loadList(true);
        idle();
        assertEquals(1, activity.clientList.size());
        click(activity, R.id.myMenu);
        click(lastPopup().findViewById(R.id.rl_redial));
        click(((android.app.AlertDialog) lastDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        assertEquals(2, activity.clientList.size());

        click(activity, R.id.myMenu);
        // Delete mode with select-all labels the button 删除(2). Pressing it removes every client
        // row from the backend.
        click(lastPopup().findViewById(R.id.delete));
        ((android.widget.CheckBox) activity.findViewById(R.id.cb_select_all)).setChecked(true);
        idle();
        assertEquals("删除(2)", ((android.widget.TextView) activity.findViewById(R.id.btn_delete)).getText().toString());
        click(activity, R.id.btn_delete);
        assertEquals(0, backend.rows("clients").size());
    }

    @Test
    public void templatesAreAddedEditedAndDeletedFromARow() {
        PhoneActivity activity = openLibrary("13800000027", "13900000081");
        RecyclerView numbers = activity.findViewById(R.id.recyclerView);
        // The row must be expanded before its addMs button is used. The saved text becomes the
        // only entry in msExampleList.
        click(row(numbers, 0));
        click(row(numbers, 0).findViewById(R.id.addMs));
        android.app.Dialog add = lastDialog();
        ((android.widget.EditText) add.findViewById(R.id.edit)).setText("您好");
        click(add.findViewById(R.id.add));
        assertEquals(1, activity.msExampleList.size());
        android.widget.LinearLayout templates = row(numbers, 0).findViewById(R.id.templates);
        // A long click on the template opens its edit dialog, and the edited text is written to
        // the backend row.
        templates.getChildAt(0).findViewById(R.id.message).performLongClick();
        idle();
        android.app.Dialog edit = lastDialog();
        ((android.widget.EditText) edit.findViewById(R.id.edit)).setText("您好,再见");
        click(edit.findViewById(R.id.btn_edit));
        assertEquals("您好,再见", backend.rows("templates").get(0).get("message").getAsString());
        templates = row(numbers, 0).findViewById(R.id.templates);
        // A plain click on the template starts an smsto intent to the row's number. Its delete
        // button, once confirmed, removes the backend row.
        click(templates.getChildAt(0).findViewById(R.id.message));
        assertEquals("smsto:13900000081", shadowOf(activity).getNextStartedActivity().getDataString());
        click(templates.getChildAt(0).findViewById(R.id.delete));
        click(lastDialog().findViewById(R.id.confirm));
        assertEquals(0, backend.rows("templates").size());
    }

    @Test
    public void forwardingThroughTheDialerThenCallingOnesOwnNumber() {
        // Enables forwarding for SIM 1, stores that SIM's own number and sets transfer_mode to 3
        // before the activity opens.
        unnamed.PrefsUtil.init(RuntimeEnvironment.getApplication());
        unnamed.PrefsUtil.putBoolean(true, "sim1_call_transfer");
        unnamed.PrefsUtil.putString("13700000001", "sim1_phone_number");
        unnamed.PrefsUtil.preferences().edit().putInt("transfer_mode", 3).apply();
        PhoneActivity activity = openLibrary("13800000028", "13900000091");
        // In this mode, calling a number hands the code *67* plus the number plus # to the dialer
        // with ACTION_DIAL. The # appears as %23 in the URI.
        activity.callItem(0);
        Intent forward = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, forward.getAction());
        assertEquals("tel:*67*13900000091%23", forward.getDataString());
        // Pausing and resuming the activity, as happens on returning from the dialer, then dials
        // SIM 1's own number.
        pause(activity);
        resume(activity);
        assertEquals("tel:13700000001", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void numbersComeAHundredAPageAPullReloadsAndLeavingStopsTheDialling() {
        String[] many = new String[101];
        for (int i = 0; i < many.length; i++) {
            // Builds 13920000000 for i = 0 up to 13920000100 for i = 100: 101 distinct numbers,
            // one more than a page.
            many[i] = "139" + (20000000 + i);
        }
        PhoneActivity activity = openLibrary("13800000029", many);
        RecyclerView numbers = activity.findViewById(R.id.recyclerView);
        // The first page holds 100 rows. Scrolling to the end loads the 101st, and a pull reloads
        // only the first 100.
        assertEquals(100, numbers.getAdapter().getItemCount());
        scrollToEnd(numbers);
        assertEquals(101, numbers.getAdapter().getItemCount());
        pull(activity.findViewById(R.id.swipe));
        assertEquals(100, numbers.getAdapter().getItemCount());

        click(activity, R.id.tag1);
        assertTrue(PhoneActivity.isAutoCalling);
        // Leaving with back stops automatic dialling and finishes the activity.
        activity.onBackPressed();
        assertEquals(false, PhoneActivity.isAutoCalling);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void importNumbersFromAFileIntoTheLibrary() throws Exception {
        PhoneActivity activity = openLibrary("13800000030", "13900000101");
        // The picker opens its own activity for a result. The test answers it with the temp file,
        // then passes the picker's result back to PhoneActivity.
        allowAllFiles(activity);
        java.io.File file = java.io.File.createTempFile("新号码表", ".txt");
        java.nio.file.Files.write(file.toPath(), "13900000102\n13900000103\n".getBytes("UTF-8"));
        click(activity, R.id.floating);
        click(lastPopup().findViewById(R.id.tv_file_import));
        com.calbevo.khgg.activity.NumberActivity picker = next(activity, com.calbevo.khgg.activity.NumberActivity.class);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(file)));
        idle();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        idle();
        android.app.Dialog importDialog = lastDialog();
        // The numbers read from the file fill the import dialog without the file's final newline.
        // Confirming adds both, giving three in the list.
        assertEquals("13900000102\n13900000103", ((android.widget.EditText) importDialog.findViewById(R.id.editNum)).getText().toString());
        click(importDialog.findViewById(R.id.confirm));
        assertEquals(3, activity.clientList.size());
    }

    @Test
    public void forwardingThroughTheSimsAccountThenCallingOnesOwnNumber() {
        unnamed.PrefsUtil.init(RuntimeEnvironment.getApplication());
        unnamed.PrefsUtil.putBoolean(true, "sim1_call_transfer");
        unnamed.PrefsUtil.putString("13700000002", "sim1_phone_number");
        // Enables forwarding for SIM 1 with transfer_mode 2, which needs a call-capable phone
        // account for that SIM.
        unnamed.PrefsUtil.preferences().edit().putInt("transfer_mode", 2).apply();
        android.telecom.TelecomManager telecom = RuntimeEnvironment.getApplication().getSystemService(android.telecom.TelecomManager.class);
        android.telecom.PhoneAccountHandle sim = new android.telecom.PhoneAccountHandle(
                new android.content.ComponentName("com.android.phone", "Telephony"), "sim1");
        android.telecom.PhoneAccount.Builder account = android.telecom.PhoneAccount.builder(sim, "卡1")
                .setCapabilities(android.telecom.PhoneAccount.CAPABILITY_CALL_PROVIDER);
        try {
            // Enables the account through reflection. Any reflection failure fails the test as an
            // AssertionError.
            account.getClass().getMethod("setIsEnabled", boolean.class).invoke(account, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        telecom.registerPhoneAccount(account.build());
        PhoneActivity activity = openLibrary("13800000031", "13900000111");
        activity.callItem(0);
        // In this mode the forwarding code is placed as an outgoing call through TelecomManager,
        // not the dialer, and sim1_transfer_open is set to true.
        assertEquals("*67*13900000111#", shadowOf(telecom).getAllOutgoingCalls().get(0).address.getSchemeSpecificPart());
        assertTrue(unnamed.Prefs.getBoolean("sim1_transfer_open"));
        // Six seconds later, SIM 1's own number is called with ACTION_CALL through that same phone
        // account.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000002", call.getDataString());
        assertEquals(sim, call.getParcelableExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE"));

        // Leaving cancels the forwarding through the SIM; the host has no telephony service to
        // send the code, so the app asks for it to be cancelled by hand.
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals("错误:\n取消呼叫转移失败,请手动取消.", lastToast());
    }
}
