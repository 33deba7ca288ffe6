/*
 * Checks call figures: the user's daily figures in DataActivity, a member's figures and call
 * records in CountPhoneActivity over preset and chosen ranges, and a team's in GroupCountActivity.
 * Calls are added through the call_log API against client rows created by library. The activities
 * are started with the name, grade, isMember, id and teamId extras shown. The stored login data
 * supplies the user id.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.calbevo.khgg.activity.CountPhoneActivity;
import com.calbevo.khgg.activity.DataActivity;
import com.calbevo.khgg.activity.GroupCountActivity;
import com.calbevo.khgg.model.LoginInfo;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.LoginStore;

/** Call figures: the user's day, a member's range and records, the team's. */
public class StatisticsTest extends AppTest {

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Two calls today, one answered for 90 s, through the app's own call record. */
    private void callTwice() {
        // Every clients row gets one call ending at the current time in yyyy-MM-dd HH:mm:ss. The
        // number ending 71 lasts 90 s and the other 0.
        String library = library("今日", "13900000071", "13900000072");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (com.google.gson.JsonObject client : backend.rows("clients")) {
            int seconds = client.get("phone").getAsString().endsWith("71") ? 90 : 0;
            post("call_log", "token", token(), "action", "add", "client_id", client.get("id").getAsString(),
                    "duration", "" + seconds, "end_time", now);
        }
    }

    /**
     * Of 2 calls, 1 is answered, so 1 / 2 = 50%, and 90 s shows as 1分. less and add step the shown
     * day. From today, less then add returns to today's 2, and so does add then less.
     */
    @Test
    public void myCallFiguresOfToday() {
        loggedIn("13800000061");
        callTwice();
        MainActivity main = start(MainActivity.class);
        click(tab(main, 2).findViewById(R.id.data));
        DataActivity data = next(main, DataActivity.class);
        assertEquals("2", text(data, R.id.tv_total));
        assertEquals("1", text(data, R.id.tv_connected));
        assertEquals("50%", text(data, R.id.tv_connectedRate));
        assertEquals("1分", text(data, R.id.tv_duration));

        click(data, R.id.less);
        assertEquals("0", text(data, R.id.tv_total));
        click(data, R.id.add);
        assertEquals("2", text(data, R.id.tv_total));
        click(data, R.id.add);
        assertEquals("0", text(data, R.id.tv_total));
        click(data, R.id.less);
        assertEquals("2", text(data, R.id.tv_total));
    }

    /**
     * For a member, 2 calls and 1 answered show, and recentCall lists both. Yesterday shows 0,
     * while seven days, thirty days, all and today each show 2. After toLastPager on the month
     * calendar, and for a chosen January 2020 range, the count is 0. The team page opened with the
     * same team id shows 2 calls in 2 rows.
     */
    @Test
    public void aMembersFiguresAndRecordsAndTheTeams() {
        loggedIn("13800000062");
        backend.grantMembership("13800000062", 30);
        callTwice();
        String teamId = post("team", "token", token(), "action", "add", "name", "三组").getAsJsonObject("data").get("id").getAsString();
        // The stored login data gives the user id passed as the id extra.
        LoginInfo.DataBean me = LoginStore.getLoginData(org.robolectric.RuntimeEnvironment.getApplication());

        Intent member = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CountPhoneActivity.class)
                .putExtra("name", "我").putExtra("grade", 0).putExtra("isMember", true).putExtra("id", "" + me.getUser_id())
                .putExtra("teamId", teamId);
        CountPhoneActivity count = start(CountPhoneActivity.class, member);
        assertEquals("2", text(count, R.id.callNum));
        assertEquals("1", text(count, R.id.calledNum));
        click(count, R.id.recentCall);
        assertEquals(2, count.dataList.size());
        click(count, R.id.yesterday);
        assertEquals("0", text(count, R.id.callNum));
        for (int tab : new int[]{R.id.recentSeven, R.id.recentThirty, R.id.historyAll, R.id.today}) {
            click(count, tab);
            assertEquals("2", text(count, R.id.callNum));
        }
        click(count, R.id.selectOne);
        count.monthCalendar.toLastPager();
        idle();
        assertEquals("0", text(count, R.id.callNum));
        click(count, R.id.mySelectDay);
        // A custom range opens two date dialogs in turn, start then end; updateDate counts months
        // from 0, so 0 is January.
        android.app.DatePickerDialog from = (android.app.DatePickerDialog) lastDialog();
        from.updateDate(2020, 0, 1);
        click(from.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE));
        android.app.DatePickerDialog to = (android.app.DatePickerDialog) lastDialog();
        to.updateDate(2020, 0, 31);
        click(to.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE));
        idle();
        assertEquals("0", text(count, R.id.callNum));
        assertEquals("2020-01-01 至 2020-01-31", text(count, R.id.betweenText));
        click(count, R.id.countData);
        assertEquals(android.view.View.VISIBLE, count.findViewById(R.id.totalRe).getVisibility());

        Intent team = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GroupCountActivity.class)
                .putExtra("name", "三组").putExtra("teamId", teamId);
        GroupCountActivity group = start(GroupCountActivity.class, team);
        assertEquals("2", text(group, R.id.callNum));
        assertEquals(2, group.dataList.size());
    }

    /**
     * Without a membership, the team page shows - in place of the call count and raises a dialog.
     */
    @Test
    public void theTeamsFiguresNeedAMembership() {
        loggedIn("13800000063");
        Intent team = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GroupCountActivity.class)
                .putExtra("name", "四组").putExtra("teamId", "1");
        GroupCountActivity group = start(GroupCountActivity.class, team);
        assertEquals("-", text(group, R.id.callNum));
        assertEquals(true, lastDialog().isShowing());
    }

    /**
     * 25 calls at 10:00 to 10:24 last 0 to 24 s. The first page holds 20, and an idle scroll loads
     * the last 5. The first row's most recent call, at minute 24 and lasting 24 s, is the newest
     * one. The hour is matched as any two digits.
     */
    @Test
    public void callRecordsComeAPageAtATime() {
        loggedIn("13800000064");
        library("多", "13900000079");
        String client = backend.rows("clients").get(0).get("id").getAsString();
        for (int i = 0; i < 25; i++) {
            post("call_log", "token", token(), "action", "add", "client_id", client, "duration", "" + i,
                    "end_time", String.format("2024-01-01 10:%02d:00", i));
        }
        LoginInfo.DataBean me = LoginStore.getLoginData(org.robolectric.RuntimeEnvironment.getApplication());
        CountPhoneActivity count = start(CountPhoneActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                CountPhoneActivity.class).putExtra("name", "我").putExtra("id", "" + me.getUser_id()));
        click(count, R.id.recentCall);
        assertEquals(20, count.dataList.size());
        android.widget.ListView list = count.findViewById(R.id.listView);
        // A 20000-high layout makes every loaded row a child, so getChildAt(0) is the first row.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        android.view.View first = list.getChildAt(0);
        assertTrue(((TextView) first.findViewById(R.id.title)).getText().toString().matches("2024年01月01日.+"));
        assertTrue(((TextView) first.findViewById(R.id.time)).getText().toString().matches("最近:01月01日 \\d\\d:24:00-24秒"));
        org.robolectric.Shadows.shadowOf(list).getOnScrollListener().onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idle();
        assertEquals(25, count.dataList.size());
    }
}
