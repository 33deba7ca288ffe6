/*
 * Calls Utils directly, mostly outside the app's own screens. judgeResult is fed raw reply strings
 * against a bare Activity, and getCallLog reads a hand-made cursor set on the shadow content
 * resolver. betweenDays takes two date strings, and the number-file readers get Uris of temporary
 * files. The spreadsheet cases build their files with POI for .xlsx and jxl for .xls.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.provider.CallLog;

import com.calbevo.khgg.activity.LoginActivity;
import com.calbevo.khgg.others.UserManage;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/** The replies' handling that every screen rests on, and the readers of number files. */
public class UtilsTest extends AppTest {

    /**
     * Status 1 empties the stored token, toasts the reply's message, starts LoginActivity and
     * finishes the given screen. A plain Activity is enough, because only its token, toasts,
     * started activities and finishing are checked.
     */
    @Test
    public void status1ClearsTheLoginAndOpensTheLoginScreen() {
        loggedIn("13800000101");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.judgeResult(screen, "{\"status\":1,\"message\":\"登录已失效,请重新登录\",\"data\":null}");
        assertEquals("", UserManage.GetToken(screen));
        assertEquals("登录已失效,请重新登录", lastToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Status 2 toasts its message. Status 0 and text that is not JSON add no toast, so the last
     * toast is still the status 2 one, and the token survives all three.
     */
    @Test
    public void otherStatusesShowTheMessageAndSuccessOrGarbageShowNothing() {
        loggedIn("13800000102");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.judgeResult(screen, "{\"status\":2,\"message\":\"号码库不存在\"}");
        assertEquals("号码库不存在", lastToast());
        Utils.judgeResult(screen, "{\"status\":0,\"message\":\"成功\"}");
        Utils.judgeResult(screen, "not json");
        assertEquals("号码库不存在", lastToast());
        assertTrue(!UserManage.GetToken(screen).isEmpty());
    }

    /** Call-log rows of one number, oldest first, that note their close. */
    static class CallRows extends BaseCursor {
        /**
         * row starts before the first row, so the first moveToNext lands on 0. Any column name
         * maps to index 0, and getInt gives that row's duration; close only sets closed, so the
         * test can see it was called.
         */
        final int[] durations;
        int row = -1;
        boolean closed;

        CallRows(int... durations) {
            this.durations = durations;
        }

        @Override public int getCount() { return durations.length; }
        @Override public boolean moveToNext() { return ++row < durations.length; }
        @Override public int getColumnIndexOrThrow(String column) { return 0; }
        @Override public int getInt(int column) { return durations[row]; }
        @Override public void close() { closed = true; }
    }

    /**
     * READ_CALL_LOG is granted first. Durations 12 then 34 give 34, the last row, while an empty
     * cursor gives -2, and both cursors must end up closed.
     */
    @Test
    public void theCallLogGivesTheLastCallsDurationOrMinusTwoAndIsClosedEitherWay() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        CallRows calls = new CallRows(12, 34);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, calls);
        assertEquals(34, Utils.getCallLog(RuntimeEnvironment.getApplication(), "13900000001"));
        assertTrue(calls.closed);
        CallRows none = new CallRows();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, none);
        assertEquals(-2, Utils.getCallLog(RuntimeEnvironment.getApplication(), "13900000001"));
        assertTrue(none.closed);
    }

    /**
     * Both ends are included and the argument order does not matter: 18 then 16 yields 16, 17, 18
     * in ascending order.
     */
    @Test
    public void theDaysBetweenTwoDatesIncludeBothAndASingleDayIsOne() throws Exception {
        assertEquals(Arrays.asList("2026-12-17"), Utils.betweenDays("2026-12-17", "2026-12-17"));
        assertEquals(Arrays.asList("2026-12-16", "2026-12-17", "2026-12-18"), Utils.betweenDays("2026-12-18", "2026-12-16"));
    }

    @Test
    public void textFilesGiveOneNumberALineUpToAPlus() throws Exception {
        File file = File.createTempFile("numbers", ".txt");
        Files.write(file.toPath(), "13900000001\n\n13900000002+备注\n".getBytes("UTF-8"));
        assertEquals(Arrays.asList("13900000001", "13900000002"), Utils.readTxt(RuntimeEnvironment.getApplication(), Uri.fromFile(file)));
    }

    /**
     * Row 0 holds a name and a numeric number, which come back as name, comma, number with no
     * decimal part. Row 1 has only a number in column 1, which comes back alone. The .xls case
     * repeats this with text cells through readExcel2003.
     */
    @Test
    public void spreadsheetsGiveNameAndNumberOrTheNumberAlone() throws Exception {
        File xlsx = File.createTempFile("numbers", ".xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(xlsx)) {
            XSSFSheet sheet = book.createSheet();
            XSSFRow first = sheet.createRow(0);
            first.createCell(0).setCellValue("张三");
            first.createCell(1).setCellValue(13900000001d);
            sheet.createRow(1).createCell(1).setCellValue("13900000002");
            book.write(out);
        }
        assertEquals(Arrays.asList("张三,13900000001", "13900000002"), Utils.readExcel(RuntimeEnvironment.getApplication(), Uri.fromFile(xlsx)));

        File xls = File.createTempFile("numbers", ".xls");
        WritableWorkbook book = Workbook.createWorkbook(xls);
        WritableSheet sheet = book.createSheet("s", 0);
        sheet.addCell(new Label(0, 0, "李四"));
        sheet.addCell(new Label(1, 0, "13900000003"));
        sheet.addCell(new Label(1, 1, "13900000004"));
        book.write();
        book.close();
        assertEquals(Arrays.asList("李四,13900000003", "13900000004"), Utils.readExcel2003(RuntimeEnvironment.getApplication(), Uri.fromFile(xls)));
    }
}
