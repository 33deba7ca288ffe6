/*
 * Exercises the customer tab of MainActivity. Each test seeds a logged-in user's categories and
 * customers through the backend's API and opens tab 1. It then taps rows, popups and dialogs and
 * checks the backend's rows and the intents the app started. customers() is the shared setup and
 * keeps the started activity in main. Later steps read main for started intents, the clipboard and
 * system services. Changes are checked in the backend after the UI confirms them, so an assertion
 * passing means the app actually sent the request.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.activity.SearchGuestActivity;
import com.calbevo.khgg.fragment.GuestFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The customer tab's rows: editing, copying, deleting, calling, texting; categories; search. */
public class CustomerRowsTest extends AppTest {
    private MainActivity main;

    /** The customer tab of a user with the category and these customers in it. */
    private View customers(String phone, String category, String... numbers) {
        loggedIn(phone);
        // category may name several categories separated by commas; each is added in order.
        for (String other : category.split(",")) {
            post("client_type", "token", token(), "action", "add", "name", other);
        }
        java.util.List<com.google.gson.JsonObject> types = backend.rows("clientTypes");
        // Customers go into the category listed last. For example, "意向,成交" puts them under 成交,
        // relying on the backend listing rows in the order they were added.
        String type = types.get(types.size() - 1).get("id").getAsString();
        for (String number : numbers) {
            // The name uses the number from index 9 on, so "13900000101" becomes "客户01".
            post("client", "token", token(), "action", "add", "id", "0", "client_type_id", type, "phone", number, "name", "客户" + number.substring(9));
        }
        main = start(MainActivity.class);
        return tab(main, 1);
    }

    @Test
    public void editCopyAndDeleteCustomersOneAndSeveral() {
        View guest = customers("13800000034", "意向,成交", "13900000101", "13900000102", "13900000103");
        RecyclerView list = guest.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        View collapsed = row(list, 0); // name and number show once, in the details only
        assertEquals(R.id.detailLin, ((View) collapsed.findViewById(R.id.phone).getParent()).getId());
        assertEquals(R.id.detailLin, ((View) collapsed.findViewById(R.id.name).getParent().getParent()).getId());
        click(row(list, 0).findViewById(R.id.view_parent_1));
        View first = row(list, 0); // open: position and name once each, the name's field on a tap
        assertTrue(!first.findViewById(R.id.num).isShown() && first.findViewById(R.id.num2).isShown() && !first.findViewById(R.id.nameEdit).isShown());
        click(first.findViewById(R.id.name));
        assertTrue(first.findViewById(R.id.nameEdit).isShown() && !first.findViewById(R.id.name).isShown());
        ((EditText) first.findViewById(R.id.nameEdit)).setText("张总");
        ((EditText) first.findViewById(R.id.content)).setText("下周回访");
        click(first.findViewById(R.id.confirm));
        // The row's confirm only opens a dialog; that dialog's own confirm sends the edit.
        click(lastDialog().findViewById(R.id.confirm));
        assertEquals("张总", backend.rows("clients").get(0).get("name").getAsString());
        assertEquals("下周回访", backend.rows("clients").get(0).get("notes").getAsString());

        click(row(list, 0).findViewById(R.id.view_parent_1));
        click(row(list, 0).findViewById(R.id.state));
        // The choice list is the second child of the popup content's first child. It is measured
        // and laid out by hand so that getChildAt returns a real row.
        ListView choices = (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) lastPopup()).getChildAt(0)).getChildAt(1);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        idle();
        click(row(list, 0).findViewById(R.id.confirm));
        click(lastDialog().findViewById(R.id.confirm));
        // The second choice is expected to be the first category added, so the customer leaves the
        // shown category and the list drops from 3 to 2.
        assertEquals(backend.rows("clientTypes").get(0).get("id").getAsInt(), backend.rows("clients").get(0).get("client_type_id").getAsInt());
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is now 13900000102, the former second row.
        click(row(list, 0).findViewById(R.id.view_parent_1));
        click(row(list, 0).findViewById(R.id.copyPhone));
        assertEquals("13900000102", main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // The menu's delete turns on select mode. In that mode, tapping a row checks it, and the
        // button shows the number checked.
        click(guest.findViewById(R.id.myMenu));
        click(lastPopup().findViewById(R.id.delete));
        click(row(list, 0).findViewById(R.id.view_parent_1));
        assertEquals("删除(1)", ((android.widget.TextView) guest.findViewById(R.id.btn_delete)).getText().toString());
        click(guest.findViewById(R.id.btn_delete));
        // The dialog's delete button is found by its text under the decor view, searching topmost
        // first.
        click(withText(main.getWindow().getDecorView(), "删除"));
        // Moving a customer does not delete it, so three rows drop to two here. The one left at
        // the end is 13900000101, the customer moved out of the shown list.
        assertEquals(2, backend.rows("clients").size());

        click(row(list, 0).findViewById(R.id.view_parent_1));
        click(row(list, 0).findViewById(R.id.deletePhone));
        click(lastDialog().findViewById(R.id.confirm));
        assertEquals(1, backend.rows("clients").size());
        assertEquals("13900000101", backend.rows("clients").get(0).get("phone").getAsString());
    }

    @Test
    public void callACustomerAndRecordTheCallButNotWhileTheTabIsHidden() {
        // The call flow and the call-state listener need these permissions granted in the host.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        View guest = customers("13800000035", "回访", "13900000111");
        RecyclerView list = guest.findViewById(R.id.recyclerView);
        click(row(list, 0).findViewById(R.id.view_parent_1));
        click(row(list, 0).findViewById(R.id.call));
        // The button starts ACTION_DIAL with a tel: URI, opening the dialer rather than placing
        // the call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000111", dial.getDataString());
        TelephonyManager phone = main.getSystemService(TelephonyManager.class);

        // With the home tab shown, a full off-hook-then-idle cycle must not record a call log.
        main.showTab(0);
        idle();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle();
        assertEquals(0, backend.rows("callLogs").size());

        main.showTab(1);
        click(row(list, 0).findViewById(R.id.call));
        // The call takes place while main is paused, as when the dialer covers it, and is recorded
        // once the screen resumes.
        pause(main);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle();
        resume(main);
        idle();
        // The extra idle rounds let the request chain started on resume finish before the backend
        // is checked.
        idle();
        assertTrue(GuestFragment.isStart);
        assertEquals(1, backend.rows("callLogs").size());
        // Recording the call also marks the customer as phoned in the backend.
        assertTrue(backend.rows("clients").get(0).get("phoned").getAsBoolean());
    }

    @Test
    public void textACustomerWithATemplateAndEditAndDeleteTemplates() {
        View guest = customers("13800000036", "短信", "13900000121");
        // The template is added after the tab opens but before the SMS popup, so the popup's list
        // includes it.
        post("sms_template", "token", token(), "action", "add", "id", "0", "message", "您好");
        RecyclerView list = guest.findViewById(R.id.recyclerView);
        click(row(list, 0).findViewById(R.id.view_parent_1));
        click(row(list, 0).findViewById(R.id.sendMs));
        View popup = lastPopup();
        click(popup.findViewById(R.id.send));
        // Sending with no template chosen starts nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        ListView templates = popup.findViewById(R.id.listView);
        templates.measure(0, 0);
        templates.layout(0, 0, 1000, 600);
        templates.performItemClick(templates.getChildAt(0), 0, 0);
        click(popup.findViewById(R.id.send));
        Intent sms = shadowOf(main).getNextStartedActivity();
        // The message goes out through an smsto: intent with the template text as sms_body.
        assertEquals("smsto:13900000121", sms.getDataString());
        assertEquals("您好", sms.getStringExtra("sms_body"));

        click(templates.getChildAt(0).findViewById(R.id.edit));
        Dialog edit = lastDialog();
        ((EditText) edit.findViewById(R.id.edit)).setText("您好,打扰了");
        click(edit.findViewById(R.id.btn_edit));
        assertEquals("您好,打扰了", backend.rows("templates").get(0).get("message").getAsString());
        // The list is laid out again after the edit so that getChildAt(0) returns the refreshed
        // row.
        templates.layout(0, 0, 1000, 600);
        click(templates.getChildAt(0).findViewById(R.id.delete));
        click(lastDialog().findViewById(R.id.confirm));
        assertEquals(0, backend.rows("templates").size());
    }

    @Test
    public void renameReorderAndDeleteCategoriesThenSearchCustomers() {
        View guest = customers("13800000037", "甲类,乙类");
        click(guest.findViewById(R.id.add));
        View editor = lastPopup();
        click(editor.findViewById(R.id.newClient));
        // Confirming a new category with an empty name only toasts.
        click(lastDialog().findViewById(R.id.confirm));
        assertEquals("请输入客户分类名称.", lastToast());

        click(guest.findViewById(R.id.add));
        editor = lastPopup();
        RecyclerView categories = editor.findViewById(R.id.listView);
        click(row(categories, 0).findViewById(R.id.rename));
        ((EditText) row(categories, 0).findViewById(R.id.nameEdit)).setText("乙类客户");
        idle();
        ((com.calbevo.khgg.others.OnlineReportListCallback.ItemTouchMoveListener) categories.getAdapter()).onItemMove(0, 1);
        click(editor.findViewById(R.id.save));
        idle();
        java.util.List<com.google.gson.JsonObject> saved = backend.rows("clientTypes");
        // Rows are sorted by sort, highest first, so index 0 is the category saved at the top.
        saved.sort((a, b) -> b.get("sort").getAsInt() - a.get("sort").getAsInt());
        assertEquals("甲类", saved.get(0).get("name").getAsString());
        assertEquals("乙类客户", saved.get(1).get("name").getAsString());

        click(guest.findViewById(R.id.add));
        categories = lastPopup().findViewById(R.id.listView);
        // Row 1 is removed only after its confirmation dialog is accepted.
        click(row(categories, 1).findViewById(R.id.delete));
        assertEquals("确定删除该分类?", ((android.widget.TextView) lastDialog().findViewById(R.id.newEdit)).getText().toString());
        click(lastDialog().findViewById(R.id.confirm));
        assertEquals(1, backend.rows("clientTypes").size());

        click(guest.findViewById(R.id.search));
        // The search button opens SearchGuestActivity in client mode.
        assertEquals("client", next(main, SearchGuestActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void customersComeAHundredAPageAndAPullReloads() {
        loggedIn("13800000038");
        String type = post("client_type", "token", token(), "action", "add", "name", "大量")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 0; i < 101; i++) {
            // Numbers run from 13910000000 to 13910000100, giving 101 distinct customers.
            post("client", "token", token(), "action", "add", "id", "0", "client_type_id", type, "phone", "139" + (10000000 + i));
        }
        main = start(MainActivity.class);
        View guest = tab(main, 1);
        RecyclerView list = guest.findViewById(R.id.recyclerView);
        // A page holds 100 customers, so the 101st appears only after the list reports coming to
        // rest at its end.
        assertEquals(100, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(101, list.getAdapter().getItemCount());
        String first = backend.rows("clients").get(0).get("id").getAsString();
        // The first customer is renamed directly in the backend, so only a reload can show the new
        // name.
        post("client", "token", token(), "action", "edit", "id", first, "name", "改名", "client_type_id", type);
        pull(guest.findViewById(R.id.swipe));
        // The pull reloads from the first page: the count returns to 100 and row 0 shows the new
        // name.
        assertEquals(100, list.getAdapter().getItemCount());
        assertEquals("改名", ((android.widget.TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
    }
}
