package com.dralelix.app.module;

import android.app.Application;
import android.provider.Settings;
import com.dralelix.app.module.base.component.AddressComponent;
import com.dralelix.app.module.base.component.DaggerAppComponent;
import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.base.component.RegionMemberComponent;
import com.dralelix.app.module.base.di.ApiModule2;
import com.dralelix.app.module.base.di.DatabaseModule;
import com.dralelix.app.module.base.di.PreferencesModule;
import com.dralelix.app.seller.AppTest;
import com.dralelix.framework.core.webapi.WebApi;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shared modules built as DralelixApp.registerComponents() builds them, and the graphs it registers. */
@Config(application = android.app.Application.class)
public abstract class LayerTest extends AppTest {

    protected ApiModule2 apiModule;
    protected DatabaseModule databaseModule;
    protected PreferencesModule preferencesModule;

    @Before
    public void buildModules() {
        Application app = RuntimeEnvironment.getApplication();
        WebApi sellerApi = new WebApi.Builder("https://msapi.marketplace.example/seller/api/v1/", "0.0.5")
                .connectTimeout(30)
                .readTimeout(30)
                .enableLogging(false)
                .build();
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        apiModule = new ApiModule2(sellerApi, androidId, "1.0.12");
        databaseModule = new DatabaseModule(app);
        preferencesModule = new PreferencesModule(app);
    }

    protected MainGraph mainGraph() {
        return DaggerAppComponent.builder()
                .initialize(apiModule)
                .initialize(preferencesModule)
                .initialize(databaseModule)
                .build();
    }

    protected AddressComponent addressGraph() {
        return RegionMemberComponent.builder()
                .initialize(apiModule)
                .initialize(databaseModule)
                .initialize(preferencesModule)
                .build();
    }
}
