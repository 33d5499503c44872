/*
 * Supplies the network pieces that the factories in this package null-check. provideWebApi builds
 * a RetrofitApiClient from getApi() plus an interceptor, call adapter factory and converter
 * factory, and provideInterceptor builds a LoggingInterceptor, also from getApi(). The call
 * adapter factory lets service methods return RxJava 2 types, and the converter factory handles
 * bodies with Gson. getApi() is the only inherited state the methods read.
 */
package com.dralelix.app.module.base.di;

import com.dralelix.app.module.data.datasource.webapi.LoggingInterceptor;
import com.dralelix.framework.core.base2.WebApiHolder;
import com.dralelix.framework.core.webapi.ApiClient;
import com.dralelix.framework.core.webapi.WebApi;
import com.dralelix.framework.core.webapi.retrofit.RetrofitApiClient;

import okhttp3.Interceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;
public class WebApiModule extends WebApiHolder {

    public WebApiModule(WebApi api) {
        super(api);
    }

    ApiClient provideWebApi(
            Interceptor interceptor,
            CallAdapter.Factory callAdapterFactory,
            Converter.Factory converterFactory){
        return new RetrofitApiClient(getApi(),
                interceptor,
                callAdapterFactory,
                converterFactory);
    }

    Interceptor provideInterceptor(){
        return new LoggingInterceptor(getApi());
    }

    CallAdapter.Factory provideCallAdapterFactory(){
        // This lets Retrofit service methods return RxJava 2 types such as Observable or Single
        // instead of Call.
        return RxJava2CallAdapterFactory.create();
    }

    Converter.Factory provideConverterFactory(){
        // Gson converts request and response bodies to and from JSON.
        return GsonConverterFactory.create();
    }

}
