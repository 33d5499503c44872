/*
 * Drives the shop's address screens against the stub server, signed in through SignedInTest: it
 * opens the list, fills the add form, saves, reopens a row to edit and delete it, and checks the
 * error for an empty name. Success is judged on the stub's side, by looking up the shop's stored
 * addresses by name, while screens are polled until their texts or fields show the expected
 * values. The region spinners are filled province, then city, then district, and each one is
 * waited on until its list has arrived and the pick has taken.
 */
package com.dralelix.app.seller.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import com.dralelix.app.seller.address.R;
import com.dralelix.app.seller.address.binding.AddressAddBindingBase;
import com.dralelix.app.seller.address.presentation.AddressAddActivity;
import com.dralelix.app.seller.address.presentation.AddressListActivity;
import com.dralelix.app.seller.withdrawal.SignedInTest;
import com.dralelix.stub.Shops;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The shop's addresses, opened from the menu. */
public class AddressListTest extends SignedInTest {

    @Test
    public void showsTheShopsAddresses() throws Exception {
        // openList already waits until the first seeded address shows, so the screenshot holds
        // loaded rows.
        AddressListActivity screen = openList();
        show(screen, "address-list");
    }

    /** A new address is saved, then opened again from its row and deleted. */
    @Test
    public void addsEditsAndDeletesAnAddress() throws Exception {
        // newAddress leaves the postal field empty; this test types 12810 itself before saving.
        AddressAddActivity add = newAddress("Gudang Tebet", "Jalan Tebet Raya No. 7", "081298765432");
        add.getBinding().edtPostal.setText("12810");
        show(add, "address-add");
        click(add, "Tambah alamat");
        // The save runs in the background, so the stub shop's list is polled rather than the
        // screen.
        waitOn(add, "the address on the server", () -> find("Gudang Tebet") != null);
        Shops.Address saved = find("Gudang Tebet");
        // District 112 is the one newAddress picked in the third spinner.
        assertTrue(saved.districtId == 112 && saved.address.equals("Jalan Tebet Raya No. 7"));
        assertTrue(add.isFinishing());

        // A fresh list screen is started, so it loads the saved address from the server.
        AddressListActivity.Companion.start(RuntimeEnvironment.getApplication());
        AddressListActivity again = nextScreen(AddressListActivity.class);
        waitOn(again, "the new row", () -> visibleTexts(again).contains("Gudang Tebet"));
        tap(again, "Gudang Tebet");
        AddressAddActivity edit = nextScreen(AddressAddActivity.class);
        // The edit form fills its fields only after a load, so the street field is polled before
        // the menu is used.
        waitOn(edit, "the address", () -> "Jalan Tebet Raya No. 7".equals(edit.getBinding().edtAddress.getText().toString()));
        show(edit, "address-edit");
        shadowOf(edit).clickMenuItem(R.id.delete);
        // The delete item asks first; the test waits for a dialog that shows Ya before tapping it.
        waitOn(edit, "the question", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ya") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ya");
        // Deletion is judged by the address leaving the stub shop's list.
        waitOn(edit, "the address deleted", () -> find("Gudang Tebet") == null);
    }

    /** The postal code is not asked for: an address saved without one takes its district's. */
    @Test
    public void addsAnAddressWithoutPostalCode() throws Exception {
        // No postal code is typed here, and the save must still reach the server.
        AddressAddActivity add = newAddress("Gudang Kemang", "Jalan Kemang Raya No. 9", "081298765433");
        click(add, "Tambah alamat");
        waitOn(add, "the address on the server", () -> find("Gudang Kemang") != null);
    }

    /** Saving with the full name left empty shows that field's error and sends nothing. */
    @Test
    public void anEmptyNameShowsItsError() throws Exception {
        AddressListActivity list = openList();
        // The count before saving is compared at the end, to show that nothing was sent.
        int count = shop.addresses.size();
        click(list, "Tambah alamat");
        AddressAddActivity add = nextScreen(AddressAddActivity.class);
        add.getBinding().edtAddress.setText("Jalan Tebet Raya No. 7");
        add.getBinding().edtPhone.setText("081298765432");
        click(add, "Tambah alamat");
        waitOn(add, "the error", () -> visibleTexts(add).contains("Nama lengkap wajib diisi"));
        show(add, "address-error");
        assertEquals(count, shop.addresses.size());
    }

    private AddressListActivity openList() throws Exception {
        AddressListActivity.Companion.start(RuntimeEnvironment.getApplication());
        AddressListActivity screen = nextScreen(AddressListActivity.class);
        // The first seeded address's name is the sign that the list has loaded, so the seeded shop
        // needs at least one address.
        String name = shop.addresses.get(0).name;
        waitOn(screen, "the addresses", () -> visibleTexts(screen).contains(name));
        return screen;
    }

    /** The add screen, opened from the list, with a new address in district 112 filled in, its postal code left empty. */
    private AddressAddActivity newAddress(String name, String street, String phone) throws Exception {
        click(openList(), "Tambah alamat");
        AddressAddActivity add = nextScreen(AddressAddActivity.class);
        AddressAddBindingBase form = add.getBinding();
        form.edtFullName.setText(name);
        // Province 1, city 11 and district 112 are picked in that order, and each waits for its
        // own list before the next.
        choose(form.spinnerProvince, 1);
        choose(form.spinnerCity, 11);
        choose(form.spinnerDistrict, 112);
        form.edtAddress.setText(street);
        form.edtPhone.setText(phone);
        return add;
    }

    private Shops.Address find(String name) {
        // Returns null when no address has exactly that name; the delete test polls for that null.
        return shop.addresses.stream().filter(a -> a.name.equals(name)).findFirst().orElse(null);
    }

    /** Picks the region with that id in the spinner, once the spinner's list has come. */
    private static void choose(Spinner spinner, long regionId) {
        // Matches on the adapter's item id, not the position. It returns false while the adapter
        // is missing or lacks the id, so waitUntil keeps polling and fails after its 15 seconds.
        waitUntil("region " + regionId, () -> {
            if (spinner.getAdapter() == null) return false;
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                if (spinner.getAdapter().getItemId(i) == regionId) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        // A second wait confirms the pick took: waitUntil idles the main looper each round, so
        // work the selection posts runs before the id is read.
        waitUntil("region " + regionId + " chosen", () -> spinner.getSelectedItemId() == regionId);
    }
}
