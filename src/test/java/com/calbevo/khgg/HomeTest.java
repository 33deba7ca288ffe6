/*
 * Robolectric tests of MainActivity's home tab, which lists number libraries. The tests create,
 * sort and delete libraries through the menu popups, and import numbers into them by typing, from
 * a text file or from an Excel sheet. They check the dialogs, toasts and rows in the fake backend.
 * Before any library exists, the list already shows one item.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevo.khgg.activity.NumberActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** The home tab: number libraries and importing numbers into them. */
public class HomeTest extends AppTest {

    /**
     * Logs in with the given number and starts MainActivity on the home tab.
     */
    private MainActivity openHome(String phone) {
        loggedIn(phone);
        return start(MainActivity.class);
    }

    /**
     * Creates a library through the menu's new-library item and its name dialog.
     */
    private void createLibrary(MainActivity main, String name) {
        click(main, R.id.myMenu);
        click(lastPopup().findViewById(R.id.newDir));
        Dialog dialog = lastDialog();
        ((EditText) dialog.findViewById(R.id.newEdit)).setText(name);
        click(dialog.findViewById(R.id.confirm));
    }

    @Test
    public void createALibraryAndImportTypedNumbers() {
        MainActivity main = openHome("13800000011");
        createLibrary(main, "意向客户");
        RecyclerView libraries = main.findViewById(R.id.recyclerView);
        // The list held one item before the library was created, so it now holds two.
        assertEquals(2, libraries.getAdapter().getItemCount());

        click(main, R.id.floating);
        click(lastPopup().findViewById(R.id.tv_show_import_ui));
        Dialog importDialog = lastDialog();
        ((EditText) importDialog.findViewById(R.id.editNum)).setText("13900000001\n张三,13900000002\n123");
        click(importDialog.findViewById(R.id.confirm));

        Dialog result = lastDialog();
        assertEquals("导入成功：2", ((TextView) result.findViewById(R.id.success)).getText().toString());
        assertEquals("消除错误：1", ((TextView) result.findViewById(R.id.errPhone)).getText().toString());
        List<JsonObject> clients = backend.rows("clients");
        assertEquals(2, clients.size());
        assertEquals("张三", clients.get(1).get("name").getAsString());
        // The list is measured and laid out by hand so that a view holder exists at position 0.
        // findViewHolderForAdapterPosition would find none before layout.
        libraries.measure(0, 0);
        libraries.layout(0, 0, 1000, 2000);
        TextView count = libraries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.countStatus);
        assertEquals(true, count.getText().toString().contains("2"));
    }

    @Test
    public void importNumbersFromATextFile() throws Exception {
        MainActivity main = openHome("13800000013");
        createLibrary(main, "文件导入");
        allowAllFiles(main);
        click(main, R.id.floating);
        click(lastPopup().findViewById(R.id.tv_file_import));
        NumberActivity picker = next(main, NumberActivity.class);
        java.io.File file = java.io.File.createTempFile("客户名单", ".txt");
        java.nio.file.Files.write(file.toPath(), "13900000081\n13900000082\n".getBytes("UTF-8"));
        // The picker's own request is answered with the temp file, which finishes the picker. Its
        // result is then passed back to MainActivity, which opens the import dialog.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        idle();
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        idle();
        Dialog importDialog = lastDialog();
        // The dialog holds the file's text unchanged, including the final newline, and both
        // numbers are imported.
        assertEquals("13900000081\n13900000082\n", ((EditText) importDialog.findViewById(R.id.editNum)).getText().toString());
        click(importDialog.findViewById(R.id.confirm));
        assertEquals(2, backend.rows("clients").size());
    }

    @Test
    public void anEmptyLibraryNameIsRefused() {
        MainActivity main = openHome("13800000012");
        createLibrary(main, "");
        // An empty name shows the toast asking for a library name, and no phoneTypes row is
        // created.
        assertEquals("请输入号码库名字", lastToast());
        assertEquals(0, backend.rows("phoneTypes").size());
    }

    @Test
    public void deleteAndSortLibrariesAndThePriceTipHelpAndTips() {
        loggedIn("13800000014");
        library("甲库");
        library("乙库");
        library("丙库");
        MainActivity main = start(MainActivity.class);
        // The first start shows a tips popup. The libraries are listed newest first, so the last
        // one created, 丙库, is in row 0.
        assertEquals("查看使用教学", ((TextView) lastPopup().findViewById(R.id.tv)).getText().toString());
        RecyclerView libraries = main.findViewById(R.id.recyclerView);
        assertEquals("丙库", ((TextView) row(libraries, 0).findViewById(R.id.name)).getText().toString());

        click(main, R.id.myMenu);
        click(lastPopup().findViewById(R.id.sort));
        ((com.calbevo.khgg.others.OnlineReportListCallback.ItemTouchMoveListener) libraries.getAdapter()).onItemMove(0, 1);
        click(main, R.id.btn_delete);
        List<JsonObject> sorted = backend.rows("phoneTypes");
        sorted.sort((a, b) -> b.get("sort").getAsInt() - a.get("sort").getAsInt());
        assertEquals("乙库", sorted.get(0).get("name").getAsString());
        assertEquals("丙库", sorted.get(1).get("name").getAsString());

        click(main, R.id.myMenu);
        click(lastPopup().findViewById(R.id.delete));
        // In delete mode, row 0 is selected, and confirming the dialog leaves two of the three
        // libraries.
        click(row(libraries, 0).findViewById(R.id.main));
        click(main, R.id.btn_delete);
        Dialog confirm = lastDialog();
        click(confirm.findViewById(R.id.confirm));
        assertEquals(2, backend.rows("phoneTypes").size());

        click(main, R.id.floating);
        click(lastPopup().findViewById(R.id.tv_show_import_ui));
        Dialog importDialog = lastDialog();
        ((EditText) importDialog.findViewById(R.id.editNum)).setText("13900000091\n13900000092");
        // With swt_empty toggled, two typed numbers give a price tip of 2 果豆. The question button
        // opens MyWebViewActivity.
        click(importDialog.findViewById(R.id.swt_empty));
        assertEquals("预计消耗2果豆", ((TextView) importDialog.findViewById(R.id.tv_priceTip)).getText().toString());
        click(importDialog.findViewById(R.id.question));
        next(main, com.calbevo.khgg.activity.MyWebViewActivity.class);

        // Starting MainActivity a second time opens no new popup, so the tips popup appears only
        // on the first start.
        android.widget.PopupWindow before = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        start(MainActivity.class);
        org.junit.Assert.assertSame(before, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aDraggedLibraryOpensItselfAndCancellingTheSortKeepsTheList() {
        loggedIn("13800000016");
        library("甲库");
        library("乙库");
        MainActivity main = start(MainActivity.class);
        RecyclerView libraries = main.findViewById(R.id.recyclerView);
        int count = libraries.getAdapter().getItemCount();
        click(main, R.id.myMenu);
        click(lastPopup().findViewById(R.id.sort));
        String second = ((TextView) row(libraries, 1).findViewById(R.id.name)).getText().toString();
        ((com.calbevo.khgg.others.OnlineReportListCallback.ItemTouchMoveListener) libraries.getAdapter()).onItemMove(0, 1);
        click(row(libraries, 0).findViewById(R.id.main));
        assertEquals(second, shadowOf(main).getNextStartedActivity().getStringExtra("name"));

        // Closing sort mode with btn_close leaves the same number of libraries in the list.
        click(tab(main, 0).findViewById(R.id.btn_close));
        assertEquals(count, libraries.getAdapter().getItemCount());
    }

    @Test
    public void importNumbersFromAnExcelFile() throws Exception {
        MainActivity main = openHome("13800000015");
        createLibrary(main, "表格导入");
        allowAllFiles(main);
        java.io.File file = java.io.File.createTempFile("客户名单", ".xlsx");
        try (org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook();
             java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // The sheet's first row holds a name in column A and a number in column B. Importing
            // it stores a client with that name.
            org.apache.poi.xssf.usermodel.XSSFRow first = book.createSheet().createRow(0);
            first.createCell(0).setCellValue("王总");
            first.createCell(1).setCellValue("13900000083");
            book.write(out);
        }
        click(main, R.id.floating);
        click(lastPopup().findViewById(R.id.tv_file_import));
        NumberActivity picker = next(main, NumberActivity.class);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        idle();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        idle();
        Dialog importDialog = lastDialog();
        click(importDialog.findViewById(R.id.confirm));
        assertEquals("王总", backend.rows("clients").get(0).get("name").getAsString());
    }

    @Test
    public void aPullShowsTheLibrariesAgain() {
        MainActivity main = openHome("13800000016");
        RecyclerView libraries = main.findViewById(R.id.recyclerView);
        // The list shows one item before any library exists. A library added to the backend after
        // start appears only after a pull, and its row reads 0 of 1 dialled.
        assertEquals(1, libraries.getAdapter().getItemCount());
        library("新库", "13900000099");
        pull(main.findViewById(R.id.swipe));
        assertEquals(2, libraries.getAdapter().getItemCount());
        assertEquals("已拨:0/1", ((TextView) row(libraries, 0).findViewById(R.id.countStatus)).getText().toString());
    }
}
