/*
 * Checks the two preference stores behind the member use case by writing through a Set interactor
 * and reading back through the matching Get or Has interactor. The first test uses the plain
 * store, where the open flag decides what hasToken answers. The second uses the encrypted store,
 * which holds the member account. It then opens that store's shared preferences file directly, to
 * show the shop name is not kept as plain text.
 */
package com.dralelix.app.module.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.dralelix.app.module.LayerTest;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.module.biz.interactors.preferences.GetMemberAccountInteractor;
import com.dralelix.app.module.biz.interactors.preferences.HasTokenInteractor;
import com.dralelix.app.module.biz.interactors.preferences.SetMemberAccountInteractor;
import com.dralelix.app.module.biz.interactors.preferences.SetOpenInteractor;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PreferenceStoreTest extends LayerTest {

    @Test
    public void plainStoreKeepsTheOpenFlag() {
        // This starts false because Robolectric gives each test a fresh app with empty
        // preferences.
        assertFalse(new HasTokenInteractor(mainGraph().getMemberUseCase()).hasToken());
        new SetOpenInteractor(mainGraph().getMemberUseCase()).setOpen(new SetOpenInteractor.SetOpenParams(true));
        assertTrue(new HasTokenInteractor(mainGraph().getMemberUseCase()).hasToken());
    }

    @Test
    public void encryptedStoreKeepsTheMember() {
        // The token goes in through the constructor and the other fields through setters, and each
        // is asserted after the round trip.
        MemberAccount member = new MemberAccount("token-4711");
        member.setMemberNickName("tokosinar");
        member.setShopName("Toko Sinar Jaya");
        member.setShopId(7);
        member.setSeller(true);
        new SetMemberAccountInteractor(mainGraph().getMemberUseCase())
                .setMemberAccount(new SetMemberAccountInteractor.SetMemberAccountParams(member));

        MemberAccount read = new GetMemberAccountInteractor(mainGraph().getMemberUseCase()).fetchMemberAccount();
        assertEquals("token-4711", read.getToken());
        assertEquals("tokosinar", read.getMemberNickName());
        assertEquals("Toko Sinar Jaya", read.getShopName());
        // getShopId returns a boxed Integer, so the expected value is boxed too, letting
        // assertEquals compare two objects.
        assertEquals(Integer.valueOf(7), read.getShopId());
        assertTrue(read.getSeller());

        Context app = RuntimeEnvironment.getApplication();
        // Reading the raw map with getAll skips whatever decoding the store does, so its text is
        // what is actually kept.
        String stored = app.getSharedPreferences(app.getPackageName() + "$encrypted_preference_store", Context.MODE_PRIVATE)
                .getAll().toString();
        // The stored text is the failure message, so a failing run prints what the store holds.
        assertFalse(stored, stored.contains("Toko Sinar Jaya"));
    }
}
