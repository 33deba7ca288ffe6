package com.calbevo.khgg;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calbevo.khgg.fragment.GuestFragment;
import com.calbevo.khgg.fragment.HomeFragment;
import com.calbevo.khgg.fragment.MyFragment;

import unnamed.BaseActivity;

/**
 * The main screen: three tabs (number libraries, customers, me) switched by hide/show, and the
 * 10 s polls of the unread message and invite counts that the me tab shows.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_guest), findViewById(R.id.tab_my)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
        Utils.getUserMsgCount(this);
        Utils.getInviteCount(this);
    }

    public void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? HomeFragment.newInstance() : index == 1 ? new GuestFragment() : MyFragment.newInstance();
            transaction.add(R.id.container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitNow();
        current = index;
        GuestFragment.isStart = index == 1;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.removeCallbacks();
    }
}
