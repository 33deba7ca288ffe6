/*
 * Shows the signed-in user's profile page and wires each entry on it to another screen or to a web
 * page. When the view is created it starts a background request with RxJava and OkHttp. The JSON
 * reply is parsed with Gson and fills the name, phone, membership and currency fields. A
 * one-second timer then keeps copying the message and invite counts held in Utils into two badges.
 * onStart asks Utils to refresh those counts, and revealing the fragment fetches the user info
 * again. The pending request and the timer are both released when the view is destroyed.
 */
package com.calbevo.khgg.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.activity.DataActivity;
import com.calbevo.khgg.activity.GroupManageActivity;
import com.calbevo.khgg.activity.MyWebViewActivity;
import com.calbevo.khgg.activity.RewardActivity;
import com.calbevo.khgg.activity.SettingActivity;
import com.calbevo.khgg.activity.UserInfoActivity;
import com.calbevo.khgg.activity.UserMsgActivity;
import com.calbevo.khgg.activity.VipActivity;
import com.calbevo.khgg.model.UserInfo;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class MyFragment extends Fragment {

    private TextView name, vipTime, tv_currency;
    private TextView infoPoint, redPoint;
    /**
     * Public and starts as an empty UserInfo. Each parsed reply replaces it, whatever its status.
     */
    public UserInfo userInfo = new UserInfo();
    private TextView phone;
    /**
     * Null whenever no polling is running. stopUserMsgCountTimer cancels it and sets it back to
     * null.
     */
    private Timer userMsgCountTimer;
    /**
     * Collects the user-info subscriptions so that onDestroyView can cancel a reply that has not
     * yet arrived.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Factory that attaches an empty argument Bundle.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // initView must run before initData, because the request callback and the timer write to
        // the TextViews that initView looks up.
        initView(view);
        initData();
        return view;
    }

    public void initView(View view) {
        name = (TextView) view.findViewById(R.id.name);
        tv_currency = (TextView) view.findViewById(R.id.tv_currency);
        vipTime = (TextView) view.findViewById(R.id.vipTime);
        infoPoint = (TextView) view.findViewById(R.id.infoPoint);
        redPoint = (TextView) view.findViewById(R.id.redPoint);
        RelativeLayout setting = (RelativeLayout) view.findViewById(R.id.setting);
        phone = (TextView) view.findViewById(R.id.phone);
        //帮助中心
        RelativeLayout question = (RelativeLayout) view.findViewById(R.id.question);
        RelativeLayout data = (RelativeLayout) view.findViewById(R.id.data);
        //联系客服
        RelativeLayout contact = (RelativeLayout) view.findViewById(R.id.contact);
        RelativeLayout vip = (RelativeLayout) view.findViewById(R.id.vip);
        RelativeLayout reward = (RelativeLayout) view.findViewById(R.id.reward);
        LinearLayout userLin = (LinearLayout) view.findViewById(R.id.userLin);
        // The contact entry is shown only when the app runs under the application id
        // com.calbevo.khgg.
        if (!getContext().getPackageName().equals("com.calbevo.khgg")) {
            //其他包名下隐藏联系客服
            contact.setVisibility(View.GONE);
        }
        // Help opens the page through an implicit ACTION_VIEW intent, so a browser app handles it
        // rather than an in-app screen.
        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setData(Uri.parse("http://www.app-site.example/help.html"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent); //启动浏览器
            }
        });
        userLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Profile details open with request code 40, while settings and VIP below both use
                // 1.
                startActivityForResult(new Intent(getContext(), UserInfoActivity.class), 40);
            }
        });
        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DataActivity.class));
            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getContext(), SettingActivity.class), 1);
            }
        });

        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike help, the contact page loads inside the app's own web view, with the
                // address passed as the url extra.
                Intent intent = new Intent(getContext(), MyWebViewActivity.class);
                intent.putExtra("url", "http://www.app-site.example/contact_service.html");
                startActivity(intent);
            }
        });
        vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getContext(), VipActivity.class), 1);
            }
        });
        reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RewardActivity.class);
                startActivity(intent);
            }
        });
        // The mail icon and its badge both open the same message screen.
        view.findViewById(R.id.mail).setOnClickListener(v -> startActivity(new Intent(getContext(), UserMsgActivity.class)));
        view.findViewById(R.id.infoPoint).setOnClickListener(v -> startActivity(new Intent(getContext(), UserMsgActivity.class)));
        view.findViewById(R.id.groupMange).setOnClickListener(v -> startActivity(new Intent(getContext(), GroupManageActivity.class)));
    }

    public void initData() {
        // The user info is fetched once here and again on each reveal. The badge timer starts only
        // once per created view.
        getUserInfo();
        startUserMsgCountTimer();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only refreshes the shared counts in Utils. The badges change on the next timer tick,
        // which reads Utils.userMsgCount and Utils.inviteCount.
        Utils.getSingleUserMsgCount(getActivity());
        Utils.getSingleInviteCount(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again after being hidden, so membership and
        // currency are reloaded each time the tab is revealed.
        if (!hidden) {
            getUserInfo();
        }
    }

    public void getUserInfo() {
        // The blocking call runs on an io thread and emits the whole body as one string. An
        // IOException is turned into the sentinel "s" so the observer can tell a failed request
        // apart. Only onNext is ever called.
        disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    emitter.onNext(okHttp.getUserInfo(getContext()).body().string());
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            // The sentinel means the request failed. A toast is shown and every
                            // field keeps its old text.
                            if ("s".equals(s)) {
                                Toaster.show("网络错误,请检查网络");
                                return;
                            }
                            Gson gson = new Gson();
                            userInfo = gson.fromJson(s, UserInfo.class);
                            // Status 0 fills the page, status 1 sends the user to login with the
                            // server message, and any other status only shows that message in a
                            // toast.
                            if (userInfo.getStatus() == 0) {
                                name.setText(userInfo.getData().getNickname());
                                phone.setText(userInfo.getData().getPhone());
                                // Keeps the part before T, which must be a yyyy-MM-dd date for
                                // sdf.parse to accept it.
                                String expirationDate = userInfo.getData().getMember_time().split("T")[0];
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = sdf.parse(expirationDate);
                                long newTime = new Date().getTime();
                                long oldTime = date.getTime();
                                // The parsed date is midnight of the expiry day, so an expiry
                                // dated today already counts as ordinary. Only tomorrow or later
                                // counts as a member.
                                if (oldTime > newTime) {
                                    //高级用户
                                    try {
                                        vipTime.setTextColor(Color.parseColor("#ED9292"));
                                        // daysBetween counts whole calendar days between the two
                                        // local dates. An expiry three days after today shows 3,
                                        // whatever the time of day is now.
                                        vipTime.setText("会员:" + Days.daysBetween(new LocalDate(newTime), new LocalDate(date.getTime())).getDays() + "天");
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    //普通用户
                                    vipTime.setTextColor(Color.parseColor("#000000"));
                                    vipTime.setText("普通用户");
                                }
                                tv_currency.setText("果豆:" + userInfo.getData().getCurrency() + "个");
                                // A positive currency is shown in the pink colour, and zero or
                                // less in black.
                                if (userInfo.getData().getCurrency() > 0) {
                                    try {
                                        tv_currency.setTextColor(Color.parseColor("#ED9292"));
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    tv_currency.setTextColor(Color.parseColor("#000000"));
                                }
                            } else if (userInfo.getStatus() == 1) {
                                Utils.goToLogin(getActivity(), userInfo.getMessage());
                            } else {
                                Toaster.show(userInfo.getMessage());
                            }
                        } catch (Exception ignored) {

                        }

                    }
                }));
    }

    public void startUserMsgCountTimer() {
        // Cancels any previous timer first, so calling this twice never leaves two timers updating
        // the same badges.
        stopUserMsgCountTimer();
        userMsgCountTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, so the view changes are posted to the
                // UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The counts are strings. Exactly "0" hides a badge, and any other value
                        // is shown as it stands.
                        if (Utils.userMsgCount.equals("0")) {
                            infoPoint.setVisibility(View.GONE);
                        } else {
                            infoPoint.setVisibility(View.VISIBLE);
                            infoPoint.setText(Utils.userMsgCount);
                        }
                        if (Utils.inviteCount.equals("0")) {
                            redPoint.setVisibility(View.GONE);
                        } else {
                            redPoint.setVisibility(View.VISIBLE);
                            redPoint.setText(Utils.inviteCount);
                        }
                    }
                });
            }
        };
        // The first tick comes after 1000 ms, and then one every 1000 ms until cancelled.
        userMsgCountTimer.schedule(timerTask, 1000, 1000);
    }

    private void stopUserMsgCountTimer() {
        // The null check makes repeated stops harmless, which is why both onDestroyView and
        // onDestroy can call it.
        if (userMsgCountTimer != null) {
            userMsgCountTimer.cancel();
            userMsgCountTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests but leaves the container usable, so a view created again
        // can add new ones.
        disposables.clear();
        stopUserMsgCountTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops again in case the fragment is destroyed without onDestroyView having run after a
        // later start.
        stopUserMsgCountTimer();
        super.onDestroy();

    }
}
