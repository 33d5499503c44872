package com.dralelix.app.seller.withdrawal;

import static org.junit.Assert.assertTrue;

import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.seller.withdrawal.presentation.WithdrawalListActivity;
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
}
