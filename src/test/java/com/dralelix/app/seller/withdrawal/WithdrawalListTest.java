package com.dralelix.app.seller.withdrawal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalBankActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalConfirmActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalDetailActivity;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalListActivity;
import com.dralelix.stub.Seed;
import com.dralelix.stub.Wallet;
import org.junit.Test;

/** The balance and the withdrawals, reached through the router. */
public class WithdrawalListTest extends SignedInTest {

    @Test
    public void showsBalanceAndEntries() throws Exception {
        navigate(Destination.WITHDRAWAL);
        WithdrawalListActivity screen = nextScreen(WithdrawalListActivity.class);
        String serial = "[" + shop.ledger.get(0).serialNumber + "]";
        waitOn(screen, "the entries", () -> visibleTexts(screen).contains(serial));
        show(screen, "withdrawal-list");
    }

    /** A withdrawal's row opens its detail: the amount's state and the bank it went to. */
    @Test
    public void opensTheDetailFromARow() throws Exception {
        Wallet.Entry entry = shop.ledger.stream().filter(e -> e.type.equals("WITHDRAW")).findFirst().get();
        navigate(Destination.WITHDRAWAL);
        WithdrawalListActivity list = nextScreen(WithdrawalListActivity.class);
        String serial = "[" + entry.serialNumber + "]";
        waitOn(list, "the entries", () -> visibleTexts(list).contains(serial));
        tap(list, serial);
        WithdrawalDetailActivity detail = nextScreen(WithdrawalDetailActivity.class);
        waitOn(detail, "the detail", () -> visibleTexts(detail).contains(entry.reason));
        show(detail, "withdrawal-detail");
        assertTrue(visibleTexts(detail).contains(shop.bankCard.bankName));
    }

    /** The whole balance asked for after the balance went down meanwhile: the server's error shows. */
    @Test
    public void anAmountOverTheBalanceShowsItsError() throws Exception {
        WithdrawalBankActivity bank = openWithdraw();
        double balance = shop.balance;
        shop.balance = balance - 1000;
        try {
            click(bank, "Withdraw");
            waitOn(bank, "the error", () -> visibleTexts(bank).contains("Saldo Anda tidak mencukupi"));
            show(bank, "withdraw-over-balance");
        } finally {
            shop.balance = balance;
        }
    }

    /**
     * The whole balance is applied for and the confirm screen sends the code to the seller's phone. The
     * step after (the code and password entered, "Withdraw now") can't finish: the view model fetches
     * member/public/key, then CryptoUtils' class set-up throws on its hidden SecretKeyFactory literal, so
     * .../confirm is never sent.
     */
    @Test
    public void appliesAndAsksTheCode() throws Exception {
        WithdrawalBankActivity bank = openWithdraw();
        click(bank, "Withdraw");
        waitOn(bank, "the confirm screen", () -> shadowOf(bank.getApplication()).peekNextStartedActivity() != null);
        WithdrawalConfirmActivity confirm = nextScreen(WithdrawalConfirmActivity.class);
        assertTrue(visibleTexts(confirm).contains(shop.bankCard.accountNo));
        click(confirm, "Send code");
        waitOn(confirm, "the code sent", () -> server.accounts.codeFor(Seed.SELLER_USERNAME, "WITHDRAW_VERIFICATION") != null);
        waitOn(confirm, "the resend countdown", () -> visibleTexts(confirm).stream().anyMatch(t -> t.startsWith("Send the code again in")));
        show(confirm, "withdraw-confirm");
    }

    private WithdrawalBankActivity openWithdraw() throws Exception {
        navigate(Destination.WITHDRAWAL);
        WithdrawalListActivity list = nextScreen(WithdrawalListActivity.class);
        String serial = "[" + shop.ledger.get(0).serialNumber + "]";
        waitOn(list, "the entries", () -> visibleTexts(list).contains(serial));
        click(list, "Withdraw");
        WithdrawalBankActivity bank = nextScreen(WithdrawalBankActivity.class);
        waitOn(bank, "the bank card", () -> visibleTexts(bank).contains(shop.bankCard.accountNo));
        show(bank, "withdraw-bank");
        return bank;
    }
}
