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

        SearchGuestActivity.onCallStateChanged(search, 2);
        SearchGuestActivity.onCallStateChanged(search, 0);
        idle();
        idle();
        assertEquals(1, backend.rows("callLogs").size());
        assertEquals("13900000092", backend.rows("callLogs").get(0).get("phone").getAsString());
    }

    @Test
    public void anEmptyKeywordSearchesNothing() {
        loggedIn("13800000092");
        SearchGuestActivity search = start(SearchGuestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchGuestActivity.class).putExtra("type", "phone"));
        click(search, R.id.myMenu);
        assertEquals("请输入搜索内容", lastToast());
        assertEquals(0, search.guestList.size());
    }
}
