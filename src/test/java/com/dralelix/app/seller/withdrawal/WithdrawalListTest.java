package com.dralelix.app.seller.withdrawal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalBankActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalConfirmActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalDetailActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalListActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalListFragment;
import com.dralelix.stub.Seed;
import com.dralelix.stub.Wallet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The balance and the withdrawals, reached through the router. */
public class WithdrawalListTest extends SignedInTest {

    /**
     * The date filter, opened with a full first page (10 rows) on the screen, leaves exactly the rows of its
     * range, for a second range after a first too.
     */
    @Test
    public void filtersTheEntriesByDate() throws Exception {
        // Waits for the ledger's last entry to show on the first page before counting rows.
        WithdrawalListActivity screen = openList(shop.ledger.get(shop.ledger.size() - 1));
        assertEquals("rows on the first page", 10, allTab(screen).getAdapter().getItemCount());
        show(screen, "withdrawal-list");
        // The second range doesn't touch the first one's days, so rows left over from the first
        // filter would make the check fail.
        filter(screen, 8, 4);
        filter(screen, 3, 0);
        show(screen, "withdrawal-filtered");
    }

    /** A withdrawal's row opens its detail: the amount's state, its number and the bank it went to. */
    @Test
    public void opensTheDetailFromARow() throws Exception {
        // Picks the last WITHDRAW entry in the ledger. get() throws if the seed has none.
        Wallet.Entry entry = shop.ledger.stream().filter(e -> e.type.equals("WITHDRAW")).reduce((a, b) -> b).get();
        WithdrawalListActivity list = openList(entry);
        tap(list, "[" + entry.serialNumber + "]");
        WithdrawalDetailActivity detail = nextScreen(WithdrawalDetailActivity.class);
        waitOn(detail, "the detail", () -> visibleTexts(detail).contains(entry.reason));
        show(detail, "withdrawal-detail");
        assertTrue(visibleTexts(detail).contains(shop.bankCard.bankName));
        assertTrue(visibleTexts(detail).contains(entry.serialNumber));
    }

    /** The whole balance asked for after the balance went down meanwhile: the server's error shows. */
    @Test
    public void anAmountOverTheBalanceShowsItsError() throws Exception {
        WithdrawalBankActivity bank = openWithdraw();
        double balance = shop.balance;
        // Lowers the server's balance after the bank screen has loaded the old one, so the full
        // amount it asks for is now 1000 too much.
        shop.balance = balance - 1000;
        try {
            click(bank, "Tarik Dana");
            waitOn(bank, "the error", () -> visibleTexts(bank).contains("Saldo Anda tidak mencukupi"));
            show(bank, "withdraw-over-balance");
        } finally {
            // Restored even when the wait fails.
            shop.balance = balance;
        }
    }

    /**
     * The whole balance is applied for and the confirm screen sends the code to the seller's phone; a
     * password that can't be one shows its message. A valid one can't finish: the view model fetches
     * member/public/key, then CryptoUtils' class set-up throws on its hidden SecretKeyFactory literal, so
     * .../confirm is never sent.
     */
    @Test
    public void appliesAndAsksTheCode() throws Exception {
        WithdrawalBankActivity bank = openWithdraw();
        click(bank, "Tarik Dana");
        // The start is recorded on the application, so the test peeks there.
        waitOn(bank, "the confirm screen", () -> shadowOf(bank.getApplication()).peekNextStartedActivity() != null);
        WithdrawalConfirmActivity confirm = nextScreen(WithdrawalConfirmActivity.class);
        assertTrue(visibleTexts(confirm).contains(shop.bankCard.accountNo));
        click(confirm, "Kirim kode");
        waitOn(confirm, "the code sent", () -> server.accounts.codeFor(Seed.SELLER_USERNAME, "WITHDRAW_VERIFICATION") != null);
        waitOn(confirm, "the resend countdown", () -> visibleTexts(confirm).stream().anyMatch(t -> t.startsWith("Kirim ulang kode dalam")));
        EditText password = confirm.getBinding().layoutPin.getEditText();
        // A three-letter password, so the screen's own check rejects it.
        password.setText("abc");
        // Every other field gets the code the server sent.
        for (EditText field : fields(confirm.getWindow().getDecorView())) {
            if (field != password) field.setText(server.accounts.codeFor(Seed.SELLER_USERNAME, "WITHDRAW_VERIFICATION"));
        }
        // Lets the text changes reach their listeners before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        click(confirm, "Tarik dana sekarang");
        // Checked with no wait: the message must appear in response to the click itself.
        assertTrue(visibleTexts(confirm).contains("Kata sandi tidak valid"));
        show(confirm, "withdraw-confirm");
    }

    /** The balance screen from the app's router, once [shown]'s row is on it. */
    private WithdrawalListActivity openList(Wallet.Entry shown) throws Exception {
        navigate(Destination.WITHDRAWAL);
        WithdrawalListActivity list = nextScreen(WithdrawalListActivity.class);
        // Rows show their serial number in square brackets.
        String serial = "[" + shown.serialNumber + "]";
        waitOn(list, "the entries", () -> visibleTexts(list).contains(serial));
        return list;
    }

    private WithdrawalBankActivity openWithdraw() throws Exception {
        WithdrawalListActivity list = openList(shop.ledger.get(shop.ledger.size() - 1));
        click(list, "Tarik Dana");
        WithdrawalBankActivity bank = nextScreen(WithdrawalBankActivity.class);
        waitOn(bank, "the bank card", () -> visibleTexts(bank).contains(shop.bankCard.accountNo));
        show(bank, "withdraw-bank");
        return bank;
    }

    /**
     * Taps Filter tanggal where the last layout put it, which must be wholly on the screen, picks the days in the
     * filter sheet (the end first: the start may not pass it) and waits for the rows.
     */
    private void filter(WithdrawalListActivity screen, int fromDaysAgo, int toDaysAgo) throws Exception {
        View decor = screen.getWindow().getDecorView(), button = find(decor, "Filter tanggal");
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // The button must have a real height and lie wholly between the window's top and bottom
        // edges.
        assertTrue("Filter tanggal is off the screen", button.getHeight() >= Math.max(1, button.getMinimumHeight())
                && at[1] >= 0 && at[1] + button.getHeight() <= decor.getHeight());
        tap(screen, "Filter tanggal");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Relies on the sheet's texts being in this order.
        List<String> dates = texts(sheet); // the range's start, its end, Terapkan
        pick(sheet, dates.get(1), toDaysAgo);
        pick(sheet, dates.get(0), fromDaysAgo);
        tap(sheet, "Terapkan");
        // The end is exclusive, at midnight of the day after [toDaysAgo]. For filter(8, 4), the
        // range runs from 00:00 eight days ago to 00:00 three days ago, so days 8 to 4 are
        // included. For (3, 0), the end is 00:00 tomorrow.
        long from = day(fromDaysAgo).getTimeInMillis(), to = day(toDaysAgo - 1).getTimeInMillis();
        List<String> expected = new ArrayList<>();
        // Inserting at the front expects the rows in reverse ledger order.
        for (Wallet.Entry e : shop.ledger) if (e.time >= from && e.time < to) expected.add(0, "[" + e.serialNumber + "]");
        WithdrawalListFragment all = allTab(screen);
        // Only texts starting with "[" are row serials. Their order and count must match exactly.
        waitOn(screen, "the rows of " + expected, () -> texts(all.getView()).stream()
                .filter(t -> t.startsWith("[")).collect(Collectors.toList()).equals(expected));
    }

    /** The first tab's list, all the entries. */
    private static WithdrawalListFragment allTab(WithdrawalListActivity screen) {
        // Exact class match, so a subclass of WithdrawalListFragment is never taken. get() throws
        // if the tab is absent.
        return (WithdrawalListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == WithdrawalListFragment.class).findFirst().get();
    }

    /** Taps the sheet's button showing the date [shown] and sets the day in the picker it opens, as a person would. */
    private static void pick(View sheet, String shown, int daysAgo) {
        tap(sheet, shown);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = day(daysAgo);
        // Calendar.MONTH is zero-based, as updateDate expects.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        clickInDialog("OK");
    }

    /** The start (00:00) of the day so many days ago. */
    private static Calendar day(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Resets the time to 00:00:00. This set leaves the milliseconds alone, hence the next
        // line. A negative [daysAgo] gives a future day.
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /** The text fields under the view, top to bottom. */
    private static List<EditText> fields(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText) found.add((EditText) view);
        // Depth first, a parent before its children, so the fields come back in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(fields(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
