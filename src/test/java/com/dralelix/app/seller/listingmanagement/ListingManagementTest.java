package com.dralelix.app.seller.listingmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import com.dralelix.app.module.base.event.ArgsEvent;
import com.dralelix.app.module.base.event.ArgsTarget;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.seller.AppTest;
import com.dralelix.app.seller.listingmanagement.presentation.AddProductActivity;
import com.dralelix.stub.Accounts;
import com.dralelix.stub.Seed;
import com.google.gson.Gson;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The seller's products: add a product. */
public class ListingManagementTest extends AppTest {

    /** Signed in as the seeded seller, handed over the way LoginActivity does. */
    @Before
    public void signIn() {
        String token = server.signIn(Seed.SELLER_USERNAME);
        Accounts.Account a = server.accounts.byUsername(Seed.SELLER_USERNAME);
        MemberAccount member = new MemberAccount(token);
        member.setId(a.id);
        member.setShopId(a.shop.id);
        member.setShopName(a.shop.name);
        member.setSeller(true);
        member.setMobileVerified(true);
        member.setEmailVerified(true);
        ArgsEvent event = new ArgsEvent(RuntimeEnvironment.getApplication(), ArgsTarget.PREFERENCE_RECEIVER);
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_TOKEN_PARAMS", token);
        bundle.putString("ARGS_MEMBER_PARAMS", new Gson().toJson(member));
        event.setArgs(bundle);
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addProductWithoutAPhotoShowsItsError() throws Exception {
        EventBus.getDefault().post(new NavigationEvent(RuntimeEnvironment.getApplication(), Destination.ADD_PRODUCT));
        AddProductActivity add = nextScreen(AddProductActivity.class);
        int before = server.products.all.size();
        ((EditText) add.findViewById(R.id.nameInput)).setText("Tas Ransel Kanvas");
        ((EditText) add.findViewById(R.id.descriptionInput)).setText("Tas ransel kanvas, muat laptop 14 inci.");
        ((EditText) add.findViewById(R.id.priceInput)).setText("150000");
        ((EditText) add.findViewById(R.id.stockInput)).setText("5");
        add.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        show(add, "listing-add-missing-photo");
        assertTrue(visibleTexts(add).contains("Lengkapi foto"));
        assertEquals(before, server.products.all.size());
    }
}
