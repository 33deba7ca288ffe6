/*
 * Shows a withdrawal-record screen. onCreate fills the header from intent extras (balance,
 * account, totalB, name), then attaches a paged list with refresh and load-more listeners and
 * starts the first load. Loading runs PagedLoadTask on the io scheduler and PagedLoadObserver on
 * the main thread, and both receive this activity so they can use its list, page counter and
 * adapter. showTagDialog pops up a one-button message dialog.
 */
package com.calbevo.khgg.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.DialogClickListener;
import unnamed.LoadMoreScrollListener;
import unnamed.PagedLoadObserver;
import unnamed.PagedLoadTask;
import unnamed.RefreshListener;
import unnamed.RewardNoteAdapter;
import unnamed.RewardNoteClickListener;

public class RewardNoteActivity extends BaseActivity {
    public static final int defaultCode = 0;
    /**
     * The adapter's items field points at this same list, so entries added here are the rows it
     * shows.
     */
    public final ArrayList noteItems = new ArrayList();
    public int currentPage = 1;
    public String balance = "0";
    public String account = "";
    public String userName = "";
    public boolean hasMore = true;
    public int loadCount = 0;
    public TextView alipayText;
    public TextView nameText;
    public SwipeRefreshLayout swipeRefresh;
    public RewardNoteAdapter adapter;

    /**
     * Task code 3 and observer code 6 pick this screen's behaviour in the shared paging classes;
     * refresh is forwarded to both.
     */
    public final void loadNotes(boolean refresh) {
        Observable.create(new PagedLoadTask(this, refresh, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PagedLoadObserver(this, refresh, 6));
    }

    /**
     * The layout is inflated with a null parent because the dialog supplies its own container. The
     * dialog is created before the confirm listener is built, so the listener (code 20) receives a
     * live dialog reference.
     */
    public final void showTagDialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_reward_tag, null, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        ((TextView) dialogView.findViewById(R.id.content)).setText(str);
        ((Button) dialogView.findViewById(R.id.confirm)).setOnClickListener(new DialogClickListener(dialog, 20));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reward_note);
        // Replaces the "0" default; if the extra is absent, balance becomes null and the label
        // below reads "null 元".
        this.balance = getIntent().getStringExtra("balance");
        // Prefixing "" and substituting "" for an empty or missing extra means account is never
        // null, only empty.
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(TextUtils.isEmpty(getIntent().getStringExtra("account")) ? "" : getIntent().getStringExtra("account"));
        this.account = sb.toString();
        TextView totalRewardView = (TextView) findViewById(R.id.totalReward);
        TextView rewardNumView = (TextView) findViewById(R.id.rewardNum);
        this.alipayText = (TextView) findViewById(R.id.alipayAccount);
        this.nameText = (TextView) findViewById(R.id.name);
        // Shows the total already withdrawn, in yuan, from the totalB extra.
        totalRewardView.setText("已累计提现：" + getIntent().getStringExtra("totalB") + "元");
        rewardNumView.setText(this.balance + " 元");
        this.userName = getIntent().getStringExtra("name");
        this.nameText.setText(this.userName);
        // An empty account shows a prompt to bind an Alipay account instead of the account text.
        if (TextUtils.isEmpty(this.account)) {
            this.alipayText.setText("请点击绑定支付宝账号");
        } else {
            this.alipayText.setText(this.account);
        }
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        ListView listView = (ListView) findViewById(R.id.listView);
        // items is first given a fresh list and then pointed at noteItems, so the shared list is
        // the one the adapter ends up with.
        RewardNoteAdapter noteAdapter = new RewardNoteAdapter();
        noteAdapter.items = new ArrayList();
        noteAdapter.inflater = LayoutInflater.from(this);
        ArrayList items = this.noteItems;
        noteAdapter.items = items;
        this.adapter = noteAdapter;
        listView.setAdapter(noteAdapter);
        // Refresh and load-more listeners both use code 7 to route back to this activity.
        this.swipeRefresh.setOnRefreshListener(new RefreshListener( 7, this));
        listView.setOnScrollListener(new LoadMoreScrollListener( 7, this));
        // Codes 0 to 2 distinguish the back button, the note button and the Alipay-info row.
        findViewById(R.id.finish).setOnClickListener(new RewardNoteClickListener(this,defaultCode));
        findViewById(R.id.mNote).setOnClickListener(new RewardNoteClickListener(this,1));
        findViewById(R.id.alipayInfo).setOnClickListener(new RewardNoteClickListener(this,2));
        loadNotes(true);
    }
}
