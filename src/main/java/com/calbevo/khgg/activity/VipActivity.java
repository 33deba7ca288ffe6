/*
 * Runs the membership purchase screen. On creation it loads the product list and prefills the
 * account with the logged-in identity. A pay button checks the chosen row and the account, then
 * posts a buy order. The shape of the reply's data decides the next step: a JSON object becomes a
 * WeChat payment request, and a plain value means an Alipay order. request is the single network
 * path. It posts off the main thread, then checks the status on the main thread before calling the
 * given handler.
 */
package com.calbevo.khgg.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.calbevo.khgg.core.model.ProductItem;
import com.calbevo.khgg.core.model.WxPayData;
import com.calbevo.khgg.model.LoginInfo;
import com.calbevo.khgg.network.NetAddress;
import com.calbevo.khgg.network.OkHttp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.BaseActivity;
import unnamed.LoginStore;

/**
 * Membership purchase: the products, the account to credit, and an order paid through WeChat or
 * Alipay. The membership starts once the payment is confirmed by the server.
 */
public class VipActivity extends BaseActivity {
    /**
     * Kept in the same order as the list rows, so a checked row position indexes this list
     * directly.
     */
    private final List<ProductItem> products = new ArrayList<>();
    private ListView listView;
    private EditText account;
    private TextView state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        listView = findViewById(R.id.listView);
        // Single-choice mode makes getCheckedItemPosition return the one selected row.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        account = findViewById(R.id.account);
        state = findViewById(R.id.state);
        LoginInfo.DataBean login = LoginStore.getLoginData(this);
        if (login != null && login.getIdentify() != null) {
            account.setText(login.getIdentify());
        }
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        findViewById(R.id.payWx).setOnClickListener(v -> buy("wechat"));
        findViewById(R.id.payAli).setOnClickListener(v -> buy("alipay"));
        // Cleared before filling, so a repeated load replaces the products instead of appending to
        // them. Each row reads price, "元", then name.
        request(new String[]{"action", "get"}, data -> {
            products.clear();
            products.addAll(Arrays.asList(new Gson().fromJson(data, ProductItem[].class)));
            List<String> names = new ArrayList<>();
            for (ProductItem product : products) {
                names.add(product.getPrice() + "元    " + product.getName());
            }
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        });
    }

    private void buy(String payType) {
        // -1 when no row is checked. The upper bound also guards against a list that has not
        // loaded.
        int chosen = listView.getCheckedItemPosition();
        if (chosen < 0 || chosen >= products.size()) {
            Toaster.show("请选择要购买的商品");
            return;
        }
        // Trimmed, so an account of only spaces counts as empty.
        String to = account.getText().toString().trim();
        if (to.isEmpty()) {
            Toaster.show("请输入充值账号");
            return;
        }
        // The fields are listed as name then value. The product id is turned into a string.
        request(new String[]{"action", "buy", "pay_type", payType, "id", "" + products.get(chosen).getId(), "account", to}, data -> {
            // An object reply holds WeChat payment parameters. A primitive reply only updates the
            // status text for Alipay. Any other shape counts as a failed order.
            if (data.isJsonObject()) {
                payWithWeChat(new Gson().fromJson(data, WxPayData.class));
            } else if (data.isJsonPrimitive()) {
                state.setText("订单已创建,请在支付宝中完成支付");
            } else {
                Toaster.show("下单失败");
            }
        });
    }

    private void payWithWeChat(WxPayData pay) {
        // The API is created with the app id from the order, and payment stops when WeChat is not
        // installed.
        IWXAPI api = WXAPIFactory.createWXAPI(this, pay.getAppid(), true);
        if (!api.isWXAppInstalled()) {
            Toaster.show("未检测到微信，请先安装微信");
            return;
        }
        // Every PayReq field is copied from the server's order unchanged.
        PayReq req = new PayReq();
        req.appId = pay.getAppid();
        req.partnerId = pay.getPartnerid();
        req.prepayId = pay.getPrepayid();
        req.packageValue = pay.getPackageValue();
        req.nonceStr = pay.getNoncestr();
        req.timeStamp = pay.getTimestamp();
        req.sign = pay.getSign();
        // A false result means the request could not be handed to WeChat.
        if (!api.sendReq(req)) {
            Toaster.show("调起微信支付失败");
        }
    }

    /** Posts to the product endpoint and hands the reply's data to done when the status is 0. */
    private void request(String[] fields, java.util.function.Consumer<JsonElement> done) {
        // Emits one string per call. Any exception during the post or the body read is turned into
        // the marker "s".
        Observable.<String>create(emitter -> {
            try {
                emitter.onNext(new OkHttp().post(this, NetAddress.product, fields).body().string());
            } catch (Exception e) {
                emitter.onNext("s");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if ("s".equals(s)) {
                Toaster.show("网络错误,请稍后重试");
                return;
            }
            // The reply must be a JSON object with a numeric status. Status 0 passes data on, and
            // any other status gives the raw text to Utils.judgeResult.
            JsonObject reply = JsonParser.parseString(s).getAsJsonObject();
            if (reply.get("status").getAsInt() == 0) {
                done.accept(reply.get("data"));
            } else {
                Utils.judgeResult(this, s);
            }
        });
    }
}
