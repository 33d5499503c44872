/*
 * Builds the networking parts an ApiClientImpl needs: an auth interceptor made from the holder's
 * web api plus an app id and secret, an RxJava 2 call adapter factory and a Gson converter
 * factory. createWebApi takes those three parts as arguments, so a caller must build them first,
 * for example with the other three methods. Each call makes new objects.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.SignatureInterceptor;
import com.dralelix.framework.core.base2.WebApiHolder;
import com.dralelix.framework.core.webapi.ApiClient;
import com.dralelix.framework.core.webapi.WebApi;
import com.dralelix.framework.core.webapi.impl.ApiClientImpl;

import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;
public class NetworkModule extends WebApiHolder {

    String appId;
    String appSecret;

    public NetworkModule(WebApi webApi, String appId, String appSecret) {
        super(webApi);
        this.appId = appId;
        this.appSecret = appSecret;
    }

    ApiClient createWebApi(Interceptor authInterceptor, CallAdapter.Factory callAdapterFactory, Converter.Factory converterFactory) {
        return new ApiClientImpl(getApi(), authInterceptor, callAdapterFactory, converterFactory);
    }

    Interceptor createAuthInterceptor() {
        return new SignatureInterceptor(getApi(), appId, appSecret);
    }


    /**
     * Lets Retrofit service methods return RxJava 2 types.
     */
    CallAdapter.Factory createCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    Converter.Factory createConverterFactory() {
        return GsonConverterFactory.create();
    }
}
