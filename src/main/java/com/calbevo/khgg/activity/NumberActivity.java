/*
 * Lets the user pick a file and turns it into a list of numbers for the caller. The document
 * picker returns a Uri to read. read chooses a parser by file extension. It rejects unknown types
 * and empty results, and finishes only when numbers were found. fileName supplies both the
 * extension and the returned name.
 */
package com.calbevo.khgg.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.calbevo.khgg.R;
import com.calbevo.khgg.Utils;
import com.hjq.toast.Toaster;

import java.util.ArrayList;

import unnamed.BaseActivity;

/**
 * Import from a file: the user picks a .txt, .xls or .xlsx file, whose numbers go back to the
 * caller (result 200 with "nums" and the file's "name").
 */
public class NumberActivity extends BaseActivity {
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * the result API requires.
     */
    private final ActivityResultLauncher<String[]> picker = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(), this::read);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        findViewById(R.id.choose).setOnClickListener(v -> pick());
        // The picker opens by itself only on first creation. After a recreation such as a
        // rotation, the choose button must be used.
        if (savedInstanceState == null) {
            pick();
        }
    }

    private void pick() {
        picker.launch(new String[]{"text/plain", "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
    }

    /**
     * The picker calls this with a null Uri when it is cancelled, so nothing happens and the
     * screen stays open.
     */
    private void read(Uri uri) {
        if (uri == null) {
            return;
        }
        String name = fileName(uri);
        // Lower-cased, so a name such as "LIST.XLSX" still matches "xlsx".
        String ext = Utils.getFileExtName(name).toLowerCase();
        ArrayList<String> numbers;
        if (ext.equals("txt")) {
            numbers = Utils.readTxt(this, uri);
        } else if (ext.equals("xls")) {
            numbers = Utils.readExcel2003(this, uri);
        } else if (ext.equals("xlsx")) {
            numbers = Utils.readExcel(this, uri);
        } else {
            // An unsupported type leaves the activity open, so the user can choose again.
            Toaster.show("请选择txt、xls或xlsx文件");
            return;
        }
        if (numbers == null || numbers.isEmpty()) {
            Toaster.show("文件中没有号码");
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("nums", numbers);
        // Only the last extension is cut off. For example, "clients.v2.xlsx" is returned as
        // "clients.v2".
        data.putExtra("name", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        setResult(200, data);
        finish();
    }

    private String fileName(Uri uri) {
        // Asks the provider for its display name. The try-with-resources closes the cursor on
        // every path.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // A file without a provider's name goes by its path.
        }
        // Falls back to the Uri's last path segment, or an empty string when it has none.
        return uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
    }
}
