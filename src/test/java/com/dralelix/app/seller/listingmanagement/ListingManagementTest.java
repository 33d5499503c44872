/*
 * Drives the seller's product screens under Robolectric against the stub server, signed in as the
 * seeded seller before each test. Tests reach screens through router events and the screen helpers
 * inherited from AppTest. They judge the outcome either on the stub's own product objects (status,
 * title, detail JSON, image URLs) or on the texts a screen shows. Some tests change a seeded
 * product's fields or add a product, and put it back or remove it so that later tests see the
 * seeded lists. Private helpers cover the gallery-and-crop photo flow, picking in category,
 * search-item and spinner lists, raw touches, and scrolling a RecyclerView until a row shows.
 */
package com.dralelix.app.seller.listingmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.seller.AppTest;
import com.dralelix.app.seller.listingmanagement.presentation.AddProductActivity;
import com.dralelix.app.seller.presentation.OnboardingActivity;
import com.dralelix.app.seller.listingmanagement.presentation.CategoryActivity;
import com.dralelix.app.seller.listingmanagement.presentation.CropImageActivity;
import com.dralelix.app.seller.listingmanagement.presentation.DeleteProductActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ProductSpesificationActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantListActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ProductVariantSettingActivity;
import com.dralelix.app.seller.listingmanagement.presentation.SearchItemActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ShippingActivity;
import com.dralelix.app.seller.listingmanagement.presentation.StoreLocationActivity;
import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductImageAdapter;
import com.dralelix.app.seller.listingmanagement.presentation.SearchProductActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementInStorageActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementOnSalesActivity;
import com.dralelix.stub.Products;
import com.dralelix.stub.Seed;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The seller's products: the on-sale list, the storage tabs, delete, search, add or edit. */
public class ListingManagementTest extends AppTest {

    @Before
    public void signInSeller() {
        // Runs before each test, so each one starts with a fresh token and the seller's member
        // data handed to the app.
        signIn(Seed.SELLER_USERNAME);
    }

    @Test
    public void onSaleListTakesAProductOffShelf() throws Exception {
        navigate(Destination.ON_SHELF_LISTING_MANAGEMENT);
        ListingManagementOnSalesActivity list = nextScreen(ListingManagementOnSalesActivity.class);
        String name = "Voucher Game 100 Diamond";
        // The list arrives from the server after the screen starts, so the product's name is
        // polled.
        waitUntil("the on-sale list", () -> visibleTexts(list).contains(name));
        Products.Product voucher = product(name);
        // tap searches only inside this product's row, so Tidak Jual hits this product's button
        // and not one in another row.
        tap(listRow(list, name), "Tidak Jual");
        // The move asks for confirmation before anything is sent.
        clickInDialog("Ya");
        // The status is read from the same stub product object fetched above, so the server's
        // change shows on it.
        waitUntil("the product off shelf", () -> "OFF_SHELF".equals(voucher.status));
        waitUntil("the server's message", () -> visibleTexts(list).contains("Produk berhasil dipindahkan ke gudang"));
        // After the move the product's row must leave the on-sale list.
        waitUntil("the list without it", () -> !visibleTexts(list).contains(name));
        show(list, "listing-on-sale");
    }

    @Test
    public void inStoragePutsAProductOnShelf() throws Exception {
        navigate(Destination.OFF_SHELF_LISTING_MANAGEMENT);
        ListingManagementInStorageActivity list = nextScreen(ListingManagementInStorageActivity.class);
        String name = "Casing HP Silikon Bening";
        waitUntil("the storage list", () -> visibleTexts(list).contains(name));
        show(list, "listing-in-storage");
        Products.Product casing = product(name);
        // Jual in this row, confirmed in the dialog, must set the stub's status to ON_SHELF.
        tap(listRow(list, name), "Jual");
        clickInDialog("Ya");
        waitUntil("the product on shelf", () -> "ON_SHELF".equals(casing.status));
    }

    @Test
    public void opensARejectedProductFromItsRow() throws Exception {
        Products.Product casing = product("Casing HP Silikon Bening");
        String status = casing.status;
        // Marked rejected with a note, the casing's row shows that note; both fields are put back
        // right after the tap.
        casing.status = "OFF_SHELF_MODIFIED_REJECTED";
        casing.comment = "Foto produk kurang jelas";
        navigate(Destination.OFF_SHELF_LISTING_MANAGEMENT);
        ListingManagementInStorageActivity list = nextScreen(ListingManagementInStorageActivity.class);
        waitUntil("the rejected row", () -> visibleTexts(list).contains(casing.comment));
        tap(list, casing.comment); // the row's note, below the product
        // The seeded status and comment are restored before the form is checked, so later tests
        // see them.
        casing.status = status;
        casing.comment = null;
        AddProductActivity form = nextScreen(AddProductActivity.class);
        // The form fills in after a load, so the title is polled.
        waitUntil("the product", () -> visibleTexts(form).contains(casing.title()));
    }

    @Test
    public void deletesSeveralProductsAndTheListShowsTheMessage() throws Exception {
        Products.Product shoes = product("Sepatu Sneakers Wanita Putih");
        Products.Product charger = product("Charger Fast Charging 25W");
        // The shoes get NEW_BABY_REJECTED here, and the test then ticks them on the delete screen.
        shoes.status = "NEW_BABY_REJECTED";
        navigate(Destination.OFF_SHELF_LISTING_MANAGEMENT);
        ListingManagementInStorageActivity list = nextScreen(ListingManagementInStorageActivity.class);
        // The delete menu starts its screen for a result; the request is kept so the result can be
        // handed back to the list at the end.
        shadowOf(list).clickMenuItem(R.id.delete);
        Intent request = shadowOf(list).peekNextStartedActivityForResult().intent;
        DeleteProductActivity delete = nextScreen(DeleteProductActivity.class);
        waitUntil("the deletable products", () -> visibleTexts(delete).contains(charger.title()));
        tap(row(delete, shoes.title()), shoes.title()); // the row, whose tap ticks its checkbox
        tap(row(delete, charger.title()), charger.title());
        show(delete, "listing-delete");
        click(delete, "Hapus Produk");
        clickInDialog("Ya");
        // The delete screen finishes once the delete is done, and neither product may then remain
        // in the stub's list.
        waitUntil("the screen closing", delete::isFinishing);
        assertFalse(server.products.all.contains(shoes) || server.products.all.contains(charger));
        // The delete screen's result intent is handed to the list through receiveResult, and the
        // list's message must give the count, 2 here.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(delete).getResultIntent());
        waitUntil("the message", () -> visibleTexts(list).contains("2 produk berhasil dihapus"));
    }

    @Test
    public void searchFindsAProductAndTakesItOffShelf() throws Exception {
        navigate(Destination.ON_SHELF_LISTING_MANAGEMENT);
        ListingManagementOnSalesActivity list = nextScreen(ListingManagementOnSalesActivity.class);
        shadowOf(list).clickMenuItem(R.id.search);
        SearchProductActivity search = nextScreen(SearchProductActivity.class);
        ((EditText) search.findViewById(R.id.etSearch)).setText("kaos");
        // Advances the main looper's clock by two seconds, so work posted with a delay after
        // typing comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String name = "Kaos Polos Katun Premium";
        waitUntil("the search result", () -> visibleTexts(search).contains(name));
        show(search, "listing-search");
        // A product whose name does not hold kaos must not be among the results.
        assertFalse(visibleTexts(search).contains("Samsung Galaxy A15 128GB"));
        tap(listRow(search, name), "Tidak Jual");
        clickInDialog("Ya");
        // product(name) looks the product up again in the stub's list on every poll.
        waitUntil("the product off shelf", () -> "OFF_SHELF".equals(product(name).status));
    }

    @Test
    public void addProductWithoutAPhotoShowsItsError() throws Exception {
        navigate(Destination.ADD_PRODUCT);
        AddProductActivity add = nextScreen(AddProductActivity.class);
        // The stub's product count before saving; an equal count afterwards shows that nothing was
        // created.
        int before = server.products.all.size();
        ((EditText) add.findViewById(R.id.nameInput)).setText("Tas Ransel Kanvas");
        ((EditText) add.findViewById(R.id.descriptionInput)).setText("Tas ransel kanvas, muat laptop 14 inci.");
        ((EditText) add.findViewById(R.id.priceInput)).setText("150000");
        ((EditText) add.findViewById(R.id.stockInput)).setText("5");
        // Saved with text fields filled but no photo added.
        click(add, "Tambah Produk");
        shadowOf(Looper.getMainLooper()).idle();
        show(add, "listing-add-missing-photo");
        // The missing photo is reported as a text shown on the form.
        assertTrue(visibleTexts(add).contains("Lengkapi foto"));
        assertEquals(before, server.products.all.size());
    }

    @Test
    public void addProductWithoutACategoryMarksItsRow() throws Exception {
        navigate(Destination.ADD_PRODUCT);
        AddProductActivity add = nextScreen(AddProductActivity.class);
        addPhoto(add);
        // The photo tile's image view appearing is the sign that the picked photo has reached the
        // form.
        waitUntil("the uploaded photo", () -> add.findViewById(R.id.ivProductImage) != null);
        // Baru is clicked before saving, and no category is chosen.
        click(add, "Baru");
        int before = server.products.all.size();
        click(add, "Tambah Produk");
        shadowOf(Looper.getMainLooper()).idle();
        show(add, "listing-add-missing-category");
        assertTrue(visibleTexts(add).contains("Lengkapi jenis kategori"));
        // The category row must take the background_error colour; the cast needs that row's
        // background to be a ColorDrawable.
        assertEquals(add.getColor(R.color.background_error),
                ((ColorDrawable) add.findViewById(R.id.categorySection).getBackground()).getColor());
        assertEquals(before, server.products.all.size());
    }

    @Test
    public void editsAProductAndSavesIt() throws Exception {
        Products.Product phone = product("Samsung Galaxy A15 128GB");
        navigate(Destination.ON_SHELF_LISTING_MANAGEMENT);
        ListingManagementOnSalesActivity list = nextScreen(ListingManagementOnSalesActivity.class);
        // row scrolls the on-sale list until the phone shows; touch then sends a real down and up
        // at the row's centre, so the view on top there takes it.
        waitUntil("the phone's row", () -> row(list, phone.title()) != null);
        touch(row(list, phone.title()));
        AddProductActivity form = nextScreen(AddProductActivity.class);
        EditText name = form.findViewById(R.id.nameInput);
        // The name field fills after a load, so it is polled until it equals the product's title.
        waitUntil("the product", () -> phone.title().contentEquals(name.getText()));
        tap(form, "Spesifikasi");
        ProductSpesificationActivity specification = nextScreen(ProductSpesificationActivity.class);
        // The brand is picked through the search list that the Merek row opens.
        pick(specification, "Merek", "Samsung");
        click(specification, "Simpan");
        shadowOf(Looper.getMainLooper()).idle();
        show(form, "listing-edit");
        name.setText("Samsung Galaxy A15 128GB Garansi Resmi");
        click(form, "Simpan Perubahan");
        // The stub's title changes only once the save has reached the server.
        waitUntil("the product saved", () -> phone.title().equals("Samsung Galaxy A15 128GB Garansi Resmi"));
        // The specification is kept as JSON in the product's detail; the quoted brand shows that
        // the chosen value was sent.
        assertTrue(phone.detail.get("specification").toString().contains("\"Samsung\""));
    }

    @Test
    public void aSpecificationChangedAfterARefusedSaveIsKept() throws Exception {
        Products.Product phone = product("Xiaomi Redmi Note 13");
        // edit opens the editor through an EDIT_PRODUCT navigation event carrying the product's
        // id.
        AddProductActivity form = edit(phone);
        waitUntil("the product", () -> visibleTexts(form).contains(phone.title()));
        tap(form, "Spesifikasi");
        ProductSpesificationActivity specification = nextScreen(ProductSpesificationActivity.class);
        pick(specification, "Garansi (Opsional)", "Resmi");
        click(specification, "Simpan"); // refused: the brand is not chosen yet
        pick(specification, "Garansi (Opsional)", "Distributor");
        pick(specification, "Merek", "Xiaomi");
        click(specification, "Simpan");
        // The summary shows Distributor, the warranty picked after the refused save, not the Resmi
        // picked before it.
        assertTrue(visibleTexts(form).contains("Merek : Xiaomi | Garansi : Distributor"));
    }

    @Test
    public void shippingSetsANewWeightOnTheForm() throws Exception {
        Products.Product casing = product("Casing HP Silikon Bening");
        AddProductActivity form = edit(casing);
        waitUntil("the product", () -> visibleTexts(form).contains(casing.title()));
        tap(form, "Pengiriman");
        ShippingActivity shipping = nextScreen(ShippingActivity.class);
        ((EditText) shipping.findViewById(R.id.inputTitle)).setText("2000");
        // One second of looper time lets the typed weight be worked into the total line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        show(shipping, "listing-shipping");
        // The 2000 typed is shown as 2 kg in the total.
        waitUntil("the total weight", () -> visibleTexts(shipping).contains("Berat total: 2 kg"));
        click(shipping, "Simpan");
        shadowOf(Looper.getMainLooper()).idle();
        // Simpan closes the shipping screen, and the form's shipping line then shows the new
        // weight.
        assertTrue(shipping.isFinishing());
        assertTrue(visibleTexts(form).contains("Berat pengiriman 2 kg, Ditanggung pembeli"));
    }

    @Test
    public void shippingSavesTheWeightTypedLast() throws Exception {
        Products.Product casing = product("Casing HP Silikon Bening");
        AddProductActivity form = edit(casing);
        waitUntil("the product", () -> visibleTexts(form).contains(casing.title()));
        tap(form, "Pengiriman");
        ShippingActivity shipping = nextScreen(ShippingActivity.class);
        EditText weight = shipping.findViewById(R.id.inputTitle);
        weight.setText("2000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("the total weight", () -> visibleTexts(shipping).contains("Berat total: 2 kg"));
        weight.setText("3000"); // saved at once, before the total is worked out again
        click(shipping, "Simpan");
        // The form must show 3 kg, the weight typed last, not the 2 kg that the total last showed.
        assertTrue(visibleTexts(form).contains("Berat pengiriman 3 kg, Ditanggung pembeli"));
    }

    @Test
    public void theProductsCategoryChosenAgainDropsTheOtherCategorysSpecification() throws Exception {
        Products.Product casing = product("Casing HP Silikon Bening");
        AddProductActivity form = edit(casing);
        waitUntil("the product", () -> visibleTexts(form).contains(casing.title()));
        // Another category is chosen first, so that its Bahan specification can be filled in.
        chooseCategory(form, "Fashion", "Kaos Pria");
        tap(form, "Spesifikasi");
        ProductSpesificationActivity specification = nextScreen(ProductSpesificationActivity.class);
        pick(specification, "Bahan", "Katun");
        click(specification, "Simpan");
        assertTrue(visibleTexts(form).contains("Bahan : Katun"));
        chooseCategory(form, "Elektronik", "Aksesoris Handphone"); // the casing's own category
        // Choosing the casing's own category again must drop the Bahan line filled under the other
        // category.
        assertFalse(visibleTexts(form).contains("Bahan : Katun"));
    }

    @Test
    public void savesAVariantWithNoPropertyTicked() throws Exception {
        Products.Product shirt = product("Kaos Polos Katun Premium");
        AddProductActivity form = edit(shirt);
        waitUntil("the product", () -> visibleTexts(form).contains(shirt.title()));
        tap(form, "Varian");
        ProductVariantListActivity list = nextScreen(ProductVariantListActivity.class);
        tap(list, "Atur Varian");
        ProductVariantSettingActivity setting = nextScreen(ProductVariantSettingActivity.class);
        // Selanjutnya with no property ticked on the settings screen.
        click(setting, "Selanjutnya");
        ProductVariantActivity variant = nextScreen(ProductVariantActivity.class);
        variant.getBinding().nameInput.setText("27000"); // the variant's price field
        variant.getBinding().priceInput.setText("15"); // its stock field
        shadowOf(Looper.getMainLooper()).idle();
        click(variant, "Simpan");
        assertTrue(variant.isFinishing());
        // The variant screen closes and the list shows the stock typed, 15.
        assertTrue(visibleTexts(list).contains("Stok 15"));
    }

    @Test
    public void aPropertyTickedAfterAVariantIsAskedOfThatVariant() throws Exception {
        Products.Product shirt = product("Kaos Polos Katun Premium");
        AddProductActivity form = edit(shirt);
        waitUntil("the product", () -> visibleTexts(form).contains(shirt.title()));
        tap(form, "Varian");
        ProductVariantListActivity list = nextScreen(ProductVariantListActivity.class);
        tap(list, "Atur Varian");
        click(nextScreen(ProductVariantSettingActivity.class), "Selanjutnya");
        ProductVariantActivity variant = nextScreen(ProductVariantActivity.class);
        variant.getBinding().nameInput.setText("27000"); // the variant's price field
        variant.getBinding().priceInput.setText("15"); // its stock field
        shadowOf(Looper.getMainLooper()).idle();
        click(variant, "Simpan"); // a variant with no property
        // The settings are opened again from the list's menu, and Warna is ticked after the
        // variant already exists.
        shadowOf(list).clickMenuItem(R.id.item_setting);
        ProductVariantSettingActivity setting = nextScreen(ProductVariantSettingActivity.class);
        tap(setting, "Warna");
        click(setting, "Simpan");
        click(list, "Simpan");
        // The list's Simpan is then refused: the list stays open and names the property the
        // variant lacks.
        assertFalse(list.isFinishing());
        assertTrue(visibleTexts(list).contains("Anda belum mengisi varian Warna. Mohon ubah detail varian terlebih dahulu."));
    }

    @Test
    public void aVariantSavedWithoutItsFirstPropertyNamesIt() throws Exception {
        Products.Product shirt = product("Kaos Polos Katun Premium");
        AddProductActivity form = edit(shirt);
        waitUntil("the product", () -> visibleTexts(form).contains(shirt.title()));
        tap(form, "Varian");
        ProductVariantListActivity list = nextScreen(ProductVariantListActivity.class);
        tap(list, "Atur Varian");
        ProductVariantSettingActivity setting = nextScreen(ProductVariantSettingActivity.class);
        tap(setting, "Warna");
        tap(setting, "Ukuran");
        click(setting, "Selanjutnya");
        ProductVariantActivity variant = nextScreen(ProductVariantActivity.class);
        touch(variant.getBinding().productList.getChildAt(1)); // the "Ukuran" field, below "Warna"
        SearchItemActivity sizes = nextScreen(SearchItemActivity.class);
        waitUntil("the sizes", () -> visibleTexts(sizes).contains("M"));
        // Only the size is given; the Warna field is left empty.
        tap(sizes, "M");
        variant.getBinding().nameInput.setText("59000");
        variant.getBinding().priceInput.setText("10");
        shadowOf(Looper.getMainLooper()).idle();
        click(variant, "Simpan");
        // The variant screen stays open and names Warna, the first ticked property, as empty.
        assertFalse(variant.isFinishing());
        assertTrue(visibleTexts(variant).contains("Warna tidak boleh kosong"));
    }

    @Test
    public void addsANewProductWithAPhotoAndACategory() throws Exception {
        // The stub's count of region-list requests before the onboarding screen is opened.
        int regionDownloads = server.regions.listRequests;
        // OnboardingActivity is started directly, and the test waits until the stub has had at
        // least one more region-list request.
        start(OnboardingActivity.class, new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class));
        waitUntil("the first open's region download", () -> server.regions.listRequests > regionDownloads);
        navigate(Destination.ADD_PRODUCT);
        AddProductActivity add = nextScreen(AddProductActivity.class);
        addPhoto(add);
        waitUntil("the uploaded photo", () -> add.findViewById(R.id.ivProductImage) != null);
        tap(add, "Kategori");
        CategoryActivity category = nextScreen(CategoryActivity.class);
        waitUntil("the categories", () -> visibleTexts(category).contains("Elektronik"));
        tap(category, "Elektronik");
        waitUntil("the subcategories", () -> visibleTexts(category).contains("Aksesoris Handphone"));
        tap(category, "Aksesoris Handphone");
        // Tapping a subcategory closes the category screen.
        assertTrue(category.isFinishing());
        tap(add, "Spesifikasi");
        ProductSpesificationActivity specification = nextScreen(ProductSpesificationActivity.class);
        pick(specification, "Merek", "Xiaomi");
        click(specification, "Simpan");
        tap(add, "Pengiriman");
        ShippingActivity shipping = nextScreen(ShippingActivity.class);
        ((EditText) shipping.findViewById(R.id.inputTitle)).setText("250");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The 250 typed stays in grams in the total line, where 2000 elsewhere shows as 2 kg.
        waitUntil("the total weight", () -> visibleTexts(shipping).contains("Berat total: 250 gr"));
        tap(shipping, "Lokasi Toko");
        StoreLocationActivity location = nextScreen(StoreLocationActivity.class);
        // the cities of the placeholder province load first: a late answer would replace the chosen province's cities
        waitUntil("the placeholder's cities", () -> ((Spinner) location.findViewById(R.id.spCity)).getAdapter() != null);
        // State first, then city; choose waits until the city spinner lists the wanted city.
        choose(location.findViewById(R.id.spState), "DKI Jakarta");
        choose(location.findViewById(R.id.spCity), "Jakarta Selatan");
        show(location, "listing-store-location");
        // The location screen is saved before the shipping screen that opened it, each followed by
        // a looper idle.
        click(location, "Simpan");
        shadowOf(Looper.getMainLooper()).idle();
        click(shipping, "Simpan");
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.nameInput)).setText("Tempered Glass Redmi Note 13");
        ((EditText) add.findViewById(R.id.descriptionInput)).setText("Pelindung layar 9H, anti gores.");
        ((EditText) add.findViewById(R.id.priceInput)).setText("25000");
        ((EditText) add.findViewById(R.id.stockInput)).setText("40");
        click(add, "Baru");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the fields' labels move up
        show(add, "listing-add");
        click(add, "Tambah Produk");
        // The new product is looked for by its title in the stub's list.
        waitUntil("the new product", () -> server.products.all.stream()
                .anyMatch(p -> p.title().equals("Tempered Glass Redmi Note 13")));
        Products.Product glass = product("Tempered Glass Redmi Note 13");
        assertEquals("ON_SHELF", glass.status);
        // categoryId is read back from the detail JSON as a double, and the test expects 12 for
        // the subcategory chosen.
        assertEquals(12, (int) glass.detail.get("categoryId").getAsDouble());
        assertTrue(glass.detail.get("specification").toString().contains("\"Xiaomi\""));
        // The uploaded image must be served by the stub, which answers 200.
        assertEquals(200, status(glass.imageUrl()));
        server.products.all.remove(glass); // the other tests' lists stay as seeded
    }

    @Test
    public void addsAColourVariantToAProduct() throws Exception {
        Products.Product casing = product("Casing HP Silikon Bening");
        AddProductActivity form = edit(casing);
        waitUntil("the product", () -> visibleTexts(form).contains(casing.title()));
        tap(form, "Spesifikasi");
        ProductSpesificationActivity specification = nextScreen(ProductSpesificationActivity.class);
        // The brand is filled in before the variants are set up.
        pick(specification, "Merek", "Oppo");
        click(specification, "Simpan");
        tap(form, "Varian");
        ProductVariantListActivity list = nextScreen(ProductVariantListActivity.class);
        tap(list, "Atur Varian");
        ProductVariantSettingActivity setting = nextScreen(ProductVariantSettingActivity.class);
        tap(setting, "Warna");
        click(setting, "Selanjutnya");
        ProductVariantActivity variant = nextScreen(ProductVariantActivity.class);
        touch(variant.getBinding().productList.getChildAt(0)); // the "Warna" field
        SearchItemActivity colours = nextScreen(SearchItemActivity.class);
        waitUntil("the colours", () -> visibleTexts(colours).contains("Biru"));
        tap(colours, "Biru");
        variant.getBinding().nameInput.setText("27000"); // the variant's price field
        variant.getBinding().priceInput.setText("15"); // its stock field
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the fields' labels move up
        show(variant, "listing-variant");
        click(variant, "Simpan");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Biru", ((TextView) list.findViewById(R.id.nameText)).getText().toString()); // the row's name line
        click(list, "Simpan");
        shadowOf(Looper.getMainLooper()).idle();
        click(form, "Simpan Perubahan");
        // The variant shows in the stub's detail JSON once the form's save has reached the server.
        waitUntil("the variant saved", () -> casing.detail.get("variant").toString().contains("\"Biru\""));
        // The product's quantity must equal the variant's stock, 15.
        assertEquals(15, casing.quantity());
    }

    @Test
    public void deletesAnUploadedPhoto() throws Exception {
        Products.Product shirt = product("Kaos Polos Katun Premium");
        AddProductActivity form = edit(shirt);
        waitUntil("the product", () -> visibleTexts(form).contains(shirt.title()));
        addPhoto(form);
        // The form's photos are listed in the RecyclerView with the categoryList id.
        RecyclerView photos = form.findViewById(R.id.categoryList);
        // Three items mean the new photo is in; it sits at index 1, after the photo at 0.
        waitUntil("the second photo", () -> photos.getAdapter().getItemCount() == 3);
        String uploaded = ((ProductImageAdapter) photos.getAdapter()).getProductImages().get(1).getUrl();
        // Clicking the photo's image opens a dialog, and its delete entry is picked by its string
        // resource.
        photos.getChildAt(1).findViewById(R.id.ivProductImage).performClick();
        clickInDialog(form.getString(R.string.add_photo_text_delete));
        waitUntil("the photo gone from the form", () -> photos.getAdapter().getItemCount() == 2);
        show(form, "listing-photo-deleted");
        // The deleted upload must no longer be served (404), while the product's own image still
        // is (200).
        assertEquals(404, status(uploaded));
        assertEquals(200, status(shirt.imageUrl()));
    }

    /** Adds a photo from the gallery: the permissions, the chooser, the picked file and the crop screen's save. */
    private static void addPhoto(AddProductActivity add) throws Exception {
        tap(add, "+"); // the empty form's tile, or the one after the photos
        // The tap asks for permissions; they are granted in Robolectric and the result, with every
        // entry granted, is handed to the activity by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(add).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        add.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // The chooser's gallery entry starts a pick for a result.
        clickInDialog(add.getString(R.string.add_photo_text_galery));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        // A 120 by 120 JPEG of one colour is written into the app's cache dir to stand as the
        // picked file.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "produk.jpg");
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(41, 128, 185));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The pick result carries the file's URI; the form answers it by starting the crop screen
        // for a result.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult toCrop = shadowOf(add).getNextStartedActivityForResult();
        // The crop screen is started from that intent; its Simpan sets its result, which is handed
        // back to the form.
        CropImageActivity crop = start(CropImageActivity.class, toCrop.intent);
        click(crop, "Simpan");
        shadowOf(add).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Picks [sub] under [top] on the category screen that the form's "Kategori" row opens. */
    private static void chooseCategory(AddProductActivity form, String top, String sub) {
        tap(form, "Kategori");
        CategoryActivity category = nextScreen(CategoryActivity.class);
        waitUntil("the categories", () -> visibleTexts(category).contains(top));
        tap(category, top);
        waitUntil("the subcategories", () -> visibleTexts(category).contains(sub));
        tap(category, sub);
        // The subcategory tap must close the category screen.
        assertTrue(category.isFinishing());
    }

    /** Picks [value] on the list that the [field] row of [screen] opens, once the list shows it. */
    private static void pick(Activity screen, String field, String value) {
        // tap climbs to the clickable row, which opens the search list.
        tap(screen, field);
        SearchItemActivity list = nextScreen(SearchItemActivity.class);
        // The list's items load after it starts, so the value is polled.
        waitUntil(value, () -> visibleTexts(list).contains(value));
        tap(list, value);
    }

    /** Picks the entry that shows [text] in the spinner's drop-down, once the spinner has it. */
    private static void choose(Spinner spinner, String text) {
        // Polls until position finds the text, then selects that index and idles so the
        // selection's work runs.
        waitUntil(text, () -> position(spinner, text) >= 0);
        spinner.setSelection(position(spinner, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int position(Spinner spinner, String text) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each entry's drop-down view is built with no view to reuse and searched for the
            // text; -1 comes back when the adapter is null or no entry shows it.
            View row = adapter.getDropDownView(i, null, spinner);
            if (find(row, text) != null) return i;
        }
        return -1;
    }

    /** The stub server's answer code for the file at [url]. */
    private static int status(String url) throws Exception {
        // A new OkHttp client for each call; try-with-resources closes the response. Whatever code
        // the stub answers is returned.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return response.code();
        }
    }

    /** Opens the product in the editor the way the router's EDIT_PRODUCT does. */
    private static AddProductActivity edit(Products.Product product) {
        // The same event the router takes for EDIT_PRODUCT, with the product id and the edit flag
        // as extras; the event bus delivers it, and the form it starts is taken with nextScreen.
        NavigationEvent edit = new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.EDIT_PRODUCT);
        Bundle extras = new Bundle();
        extras.putInt("PRODUCT_ID_PARAMS", product.id);
        extras.putBoolean("EDIT_PRODUCT_PARAMS", true);
        edit.setExtras(extras);
        EventBus.getDefault().post(edit);
        return nextScreen(AddProductActivity.class);
    }

    private static Products.Product product(String title) {
        // The first product whose title matches exactly; when none does, the AssertionError fails
        // the test.
        for (Products.Product p : server.products.all) if (p.title().equals(title)) return p;
        throw new AssertionError("no product " + title);
    }

    /** Touches the screen at the middle of [view] as a finger does: the view on top there takes the tap. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The window position plus half the size gives the centre: a view at (40, 300), 400 by
        // 100, is touched at (240, 350).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN then UP, at the same time and place, are dispatched from the root view, so the view
        // on top at that point gets the click.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (the list's child) that shows the product's name. */
    private static View listRow(Activity activity, String name) {
        View view = row(activity, name);
        assertNotNull("no row shows " + name, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // Climbs from the text view until the parent is the RecyclerView, giving the row itself;
        // the assert above fails first if no row shows the name.
        return view;
    }

    /** Scrolls the list until the row that shows [name] is on the screen, as a person would. */
    private static View row(Activity activity, String name) {
        // The first visible RecyclerView that has children; when there is none, only the tree as
        // it stands is searched.
        RecyclerView list = recycler(activity.getWindow().getDecorView());
        View view = find(activity.getWindow().getDecorView(), name);
        // Scrolls one position at a time, idling 100 ms each, until the name shows or every
        // adapter position has been tried; null if it never shows.
        for (int i = 0; view == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            view = find(activity.getWindow().getDecorView(), name);
        }
        return view;
    }

    private static RecyclerView recycler(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // A RecyclerView with no children is passed over, so an empty list cannot hide a filled
        // one further down.
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = recycler(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
