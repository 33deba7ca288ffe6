/*
 * Searches the user's numbers by a phone fragment in SearchGuestActivity, reached from the home
 * tab or started directly with type phone. library stores numbers under a named library before
 * each search, and results appear in a RecyclerView whose rows are read through row. The tests
 * check the number of matches and the dial and SMS intents a result starts. They also check paging
 * of results and the call log written after a call.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.activity.SearchGuestActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Search: numbers found by keyword, dialled from the results, the call recorded. */
public class SearchTest extends AppTest {

    /**
     * The call permissions are granted first. The keyword 1390000009 matches 13900000091 and
     * 13900000092 but not 13700000093, giving 2 results. Clicking row 1 shows its details, and its
     * call button dials tel:13900000092.
     */
    @Test
    public void findANumberDialItAndRecordTheCall() {
        loggedIn("13800000091");
        library("搜索库", "13900000091", "13900000092", "13700000093");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = start(MainActivity.class);
        click(tab(main, 0).findViewById(R.id.search));
        SearchGuestActivity search = next(main, SearchGuestActivity.class);
        assertTrue(SearchGuestActivity.isAlive);

        type(search, R.id.searchEdit, "1390000009");
        click(search, R.id.myMenu);
        RecyclerView results = search.findViewById(R.id.listView);
        assertEquals(2, results.getAdapter().getItemCount());

        click(row(results, 1));
        assertEquals(View.VISIBLE, row(results, 1).findViewById(R.id.detailLin).getVisibility());
        click(row(results, 1).findViewById(R.id.call));
        Intent dial = shadowOf(search).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000092", dial.getDataString());

        // 2 and 0 equal TelephonyManager's off-hook and idle states; the return to idle after the
        // dial records one call for the dialled number.
        SearchGuestActivity.onCallStateChanged(search, 2);
        SearchGuestActivity.onCallStateChanged(search, 0);
        idle();
        idle();
        assertEquals(1, backend.rows("callLogs").size());
        assertEquals("13900000092", backend.rows("callLogs").get(0).get("phone").getAsString());
    }

    /**
     * With nothing typed, the search is refused with a toast and the result list stays empty.
     */
    @Test
    public void anEmptyKeywordSearchesNothing() {
        loggedIn("13800000092");
        SearchGuestActivity search = start(SearchGuestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchGuestActivity.class).putExtra("type", "phone"));
        click(search, R.id.myMenu);
        assertEquals("请输入搜索内容", lastToast());
        assertEquals(0, search.guestList.size());
    }

    /**
     * The keyboard search action with 0094 finds 13900000094, and delEdit clears the input. On the
     * first SMS tap, the chooser's positive button opens a dialog that adds a template to msList.
     * On the second tap the templates are listed, and picking the first starts an smsto intent
     * with that text as sms_body. The search button then finishes the screen.
     */
    @Test
    public void theKeyboardSearchesClearAndTemplatesFromAResult() {
        loggedIn("13800000093");
        library("客户库", "13900000094");
        SearchGuestActivity search = start(SearchGuestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchGuestActivity.class).putExtra("type", "phone"));
        android.widget.EditText input = search.findViewById(R.id.searchEdit);
        input.setText("0094");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, search.guestList.size());
        click(search, R.id.delEdit);
        assertEquals("", input.getText().toString());

        RecyclerView results = search.findViewById(R.id.listView);
        click(row(results, 0));
        click(row(results, 0).findViewById(R.id.sms));
        android.app.AlertDialog chooser = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        click(chooser.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        android.app.Dialog add = lastDialog();
        ((android.widget.EditText) add.findViewById(R.id.edit)).setText("稍后回电");
        click(add.findViewById(R.id.add));
        assertEquals(1, search.msList.size());
        click(row(results, 0).findViewById(R.id.sms));
        android.app.AlertDialog send = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.widget.ListView templates = (android.widget.ListView) ((android.widget.FrameLayout) send.findViewById(android.R.id.custom)).getChildAt(0);
        // The template list must be laid out before row 0 exists as a child for performItemClick.
        templates.measure(0, 0);
        templates.layout(0, 0, 1000, 1000);
        templates.performItemClick(templates.getChildAt(0), 0, 0);
        idle();
        Intent sms = shadowOf(search).getNextStartedActivity();
        assertEquals("smsto:13900000094", sms.getDataString());
        assertEquals("稍后回电", sms.getStringExtra("sms_body"));

        click(search, R.id.search);
        assertTrue(search.isFinishing());
    }

    /**
     * The 101 numbers, 13930000000 to 13930000100, all contain 1393. The first page holds 100, and
     * scrolling to the end loads the last one.
     */
    @Test
    public void resultsComeAHundredAPage() {
        loggedIn("13800000094");
        String[] many = new String[101];
        for (int i = 0; i < many.length; i++) {
            many[i] = "139" + (30000000 + i);
        }
        library("多号码", many);
        SearchGuestActivity search = start(SearchGuestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchGuestActivity.class).putExtra("type", "phone"));
        type(search, R.id.searchEdit, "1393");
        click(search, R.id.myMenu);
        RecyclerView results = search.findViewById(R.id.listView);
        assertEquals(100, results.getAdapter().getItemCount());
        scrollToEnd(results);
        assertEquals(101, results.getAdapter().getItemCount());
    }
}
