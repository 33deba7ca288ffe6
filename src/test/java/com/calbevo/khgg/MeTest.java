/*
 * Drives the me tab of the main screen and the screens it opens, then checks both the views and
 * the rows held by backend. Most tests log a phone number in through me(), which keeps the started
 * MainActivity in main. Later steps use it to switch tabs, launch the next screen and read what it
 * started. List rows are clicked through clickItem, which lays the list out first. Each test uses
 * its own phone number.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.activity.MyWebViewActivity;
import com.calbevo.khgg.activity.SettingActivity;
import com.calbevo.khgg.activity.UserInfoActivity;
import com.calbevo.khgg.activity.UserMsgActivity;
import com.calbevo.khgg.activity.VipActivity;
import com.calbevo.khgg.others.UserManage;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;

/** The me tab: profile, editing it, badges, messages, settings, logging out, buying a membership. */
public class MeTest extends AppTest {

    /**
     * Reads the shown text of the TextView with the given id under root; the cast fails if the id
     * names another kind of view.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A ListView creates row views only during layout, so it is measured 1080 wide and at most
     * 2000 high, then laid out, before getChildAt can return the row. The position also serves as
     * the row id, and idle() then lets the click's queued work run before the caller asserts.
     */
    private void clickItem(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    /**
     * Set by me(); tests reuse it to switch tabs, to start follow-up screens and to query the
     * activities it launched.
     */
    private MainActivity main;

    /**
     * Logs phone in, starts the main screen and returns the view of tab index 2, the me tab.
     */
    private View me(String phone) {
        loggedIn(phone);
        main = start(MainActivity.class);
        return tab(main, 2);
    }

    /**
     * Without membership the time line shows the plain-user text and infoPoint stays hidden. After
     * a grant of 10 and one message, a round trip through tab 0 refreshes the line to the member
     * form, and the unread request sets infoPoint to 1. A team invite from a second user, who is
     * given a membership and a team, raises redPoint to 1. A grant of -1 ends the membership and
     * the plain text returns.
     */
    @Test
    public void theMembershipLineFollowsMemberTimeAndTheBadgesTheUnreadCounts() {
        View me = me("13800000070");
        assertEquals("普通用户", text(me, R.id.vipTime));
        assertEquals(View.GONE, me.findViewById(R.id.infoPoint).getVisibility());
        backend.grantMembership("13800000070", 10);
        backend.sendMessage("13800000070", 2, "团队通知", "欢迎加入");
        main.showTab(0);
        idle();
        me = tab(main, 2);
        Utils.getSingleUserMsgCount(main);
        idle();
        idle();
        assertTrue(text(me, R.id.vipTime).startsWith("会员:"));
        assertEquals(View.VISIBLE, me.findViewById(R.id.infoPoint).getVisibility());
        assertEquals("1", text(me, R.id.infoPoint));
        String owner = registerUser("13800000069", "secret1");
        backend.grantMembership("13800000069", 30);
        String teamId = post("team", "token", owner, "action", "add", "name", "邀请队").getAsJsonObject("data").get("id").getAsString();
        post("team_invite", "token", owner, "action", "invite", "team_id", teamId, "phone", "13800000070");
        Utils.getSingleInviteCount(main);
        idle();
        idle();
        assertEquals(View.VISIBLE, me.findViewById(R.id.redPoint).getVisibility());
        assertEquals("1", text(me, R.id.redPoint));
        backend.grantMembership("13800000070", -1);
        main.showTab(0);
        tab(main, 2);
        // me still refers to the view fetched before the invite, so this relies on tab(main, 2)
        // refreshing that same view.
        assertEquals("普通用户", text(me, R.id.vipTime));
    }

    /**
     * The nickname, sex (choice 1), industry (choice 0) and area are each saved, and the backend
     * row holds the results.
     */
    @Test
    public void editTheProfileAndSeeItAfterReopeningThenLogOutFromIt() {
        View me = me("13800000071");
        click(me.findViewById(R.id.userLin));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        ((EditText) info.findViewById(R.id.name)).setText("");
        click(info, R.id.reNick);
        // An empty nickname is refused with a toast before anything is sent.
        assertEquals("昵称不能为空", lastToast());
        ((EditText) info.findViewById(R.id.name)).setText("小王");
        click(info, R.id.reNick);
        click(info, R.id.rl_sex);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        idle();
        click(info, R.id.rl_industry);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        idle();
        click(info, R.id.areaSelect);
        // The area picker is a plain Dialog, so its wheels are found through its window's decor
        // view.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView province = picker.findViewById(R.id.options1);
        // The wheel needs a size before scrolls move it, so it is measured 300 by 600 and laid out
        // first.
        province.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        province.layout(0, 0, 300, 600);
        province.scrollBy(0, -200); // the finger drags the province wheel two rows on
        province.scrollBy(0, -200);
        ((WheelView) picker.findViewById(R.id.options2)).setValue(1);
        click(picker.findViewById(R.id.btnSubmit));
        JsonObject user = backend.user("13800000071");
        assertEquals("小王", user.get("nickname").getAsString());
        assertEquals("女", user.get("sex").getAsString());
        assertEquals("金融", user.get("industry").getAsString());
        assertEquals("广东省", user.get("province").getAsString());
        assertEquals("深圳市", user.get("city").getAsString());

        // A fresh screen loads the saved profile, showing that the edits outlive the first screen.
        UserInfoActivity again = start(UserInfoActivity.class);
        assertEquals("小王", ((EditText) again.findViewById(R.id.name)).getText().toString());
        assertEquals("深圳市", text(again.getWindow().getDecorView(), R.id.city));
        // The token is kept before exiting so the server can then be asked about it.
        String old = token();
        click(again, R.id.exit);
        next(again, LoginActivity.class);
        // Exit clears the stored token, and the server answers an info call with the old token
        // with status 1 instead of the profile.
        assertEquals("", UserManage.GetToken(again));
        assertEquals(1, post("user", "token", old, "action", "info").get("status").getAsInt());
    }

    /**
     * Of 23 messages the screen first holds 20. The idle-scroll callback then loads the remaining
     * 3. Clicking the first row marks exactly one message read. The tag button opens a popup whose
     * deleteLin starts selection; after the first row is chosen, btn_delete removes it. That
     * leaves 22 backend rows and a reloaded first page of 20.
     */
    @Test
    public void messagesComeAPageAtATimeAndOneIsReadAndDeleted() {
        loggedIn("13800000072");
        for (int i = 0; i < 23; i++) {
            backend.sendMessage("13800000072", 1, "系统公告", "新版本已上线");
        }
        UserMsgActivity messages = start(UserMsgActivity.class);
        assertEquals(20, messages.messages.size());
        messages.refreshLayout.post(new unnamed.PostedRunnable(0, messages)); // onCreate's spinner, come after the first page
        idle();
        ListView list = messages.findViewById(R.id.listView);
        // A 100000-high layout turns every loaded row into a child view; Robolectric does not
        // scroll by itself, so the listener is called directly with the idle state.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 100000);
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idle();
        assertEquals(23, messages.messages.size());
        clickItem(list, 0);
        assertEquals(1, backend.rows("messages").stream().filter(m -> m.get("read").getAsBoolean()).count());
        click(messages, R.id.tag);
        click(lastPopup().findViewById(R.id.deleteLin));
        clickItem(list, 0);
        click(messages, R.id.btn_delete);
        assertEquals(22, backend.rows("messages").size());
        assertEquals(20, messages.messages.size());
    }

    @Test
    public void theUpdateIsOfferedDownloadedAndInstalledAndLogoutEndsTheSession() throws Exception {
        // A local server on a free port (port 0) serves a 4096-byte file of zeros, giving the
        // download a real URL.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/app.apk", exchange -> {
            byte[] apk = new byte[4096];
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
        });
        files.start();
        View me = me("13800000073");
        click(me.findViewById(R.id.setting));
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings, R.id.update);
        // With no upgrade set on the backend, the check answers with the already-latest toast.
        assertEquals("已是最新版本", lastToast());

        backend.setUpgrade("2.0", "", "http://127.0.0.1:" + files.getAddress().getPort() + "/app.apk", "修复问题");
        click(settings, R.id.update);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // The offer title carries the version followed by a space, which the expected text keeps.
        assertEquals("新版本更新信息(2.0) ", ((TextView) offer.findViewById(R.id.newVer)).getText().toString());
        click(offer.findViewById(R.id.confirm));
        idle();
        // Confirming saves the download as update.apk in the external cache directory; its size
        // must equal the 4096 bytes served.
        assertEquals(4096, new java.io.File(settings.getExternalCacheDir(), "update.apk").length());
        // The install intent can follow other started activities and more queued steps. Up to 20
        // rounds each idle and drain every started intent, keeping the latest one that has a MIME
        // type. The loop stops once such an intent is found.
        Intent install = null;
        for (int wait = 0; wait < 20 && (install == null || install.getType() == null); wait++) {
            idle();
            for (Intent started; (started = shadowOf(settings).getNextStartedActivity()) != null; ) {
                install = started.getType() != null ? started : install;
            }
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        files.stop(0);

        click(settings, R.id.exit);
        next(settings, LoginActivity.class);
        assertEquals("", UserManage.GetToken(settings));
    }

    /**
     * The contact entry opens a page whose url extra ends in contact_service.html, and question
     * starts an ACTION_VIEW intent. In settings, binding the id of a second user who became a
     * promoter answers with the bound toast and adds one referers row; privacy opens the web view
     * screen.
     */
    @Test
    public void bindAnInviterAndTheEntriesOpenTheirScreens() {
        String promoterToken = registerUser("13800000075", "secret1");
        String promoterId = post("promoter", "token", promoterToken, "action", "add").getAsJsonObject("data").get("id").getAsString();
        View me = me("13800000076");
        click(me.findViewById(R.id.contact));
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("contact_service.html"));
        click(me.findViewById(R.id.question));
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        click(me.findViewById(R.id.setting));
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings, R.id.add_promoter);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // AlertDialog puts a custom view inside the FrameLayout android.R.id.custom, and the id
        // input is its first child.
        EditText id = (EditText) ((android.widget.FrameLayout) ask.findViewById(android.R.id.custom)).getChildAt(0);
        id.setText(promoterId);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("已绑定", lastToast());
        assertEquals(1, backend.rows("referers").size());
        click(settings, R.id.privacy);
        next(settings, MyWebViewActivity.class);
    }

    /**
     * Picking the first plan and tapping Alipay creates an order and shows its status line. The
     * WeChat tap ends in the not-installed toast, yet two order rows exist afterwards. The first
     * order is unpaid, and the user is still not a member.
     */
    @Test
    public void buyingAMembershipLeavesAnUnpaidOrder() {
        View me = me("13800000074");
        click(me.findViewById(R.id.vip));
        VipActivity vip = next(main, VipActivity.class);
        clickItem(vip.findViewById(R.id.listView), 0);
        click(vip, R.id.payAli);
        assertEquals("订单已创建,请在支付宝中完成支付", text(vip.getWindow().getDecorView(), R.id.state));
        click(vip, R.id.payWx);
        assertEquals("未检测到微信，请先安装微信", lastToast());
        assertEquals(2, backend.rows("orders").size());
        assertFalse(backend.rows("orders").get(0).get("paid").getAsBoolean());
        assertFalse(backend.isMember(backend.user("13800000074")));
    }
}
