package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.activity.SettingActivity;
import com.calbevo.khgg.activity.UserInfoActivity;
import com.calbevo.khgg.activity.UserMsgActivity;
import com.calbevo.khgg.activity.VipActivity;
import com.calbevo.khgg.others.UserManage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The me tab: profile, editing it, messages, the update check, logging out, buying a membership. */
public class MeTest extends AppTest {

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void clickItem(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void theProfileShowsAndTheNicknameIsSaved() {
        loggedIn("13800000071");
        backend.grantMembership("13800000071", 10);
        MainActivity main = start(MainActivity.class);
        View me = tab(main, 2);
        assertEquals("13800000071", text(me, R.id.phone));
        assertTrue(text(me, R.id.vipTime).startsWith("会员:"));

        click(me.findViewById(R.id.userLin));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertEquals("13800000071", text(info.getWindow().getDecorView(), R.id.phone));
        ((EditText) info.findViewById(R.id.name)).setText("小王");
        click(info, R.id.reNick);
        click(info, R.id.rl_sex);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        idle();
        JsonObject user = backend.user("13800000071");
        assertEquals("小王", user.get("nickname").getAsString());
        assertEquals("女", user.get("sex").getAsString());
        assertEquals("女", text(info.getWindow().getDecorView(), R.id.sex));
    }

    @Test
    public void aMessageIsListedReadAndDeleted() {
        loggedIn("13800000072");
        backend.sendMessage("13800000072", 1, "系统公告", "新版本已上线");
        UserMsgActivity messages = start(UserMsgActivity.class);
        assertEquals(1, messages.messages.size());
        clickItem(messages.findViewById(R.id.listView), 0);
        assertTrue(backend.rows("messages").get(0).get("read").getAsBoolean());
        click(messages, R.id.tag);
        click(lastPopup().findViewById(R.id.deleteLin));
        clickItem(messages.findViewById(R.id.listView), 0);
        click(messages, R.id.btn_delete);
        assertEquals(0, backend.rows("messages").size());
        assertEquals(0, messages.messages.size());
    }

    @Test
    public void theUpdateCheckOffersANewerVersionAndLogoutEndsTheSession() {
        loggedIn("13800000073");
        backend.setUpgrade("2.0", "", "http://127.0.0.1:1/app.apk", "修复问题");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.update);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("新版本更新信息(2.0) ", ((TextView) offer.findViewById(R.id.newVer)).getText().toString());
        click(offer.findViewById(R.id.cancel));

        click(settings, R.id.exit);
        next(settings, LoginActivity.class);
        assertEquals("", UserManage.GetToken(settings));
    }

    @Test
    public void buyingAMembershipLeavesAnUnpaidOrder() {
        loggedIn("13800000074");
        VipActivity vip = start(VipActivity.class);
        clickItem(vip.findViewById(R.id.listView), 0);
        click(vip, R.id.payAli);
        assertEquals("订单已创建,请在支付宝中完成支付", text(vip.getWindow().getDecorView(), R.id.state));
        assertEquals(1, backend.rows("orders").size());
        assertFalse(backend.rows("orders").get(0).get("paid").getAsBoolean());
        assertFalse(backend.isMember(backend.user("13800000074")));
    }
}
