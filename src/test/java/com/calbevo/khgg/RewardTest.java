/*
 * Covers the promoter side of rewards: becoming a promoter, invitees registering with a promoter
 * id, bonuses from their paid purchases, binding an Alipay account, withdrawing and the sharing
 * poster. Invitees sign up through the captcha_sms and user signup calls, passing the code read
 * back by captchaFor and the promoter_id. Purchases are recorded with backend.paidPurchase. The
 * assertions show a 20% bonus on each purchase, and the later figures follow from that rate.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevo.khgg.activity.RewardActivity;
import com.calbevo.khgg.activity.RewardNoteActivity;
import com.calbevo.khgg.activity.ShareRewardActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Rewards: becoming a promoter, an invitee, the invitation poster, binding and withdrawing. */
public class RewardTest extends AppTest {

    /**
     * Before becoming a promoter, firstLin shows. becomeBtn is refused with a toast until
     * checkState is ticked. Then secondLin shows the plain agent type at a 20% rate.
     */
    @Test
    public void becomeAPromoterAndSeeAnInviteeRegister() {
        loggedIn("13800000081");
        MainActivity main = start(MainActivity.class);
        click(tab(main, 2).findViewById(R.id.reward));
        RewardActivity reward = next(main, RewardActivity.class);
        assertEquals(View.VISIBLE, reward.findViewById(R.id.firstLin).getVisibility());
        click(reward, R.id.becomeBtn);
        assertEquals("请先阅读并同意推广协议", lastToast());
        click(reward, R.id.checkState);
        click(reward, R.id.becomeBtn);
        assertEquals(View.VISIBLE, reward.findViewById(R.id.secondLin).getVisibility());
        assertEquals("普通代理(返佣20%)", ((TextView) reward.findViewById(R.id.rewardType)).getText().toString());

        // The first promoters row supplies the id that the invitee's signup carries.
        String promoterId = backend.rows("promoters").get(0).get("id").getAsString();
        String smsId = post("captcha_sms", "phone", "13800000082").getAsJsonObject("data").get("sms_id").getAsString();
        post("user", "action", "signup", "phone", "13800000082", "password", "secret1", "sms_id", smsId,
                "sms_code", backend.captchaFor("13800000082"), "promoter_id", promoterId);
        // inviteFlag switches the list to invitees, now one; loadInfo then reloads the header
        // figures so rewardPeople counts that invitee.
        click(reward, R.id.inviteFlag);
        assertEquals(1, reward.secondItems.size());
        reward.loadInfo();
        idle();
        assertEquals("1", ((TextView) reward.findViewById(R.id.rewardPeople)).getText().toString());

        click(reward, R.id.inviteBtn);
        ShareRewardActivity share = next(reward, ShareRewardActivity.class);
        // The poster is a 1080-wide bitmap, and its link carries an id= parameter.
        assertNotNull(share.qrBitmap);
        assertEquals(1080, share.qrBitmap.getWidth());
        assertTrue(share.shareUrl.contains("id="));
    }

    /**
     * Withdrawing first asks for a bound Alipay account in a dialog. The bind dialog's two fields
     * take a name then an account, which then appears on the promoters row and the screen. The
     * next withdrawal is refused because the balance is under 10 yuan, and no withdraws row is
     * made.
     */
    @Test
    public void bindTheAlipayAccountAndAWithdrawalBelowTenYuanIsRefused() {
        loggedIn("13800000083");
        post("promoter", "token", token(), "action", "add");
        RewardActivity reward = start(RewardActivity.class);
        click(reward, R.id.mNote);
        RewardNoteActivity note = next(reward, RewardNoteActivity.class);
        click(note, R.id.mNote);
        assertEquals("请先绑定支付宝账号", ((TextView) lastDialog().findViewById(R.id.content)).getText().toString());

        click(note, R.id.alipayInfo);
        Dialog bind = ShadowAlertDialog.getLatestAlertDialog();
        // The bind fields share one LinearLayout, so the first EditText found leads to that
        // layout, whose children 0 and 1 are name and account.
        LinearLayout fields = (LinearLayout) ((EditText) findEdit(bind.getWindow().getDecorView())).getParent();
        ((EditText) fields.getChildAt(0)).setText("王五");
        ((EditText) fields.getChildAt(1)).setText("wang@example.com");
        ((android.app.AlertDialog) bind).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        JsonObject promoter = backend.rows("promoters").get(0);
        assertEquals("wang@example.com", promoter.get("alipay_account").getAsString());
        assertEquals("wang@example.com", ((TextView) note.findViewById(R.id.alipayAccount)).getText().toString());

        click(note, R.id.mNote);
        assertEquals("余额满10元才能提现", ((TextView) lastDialog().findViewById(R.id.content)).getText().toString());
        assertEquals(0, backend.rows("withdraws").size());
    }

    /**
     * Depth-first search in child order; view itself counts if it is an EditText, and null comes
     * back when the tree holds none.
     */
    private static View findEdit(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * One invitee's purchase of 100 gives 100 × 20% = 20.0 and one bonus row. The withdrawal then
     * submits the whole 20, leaving one note row, a shown balance of 0.0 and a withdraws row of
     * 20. The poster's QR code is decoded back to shareUrl, and copying the link puts the same URL
     * on the clipboard.
     */
    @Test
    public void aBonusIsWithdrawnAndListedAndThePosterCarriesTheLink() throws Exception {
        loggedIn("13800000084");
        String promoterId = post("promoter", "token", token(), "action", "add").getAsJsonObject("data").get("id").getAsString();
        // Binding the account through the API first lets the withdrawal pass the Alipay check.
        post("promoter", "token", token(), "action", "bind", "alipay_name", "赵六", "alipay_account", "zhao@example.com");
        String smsId = post("captcha_sms", "phone", "13800000085").getAsJsonObject("data").get("sms_id").getAsString();
        post("user", "action", "signup", "phone", "13800000085", "password", "secret1", "sms_id", smsId,
                "sms_code", backend.captchaFor("13800000085"), "promoter_id", promoterId);
        backend.paidPurchase("13800000084", "13800000085", 100);

        RewardActivity reward = start(RewardActivity.class);
        assertEquals("20.0", ((TextView) reward.findViewById(R.id.rewardNum)).getText().toString());
        assertEquals(1, reward.firstItems.size());
        click(reward, R.id.mNote);
        RewardNoteActivity note = next(reward, RewardNoteActivity.class);
        click(note, R.id.mNote);
        assertEquals("已提交", ((TextView) lastDialog().findViewById(R.id.content)).getText().toString());
        assertEquals(1, note.noteItems.size());
        assertEquals("0.0 元", ((TextView) note.findViewById(R.id.rewardNum)).getText().toString());
        assertEquals(20.0, backend.rows("withdraws").get(0).get("amount").getAsDouble(), 0.001);

        click(reward, R.id.inviteBtn);
        ShareRewardActivity share = next(reward, ShareRewardActivity.class);
        android.graphics.Bitmap poster = share.qrBitmap;
        // The QR code is taken from a 645-pixel square at x 210, y 450; 210 + 645 = 855 stays
        // within the 1080 width. getPixels copies it with stride 645 so ZXing's luminance source
        // reads it as one 645 × 645 image.
        int[] pixels = new int[645 * 645];
        poster.getPixels(pixels, 0, 645, 210, 450, 645, 645);
        com.google.zxing.Result decoded = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(645, 645, pixels))));
        assertEquals(share.shareUrl, decoded.getText());
        click(share, R.id.copyLink);
        android.content.ClipboardManager clipboard = share.getSystemService(android.content.ClipboardManager.class);
        assertEquals(share.shareUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(share, R.id.shareWx);
        // WeChat is absent under test, so sharing there ends in a toast.
        assertEquals("未检测到微信，请先安装微信", lastToast());
    }

    /**
     * 21 invitees each buy for 10, giving 21 bonus rows. The first page holds 20, and the idle
     * scroll over the fully laid out list loads the 21st. A further purchase of 100 by 13710000000
     * adds 20. After the pull the total is 21 × 10 × 20% + 100 × 20% = 42 + 20 = 62.0.
     */
    @Test
    public void bonusesComeAPageAtATimeAndAPullReloadsTheFigures() {
        loggedIn("13800000087");
        String promoterId = post("promoter", "token", token(), "action", "add").getAsJsonObject("data").get("id").getAsString();
        for (int i = 0; i < 21; i++) {
            // Numbers run from 13710000000 to 13710000020, so the first invitee is 13710000000.
            String phone = "137" + (10000000 + i);
            String smsId = post("captcha_sms", "phone", phone).getAsJsonObject("data").get("sms_id").getAsString();
            post("user", "action", "signup", "phone", phone, "password", "secret1", "sms_id", smsId,
                    "sms_code", backend.captchaFor(phone), "promoter_id", promoterId);
            backend.paidPurchase("13800000087", phone, 10);
        }
        RewardActivity reward = start(RewardActivity.class);
        assertEquals(20, reward.firstItems.size());
        android.widget.ListView list = reward.findViewById(R.id.listView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 100000);
        org.robolectric.Shadows.shadowOf(list).getOnScrollListener().onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idle();
        assertEquals(21, reward.firstItems.size());
        backend.paidPurchase("13800000087", "13710000000", 100);
        pull(reward.findViewById(R.id.swipe));
        assertEquals("62.0", ((TextView) reward.findViewById(R.id.rewardNum)).getText().toString());
    }
}
