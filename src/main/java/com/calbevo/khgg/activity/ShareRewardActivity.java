/*
 * Builds an invitation poster and shares an invite link through the WeChat SDK. onCreate encodes
 * the incoming pId into shareUrl and picks a background drawable and inviter name from the running
 * package name. It then renders the poster with createShareBitmap on an io thread and hands the
 * bitmap to ShareBitmapConsumer on the main thread. createShareBitmap reads backgroundRes,
 * shareUrl, userName and inviterName from the activity, so these must be assigned before the
 * Observable is subscribed. shareToWeChat sends the same shareUrl as a web page message, using its
 * argument as the target scene.
 */
package com.calbevo.khgg.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.calbevo.khgg.R;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Hashtable;

import unnamed.BaseActivity;
import unnamed.QrBitMatrix;
import unnamed.QrEncodeException;
import unnamed.QrEncoder;
import unnamed.QrHintType;
import unnamed.ShareBitmapConsumer;
import unnamed.ShareRewardClickListener;

public class ShareRewardActivity extends BaseActivity {

    public String inviterName;
    public String userName;
    public ImageView qrImageView;
    public String shareUrl;
    public Bitmap qrBitmap;

    /**
     * Created and registered in onCreate; shareToWeChat dereferences it without a check, so it can
     * only run after onCreate.
     */
    public IWXAPI wxApi;
    /**
     * URL-safe Base64 of the pId extra with no padding or line breaks, so it can go straight into
     * a query string; it is empty when no pId was passed.
     */
    public String encodedPId;

    /**
     * Drawable id chosen in onCreate by package name and read later by createShareBitmap on the io
     * thread.
     */
    public int backgroundRes;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_reward);

        // 微信注册
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // pId is only used in encoded form; name becomes the poster headline and the share title.
        String pId = getIntent().getStringExtra("pId");
        userName = getIntent().getStringExtra("name");

        if (pId != null) {
            // Example: pId "ab" is bytes 0x61 0x62, which standard Base64 gives as "YWI=";
            // NO_PADDING drops the "=", giving "YWI".
            encodedPId = Base64.encodeToString(pId.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } else {
            encodedPId = "";
        }


        // The same link is the QR code content and the shared web page URL, and it carries both
        // the encoded id and the running package name.
        shareUrl = "https://www.app.example/signup/?id="+encodedPId + "&package_name=" + getPackageName();

        qrImageView = findViewById(R.id.realCode);


        // The main package gets the default poster background and a fixed inviter name; any other
        // package id uses the alternate background and its own app_name string.
        if (getPackageName().equals("com.calbevo.khgg")){
            backgroundRes = R.drawable.reward_share_bg;
            inviterName = "客户果果";
        }else {
            backgroundRes = R.drawable.reward_share_bg_other;
            inviterName = getBaseContext().getString(R.string.app_name);
        }


        // Drawing runs on Schedulers.io() because it allocates and fills several full-size
        // bitmaps; every field it reads has already been set above.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            Bitmap shareBitmap = createShareBitmap(this);
            emitter.onNext(shareBitmap);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareBitmapConsumer(this));

        // All five buttons share one listener class, told apart only by the integer code passed
        // in.
        findViewById(R.id.shareWx).setOnClickListener(new ShareRewardClickListener(this, DEFAULT_VALUE));
        findViewById(R.id.shareWxCircle).setOnClickListener(new ShareRewardClickListener(this, 1));

        findViewById(R.id.copyLink).setOnClickListener(new ShareRewardClickListener(this, 2));
        findViewById(R.id.shareImg).setOnClickListener(new ShareRewardClickListener(this, 3));
        findViewById(R.id.cancel).setOnClickListener(new ShareRewardClickListener(this, 4));

    }

    /**
     * Static, and given the activity explicitly, so it can run inside the io-thread emitter. It
     * composes a 1080x2160 poster in this order: background, then a 645x645 QR code at (210, 450),
     * then a centred invitation line at y = 320.
     */
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    public static Bitmap createShareBitmap(ShareRewardActivity activity) {

        // 加载背景图片
        Drawable bgDrawable = activity.getResources().getDrawable(activity.backgroundRes);
        // An opaque drawable gets RGB_565, at 2 bytes per pixel instead of 4, which halves the
        // memory. A translucent drawable needs ARGB_8888 to keep its alpha.
        Bitmap bgBitmap = Bitmap.createBitmap(1080, 2160, bgDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas bgCanvas = new Canvas(bgBitmap);
        bgDrawable.setBounds(0, 0, 1080, 2160);
        bgDrawable.draw(bgCanvas);

        // 生成二维码，尺寸调整到645x645
        String content = activity.shareUrl;
        int width = 645;
        int height = 645;
        int codeColor = activity.getResources().getColor(android.R.color.black);
        int bgColor = activity.getResources().getColor(android.R.color.white);

        Bitmap qrBitmap = null;
        if (!TextUtils.isEmpty(content)) {
            try {
                // UTF-8 lets non-ASCII content encode. Level Q error correction tolerates about a
                // quarter of the modules being damaged. A zero margin drops the quiet zone,
                // leaving the surrounding poster to serve as the border.
                Hashtable<QrHintType, String> hints = new Hashtable<>();
                if (!TextUtils.isEmpty("UTF-8")) {
                    hints.put(QrHintType.CHARACTER_SET, "UTF-8");
                }
                if (!TextUtils.isEmpty("Q")) {
                    hints.put(QrHintType.ERROR_CORRECTION, "Q");
                }
                if (!TextUtils.isEmpty("0")) {
                    hints.put(QrHintType.MARGIN, "0");
                }

                QrBitMatrix matrix = QrEncoder.encode(content, hints);

                int[] pixels = new int[width * height];
                for (int row = 0; row < height; row++) {
                    for (int col = 0; col < width; col++) {
                        // 每行按 32 位一组存储模块
                        int offset = matrix.rowSize * row + col / 32;
                        boolean isBlack = ((matrix.bits[offset] >>> (col & 0x1f)) & 1) != 0;
                        pixels[row * width + col] = isBlack ? codeColor : bgColor;
                    }
                }

                qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Stride equals width because the pixels array is packed row after row with no
                // gaps.
                qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            } catch (QrEncodeException e) {
                e.printStackTrace();
                // 处理二维码生成失败的情况
            }
        }

        // 创建最终的Bitmap
        Bitmap finalBitmap = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), bgBitmap.getConfig());
        // The final bitmap copies the background's size and config, so it also becomes RGB_565
        // when the background was opaque.
        Canvas finalCanvas = new Canvas(finalBitmap);
        Matrix matrix = new Matrix();
        // An identity Matrix draws the background at the origin, unscaled.
        finalCanvas.drawBitmap(bgBitmap, matrix, null);

        // 调整二维码在画布上的位置
        int codeLeft = 210;  // 根据实际需求调整
        int codeTop = 450;   // 根据实际需求调整
        // The QR code is placed at a fixed pixel offset in poster coordinates: 210 + 645 = 855, so
        // it ends 225 px from the right edge.
        finalCanvas.drawBitmap(qrBitmap, codeLeft, codeTop, null);

        // 绘制文本
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(activity.getResources().getColor(R.color.white));  // 设置你的字体颜色
        paint.setTextSize(61);  // 设置你的字体大小

        paint.setDither(true);
        paint.setFilterBitmap(true);

        // 计算文本在画布上的位置
        float name = paint.measureText(activity.userName);
        float invite = paint.measureText(" 邀请您加入" + activity.inviterName);

        // Both widths are centred as one block. Example: a name of 180 px and an invite text of
        // 520 px give a start of (1080 - 180 - 520) / 2 = 190, so the name spans 190 to 370 and
        // the second text starts at 390.
        float centeredStart = (1080 - name - invite )/2;

        finalCanvas.drawText(activity.userName, centeredStart, 320, paint);
        paint.setTypeface(Typeface.DEFAULT);
        // -1 is 0xFFFFFFFF, which is opaque white.
        paint.setColor(-1);  // 设置你的字体颜色
        finalCanvas.drawText("邀请您加入" + activity.inviterName, centeredStart + name + 20, 320, paint);


        // Only one package variant gets an extra footer line at y = 2000, drawn with the current
        // normal-weight white paint.
        if(activity.getPackageName().equals("com.calbevo.khgg_dqgg")){
            finalCanvas.drawText("示例软件工作室", 180, 2000, paint);
        }

        return finalBitmap;
    }


    /**
     * type goes straight into req.scene; the WeChat SDK treats 0 as a chat session and 1 as the
     * timeline.
     */
    public final void shareToWeChat(int type) {
        // Checking for the client first turns a missing app into a toast instead of a failed send.
        if (!wxApi.isWXAppInstalled()) {
            Toaster.show("未检测到微信，请先安装微信");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;


        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = userName + "邀请您使用" + inviterName;
        msg.description = "电销自动拨号、双卡轮播、防封卡、团队管理、客户管理等。专门为您量身打造的电销客户管理APP。";

        // The icon is decoded at full size, scaled to a 150x150 thumbnail, and the decoded source
        // is then recycled to free its pixels.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
        Bitmap thumbSmall = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();

        msg.setThumbImage(thumbSmall);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // 用于区分不同次请求（示例里用时间戳）
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //0 好友， 1 朋友圈
        req.scene = type;

        // sendReq reports only whether the request could be handed to the client, not whether the
        // user completes the share.
        boolean send = wxApi.sendReq(req);
        if (!send) {
            Toaster.show("调起微信失败，请检查签名或包名是否与微信开放平台一致");
        }
    }

}
