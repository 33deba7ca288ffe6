/*
 * Main-thread end of two paged loads chosen by index: 4 the invitation list, any other value the
 * recovery list. Each branch stops its spinners first, then runs the reply through parse, which
 * shows network, VIP or other refusals itself and returns null so the caller simply stops. A
 * refresh clears the list before the page is added; a load-more appends. Invitations also keep
 * selectedFlags parallel to inviteList and swap between the list and the empty view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.InviteInfoActivity;
import com.calbevo.khgg.activity.RecoveryActivity;
import com.calbevo.khgg.model.AssignInfo;
import com.calbevo.khgg.model.InviteInfoList;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts a page into a list (a refresh replaces it) and stops the spinners: 4 the invitations
 * (one unselected flag each), 5 the shares of a share-out.
 */
public class PageObserver implements Consumer<String> {
    public final Object activity;
    public final boolean isRefresh;
    public final int index;

    public PageObserver(Object activity, boolean isRefresh, int index) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String s) {
        // Every index other than 4 is treated as the recovery screen, so activity must then be a
        // RecoveryActivity.
        if (index == 4) {
            InviteInfoActivity invite = (InviteInfoActivity) activity;
            invite.swipeRefresh.setRefreshing(false);
            invite.emptyRefresh.setRefreshing(false);
            InviteInfoList page = parse(s, InviteInfoList.class, invite);
            if (page == null) {
                return;
            }
            List<InviteInfoList.DataBean> data = page.getData();
            if (isRefresh) {
                invite.inviteList.clear();
                invite.selectedFlags.clear();
            }
            invite.inviteList.addAll(data);
            // One false flag per added row keeps both lists the same length; e.g. 40 rows plus a
            // page of 20 gives 60 of each.
            for (int i = 0; i < data.size(); i++) {
                invite.selectedFlags.add(Boolean.FALSE);
            }
            // Holds only this page's size, not the list's total.
            invite.totalCount = data.size();
            invite.inviteAdapter.notifyDataSetChanged();
            boolean empty = invite.inviteList.isEmpty();
            invite.emptyRefresh.setVisibility(empty ? View.VISIBLE : View.GONE);
            invite.swipeRefresh.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else {
            RecoveryActivity recovery = (RecoveryActivity) activity;
            recovery.swipeRefresh.setRefreshing(false);
            AssignInfo page = parse(s, AssignInfo.class, recovery);
            if (page == null) {
                return;
            }
            if (isRefresh) {
                recovery.recoveryList.clear();
            }
            recovery.recoveryList.addAll(page.getData());
            recovery.recoveryAdapter.notifyDataSetChanged();
        }
    }

    /** The reply as the bean, or null after the network, login or other refusal was shown. */
    private static <T> T parse(String s, Class<T> type, Activity activity) {
        if ("s".equals(s)) {
            Toaster.show("网络错误,请稍后重试");
            return null;
        }
        // The reply is parsed twice: first as ResultBean for the status alone, then as the
        // requested type once it is known to be 0.
        com.calbevo.khgg.model.ResultBean result = new Gson().fromJson(s, com.calbevo.khgg.model.ResultBean.class);
        // Status 11 opens the VIP dialog instead of going through the general result handler.
        if (result.getStatus() == 11) {
            Utils.showVipDialog(activity);
            return null;
        } else if (result.getStatus() != 0) {
            Utils.judgeResult(activity, s);
            return null;
        }
        return new Gson().fromJson(s, type);
    }
}
