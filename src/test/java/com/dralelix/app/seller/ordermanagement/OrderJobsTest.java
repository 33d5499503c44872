/*
 * Robolectric tests drive the seller's order screens against the stub server and check the visible
 * texts or the order object the server changed. Each test first sets up an order in the server's
 * store: it takes a seeded one, places and pays a new one, or also ships it through the server's
 * HTTP API. The test then reaches the screens through navigation and taps. Helpers look up seeded
 * orders, create paid orders, answer permission requests and build a small JPEG. The
 * connection-loss test stops the server and, in a finally block, starts a new one on the same port
 * and stores it back in the shared server field.
 */
package com.dralelix.app.seller.ordermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.databinding.DataBindingUtil;
import com.dralelix.app.seller.ordermanagement.databinding.ProductDetailBinding;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.seller.AppTest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import com.dralelix.app.seller.R;
import com.dralelix.app.seller.ordermanagement.presentation.ExtendTimeActivity;
import com.dralelix.app.seller.ordermanagement.presentation.LogisticServiceActivity;
import com.dralelix.app.seller.ordermanagement.presentation.OrderDetailActivity;
import com.dralelix.app.seller.ordermanagement.presentation.PickupDriverActivity;
import com.dralelix.app.seller.ordermanagement.presentation.SearchOrderActivity;
import com.dralelix.app.seller.ordermanagement.presentation.TrackingHistoryActivity;
import java.time.Duration;
import java.util.Calendar;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.dralelix.app.seller.ordermanagement.presentation.OrderManagementActivity;
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderPagerAdapter;
import com.dralelix.app.module.base.constants.DateFormats;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.dralelix.stub.Orders;
import com.dralelix.stub.Seed;
import com.dralelix.stub.StubServer;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import com.dralelix.app.module.base.presentation.ImageViewer;
import com.dralelix.app.seller.ordermanagement.presentation.ConsignDigitalProductActivity;
import com.dralelix.app.seller.ordermanagement.presentation.CropImageActivity;
import com.dralelix.app.seller.ordermanagement.presentation.LogisticFilterActivity;
import com.dralelix.app.seller.ordermanagement.presentation.OrderHistoryActivity;
import com.dralelix.stub.Products;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.shadows.ShadowActivity;

/** The seller's orders: the status tabs, an order's detail and its actions. */
public class OrderJobsTest extends AppTest {

    @Before
    public void signInSeller() {
        // Runs before each test, so every screen below opens under the seeded seller's session.
        signIn(Seed.SELLER_USERNAME);
    }

    /**
     * Returns the first order in the server's list that matches both status and type. When the
     * seed has none it throws AssertionError, so the test fails with a message naming the missing
     * kind instead of a null.
     */
    private static Orders.Order order(String status, String type) {
        for (Orders.Order o : server.orders.all) if (o.status.equals(status) && o.type.equals(type)) return o;
        throw new AssertionError("no " + status + " " + type + " order");
    }

    /**
     * Scans the whole list and keeps the last match, so the result is the number of the
     * latest-listed order with that status. It is null when no order has the status, and the
     * expected row text then never appears.
     */
    private static String newest(String status) {
        String number = null;
        for (Orders.Order o : server.orders.all) if (o.status.equals(status)) number = o.number;
        return number;
    }

    /** Opens [order]'s detail as a person does: its row on the order list. */
    private static OrderDetailActivity openDetail(Orders.Order order) {
        navigate(Destination.ORDER_MANAGEMENT);
        OrderManagementActivity orders = nextScreen(OrderManagementActivity.class);
        // The list fills after the screen opens, so the row must be present before the tap or no
        // view would carry the text.
        waitUntil("the order's row", () -> visibleTexts(orders).contains("No. Pesanan " + order.number));
        tap(orders, "No. Pesanan " + order.number);
        OrderDetailActivity detail = nextScreen(OrderDetailActivity.class);
        // Waits for the number on the detail page, so callers get a screen whose order data has
        // arrived.
        waitUntil("the order's number", () -> visibleTexts(detail).contains(order.number));
        return detail;
    }

    @Test
    public void orderListShowsEachStatusTab() throws Exception {
        // Opens the list by posting the NavigationEvent on the default EventBus rather than
        // through the navigate helper.
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.ORDER_MANAGEMENT));
        OrderManagementActivity orders = nextScreen(OrderManagementActivity.class);
        try {
            // Passes only when the newest order number of each of the five statuses is among the
            // screen's visible texts.
            waitUntil("each tab's newest order", () -> visibleTexts(orders).containsAll(java.util.Arrays.asList(
                    "No. Pesanan " + newest("PURCHASED"), "No. Pesanan " + newest("PAID"),
                    "No. Pesanan " + newest("CONSIGNED"), "No. Pesanan " + newest("SUCCESS"),
                    "No. Pesanan " + newest("CLOSED"))));
            // the range's end: the calendar beside the end label of the page shown, set to yesterday
            View page = ((OrderPagerAdapter) orders.getBinding().viewPager.getAdapter())
                    .getItem(orders.getBinding().viewPager.getCurrentItem()).getView();
            // The end label carries today's date, so the formatter must use the same pattern and
            // Indonesian locale as the screen for find to match its text.
            SimpleDateFormat label = new SimpleDateFormat(DateFormats.LONG_DATE_FORMAT, LocaleHolder.Companion.getIndonesianLocale());
            View end = find(page, label.format(new Date()));
            ViewGroup filter = (ViewGroup) end.getParent();
            // Relies on the layout order: the calendar control is the view right after the label
            // in the same parent.
            filter.getChildAt(filter.indexOfChild(end) + 1).performClick();
            // The click shows a DatePickerDialog, which Robolectric keeps as the latest dialog.
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            // Calendar.MONTH and the picker's month are both zero-based, so the values pass
            // straight through.
            picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The last order in the store must leave the page once the range ends yesterday, while
            // the newest CLOSED order stays. That shows the filter cuts by date.
            Orders.Order last = server.orders.all.get(server.orders.all.size() - 1);
            waitUntil("the orders up to yesterday", () -> texts(page).contains(label.format(yesterday.getTime()))
                    && texts(page).contains("No. Pesanan " + newest("CLOSED")) && !texts(page).contains("No. Pesanan " + last.number));
        } finally {
            // In finally, so the screen is shown under this name whether or not the waits above
            // passed.
            show(orders, "orders");
        }
    }

    /** Lets the app's delayed work (the search's 300 ms debounce) run. */
    private static void later() {
        // Advances the paused main looper's clock by 500 ms, which runs tasks posted with a delay
        // up to then. That covers the 300 ms debounce with 200 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void searchFindsAnOrderByItsNumber() throws Exception {
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.ORDER_MANAGEMENT));
        OrderManagementActivity orders = nextScreen(OrderManagementActivity.class);
        // Fires the search menu item through the activity's options handling, as a toolbar tap
        // would.
        shadowOf(orders).clickMenuItem(R.id.search);
        SearchOrderActivity search = nextScreen(SearchOrderActivity.class);
        Orders.Order wanted = order("CLOSED", "REGULAR");
        // The text goes into the field found by that phrase; later() then lets the debounced
        // search run.
        field(search.getWindow().getDecorView(), "Cari nomor pesanan").setText(wanted.number);
        later();
        waitUntil("the found order", () -> visibleTexts(search).contains("No. Pesanan " + wanted.number));
        show(search, "order-search");
    }

    /** A buyer's new order of one [productTitle] from the seeded shop, paid now. */
    private static Orders.Order paidOrder(String type, int courierServiceId, String productTitle) {
        Products.Product product = null;
        // Keeps the last product whose title matches.
        for (Products.Product p : server.products.all) if (p.title().equals(productTitle)) product = p;
        product.status = "ON_SHELF"; // buyers order only products on sale; the listing tests move some off shelf
        // One fixed buyer for every placed order; the history test looks for this username in the
        // timeline.
        Orders.Buyer buyer = new Orders.Buyer(2101, "tina_t", "Tina Tester", "081344445555",
                "Jalan Merdeka No. 1, Gambir, Jakarta Pusat 10110", null);
        // Placing and paying use the same timestamp, so the order reaches PAID at once. The tests
        // that check "PAID" afterwards rely on this.
        long now = System.currentTimeMillis();
        // Orders exactly one unit. The courier service id sets the courier on the order: 0 is
        // passed for digital orders, and the instant test passes its own id.
        Orders.Order order = server.orders.place(buyer, type, courierServiceId, null, now, product, 1);
        server.orders.pay(order, "Virtual Account", now);
        return order;
    }

    /** The system's answer to the screen's permission request: every permission asked for is granted. */
    private static void grantRequestedPermissions(Activity activity) {
        // Reads the request the screen made through requestPermissions, so the screen must have
        // asked before this helper is called.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Grants in the shadow application too, so later permission checks by the screen also
        // pass, not only the callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        // The results array must match the permissions array in length, with each entry granted,
        // as the system would send it.
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Runs whatever the permission callback posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] photo() {
        // A 120 by 80 bitmap filled with one colour and compressed as JPEG at quality 90. This
        // gives a small but real image for uploading and cropping.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(142, 68, 173));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void orderDetailShowsItsPartsAndTheActionsItsStateAllows() throws Exception {
        // A regular order on courier service 21, whose detail must show the payment, courier,
        // price rows, product, buyer and status, plus the two actions a paid regular order allows.
        Orders.Order order = paidOrder("REGULAR", 21, "Kaos Polos Katun Premium");
        OrderDetailActivity detail = openDetail(order);
        List<String> texts = visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Metode Pembayaran", "Virtual Account", "J&T Express EZ",
                "Total Harga Produk", "Ongkos Kirim", "Rp. 18.000", "Kaos Polos Katun Premium", "Tina Tester", "Telah Dibayar",
                "Reguler", "Kirim Pesanan", "Perpanjang Waktu")));
        // The pickup-driver action belongs to instant orders, as the instant test shows, so a
        // regular order must not offer it; a paid order also shows no product rating. The whole
        // text list is the failure message.
        assertTrue(texts.toString(), !texts.contains("Minta Driver") && !detail.getBinding().ratingProduct.isShown());
        show(detail, "order-detail");
    }

    @Test
    public void orderDetailShowsTheProductsNamePriceAndQuantityInTheirPlaces() throws Exception {
        Orders.Order order = paidOrder("REGULAR", 21, "Kaos Polos Katun Premium");
        OrderDetailActivity detail = openDetail(order);
        // productLayout holds one child per product; the first child's data binding gives the
        // product row. This checks that each value sits in its own view, not just somewhere on
        // screen.
        ProductDetailBinding product = DataBindingUtil.getBinding(detail.getBinding().productLayout.getChildAt(0));
        assertEquals("Kaos Polos Katun Premium", product.tvProductName.getText().toString());
        assertEquals("Rp. 59.000", product.tvProductPrice.getText().toString());
        // The quantity text follows from paidOrder ordering one unit.
        assertEquals("1 barang", product.tvProductQuantity.getText().toString());
    }

    /** Opens the calendar by its [words] and picks the day [days] after [order]'s deadline, if the calendar offers it. */
    private static Calendar pickDay(ExtendTimeActivity extend, String words, Orders.Order order, int days) {
        // Opens the picker through the control showing those words; the first pick and the change
        // use different words.
        tap(extend, words);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Starts from the order's deadline and adds days. For example, 8 asks for eight days after
        // it and 1 for the next day.
        day.setTimeInMillis(order.deadline);
        day.add(Calendar.DAY_OF_MONTH, days);
        // Fails early when the day lies before the picker's minimum date, because updateDate would
        // clamp to that minimum and silently pick another day.
        assertTrue("the calendar starts after " + day.getTime(), picker.getDatePicker().getMinDate() <= day.getTimeInMillis());
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's date listener update the screen before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        return day;
    }

    @Test
    public void extendTimeSetsANewDeadlineWithANote() throws Exception {
        Orders.Order order = paidOrder("REGULAR", 21, "Kaos Polos Katun Premium");
        // The deadline falls two days ahead at 23:00:45, near the day's end. If the chosen day
        // shifted across midnight, the DAY_OF_YEAR check below would fail.
        Calendar lateEvening = Calendar.getInstance();
        lateEvening.add(Calendar.DAY_OF_MONTH, 2);
        lateEvening.set(Calendar.HOUR_OF_DAY, 23);
        lateEvening.set(Calendar.MINUTE, 0);
        lateEvening.set(Calendar.SECOND, 45);
        order.deadline = lateEvening.getTimeInMillis();
        OrderDetailActivity detail = openDetail(order);
        tap(detail, "Perpanjang Waktu");
        ExtendTimeActivity extend = nextScreen(ExtendTimeActivity.class);
        show(extend, "order-extend");
        // Eight days past the deadline, one more than the server's limit, so the first attempt
        // must be refused.
        pickDay(extend, "Pilih tanggal", order, 8);
        extend.getBinding().edtSellerNotes.setText("Menunggu stok dari gudang");
        click(extend, "Perpanjang Waktu");
        // The confirmation dialog must be accepted, or no request is sent.
        clickInDialog(extend.getString(R.string.button_txt_sure));
        waitUntil("the server's refusal", () -> visibleTexts(extend).contains("Perpanjangan maksimal 7 hari"));
        Calendar day = pickDay(extend, "Ubah tanggal", order, 1); // the day after the deadline, after the refusal
        click(extend, "Perpanjang Waktu");
        clickInDialog(extend.getString(R.string.button_txt_sure));
        // The stub server sets extended on the order object when it accepts, so the test waits on
        // the store itself.
        waitUntil("the extended order", () -> order.extended);
        assertEquals("Menunggu stok dari gudang", order.extendMemo);
        Calendar deadline = Calendar.getInstance();
        deadline.setTimeInMillis(order.deadline);
        assertEquals(day.get(Calendar.DAY_OF_YEAR), deadline.get(Calendar.DAY_OF_YEAR));
        waitUntil("the order list again", () -> {
            // peekNextStartedActivity does not consume the intent, so the wait can check it
            // repeatedly until the order list is started.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(OrderManagementActivity.class.getName());
        });
    }

    @Test
    public void shippingARegularOrderSendsTheCourierAndInvoiceNumber() throws Exception {
        Orders.Order order = paidOrder("REGULAR", 21, "Kaos Polos Katun Premium");
        OrderDetailActivity detail = openDetail(order);
        tap(detail, "Kirim Pesanan");
        LogisticServiceActivity ship = nextScreen(LogisticServiceActivity.class);
        tap(ship, "Pilih Jasa Pengiriman");
        LogisticFilterActivity couriers = nextScreen(LogisticFilterActivity.class);
        waitUntil("the couriers", () -> visibleTexts(couriers).contains("SiCepat"));
        show(couriers, "order-couriers");
        tap(couriers, "SiCepat");
        // Lets the chosen courier return to the shipping screen before its name is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("SiCepat", ship.getBinding().etName.getText().toString());
        // The invoice number is typed into etPrice; the shipped order's invoiceNumber must equal
        // it below.
        ship.getBinding().etPrice.setText("004512345678");
        later(); // the field's label moves up
        show(ship, "order-ship");
        click(ship, "Kirim Pesanan");
        // Shipping goes out only after the confirmation dialog's next button.
        clickInDialog(ship.getString(R.string.button_txt_next));
        // The server sets CONSIGNED when it accepts the shipment; that is the order this wait
        // watches.
        waitUntil("the shipped order", () -> order.status.equals("CONSIGNED"));
        assertEquals("004512345678", order.invoiceNumber);
        assertEquals("SiCepat", order.courier.name);
    }

    @Test
    public void couriersThatCannotLoadSayWhy() throws Exception {
        OrderDetailActivity detail = openDetail(paidOrder("REGULAR", 21, "Kaos Polos Katun Premium"));
        tap(detail, "Kirim Pesanan");
        LogisticServiceActivity ship = nextScreen(LogisticServiceActivity.class);
        // The port is read before stopping, so the replacement server listens on the same port.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop(); // the connection is lost
        try {
            tap(ship, "Pilih Jasa Pengiriman");
            nextScreen(LogisticFilterActivity.class);
            // The failure reaches the seller as a toast, checked through its latest text.
            waitUntil("the connection error", () -> "Periksa koneksi internet Anda, lalu coba lagi.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Reassigns the shared server field, so later tests use the running instance.
            server = StubServer.start(port).install();
        }
    }

    @Test
    public void shippingWithoutAnInvoiceNumberShowsItsError() throws Exception {
        Orders.Order order = paidOrder("REGULAR", 21, "Kaos Polos Katun Premium");
        OrderDetailActivity detail = openDetail(order);
        tap(detail, "Kirim Pesanan");
        LogisticServiceActivity ship = nextScreen(LogisticServiceActivity.class);
        // Sends with no invoice number typed.
        click(ship, "Kirim Pesanan");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(ship).contains(ship.getString(R.string.logistic_invoice_error)));
        // The error is shown on the screen and the order stays PAID: the server did not consign
        // it.
        assertEquals("PAID", order.status);
    }

    @Test
    public void anInvoiceNumberNotInTheCouriersFormatShowsTheServersMessage() throws Exception {
        Orders.Order order = paidOrder("REGULAR", 21, "Kaos Polos Katun Premium");
        OrderDetailActivity detail = openDetail(order);
        tap(detail, "Kirim Pesanan");
        LogisticServiceActivity ship = nextScreen(LogisticServiceActivity.class);
        // A number too short for the courier's format, which the server rejects with its own
        // message.
        ship.getBinding().etPrice.setText("12345");
        click(ship, "Kirim Pesanan");
        clickInDialog(ship.getString(R.string.button_txt_next));
        waitUntil("the server's message", () -> visibleTexts(ship).contains("Nomor resi tidak sesuai format J&T Express"));
        assertEquals("PAID", order.status);
    }

    @Test
    public void pickupDriverConsignsAnInstantOrder() throws Exception {
        // An instant order on service 21's counterpart id 41, whose detail offers the
        // pickup-driver action.
        Orders.Order order = paidOrder("INSTANT", 41, "Kaos Polos Katun Premium");
        OrderDetailActivity detail = openDetail(order);
        tap(detail, "Minta Driver");
        PickupDriverActivity pickup = nextScreen(PickupDriverActivity.class);
        show(pickup, "order-pickup");
        click(pickup, "Minta Driver");
        // The server marks the order CONSIGNED and records a driver name on it.
        waitUntil("the driver on the way", () -> order.status.equals("CONSIGNED"));
        assertEquals("Budi Santoso", order.driverName);
    }

    @Test
    public void sendingADigitalProductUploadsThePhotoAndSendsTheNote() throws Exception {
        // A digital order uses courier service id 0.
        Orders.Order order = paidOrder("DIGITAL", 0, "Voucher Game 100 Diamond");
        OrderDetailActivity detail = openDetail(order);
        tap(detail, "Kirim Pesanan");
        ConsignDigitalProductActivity consign = nextScreen(ConsignDigitalProductActivity.class);
        click(consign, "Ambil foto");
        // The photo button asks for permissions first; the chooser dialog appears only after they
        // are granted.
        grantRequestedPermissions(consign);
        clickInDialog(consign.getString(R.string.add_photo_text_galery));
        ShadowActivity.IntentForResult pick = shadowOf(consign).getNextStartedActivityForResult();
        // The picked photo must exist as a real file, so a file Uri can be returned as the
        // gallery's result.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(photo());
        }
        // Delivers the gallery's result to the screen, which then starts the crop screen for a
        // result.
        shadowOf(consign).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult toCrop = shadowOf(consign).getNextStartedActivityForResult();
        // Robolectric does not launch started activities, so the crop screen is started here from
        // the intent the consign screen sent.
        CropImageActivity crop = start(CropImageActivity.class, toCrop.intent);
        show(crop, "order-crop");
        click(crop, "Simpan");
        // Hands the crop screen's own result code and intent back to the consign screen, closing
        // the loop a real launch would make.
        shadowOf(consign).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // A BitmapDrawable in the evidence view means the cropped photo was loaded.
        waitUntil("the photo in the evidence image", () -> consign.getBinding().logoImage.getDrawable() instanceof BitmapDrawable);
        consign.getBinding().noteInput.setText("Kode voucher ABCD-1234");
        show(consign, "order-consign");
        // A nonzero size shows the evidence image was laid out, not only given a drawable.
        assertTrue(consign.getBinding().logoImage.getWidth() > 0 && consign.getBinding().logoImage.getHeight() > 0);
        click(consign, "Kirim Produk Digital");
        clickInDialog(consign.getString(R.string.button_txt_next));
        waitUntil("the sent product", () -> order.status.equals("CONSIGNED"));
        assertEquals("Kode voucher ABCD-1234", order.consignInfo);
        // The uploaded file is kept in the order's evidence map under the name the consignment
        // refers to.
        assertTrue(order.evidence.containsKey(order.consignEvidence));
    }

    @Test
    public void sendingADigitalProductWithoutANoteShowsItsError() throws Exception {
        Orders.Order order = paidOrder("DIGITAL", 0, "Voucher Game 100 Diamond");
        OrderDetailActivity detail = openDetail(order);
        tap(detail, "Kirim Pesanan");
        ConsignDigitalProductActivity consign = nextScreen(ConsignDigitalProductActivity.class);
        click(consign, "Kirim Produk Digital");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(consign).contains(consign.getString(R.string.consign_digital_info_error)));
        assertEquals("PAID", order.status);
    }

    /** What the seller did before the test, through the API: [path] with [body], answered as JSON. */
    private static com.google.gson.JsonObject api(String path, RequestBody body) throws Exception {
        // Signs in the seller on the server to get a token for the header, then posts the given
        // body to the API path.
        Request request = new Request.Builder().url(server.apiUrl() + path)
                .header("dralelix-token", server.signIn(Seed.SELLER_USERNAME)).post(body).build();
        // try-with-resources closes the response after its body is read and parsed as a JSON
        // object.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** The seller has already sent [order] (a digital one) with a photo. */
    private static void sentWithPhoto(Orders.Order order) throws Exception {
        // Uploads the photo first: its answer's url is the evidence reference the digital
        // consignment below must carry.
        String url = api("consignment/evidence/upload/" + order.id, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "bukti.jpg", RequestBody.create(MediaType.parse("image/jpeg"), photo())).build())
                .get("url").getAsString();
        api("consignment/digital", new FormBody.Builder().add("orderId", String.valueOf(order.id))
                .add("consignInfo", "Kode voucher WXYZ-9876").add("consignEvidence", url).build());
    }

    @Test
    public void orderHistoryShowsTheTimelineAndOpensTheEvidence() throws Exception {
        Orders.Order order = paidOrder("DIGITAL", 0, "Voucher Game 100 Diamond");
        sentWithPhoto(order);
        OrderDetailActivity detail = openDetail(order);
        // The timeline entry is reached from the detail page by tapping its text.
        tap(detail, "Produk digital dikirim: Kode voucher WXYZ-9876");
        OrderHistoryActivity history = nextScreen(OrderHistoryActivity.class);
        waitUntil("the timeline", () -> visibleTexts(history).containsAll(Arrays.asList(
                "Pesanan dibuat oleh tina_t", "Produk digital dikirim: Kode voucher WXYZ-9876")));
        show(history, "order-history");
        // The download is expected in the public Downloads directory under the evidence name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                order.consignEvidence);
        click(history, "Download File");
        // The download starts only after its storage permission is granted.
        grantRequestedPermissions(history);
        waitUntil("the downloaded evidence", () -> saved.length() > 0);
        // Once the file is written, the app opens it in the ImageViewer screen.
        waitUntil("the evidence opened", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(ImageViewer.class.getName());
        });
    }

    @Test
    public void trackingHistoryOpensFromAShippedOrdersRow() throws Exception {
        Orders.Order order = paidOrder("REGULAR", 11, "Kaos Polos Katun Premium");
        // Ships the order through the API with the same provider id as its courier service, so the
        // order gains tracking entries.
        api("consignment/regular", new FormBody.Builder().add("orderId", String.valueOf(order.id))
                .add("logisticsProviderId", "11").add("invoiceNumber", "JNE7700112233").build());
        navigate(Destination.ORDER_MANAGEMENT);
        OrderManagementActivity orders = nextScreen(OrderManagementActivity.class);
        waitUntil("the shipped order", () -> visibleTexts(orders).contains("No. Pesanan " + order.number));
        // The row shows the first tracking entry's text, and tapping it opens the tracking
        // history.
        tap(orders, order.tracking.get(0).text);
        TrackingHistoryActivity tracking = nextScreen(TrackingHistoryActivity.class);
        waitUntil("the tracking", () -> visibleTexts(tracking).containsAll(Arrays.asList(
                order.tracking.get(0).text, order.invoiceNumber)));
        show(tracking, "tracking");
    }

}
