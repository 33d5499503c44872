package com.dralelix.app.seller.listingmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.dralelix.app.module.base.event.ArgsEvent;
import com.dralelix.app.module.base.event.ArgsTarget;
import com.dralelix.app.module.base.event.Destination;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.module.biz.entities.member.MemberAccount;
import com.dralelix.app.seller.AppTest;
import com.dralelix.app.seller.listingmanagement.presentation.AddProductActivity;
import com.dralelix.app.seller.listingmanagement.presentation.DeleteProductActivity;
import com.dralelix.app.seller.listingmanagement.presentation.SearchProductActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementInStorageActivity;
import com.dralelix.app.seller.listingmanagement.presentation.ListingManagementOnSalesActivity;
import com.dralelix.stub.Accounts;
import com.dralelix.stub.Products;
import com.dralelix.stub.Seed;
import com.google.gson.Gson;
import java.time.Duration;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The seller's products: the on-sale list, the storage tabs, delete, search, add or edit. */
public class ListingManagementTest extends AppTest {

    @Before
    public void signInSeller() {
        signIn(Seed.SELLER_USERNAME);
    }

    @Test
    public void addProductWithoutAPhotoShowsItsError() throws Exception {
        navigate(Destination.ADD_PRODUCT);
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
