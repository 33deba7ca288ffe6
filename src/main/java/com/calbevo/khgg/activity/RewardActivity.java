/*
 * Drives a reward screen. onCreate binds the views and builds a list adapter over two item lists,
 * then attaches a load-more scroll listener, a swipe-refresh listener and nine click listeners,
 * and finally starts loading the account info and the first page of rewards. Each load runs its
 * task on the RxJava io scheduler and delivers results to an observer on the main thread. Tasks
 * and observers all receive this activity, so its public counters, strings, lists and views are
 * the state they share. Info is loaded again on every resume, so on first launch it is requested
 * twice: once from onCreate and once from onResume.
 */
package com.calbevo.khgg.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevo.khgg.R;
import com.calbevo.khgg.adapter.RewardListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.LoadMoreScrollListener;
import unnamed.RewardClickListener;
import unnamed.RewardInfoObserver;
import unnamed.RewardInfoTask;
import unnamed.RewardListObserver;
import unnamed.RewardListTask;

public class RewardActivity extends BaseActivity {
    /**
     * Code 0 passed to RewardInfoTask and RewardClickListener to select one of their behaviours.
     */
    public static final int defaultCode = 0;
    /**
     * Both lists are handed to the adapter's constructor in onCreate, and being final they always
     * stay those same list objects.
     */
    public final ArrayList firstItems = new ArrayList();
    public final ArrayList secondItems = new ArrayList();
    /**
     * Paging counters start at 1 before any page has been loaded.
     */
    public int currentPage = 1;
    public int pageCount = 1;
    /**
     * Amounts are kept as display strings and read "0" until a load replaces them.
     */
    public String balance = "0";
    public String totalAmount = "0";
    public String userId = "";
    public String nickname = "";
    public String alipayAccount = "";
    public ImageView checkStateIcon;
    public ImageView rewardImage;
    public TextView flag1Text;
    public TextView flag2Text;
    public TextView flag3Text;
    public TextView inviteFlagText;
    public TextView rewardFlagText;
    public TextView rewardNumText;
    public TextView rewardNumsText;
    public TextView rewardPeopleText;
    public TextView rewardTypeText;
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RewardListAdapter adapter;

    /**
     * The task is built with code 1, while the swipe-refresh listener uses the same task class
     * with code 0.
     */
    public final void loadInfo() {
        Observable.create(new RewardInfoTask(this, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RewardInfoObserver(this));
    }

    /**
     * Uses task code 0 with observer code 1, the reverse of loadMoreRewards; both forward the
     * refresh flag to task and observer.
     */
    public final void loadRewards(boolean refresh) {
        Observable.create(new RewardListTask(this, refresh, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RewardListObserver(this, refresh, 1));
    }

    public final void loadMoreRewards(boolean refresh) {
        Observable.create(new RewardListTask(this, refresh, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RewardListObserver(this, refresh, 0));
    }

    /**
     * Maps level 1 to the star badge with the 20% commission label, and levels 2, 3 and 4 to
     * reward2, reward3 and reward4 with 25%, 35% and 50%. For example, i = 3 fails the first two
     * checks and sets reward3 with the gold-agent label. Any other value returns early and leaves
     * the previous image and text unchanged.
     */
    public final void setRewardLevel(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return;
                    }
                    this.rewardImage.setImageResource(R.drawable.reward4);
                    this.rewardTypeText.setText("钻石代理(返佣50%)");
                    return;
                }
                this.rewardImage.setImageResource(R.drawable.reward3);
                this.rewardTypeText.setText("黄金代理(返佣35%)");
                return;
            }
            this.rewardImage.setImageResource(R.drawable.reward2);
            this.rewardTypeText.setText("白银代理(返佣25%)");
            return;
        }
        this.rewardImage.setImageResource(R.drawable.reward_star);
        this.rewardTypeText.setText("普通代理(返佣20%)");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reward);
        this.checkStateIcon = (ImageView) findViewById(R.id.checkState);
        this.rewardNumText = (TextView) findViewById(R.id.rewardNum);
        this.rewardPeopleText = (TextView) findViewById(R.id.rewardPeople);
        this.rewardNumsText = (TextView) findViewById(R.id.rewardNums);
        this.rewardImage = (ImageView) findViewById(R.id.rewardImg);
        this.rewardTypeText = (TextView) findViewById(R.id.rewardType);
        this.rewardFlagText = (TextView) findViewById(R.id.rewardFlag);
        this.inviteFlagText = (TextView) findViewById(R.id.inviteFlag);
        this.firstLayout = (LinearLayout) findViewById(R.id.firstLin);
        this.secondLayout = (LinearLayout) findViewById(R.id.secondLin);
        this.flag1Text = (TextView) findViewById(R.id.flag1);
        this.flag2Text = (TextView) findViewById(R.id.flag2);
        this.flag3Text = (TextView) findViewById(R.id.flag3);
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);
        ListView listView = (ListView) findViewById(R.id.listView);
        RewardListAdapter rewardAdapter = new RewardListAdapter(this, this.firstItems, this.secondItems);
        this.adapter = rewardAdapter;
        listView.setAdapter(rewardAdapter);
        // Code 6 selects this activity's behaviour inside the shared scroll listener.
        listView.setOnScrollListener(new LoadMoreScrollListener(6, this));
        // The info task class also serves as the pull-to-refresh listener, here with code 0.
        this.swipeRefresh.setOnRefreshListener(new RewardInfoTask(this, defaultCode));
        // Starts with the reward tab selected in white text and the invite tab unselected in blue.
        this.rewardFlagText.setTextColor(getResources().getColor(android.R.color.white));
        this.inviteFlagText.setTextColor(getResources().getColor(R.color.textBlue));
        this.rewardFlagText.setSelected(true);
        this.inviteFlagText.setSelected(false);
        // One listener class handles every clickable view, and codes 0 to 8 tell the views apart.
        findViewById(R.id.finish).setOnClickListener(new RewardClickListener(this,defaultCode));
        findViewById(R.id.finish1).setOnClickListener(new RewardClickListener(this,1));
        findViewById(R.id.txt_promoter).setOnClickListener(new RewardClickListener(this,2));
        this.rewardFlagText.setOnClickListener(new RewardClickListener(this,3));
        this.inviteFlagText.setOnClickListener(new RewardClickListener(this,4));
        findViewById(R.id.mNote).setOnClickListener(new RewardClickListener(this,5));
        findViewById(R.id.inviteBtn).setOnClickListener(new RewardClickListener(this,6));
        this.checkStateIcon.setOnClickListener(new RewardClickListener(this,7));
        findViewById(R.id.becomeBtn).setOnClickListener(new RewardClickListener(this,8));
        loadInfo();
        // The first page comes through loadMoreRewards with refresh set, not through loadRewards.
        loadMoreRewards(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadInfo();
    }
}
