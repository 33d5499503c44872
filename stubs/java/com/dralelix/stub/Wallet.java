// Stands in for the seller API's balance and withdrawals (member/withdrawAndBalance/*): a ledger per shop whose
// sum is the balance; sales credit it, service fees and withdrawals debit it.
package com.dralelix.stub;

import com.dralelix.stub.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.dralelix.stub.StubServer.DAY;
import static com.dralelix.stub.StubServer.fail;
import static com.dralelix.stub.StubServer.obj;
import static com.dralelix.stub.StubServer.page;
import static com.dralelix.stub.StubServer.parseDate;

public final class Wallet {

    public static final class Entry {
        public final String serialNumber;
        /** INCOME, EXPENSE or WITHDRAW (the app's HistoryFilter names). */
        public final String type;
        public final String title;
        public final double amount;
        public final Orders.Order order;
        public final long time;
        public String reason;

        Entry(String serialNumber, String type, String title, double amount, Orders.Order order, long time) {
            this.serialNumber = serialNumber;
            this.type = type;
            this.title = title;
            this.amount = amount;
            this.order = order;
            this.time = time;
        }
    }

    public static final class BankCard {
        public final String bankName;
        public final String accountNo;
        public final String beneficiary;
        public final String branchName;

        public BankCard(String bankName, String accountNo, String beneficiary, String branchName) {
            this.bankName = bankName;
            this.accountNo = accountNo;
            this.beneficiary = beneficiary;
            this.branchName = branchName;
        }
    }

    private static final double MINIMUM = 10000;

    private final StubServer server;
    /** Applied but not yet confirmed withdrawals, by withdrawId. */
    private final Map<String, Double> applications = new HashMap<>();
    private int serials = 1;

    Wallet(StubServer server) {
        this.server = server;
        server.route("GET", "member/withdrawAndBalance/bankCard", this::bankCard);
        server.route("POST", "member/withdrawAndBalance/list", this::list);
        server.route("POST", "member/withdrawAndBalance/detail", this::detail);
        server.route("POST", "member/withdrawAndBalance/apply", this::apply);
        server.route("POST", "member/withdrawAndBalance/confirm", this::confirm);
    }

    /** Adds a ledger entry and moves the balance by amount (negative for a debit). */
    Entry record(Shops.Shop shop, String type, String title, double amount, Orders.Order order, long time) {
        Entry e = new Entry(String.format("WD%08d", serials++), type, title, amount, order, time);
        shop.ledger.add(e);
        shop.balance += amount;
        return e;
    }

    private BankCard card(Shops.Shop shop) {
        if (shop.bankCard == null) throw fail("member.bankcard.not.exist", "Rekening bank belum terdaftar");
        return shop.bankCard;
    }

    private static JsonObject cardJson(BankCard c) {
        return obj("bankName", c.bankName, "accountNo", c.accountNo, "beneficiary", c.beneficiary, "branchName", c.branchName);
    }

    private JsonObject bankCard(Req r) {
        Shops.Shop shop = r.shop();
        return obj("memberBankCard", cardJson(card(shop)), "totalAmount", shop.balance);
    }

    private JsonObject list(Req r) {
        Shops.Shop shop = r.shop();
        String status = r.opt("status", "ALL");
        long from = parseDate(r.opt("timeFrom", null), Long.MIN_VALUE);
        long to = parseDate(r.opt("timeTo", null), Long.MAX_VALUE - DAY) + DAY;
        List<JsonObject> items = new ArrayList<>();
        for (int i = shop.ledger.size() - 1; i >= 0; i--) {
            Entry e = shop.ledger.get(i);
            if (!status.equals("ALL") && !status.equals(e.type)) continue;
            if (e.time < from || e.time >= to) continue;
            items.add(obj("serialNumber", e.serialNumber, "status", e.type, "typeName", typeName(e), "amount", e.amount,
                    "createTime", e.time, "orderNumber", e.order == null ? null : e.order.number));
        }
        return obj("balancedWithdraw", shop.balance,
                "listingWithdraw", page(items, r.integer("pageStart", 1), r.integer("pageSize", 10)));
    }

    private JsonObject detail(Req r) {
        Shops.Shop shop = r.shop();
        String serial = r.need("serialNumber");
        for (Entry e : shop.ledger) {
            if (!e.serialNumber.equals(serial)) continue;
            boolean withdrawal = e.type.equals("WITHDRAW");
            return obj("email", shop.owner.email, "mobilePhone", shop.owner.mobilePhone, "isWithdrawal", withdrawal,
                    "isManuallyOpAddDeduct", false, "questionAnswers", new JsonArray(),
                    "bankCardRo", withdrawal && shop.bankCard != null ? cardJson(shop.bankCard) : null,
                    "withdrawAndBalanceRo", obj("serialNumber", e.serialNumber, "title", e.title, "amount", e.amount,
                            "createTime", e.time, "typeName", typeName(e), "reason", e.reason,
                            "orderNumber", e.order == null ? null : e.order.number,
                            "orderId", e.order == null ? null : String.valueOf(e.order.id)));
        }
        throw fail("not_found", "Transaksi tidak ditemukan");
    }

    private JsonObject apply(Req r) {
        Shops.Shop shop = r.shop();
        BankCard c = card(shop);
        double amount = r.number("amount", 0);
        if (amount < MINIMUM) throw fail("withdraw.amount.invalid", "Jumlah penarikan minimal Rp10.000");
        if (amount > shop.balance) throw fail("withdraw.balance.insufficient", "Saldo Anda tidak mencukupi");
        String id = "W" + shop.id + "-" + (applications.size() + 1);
        applications.put(id, amount);
        Accounts.Account a = shop.owner;
        return obj("withdrawId", id, "totalAmount", amount, "bankCardRo", cardJson(c), "type", "WITHDRAW_VERIFICATION",
                "isEmailVerified", a.emailVerified, "isMobileVerified", a.mobileVerified, "isHasPassword", a.password != null);
    }

    private JsonObject confirm(Req r) {
        Shops.Shop shop = r.shop();
        Accounts.Account a = r.member();
        String id = r.need("withdrawId");
        Double amount = applications.get(id);
        if (amount == null || !id.startsWith("W" + shop.id + "-")) throw fail("not_found", "Pengajuan penarikan tidak ditemukan");
        if (Math.abs(amount - r.number("totalAmount", -1)) > 0.001) throw fail("validation.error", "Jumlah penarikan berubah");
        if (!a.checkPassword(server.accounts.decryptPassword(r.need("password"))))
            throw fail("member.password.invalid", "Kata sandi salah");
        server.accounts.useCode(a, r.need("token"), "WITHDRAW_VERIFICATION");
        if (amount > shop.balance) throw fail("withdraw.balance.insufficient", "Saldo Anda tidak mencukupi");
        applications.remove(id);
        Entry e = record(shop, "WITHDRAW", "Penarikan ke " + shop.bankCard.bankName + " " + shop.bankCard.accountNo,
                -amount, null, System.currentTimeMillis());
        e.reason = "Sedang diproses";
        return obj("message", "Penarikan dana sedang diproses");
    }

    private static String typeName(Entry e) {
        switch (e.type) {
            case "INCOME": return "Pemasukan";
            case "EXPENSE": return "Pengeluaran";
            default: return "Penarikan Dana";
        }
    }
}
