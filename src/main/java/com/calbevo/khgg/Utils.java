/*
 * Static helpers shared across the app: QR code bitmaps, call-log reporting and lookup, polling of
 * two unread counts, import of phone lists from text and spreadsheet files, date ranges and
 * formatting, call statistics text, and a click debounce. Network helpers build an OkHttp request
 * on the RxJava io scheduler, read the body there, and handle it on the main thread; the string
 * "s" is emitted in place of a body to mark a failed request. Shared mutable state lives in static
 * fields: the last click time, the two count strings, and the handler/runnable pairs that drive
 * polling. Polling started by getUserMsgCount or getInviteCount keeps rescheduling itself until
 * removeCallbacks is called.
 */
package com.calbevo.khgg;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.CallLog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.activity.VipActivity;
import com.calbevo.khgg.model.PhoneType;
import com.calbevo.khgg.model.ResultBean;
import com.calbevo.khgg.model.UserMsgCountBean;
import com.calbevo.khgg.model.UserTotal;
import com.calbevo.khgg.network.OkHttp;
import com.calbevo.khgg.others.UserManage;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hjq.toast.Toaster;
import com.umeng.umcrash.UMCrash;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jxl.Sheet;
import jxl.Workbook;

import okhttp3.Response;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFFormulaEvaluator;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Utils {
    public static final long ONE_DAY_MS = 86400000L;       // 一天的毫秒数
    /**
     * Window in milliseconds used by the no-argument isDoubleClick; two taps at most this far
     * apart count as a repeat.
     */
    private static final int SPACE_TIME = 500;
    /**
     * Time of the previous click check, shared by both isDoubleClick overloads and reset to 0 by
     * initLastClickTime.
     */
    private static long lastClickTime;
    /**
     * Latest unread message count as text, written on the main thread by the pollers and single
     * fetches when the server reports status 0; it keeps its old value on any failure.
     */
    public static String userMsgCount = "0";
    /**
     * Latest invite count as text, updated the same way as userMsgCount but from the invite
     * endpoint.
     */
    public static String inviteCount = "0";


    /**
     * Handler and runnable pair for message-count polling; the runnable is kept so removeCallbacks
     * can cancel the pending post.
     */
    private static Handler UserMsgHandler = new Handler();
    private static Runnable UserMsgRunnable;

    /**
     * Handler and runnable pair for invite-count polling, cancelled through removeCallbacks.
     */
    private static Handler InviteHandler = new Handler();
    private static Runnable InviteRunnable;


    /**
     * Renders content as a QR code bitmap of exactly width by height pixels, painting set modules
     * with color_black and the rest with color_white. Returns null for empty content, negative
     * size, or a ZXing encode failure; empty charset, error-correction or margin strings leave
     * that hint unset, so ZXing uses its default.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height,
                                            String character_set, String error_correction, String margin,
                                            int color_black, int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽和高>=0
        if (width < 0 || height < 0) {
            return null;
        }
        // Only WriterException is caught here; any other exception from encoding or bitmap
        // creation reaches the caller.
        try {
            /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = color_black;//黑色色块像素设置
                    } else {
                        pixels[y * width + x] = color_white;// 白色色块像素设置
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // Stride equals width because the array holds full rows with no padding, matching the
            // indexing in the loop above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uploads one call record (id, duration, end time) in the background. The numbers are sent as
     * strings. Any exception is logged to the crash reporter and Logcat, and turned into the "s"
     * marker so the main thread can warn the user; a successful body is not inspected.
     */
    public static void addCallLog(final Context context, final int id, final int dur, final String endTime) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    // Converting id and dur with an empty-string prefix turns them into decimal
                    // text, e.g. 42 becomes "42".
                    Response response = okHttp.addCallLog(context, "" + id, "" + dur, endTime);
                    String json = response.body().string();
                    emitter.onNext(json);
                } catch (Exception e) {
                    UMCrash.generateCustomLog(e, "addCallLog err");
                    Log.e("addCallLog err", e.toString());
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {

                        // Only the failure marker triggers the toast; the server's reply on
                        // success is ignored.
                        if ("s".equals(s)) {
                            Toaster.show("记录写入失败,建议连接WIFI使用");
                        }
                    }
                });
    }

    /**
     * Cancels any pending poll posts for both counts. A runnable that is already running finishes
     * its current network call, but its next post is only blocked if removal happens after it
     * reposts.
     */
    public static void removeCallbacks() {
        if (InviteRunnable != null) {
            InviteHandler.removeCallbacks(InviteRunnable);
        }
        if (UserMsgRunnable != null) {
            UserMsgHandler.removeCallbacks(UserMsgRunnable);
        }
    }

    /**
     * Starts polling the unread message count every 10 seconds, with the first request after 10
     * seconds, not immediately. Each run fires a request and reposts itself at once, whether or
     * not the previous request has finished or succeeded. The result updates userMsgCount only
     * when the body parses and its status is 0.
     */
    public static void getUserMsgCount(final Activity context) {
        UserMsgRunnable = new Runnable() {

            @Override
            public void run() {

                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        OkHttp okHttp = new OkHttp();
                        try {
                            Response response = okHttp.getUserMsgCount(context);
                            String json = response.body().string();
                            emitter.onNext(json);
                        } catch (IOException e) {
                            emitter.onNext("s");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Parse errors and other exceptions in the JSON handling are
                                // swallowed, so a malformed body just leaves userMsgCount
                                // unchanged.
                                try {
                                    if (!"s".equals(s)) {
                                        Gson gson = new Gson();
                                        UserMsgCountBean resultBean = gson.fromJson(s, UserMsgCountBean.class);
                                        if (resultBean.getStatus() == 0) {
                                            userMsgCount = resultBean.getData();
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });


                // Reposting inside run keeps the loop going every 10 seconds until removeCallbacks
                // removes this runnable.
                UserMsgHandler.postDelayed(this, 10000);
            }
        };
        UserMsgHandler.postDelayed(UserMsgRunnable, 10000);
    }

    /**
     * Same polling loop as getUserMsgCount, but against the invite endpoint and writing
     * inviteCount; it has its own handler and runnable, so the two loops are cancelled
     * independently.
     */
    public static void getInviteCount(final Activity context) {
        InviteRunnable = new Runnable() {

            @Override
            public void run() {
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        OkHttp okHttp = new OkHttp();
                        try {
                            Response response = okHttp.getInviteMsgCount(context);
                            String json = response.body().string();
                            emitter.onNext(json);
                        } catch (IOException e) {
                            emitter.onNext("s");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                try {
                                    if (!"s".equals(s)) {
                                        Gson gson = new Gson();
                                        UserMsgCountBean resultBean = gson.fromJson(s, UserMsgCountBean.class);
                                        if (resultBean.getStatus() == 0) {
                                            inviteCount = resultBean.getData();
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });

                InviteHandler.postDelayed(this, 10000);
            }
        };
        InviteHandler.postDelayed(InviteRunnable, 10000);

    }

    /**
     * One-off fetch of the unread message count, with no rescheduling; it logs the raw body and
     * updates userMsgCount on status 0, like the polling version.
     */
    public static void getSingleUserMsgCount(final Activity context) {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    Response response = okHttp.getUserMsgCount(context);
                    String json = response.body().string();
                    emitter.onNext(json);
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            Log.e("getSingleUserMsgCount", s);
                            if (!"s".equals(s)) {
                                Gson gson = new Gson();
                                UserMsgCountBean resultBean = gson.fromJson(s, UserMsgCountBean.class);
                                if (resultBean.getStatus() == 0) {
                                    userMsgCount = resultBean.getData();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * One-off fetch of the invite count, with no rescheduling; it logs the raw body and updates
     * inviteCount on status 0.
     */
    public static void getSingleInviteCount(final Activity context) {


        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                OkHttp okHttp = new OkHttp();
                try {
                    Response response = okHttp.getInviteMsgCount(context);
                    String json = response.body().string();
                    emitter.onNext(json);
                } catch (IOException e) {
                    emitter.onNext("s");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        try {
                            Log.e("getSingleInviteCount", s);
                            if (!"s".equals(s)) {
                                Gson gson = new Gson();
                                UserMsgCountBean resultBean = gson.fromJson(s, UserMsgCountBean.class);
                                if (resultBean.getStatus() == 0) {
                                    inviteCount = resultBean.getData();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });


    }

    /**
     * Builds, but does not show, a progress dialog that neither the back key nor an outside touch
     * can dismiss, so the caller must show it and later dismiss it.
     */
    public static ProgressDialog createLoadingDialog(Context context, String msg) {
        ProgressDialog dlg = new ProgressDialog(context);
        dlg.setTitle("请稍后");
        dlg.setMessage(msg);
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        return dlg;
    }

    /**
     * Hands null to UserManage.SetUserAuth, shows msg, opens the login screen and finishes the
     * calling activity, so going back does not return to it.
     */
    public static void goToLogin(Activity context, String msg) {
        UserManage.SetUserAuth(context, null);
        Toaster.show(msg);
        context.startActivity(new Intent(context, LoginActivity.class));
        context.finish();

    }

    /**
     * Applies the shared server reply convention: status 1 sends the user to login with the server
     * message, any other non-zero status shows that message, and status 0 does nothing.
     * Unparseable input is ignored.
     */
    public static void judgeResult(Activity context, String s) {
        try {
            Gson gson = new Gson();
            ResultBean resultBean = gson.fromJson(s, ResultBean.class);
            if (resultBean.getStatus() == 1) {
                goToLogin(context, resultBean.getMessage());
            } else if (resultBean.getStatus() != 0) {
                Toaster.show(resultBean.getMessage());
            }

        } catch (Exception e) {
        }
    }

    /**
     * 初始化最近点击时间
     */
    public static void initLastClickTime() {
        // With lastClickTime at 0 the next isDoubleClick sees a gap of the whole epoch time, so it
        // always returns false.
        lastClickTime = 0;
    }

    /**
     * 判断是否为重复点击
     */
    public static synchronized boolean isDoubleClick() {
        // Every call records the current time, even when it reports a repeat, so a steady stream
        // of taps 400 ms apart keeps returning true after the first.
        long time = System.currentTimeMillis();
        // Example: a previous check at 1000 ms and this one at 1400 ms give a gap of 400, which is
        // within 500, so the tap is a repeat.
        boolean result = (time - lastClickTime) <= SPACE_TIME;
        lastClickTime = time;
        return result;
    }

    /**
     * Same check with a caller-chosen window in milliseconds; it shares lastClickTime with the
     * other overload, so mixing them compares against whichever ran last.
     */
    public static synchronized boolean isDoubleClick(int spaceTime) {
        long time = System.currentTimeMillis();
        boolean result = (time - lastClickTime) <= spaceTime;
        lastClickTime = time;
        return result;
    }

    static Toast toast = null;

    /**
     * Returns the installed package's versionName, or an empty string if the package manager
     * cannot find this package.
     */
    public static String getVersion(Context context) {//获取版本号
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }


    /**
     * Inflates the VIP prompt layout into a dialog with style MyDialogOne and shows it at once.
     * The buy button opens VipActivity but leaves the dialog open; the other button only dismisses
     * it.
     */
    public static void showVipDialog(final Context context) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyDialogOne);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_total, null, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        Button buyVip = view.findViewById(R.id.buyVip);
        Button finishVip = view.findViewById(R.id.finishVip);
        buyVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VipActivity.class);
                context.startActivity(intent);
            }
        });

        finishVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Puts str on the system clipboard as plain text under the label "text", replacing the current
     * primary clip.
     */
    public static void setCopyClipBoard(Context context, String str) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Looks up call-log rows for an exact number match and returns a status code or a duration.
     * The codes are: -1 without READ_CALL_LOG permission, 0 for an empty number or a null cursor,
     * -2 when no row matches. Otherwise it returns the duration column, in seconds, of the last
     * row read.
     */
    public static int getCallLog(Context context, String phoneNumber) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return -1;
        }
        if (TextUtils.isEmpty(phoneNumber)) {

            UMCrash.generateCustomLog("getCallLog err", "pboneNumber is Empty");
            return 0;
        }
        // The sort order is just the DATE column name with no direction, which SQLite treats as
        // ascending, so the row read last is the most recent call.
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.DURATION},
                CallLog.Calls.NUMBER + "=?", new String[]{phoneNumber},
                CallLog.Calls.DATE + "");
        if (cursor == null) {
            return 0;
        }
        Log.i("ContentValues", phoneNumber + " cursor count:" + cursor.getCount());

        // 没有通话记录
        if (cursor.getCount() == 0) {
            cursor.close();
            return -2;
        }

        int duration = 0;
        // Each row overwrites duration rather than adding to it, so earlier calls to the same
        // number do not contribute; a row whose column lookup throws keeps the previous value.
        while (cursor.moveToNext()) {
            try {
                int durationIndex = cursor.getColumnIndexOrThrow(CallLog.Calls.DURATION);
                duration = cursor.getInt(durationIndex);
            } catch (Exception er) {
                er.printStackTrace();

            }
        }
        cursor.close();
        return duration;
    }

    /**
     * Returns the text after the last dot of the trimmed name, e.g. "list.final.xlsx" gives
     * "xlsx", and "" when there is no dot or nothing follows the final dot. A null name throws
     * NullPointerException.
     */
    public static String getFileExtName(String filename) {
        String[] split = filename.trim().split("\\.");
        if (split.length >= 2) {
            return split[split.length - 1];
        } else {
            return "";
        }
    }

    /**
     * Reads a text document from a content Uri line by line, skipping empty lines and keeping only
     * the part before the first plus sign, e.g. "Alice+note" yields "Alice". Any exception stops
     * reading and returns the lines collected so far.
     */
    public static ArrayList<String> readTxt(Context context, Uri uri) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {

            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String lineTxt;
            int count = 0;
            while ((lineTxt = bufferedReader.readLine()) != null) {
                if (!"".equals(lineTxt)) {
                    String[] s = lineTxt.split("\\+");
                    // count always equals the list size here, so adding at index count appends in
                    // file order.
                    arrayList.add(count, s[0]);
                    count++;
                }
            }

            inputStreamReader.close();
            bufferedReader.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * File-based version of readTxt with the same line rules; a path that is not an existing
     * regular file shows a toast and returns an empty list.
     */
    public static ArrayList<String> readTxt(File file) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            if (file.isFile() && file.exists()) { //判断文件是否存在
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file));
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String lineTxt;
                int count = 0;
                while ((lineTxt = bufferedReader.readLine()) != null) {
                    if (!"".equals(lineTxt)) {
                        String[] s = lineTxt.split("\\+");
                        arrayList.add(count, s[0]);
                        count++;
                    }
                }

                inputStreamReader.close();
                bufferedReader.close();

            } else {
                Toaster.show("can not find file");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        return arrayList;
    }

    /**
     * Reads a legacy .xls workbook through jxl, first sheet only, taking column 0 as name and
     * column 1 as phone. A row with both yields "name,phone", a row with only a phone yields the
     * phone, and a row without a phone is dropped. Any exception, including an unreadable stream,
     * returns whatever rows were collected, silently.
     */
    public static ArrayList<String> readExcel2003(Context context, Uri uri) {
        // 0是用户名，1是手机号码
        ArrayList<String> nameAndPhone = new ArrayList<>();
        try {
            //创建Workbook工作薄对象，表示整个excel
            Workbook workbook = Workbook.getWorkbook(context.getContentResolver().openInputStream(uri));
            //获取这个工作薄下共有多少张Sheet。
            int sheet_size = workbook.getNumberOfSheets();
            // The loop bound of 1 limits reading to sheet 0 regardless of how many sheets the
            // workbook holds.
            for (int index = 0; index < 1; index++) {
                //获取每一个Sheet。然后对每个Sheet中的每一行、每一列进行遍历
                Sheet sheet = workbook.getSheet(index);

                // 每个Sheet中共有多少行
                int rows = sheet.getRows();

                for (int row = 0; row < rows; row++) {
                    // 获取第一列的值，用户名
                    String name = sheet.getCell(0, row).getContents();
                    // 获取第二列的值，手机号码
                    String phone = sheet.getCell(1, row).getContents();

                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                        nameAndPhone.add(name + "," + phone);
                    } else if (!TextUtils.isEmpty(phone)) {
                        nameAndPhone.add(phone);
                    }
                }
            }
            //最后关闭资源，释放内存
            workbook.close();

        } catch (Exception e) {
        }


        return nameAndPhone;
    }

    /**
     * File-based version of the .xls reader with the same sheet, column and row rules.
     */
    public static ArrayList<String> readExcel2003(File file) {
        // 0是用户名，1是手机号码
        ArrayList<String> nameAndPhone = new ArrayList<>();
        try {
            FileInputStream inputStream = new FileInputStream(file);
            //创建Workbook工作薄对象，表示整个excel
            Workbook workbook = Workbook.getWorkbook(inputStream);
            //获取这个工作薄下共有多少张Sheet。
            int sheet_size = workbook.getNumberOfSheets();
            for (int index = 0; index < 1; index++) {
                //获取每一个Sheet。然后对每个Sheet中的每一行、每一列进行遍历
                Sheet sheet = workbook.getSheet(index);

                // 每个Sheet中共有多少行
                int rows = sheet.getRows();

                for (int row = 0; row < rows; row++) {
                    // 获取第一列的值，用户名
                    String name = sheet.getCell(0, row).getContents();
                    // 获取第二列的值，手机号码
                    String phone = sheet.getCell(1, row).getContents();

                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                        nameAndPhone.add(name + "," + phone);
                    } else if (!TextUtils.isEmpty(phone)) {
                        nameAndPhone.add(phone);
                    }
                }
            }
            //最后关闭资源，释放内存
            workbook.close();

        } catch (Exception e) {
        }


        return nameAndPhone;
    }

    /**
     * Reads an .xlsx workbook through POI, first sheet only, with the same name/phone rules as
     * readExcel2003. Cells go through getCellAsString, so formulas are evaluated and numeric
     * phones come back without decimals. Only IOException is caught here, so other exceptions
     * reach the caller.
     */
    public static ArrayList<String> readExcel(Context context, Uri uri) {
        ArrayList<String> nameAndPhone = new ArrayList<>();
        try {

            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            //创建一个新的workbook
            XSSFWorkbook xssfWorkbook = new XSSFWorkbook(inputStream);
            XSSFSheet sheet = xssfWorkbook.getSheetAt(0);
            //获取excel文件有多少行
            int physicalNumberOfRows = sheet.getPhysicalNumberOfRows();
            //声明一个xssfFormulaEvaluator类用来自动计算表格中的公式
            XSSFFormulaEvaluator xssfFormulaEvaluator = xssfWorkbook.getCreationHelper().createFormulaEvaluator();
            // Rows are fetched by index from 0 up to the physical row count; a null row makes
            // getCellAsString return empty strings, so that row adds nothing.
            for (int i = 0; i < physicalNumberOfRows; i++) {
                XSSFRow row = sheet.getRow(i);
                //获取每行excel表的第一个单元格中的内容
                String name = getCellAsString(row, 0, xssfFormulaEvaluator);
                //获取每行excel表的第二个单元格中的内容
                String phone = getCellAsString(row, 1, xssfFormulaEvaluator);
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                    nameAndPhone.add(name + "," + phone);
                } else if (!TextUtils.isEmpty(phone)) {
                    nameAndPhone.add(phone);
                }
            }
            //关闭文件
            xssfWorkbook.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        return nameAndPhone;
    }

    /**
     * File-based version of the .xlsx reader with the same rules, except that every exception is
     * swallowed and the partial list is returned.
     */
    public static ArrayList<String> readExcel(File file) {
        ArrayList<String> nameAndPhone = new ArrayList<>();
        try {
            FileInputStream inputStream = new FileInputStream(file);
            //创建一个新的workbook
            XSSFWorkbook xssfWorkbook = new XSSFWorkbook(inputStream);
            XSSFSheet sheet = xssfWorkbook.getSheetAt(0);
            //获取excel文件有多少行
            int physicalNumberOfRows = sheet.getPhysicalNumberOfRows();
            //声明一个xssfFormulaEvaluator类用来自动计算表格中的公式
            XSSFFormulaEvaluator xssfFormulaEvaluator = xssfWorkbook.getCreationHelper().createFormulaEvaluator();
            for (int i = 0; i < physicalNumberOfRows; i++) {
                XSSFRow row = sheet.getRow(i);
                //获取每行excel表的第一个单元格中的内容
                String name = getCellAsString(row, 0, xssfFormulaEvaluator);
                //获取每行excel表的第二个单元格中的内容
                String phone = getCellAsString(row, 1, xssfFormulaEvaluator);
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone)) {
                    nameAndPhone.add(name + "," + phone);
                } else if (!TextUtils.isEmpty(phone)) {
                    nameAndPhone.add(phone);
                }
            }

        } catch (FileNotFoundException fileNotFoundException) {

        } catch (Exception e) {

        }

        return nameAndPhone;
    }

    /**
     * Converts one cell to text after evaluating any formula. Booleans become "true" or "false",
     * and date-formatted numbers become dd/MM/yy. Other numbers are rounded to whole digits with
     * pattern "#", so 13800000000 stored as a double prints in full rather than in scientific
     * form. Other result types, and a missing row that triggers the caught NullPointerException,
     * leave the empty string.
     */
    private static String getCellAsString(Row row, int c, FormulaEvaluator formulaEvaluator) {
        String value = "";

        try {

            Cell cell = row.getCell(c);

            CellValue cellValue = formulaEvaluator.evaluate(cell);

            switch (cellValue.getCellType()) {

                case Cell.CELL_TYPE_BOOLEAN:

                    value = "" + cellValue.getBooleanValue();

                    break;

                case Cell.CELL_TYPE_NUMERIC:

                    double numericValue = cellValue.getNumberValue();

                    // The date check looks at the original cell's format, while the value comes
                    // from the evaluated result, so a formula cell formatted as a date is also
                    // printed as a date.
                    if (HSSFDateUtil.isCellDateFormatted(cell)) {

                        String date = cellValue.getNumberValue() + "";

                        Double d = Double.parseDouble(date);

                        Date javaDate = HSSFDateUtil.getJavaDate(d);

                        java.text.SimpleDateFormat formater = new java.text.SimpleDateFormat("dd/MM/yy");

                        value = formater.format(javaDate);

                    } else {

                        // Pattern "#" drops the fractional part by rounding to the nearest whole
                        // number, e.g. 12.6 becomes "13".
                        java.text.DecimalFormat df = new java.text.DecimalFormat(

                                "#");

                        value = df.format(numericValue);

                    }

                    break;

                case Cell.CELL_TYPE_STRING:

                    value = "" + cellValue.getStringValue();

                    break;

            }

        } catch (NullPointerException e) {

        }

        return value;

    }

    //判断是否为第一次启动应用
    public static boolean isFirstStart(Context context, String isFirst) {
        // Returns true only on the first call for a given key, then stores false under that key,
        // so every later call with the same key returns false. apply writes asynchronously, but
        // the in-memory preferences see the change at once.
        SharedPreferences preferences = context.getSharedPreferences("KHGG_Preferences", Activity.MODE_PRIVATE);
        Boolean user_first = preferences.getBoolean(isFirst, true);//初始为true

        if (user_first) {// true可以进入引导页
            preferences.edit().putBoolean(isFirst, false).apply();
            return true;
        } else {
            return false;
        }
    }

    //判断当天是否第一次启动应用
    public static boolean isTodayFirstStartApp(Context context) {
        // Compares today's date as yyyy-MM-dd with the stored one. On a new day it stores today
        // and returns true; on the same day it returns false. Any exception also yields true.
        try {
            SharedPreferences sharedPre = context.getSharedPreferences("NB_TODAY_FIRST_START_APP",
                    Activity.MODE_PRIVATE);
            String oldStartAppTime = sharedPre.getString("startAppTime", "2020-01-08");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String startAppTime = simpleDateFormat.format(new Date());
            if (!TextUtils.isEmpty(startAppTime) && !TextUtils.isEmpty(oldStartAppTime)) {
                if (oldStartAppTime.equals(startAppTime)) { //今天已启动过
                    return false;
                } else { //今天第一次启动应用
                    SharedPreferences.Editor editor = sharedPre.edit();
                    // commit writes synchronously, so the stored day is on disk before true is
                    // returned.
                    editor.putString("startAppTime", startAppTime).commit();
                    return true;
                }
            } else {
                return false;
            }
        } catch (Exception ignore) {
            // do nothing
        }
        return true;
    }

    /**
     * Lists every calendar day from start_time to end_time inclusive as yyyy-MM-dd strings;
     * reversed inputs are swapped first, so argument order does not matter. Both inputs must parse
     * as yyyy-MM-dd, or ParseException propagates. Example: two dates three days apart give count
     * 3 and four entries, starting with the earlier date.
     */
    public static List<String> betweenDays(String start_time, String end_time) throws ParseException {
        List<String> arrDate = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date begin = sdf.parse(start_time);
        Date end = sdf.parse(end_time);
        if (end.getTime() < begin.getTime()) {
            begin = sdf.parse(end_time);
            end = sdf.parse(start_time);
        }

        // 把开始时间赋于日历

        Calendar from = Calendar.getInstance();
        // Times are zeroed on both calendars so the millisecond difference divides into whole days
        // in the default time zone.
        from.setTime(begin);
        // 将小时至0
        from.set(Calendar.HOUR_OF_DAY, 0);
        // 将分钟至0
        from.set(Calendar.MINUTE, 0);
        // 将秒至0
        from.set(Calendar.SECOND, 0);
        // 将毫秒至0
        from.set(Calendar.MILLISECOND, 0);
        // 把结束时间赋于日历

        Calendar to = Calendar.getInstance();

        to.setTime(end);
        to.set(Calendar.HOUR_OF_DAY, 0);

        to.set(Calendar.MINUTE, 0);

        to.set(Calendar.SECOND, 0);
        to.set(Calendar.MILLISECOND, 0);
        // 得到两个日期相差的天数

        int count = (int) ((to.getTimeInMillis() - from.getTimeInMillis())
                / (ONE_DAY_MS));
        // When both dates fall on the same day, count is 0 and the list holds that one day.
        if (count >= 0) {

            for (int i = 0; i <= count; i++) {
                // i is promoted to long by multiplying with ONE_DAY_MS, so the step cannot
                // overflow int even for long ranges.
                long curentTime = from.getTimeInMillis() + i * ONE_DAY_MS;

                Log.e("打印日期", getCustonFormatTime(curentTime, "yyyy-MM-dd"));
                arrDate.add(getCustonFormatTime(curentTime, "yyyy-MM-dd"));

            }

            return arrDate;
        } else {
            Log.e("打印日期", getCustonFormatTime(begin.getTime(), "yyyy-MM-dd"));
        }
        return arrDate;
    }

    /**
     * Formats epoch milliseconds with a caller-supplied SimpleDateFormat pattern in the device's
     * default time zone; an invalid pattern throws IllegalArgumentException.
     */
    public static String getCustonFormatTime(long time, String format) {
        SimpleDateFormat formater = new SimpleDateFormat(format);//"yyyy-MM-dd HH:mm:ss:SS"

        String filesize = formater.format(new Date(time));
        return filesize;
    }

    /**
     * Returns the date exactly 30 days before today as yyyy-MM-dd, not the same day of the
     * previous calendar month.
     */
    public static String getLastMonthDay() {
        SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        Date d = calendar.getTime();
        return dd.format(d);
    }

    /**
     * Returns the date 7 days before today as yyyy-MM-dd.
     */
    public static String getLastWeek() {
        SimpleDateFormat dd = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        Date d = calendar.getTime();
        return dd.format(d);
    }

    /**
     * Fills five views with call statistics; null data is treated as all zeros. The connect rate
     * is connect / dial * 100 with at most two fraction digits, e.g. 3 of 7 gives "42.86",
     * followed by a "%" drawn at an absolute 40-pixel size. Average and total durations are in
     * seconds and switch to whole minutes, truncated, from 60 up.
     */
    public static void setCallLog(UserTotal.DataBean data, TextView connectCount, TextView dialRate, TextView avgTime, TextView durcationTime, TextView dialCount) {

        if (data == null) {
            data = new UserTotal.DataBean();
            data.setDuration(0);
            data.setDial(0);
            data.setConnect(0);
        }


        connectCount.setText(data.getConnect() + "");
        if (data.getConnect() != 0 && data.getDial() != 0) {

            NumberFormat num = NumberFormat.getInstance();

            num.setMaximumFractionDigits(2);


            // The float cast keeps the division fractional; without it, integer division would
            // give 0 for any rate below 100.
            dialRate.setText(num.format((float) data.getConnect() / data.getDial() * 100));

        } else {
            dialRate.setText("0");
        }
        SpannableString spannableString = new SpannableString("%");
        spannableString.setSpan(new AbsoluteSizeSpan(40), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dialRate.append(spannableString);

        if (data.getConnect() != 0 && data.getDuration() != 0) {
            // Integer division truncates: 250 seconds over 2 connected calls gives 125, which
            // shows as "2分" because 125 / 60 is 2.
            int agv = data.getDuration() / data.getConnect();
            if (agv < 60) {
                avgTime.setText(agv + "秒");
            } else {
                avgTime.setText(agv / 60 + "分");
            }

        } else {
            avgTime.setText("0秒");
        }
        if (data.getDuration() < 60) {
            durcationTime.setText(data.getDuration() + "秒");
        } else {
            durcationTime.setText(data.getDuration() / 60 + "分");
        }
        dialCount.setText(data.getDial() + "");
    }

    /**
     * Builds the same statistics as the view version as one text line: connected, dialed, connect
     * rate, average and total duration, with the same zero defaults, rounding and
     * seconds-to-minutes switch.
     */
    public static String setCallLog(UserTotal.DataBean data) {
        if (data == null) {
            data = new UserTotal.DataBean();
            data.setDuration(0);
            data.setDial(0);
            data.setConnect(0);
        }
        String logStr = " 已接通" + data.getConnect() + " 已拨出" + data.getDial();

        if (data.getConnect() != 0 && data.getDial() != 0) {

            NumberFormat num = NumberFormat.getInstance();

            num.setMaximumFractionDigits(2);

            logStr = logStr + " 拨通率" + num.format((float) data.getConnect() / data.getDial() * 100) + "%";

        } else {
            logStr = logStr + " 拨通率0%";
        }


        if (data.getConnect() != 0 && data.getDuration() != 0) {
            int agv = data.getDuration() / data.getConnect();
            if (agv < 60) {
                logStr += " 均时长" + agv + "秒";
            } else {
                logStr += " 均时长" + agv / 60 + "分";
            }

        } else {
            logStr += " 均时长0秒";
        }
        if (data.getDuration() < 60) {
            logStr += " 总时长" + data.getDuration() + "秒";

        } else {
            logStr += " 总时长" + data.getDuration() / 60 + "分";

        }


        return logStr;
    }

    /**
     * Re-formats a timestamp in the pattern yyyy-MM-dd'T'HH:mm:ssZ, where Z expects a numeric
     * offset such as +0800, into format1. Parse or format errors are logged and an empty string is
     * returned.
     */
    public static String changeTime(String time, String format1) {
        String str = "";

        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        try {
            Date df3 = df1.parse(time);
            DateFormat df2 = new SimpleDateFormat(format1);
            str = df2.format(df3);
        } catch (Exception e) {
            Log.e("excep", e.toString());
        }
        return str;
    }

    /**
     * Converts density-independent pixels to pixels with the current display metrics, truncating
     * toward zero; at density 3.0, 16 dp gives 48 px.
     */
    public static int dp2px(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Accepts exactly 11 digits starting with 1 whose second digit is 3 through 9, with nothing
     * else around them. Null input throws NullPointerException from the matcher.
     */
    static public boolean isPhoneNumber(String no) {
        String regex = "^1[3456789]\\d{9}$"; // 手机号码
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(no);
        return matcher.matches();
    }

    /**
     * Strips every non-digit, then groups the result 3-4-rest with spaces, e.g. "123-4567-8901"
     * becomes "123 4567 8901". Fewer than 11 digits are returned stripped but ungrouped; extra
     * digits past 11 stay in the last group; null returns null.
     */
    public static String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        String result = phoneNumber.replaceAll("[^\\d]", "");
        if (result.length() < 11) {
            return result;
        }
        return result.substring(0, 3) + " " + result.substring(3, 7) + " " + result.substring(7);
    }

    /**
     * Returns the same list instance it was given, with its order unchanged.
     */
    public static List<PhoneType.DataBean> sortList(List<PhoneType.DataBean> list) {

        return list;
    }


}
