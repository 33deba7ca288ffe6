/*
 * Robolectric tests of MainActivity's tab 1, where customers are kept in categories. Each test
 * first creates a category through the add popup and its dialog. It then uses the floating form to
 * add a customer and checks the customer list and the clients and templates rows in the fake
 * backend.
 */
package com.calbevo.khgg;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** The customer tab: categories, adding a customer, SMS templates. */
public class GuestTest extends AppTest {

    /**
     * Logs in, starts MainActivity and creates a category named as given through the add popup and
     * dialog. It returns tab 1's view so that tests can reach the customer list and form.
     */
    private View openWithCategory(String phone, String category) {
        loggedIn(phone);
        MainActivity main = start(MainActivity.class);
        View guest = tab(main, 1);
        click(guest.findViewById(R.id.add));
        click(lastPopup().findViewById(R.id.newClient));
        Dialog dialog = lastDialog();
        ((EditText) dialog.findViewById(R.id.newEdit)).setText(category);
        click(dialog.findViewById(R.id.confirm));
        return guest;
    }

    @Test
    public void addACategoryAndACustomerInIt() {
        View guest = openWithCategory("13800000031", "重点客户");
        TabLayout tabs = guest.findViewById(R.id.tabLayout);
        // The new category becomes the only tab in the inner tab layout.
        assertEquals(1, tabs.getTabCount());
        assertEquals("重点客户", tabs.getTabAt(0).getText().toString());

        click(guest.findViewById(R.id.floating));
        View form = lastPopup();
        ((EditText) form.findViewById(R.id.phone)).setText("13900000041");
        ((EditText) form.findViewById(R.id.nameEdit)).setText("李四");
        click(form.findViewById(R.id.nextCall));

        List<JsonObject> clients = backend.rows("clients");
        assertEquals(1, clients.size());
        assertEquals("李四", clients.get(0).get("name").getAsString());
        // The stored client's client_type_id must equal the id of the category just created.
        assertEquals(backend.rows("clientTypes").get(0).get("id").getAsInt(), clients.get(0).get("client_type_id").getAsInt());
        assertEquals(1, ((RecyclerView) guest.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aShortNumberIsRefused() {
        View guest = openWithCategory("13800000032", "老客户");
        click(guest.findViewById(R.id.floating));
        View form = lastPopup();
        ((EditText) form.findViewById(R.id.phone)).setText("1234");
        click(form.findViewById(R.id.nextCall));
        assertEquals("号码不能小于5位", lastToast());
        assertEquals(0, backend.rows("clients").size());
    }

    @Test
    public void addAnSmsTemplateFromACustomer() {
        View guest = openWithCategory("13800000033", "回访");
        click(guest.findViewById(R.id.floating));
        View form = lastPopup();
        ((EditText) form.findViewById(R.id.phone)).setText("13900000051");
        click(form.findViewById(R.id.nextCall));
        RecyclerView customers = guest.findViewById(R.id.recyclerView);
        // The row is expanded before its sendMs button is used. The template added from the
        // resulting popup is stored as a templates row.
        click(row(customers, 0).findViewById(R.id.view_parent_1));
        click(row(customers, 0).findViewById(R.id.sendMs));
        click(lastPopup().findViewById(R.id.add));
        Dialog add = lastDialog();
        ((EditText) add.findViewById(R.id.edit)).setText("您好,这里是电销助手");
        click(add.findViewById(R.id.add));
        List<JsonObject> templates = backend.rows("templates");
        assertEquals(1, templates.size());
        assertEquals("您好,这里是电销助手", templates.get(0).get("message").getAsString());
    }
}
