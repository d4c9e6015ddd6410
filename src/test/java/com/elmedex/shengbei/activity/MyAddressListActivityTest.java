/*
 * Tests addresses end to end against the test server. Each test starts with a new user, and add()
 * drives the add form and its three-level region picker. The list, edit, delete and settlement
 * screens are then checked for what was saved. A controller is kept where a list must be paused
 * and resumed to reload after another screen saved.
 */
package com.elmedex.shengbei.activity;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elmedex.shengbei.R;
import com.elmedex.shengbei.TestSupport;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.elmedex.shengbei.activity.TestAccounts.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAddressListActivityTest {
    @Before
    public void setUp() {
        TestSupport.server();
        newUser();
    }

    /** Fills the add form, picks province, city and area in the picker, and saves. */
    private static void add(String name, boolean isDefault) {
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        a.AddAddressName.setText(name);
        a.AddAddressPhone.setText("13900000000");
        a.AddAddressDetalis.setText(name + "路1号");
        // The toggle is clicked only for a non-default address, so this helper expects the form to
        // start with default set.
        if (!isDefault) click(a.findViewById(R.id.AddAddressSetDefault));
        // Opens the region picker popup; its list AddressPCARe is reached through the activity.
        click(a.findViewById(R.id.AddAddressAddressRela));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Each level loads asynchronously, so the test waits until the list starts with the wanted
        // place and then picks row 0; that place must be the first row of its level.
        for (String place : new String[]{"广东省", "深圳市", "南山区"}) {
            assertTrue(TestSupport.waitFor(() -> text(a.AddressPCARe).startsWith(place)));
            click(row(a.AddressPCARe, 0));
        }
        click(pop.getContentView().findViewById(R.id.AddressPCA_Sure));
        // The picker joins the three choices with single spaces.
        assertEquals("广东省 深圳市 南山区", a.AddAddressAddress.getText().toString());
        click(a.findViewById(R.id.AddAddressKeep));
        // The form finishing marks a saved address.
        assertTrue(TestSupport.waitFor(a::isFinishing));
    }

    /**
     * Opens the list and waits until its text includes shown, so callers always get a loaded list.
     */
    private static ActivityController<MyAddressListActivity> list(String shown) {
        ActivityController<MyAddressListActivity> c = Robolectric.buildActivity(MyAddressListActivity.class).setup();
        assertTrue(TestSupport.waitFor(() -> text(c.get().MyAddressList).contains(shown)));
        return c;
    }

    @Test
    public void addedAddressLists() {
        add("王五", true);
        // list() waited on the street text; the region is checked afterwards.
        assertTrue(text(list("王五路1号").get().MyAddressList).contains("广东省 深圳市 南山区"));
    }

    @Test
    public void aSaveWithoutAnswerSaysItFailed() {
        // Only the name is filled in; the server is stopped after setup, so the save request gets
        // no answer.
        AddAddressActivity a = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        a.AddAddressName.setText("王五");
        TestSupport.server().stop();
        click(a.findViewById(R.id.AddAddressKeep));
        assertTrue(TestSupport.waitFor(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast())));
        // A failed save keeps the form open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void editedAddressShowsInTheList() {
        add("王五", true);
        ActivityController<MyAddressListActivity> c = list("王五");
        // Row 0 holds the only address this test added.
        click(row(c.get().MyAddressList, 0).findViewById(R.id.MyAddressListItme_Eitd));
        AddressEditActivity e = Robolectric.buildActivity(AddressEditActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        assertTrue(TestSupport.waitFor(() -> e.AddressEditName.getText().toString().equals("王五")));
        e.AddressEditName.setText("赵六");
        click(e.findViewById(R.id.AddressEditKeep));
        assertTrue(TestSupport.waitFor(e::isFinishing));
        // Pausing and resuming reloads the list with the edited name.
        c.pause().resume();
        assertTrue(TestSupport.waitFor(() -> text(c.get().MyAddressList).contains("赵六")));
    }

    @Test
    public void defaultToggleAfterTheAddressIsGone() {
        add("王五", true);
        ActivityController<MyAddressListActivity> c = list("王五");
        click(row(c.get().MyAddressList, 0).findViewById(R.id.MyAddressListItme_Eitd));
        Intent edit = shadowOf(c.get()).getNextStartedActivity();
        // The address is deleted on the server before the edit screen is built, so that screen's
        // load gets the not-found toast.
        api().getAddressDelete(map("token", token(), "address_id", edit.getStringExtra("AddressID"))).blockingFirst();
        AddressEditActivity e = Robolectric.buildActivity(AddressEditActivity.class, edit).setup().get();
        assertTrue(TestSupport.waitFor(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast())));
        // With no address loaded, toggling default must not close the screen.
        click(e.findViewById(R.id.AddressEditDefault));
        assertFalse(e.isFinishing());
    }

    @Test
    public void deletesOneOfTwo() {
        add("王五", true);
        add("赵六", false);
        MyAddressListActivity l = list("赵六").get();
        // Row 1 is the second address added; the delete goes through the confirm dialog's button.
        click(row(l.MyAddressList, 1).findViewById(R.id.MyAddressListItme_Delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.AddressdeleteTrue));
        assertTrue(TestSupport.waitFor(() -> !text(l.MyAddressList).contains("赵六")));
        // The other address stays listed.
        assertTrue(text(l.MyAddressList).contains("王五路1号"));
    }

    @Test
    public void settlementTakesTheSecondAddressSetAsDefault() {
        add("王五", true);
        // Both addresses are saved as default; settlement must show the later one.
        add("赵六", true);
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class).putExtra("Type", "BuyNow")
                .putExtra("GooodsID", "1").putExtra("BuyNumBer", "1").putExtra("Goods_Sku_Id", "11");
        SettlementActivity s = Robolectric.buildActivity(SettlementActivity.class, buy).setup().get();
        assertTrue(TestSupport.waitFor(() -> ((TextView) s.findViewById(R.id.SubmitOrderAddress_Name)).getText().toString().equals("赵六")));
    }
}
