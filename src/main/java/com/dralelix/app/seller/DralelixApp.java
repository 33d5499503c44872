/*
 * Sets up the seller application process. At startup it configures in-app bug reporting and
 * surveys, crash reporting, the dependency injection components of each feature module, a default
 * font, local broadcast receivers and analytics. In onCreate, preferences are injected before
 * registerComponents builds the feature components from shared network, maps, database and
 * preferences modules. The instance then subscribes to the default EventBus and turns its events
 * into navigation, local broadcasts to the receivers, crash log lines and delayed survey prompts.
 * The receivers and the bus subscription set up in onCreate are undone in onTerminate.
 */
package com.dralelix.app.seller;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.dralelix.app.module.base.component.AccountGraph;
import com.dralelix.app.module.base.component.AddressComponent;
import com.dralelix.app.module.base.component.ApiComponent;
import com.dralelix.app.module.base.component.ApiComponent2;
import com.dralelix.app.module.base.component.ApiComponentImpl;
import com.dralelix.app.module.base.component.AppProvider;
import com.dralelix.app.module.base.component.CoreComponent;
import com.dralelix.app.module.base.component.DaggerAppComponent;
import com.dralelix.app.module.base.component.DatabaseComponent;
import com.dralelix.app.module.base.component.DatabaseGraph;
import com.dralelix.app.module.base.component.FeedbackComponent;
import com.dralelix.app.module.base.component.ListingComponent;
import com.dralelix.app.module.base.component.LogisticComponentImpl;
import com.dralelix.app.module.base.component.MainComponent;
import com.dralelix.app.module.base.component.MainGraph;
import com.dralelix.app.module.base.component.MemberSignInComponent;
import com.dralelix.app.module.base.component.ModuleGraph;
import com.dralelix.app.module.base.component.NavigationComponent;
import com.dralelix.app.module.base.component.OrderComponent;
import com.dralelix.app.module.base.component.ProductComponentImpl;
import com.dralelix.app.module.base.component.RegionMemberComponent;
import com.dralelix.app.module.base.component.SellerOrderComponent;
import com.dralelix.app.module.base.component.ShopComponent;
import com.dralelix.app.module.base.component.UpdateCheckComponent;
import com.dralelix.app.module.base.component.UserGraph;
import com.dralelix.app.module.base.component.WithdrawalComponent;
import com.dralelix.app.module.base.di.NetworkModule;
import com.dralelix.app.module.base.di.DatabaseModule;
import com.dralelix.app.module.base.di.PreferencesModule;
import com.dralelix.app.module.base.di.WebApiModule;
import com.dralelix.app.module.base.event.ArgsEvent;
import com.dralelix.app.module.base.event.ErrorEvent;
import com.dralelix.app.module.base.event.NavigationEvent;
import com.dralelix.app.module.base.event.SurveyEvent;
import com.dralelix.app.module.base.tracking.AnalyticsManager;
import com.dralelix.app.module.base.util.FontUtils;
import com.dralelix.app.seller.di.component.AppComponent;
import com.dralelix.app.seller.di.component.AppComponentImpl;
import com.dralelix.app.seller.di.component.AppModule;
import com.dralelix.app.seller.ordermanagement.receiver.PreferenceReceiver;
import com.dralelix.framework.core.base.BaseMultidexApplication;
import com.dralelix.framework.core.markers.RequestMarker;
import com.dralelix.framework.core.webapi.WebApi;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.instabug.bug.BugReporting;
import com.instabug.bug.PromptOption;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.survey.Surveys;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DralelixApp extends BaseMultidexApplication {

    /**
     * Filled in onCreate by the AppComponent inject call.
     */
    @Inject
    SharedPreferences preferences;
    /**
     * One receiver per feature module. Each is created in onCreate, registered under the same
     * action and unregistered in onTerminate, so one broadcast from onBCEvent reaches all eight.
     */
    PreferenceReceiver preferenceReceiver;

    com.dralelix.app.seller.listingmanagement.receiver.PreferenceReceiver listingPreferenceReceiver;
    com.dralelix.app.seller.member.receiver.PreferenceReceiver memberPreferenceReceiver;
    com.dralelix.app.seller.withdrawal.receiver.PreferenceReceiver withdrawalPreferenceReceiver;
    com.dralelix.app.seller.feedback.receiver.PreferenceReceiver feedbackPreferenceReceiver;
    com.dralelix.app.chat.receiver.PreferenceReceiver chatPreferenceReceiver;
    com.dralelix.app.seller.logisticmanagement.receiver.PreferenceReceiver logisticPreferenceReceiver;

    com.dralelix.app.seller.address.receiver.PreferenceReceiver addressPreferenceReceiver;


    /**
     * Must match the action string that onBCEvent puts on its intents. If the two strings differ,
     * the receivers get nothing.
     */
    IntentFilter receiverFilter;

    @Override
    public RequestMarker createComponent() {
        // Returns the result of createAppComponent, which builds a new AppComponent on every call.
        return createAppComponent();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onCreate() {
        // Instabug is set up first, then Fabric with Crashlytics, whose core is explicitly not
        // disabled. This puts crash reporting in place before injection and component registration
        // run.
        super.onCreate();
        initInstabug();

        Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build());

        // Injects the preferences field through the AppComponent. After that, registerComponents
        // adds the feature components under their interface types.
        componentAs(AppComponent.class).inject(this);
        registerComponents();

        // From here on, the @Subscribe methods below receive events posted on the default bus.
        // Under EventBus's default mode they run on the posting thread.
        EventBus.getDefault().register(this);

        FontUtils.Companion.applyFont(this, "SERIF", "fonts/source-sans-pro.ttf");

        preferenceReceiver = new PreferenceReceiver();
        listingPreferenceReceiver = new com.dralelix.app.seller.listingmanagement.receiver.PreferenceReceiver();
        memberPreferenceReceiver = new com.dralelix.app.seller.member.receiver.PreferenceReceiver();
        withdrawalPreferenceReceiver = new com.dralelix.app.seller.withdrawal.receiver.PreferenceReceiver();
        feedbackPreferenceReceiver = new com.dralelix.app.seller.feedback.receiver.PreferenceReceiver();
        chatPreferenceReceiver = new com.dralelix.app.chat.receiver.PreferenceReceiver();
        logisticPreferenceReceiver = new com.dralelix.app.seller.logisticmanagement.receiver.PreferenceReceiver();
        addressPreferenceReceiver = new com.dralelix.app.seller.address.receiver.PreferenceReceiver();

        // All eight receivers share one filter, so one intent with this action goes to every one
        // of them. LocalBroadcastManager keeps that delivery inside this process.
        receiverFilter = new IntentFilter("com.dralelix.app.seller.PreferenceReceiver");
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(preferenceReceiver, receiverFilter);
        localBroadcastManager.registerReceiver(listingPreferenceReceiver, receiverFilter);
        localBroadcastManager.registerReceiver(memberPreferenceReceiver, receiverFilter);
        localBroadcastManager.registerReceiver(withdrawalPreferenceReceiver, receiverFilter);
        localBroadcastManager.registerReceiver(feedbackPreferenceReceiver, receiverFilter);
        localBroadcastManager.registerReceiver(chatPreferenceReceiver, receiverFilter);
        localBroadcastManager.registerReceiver(logisticPreferenceReceiver, receiverFilter);
        localBroadcastManager.registerReceiver(addressPreferenceReceiver, receiverFilter);

        AnalyticsManager.Companion.getInstance().init(this, false);
    }

    /**
     * Builds Instabug with surveys and push notifications enabled, and sets invocation events to
     * NONE on both the builder and BugReporting. It then sets prompt options, attachment types,
     * theme, primary colour, localized UI texts and automatic survey display.
     */
    public void initInstabug() {

        new Instabug.Builder(this, getString(R.string.instabug_app_id))
                .setSurveysState(Feature.State.ENABLED)
                .setPushNotificationState(Feature.State.ENABLED)
                .setInvocationEvents(InstabugInvocationEvent.NONE)
                .build();

        // Change the invocation event for BugReporting
        BugReporting.setInvocationEvents(InstabugInvocationEvent.NONE);

        // Change the invocation options for BugReporting
        BugReporting.setInvocationOptions(8);

        //Enable/Disable options available in Prompt option
        BugReporting.setPromptOptionsEnabled(PromptOption.BUG, PromptOption.FEEDBACK);

        // The four booleans turn attachment types on or off by position. Here the first three are
        // on and the last is off.
        BugReporting.setAttachmentTypesEnabled(true, true, true, false);

        // Change the theme
        Instabug.setColorTheme(InstabugColorTheme.InstabugColorThemeLight);

        //Change the primary color
        Instabug.setPrimaryColor(ContextCompat.getColor(this, R.color.primaryRed));

        // Each Instabug text set here is replaced by a string resource, so these prompts follow
        // the app's resources. REPORT_BUG and BUG_REPORT_HEADER share one string, and so do
        // REPORT_FEEDBACK and FEEDBACK_REPORT_HEADER.
        InstabugCustomTextPlaceHolder placeHolder = new InstabugCustomTextPlaceHolder();
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.INVALID_EMAIL_MESSAGE, getString(R.string.instabug_err_invalid_email));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.INVALID_COMMENT_MESSAGE, getString(R.string.instabug_err_invalid_comment));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER, getString(R.string.instabug_str_invocation_dialog_title));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.REPORT_BUG, getString(R.string.instabug_str_bug_header));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.REPORT_FEEDBACK, getString(R.string.instabug_str_feedback_header));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.EMAIL_FIELD_HINT, getString(R.string.instabug_str_email_hint));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT, getString(R.string.instabug_str_bug_comment_hint));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FEEDBACK, getString(R.string.instabug_str_feedback_comment_hint));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.ADD_VOICE_MESSAGE, getString(R.string.instabug_str_record_audio));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.ADD_IMAGE_FROM_GALLERY, getString(R.string.instabug_str_add_photo));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.ADD_EXTRA_SCREENSHOT, getString(R.string.instabug_str_take_screenshot));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.BUG_REPORT_HEADER, getString(R.string.instabug_str_bug_header));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.FEEDBACK_REPORT_HEADER, getString(R.string.instabug_str_feedback_header));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.VOICE_MESSAGE_PRESS_AND_HOLD_TO_RECORD, getString(R.string.instabug_str_hold_to_record));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.REPORT_SUCCESSFULLY_SENT, getString(R.string.instabug_str_success_note));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.SUCCESS_DIALOG_HEADER, getString(R.string.instabug_str_thank_you));
        placeHolder.set(InstabugCustomTextPlaceHolder.Key.ADD_VIDEO, getString(R.string.instabug_str_record_video));

        Instabug.setCustomTextPlaceHolders(placeHolder);

        // Lets Instabug show surveys on its own, in addition to the explicit showSurvey call in
        // onSurveyEvent.
        Surveys.setAutoShowingEnabled(true);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Undoes the registrations from onCreate one receiver at a time, so none of them stays
        // registered with the LocalBroadcastManager instance.
        EventBus.getDefault().unregister(this);

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.unregisterReceiver(preferenceReceiver);
        localBroadcastManager.unregisterReceiver(listingPreferenceReceiver);
        localBroadcastManager.unregisterReceiver(memberPreferenceReceiver);
        localBroadcastManager.unregisterReceiver(withdrawalPreferenceReceiver);
        localBroadcastManager.unregisterReceiver(feedbackPreferenceReceiver);
        localBroadcastManager.unregisterReceiver(chatPreferenceReceiver);
        localBroadcastManager.unregisterReceiver(logisticPreferenceReceiver);
        localBroadcastManager.unregisterReceiver(addressPreferenceReceiver);
    }

    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        // Reads the device's Settings.Secure ANDROID_ID. registerComponents passes it into
        // NetworkModule, which reaches every component built with apiModule.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private WebApi createSellerApi() {
        // Seller API client with connect and read timeouts of 30 and logging off. It is built once
        // per registerComponents call and shared through NetworkModule.
        return new WebApi.Builder("https://msapi.marketplace.example/seller/api/v1/", "0.0.5")
                .connectTimeout(30)
                .readTimeout(30)
                .enableLogging(false)
                .build();
    }

    private WebApi createMapsApi() {
        // Same settings as the seller client, but aimed at the public Google Maps web service
        // host. It reaches components only through WebApiModule.
        return new WebApi.Builder("https://maps.googleapis.com/", "0.0.5")
                .connectTimeout(30)
                .readTimeout(30)
                .enableLogging(false)
                .build();
    }

    // Builds the feature module components and registers each under its interface
    private void registerComponents() {
        // Each of the four modules is created once and handed to several builders, so the
        // components below share these module instances.
        NetworkModule apiModule = new NetworkModule(createSellerApi(), getAndroidId(), "1.0.12");
        WebApiModule webApiModule = new WebApiModule(createMapsApi());
        DatabaseModule databaseModule = new DatabaseModule(this);
        PreferencesModule preferencesModule = new PreferencesModule(this);

        // This component is given only the preferences module.
        ModuleGraph memberSignInComponent = MemberSignInComponent.builder()
                .initialize(preferencesModule)
                .build();
        // Each addComponent call passes the component with an interface class as its second
        // argument. The thirteen calls in this method each pass a different class.
        addComponent(memberSignInComponent, ModuleGraph.class);

        DatabaseGraph databaseComponent = DatabaseComponent.builder()
                .initialize(apiModule)
                .initialize(databaseModule)
                .build();
        addComponent(databaseComponent, DatabaseGraph.class);

        OrderComponent shopComponent = ShopComponent.builder()
                .initialize(apiModule)
                .initialize(databaseModule)
                .initialize(preferencesModule)
                .build();
        addComponent(shopComponent, OrderComponent.class);

        MainGraph mainComponent = DaggerAppComponent.builder()
                .initialize(apiModule)
                .initialize(preferencesModule)
                .initialize(databaseModule)
                .build();
        addComponent(mainComponent, MainGraph.class);

        AccountGraph sellerOrderComponent = SellerOrderComponent.builder()
                .initialize(apiModule)
                .initialize(preferencesModule)
                .initialize(databaseModule)
                .build();
        addComponent(sellerOrderComponent, AccountGraph.class);

        UserGraph productComponent = ProductComponentImpl.builder()
                .initialize(apiModule)
                .initialize(preferencesModule)
                .initialize(databaseModule)
                .build();
        addComponent(productComponent, UserGraph.class);

        AppProvider logisticComponent = LogisticComponentImpl.builder()
                .initialize(apiModule)
                .initialize(databaseModule)
                .initialize(preferencesModule)
                .build();
        addComponent(logisticComponent, AppProvider.class);
        AddressComponent regionMemberComponent = RegionMemberComponent.builder()
                .initialize(apiModule)
                .initialize(databaseModule)
                .initialize(preferencesModule)
                .build();
        addComponent(regionMemberComponent, AddressComponent.class);

        CoreComponent withdrawalComponent = WithdrawalComponent.builder()
                .initialize(apiModule)
                .initialize(preferencesModule)
                .build();
        addComponent(withdrawalComponent, CoreComponent.class);

        NavigationComponent updateCheckComponent = UpdateCheckComponent.builder()
                .initialize(apiModule)
                .build();
        addComponent(updateCheckComponent, NavigationComponent.class);

        ListingComponent listingComponent = MainComponent.builder()
                .initialize(apiModule)
                .initialize(preferencesModule)
                .build();
        addComponent(listingComponent, ListingComponent.class);


        ApiComponent2 apiComponent2 = ApiComponentImpl.builder()
                .initialize(webApiModule)
                .build();
        // The only component built from webApiModule, so it is the only one here that receives the
        // maps client.
        addComponent(apiComponent2, ApiComponent2.class);

        ApiComponent feedbackApiComponent = FeedbackComponent.builder()
                .initialize(apiModule)
                .initialize(preferencesModule)
                .build();
        addComponent(feedbackApiComponent, ApiComponent.class);

    }

    public AppComponent createAppComponent() {
        // Builds a new AppComponent from an AppModule holding this application and a fixed string
        // argument. Nothing here caches the result.
        AppComponent appComponent = AppComponentImpl.builder()
                .appModule(new AppModule(this, "in"))
                .build();
        return appComponent;
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        // Navigation events posted on the bus go straight to SellerRouter.
        SellerRouter.Companion.navigate(event);
    }

    // Forwards token and member arguments to the modules' preference receivers
    @Subscribe
    public void onBCEvent(ArgsEvent event) {
        // This action must equal the string given to receiverFilter in onCreate, or none of the
        // eight receivers will get the intent. Only the token and member keys are copied, each
        // only when present in the args bundle, so an event with null args still broadcasts an
        // intent without extras.
        Intent intent = new Intent("com.dralelix.app.seller.PreferenceReceiver");
        if (event.getArgs() != null) {
            if (event.getArgs().containsKey("ARGS_TOKEN_PARAMS"))
                intent.putExtra("ARGS_TOKEN_PARAMS", event.getArgs().getString("ARGS_TOKEN_PARAMS"));
            if (event.getArgs().containsKey("ARGS_MEMBER_PARAMS"))
                intent.putExtra("ARGS_MEMBER_PARAMS", event.getArgs().getString("ARGS_MEMBER_PARAMS"));

        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // LocalBroadcastManager queues delivery to the matching receivers on the main thread
        // rather than calling them during this call.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Subscribe
    public void onCrashlyticsLogEvent(ErrorEvent event) {
        try {
            // Events with a null or empty tag are dropped. When both the error code and the
            // message are present, the three-argument log is used; otherwise only the tag is
            // logged. Any exception thrown while logging is caught and discarded inside this
            // method.
            if (!TextUtils.isEmpty(event.getTag())) {
                if (event.getErrorCode() != null && event.getMessage() != null) {
                    Crashlytics.log(event.getErrorCode(), event.getMessage(), event.getTag());
                } else {
                    Crashlytics.log(event.getTag());
                }
            }
        } catch (Exception ex) {

        }
    }

    @Subscribe
    public void onSurveyEvent(SurveyEvent event) {
        try {
            // A survey already answered is skipped. Otherwise showSurvey runs one second later
            // through a Handler bound to the calling thread's Looper. Any exception, including one
            // from creating that Handler, is caught and discarded.
            boolean hasRespondToSurvey = Surveys.hasRespondToSurvey(event.getSurveyId());
            if (!hasRespondToSurvey) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Surveys.showSurvey(event.getSurveyId());
                    }
                }, 1000);
            }
        } catch (Exception ex) {

        }
    }

}
