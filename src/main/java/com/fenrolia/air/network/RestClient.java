/*
 * Builds Retrofit clients that share one Gson setup, a user-agent header and basic logging, and
 * hands out service proxies through createService. Two instances are created when the class loads:
 * a plain one, and one with an AuthenticationInterceptor. getAuthClient rewrites the token on that
 * single shared interceptor, so the last token set applies to every service made from the auth
 * client.
 */
package com.fenrolia.air.network;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import retrofit2.converter.gson.GsonConverterFactory;
import com.fenrolia.air.network.converter.ListPollutantConverter;
import com.fenrolia.air.network.interceptor.AuthenticationInterceptor;
import com.fenrolia.air.data.api.retrofit.interceptor.UserAgentInterceptor;
import com.fenrolia.air.utils.AppUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class RestClient {

    public static final int HTTP_CODE_OK = 200;
    public static final int HTTP_CODE_CREATED = 201;
    public static final int HTTP_CODE_BAD_AUTHENTICATION = 403;
    public static final int HTTP_CODE_BAD_REQUEST = 400;
    public static final int HTTP_CODE_CONFLICT = 409;
    public static final int HTTP_CODE_NOT_FOUND = 404;

    /**
     * Passing null leaves out the authentication interceptor, which the constructor's null check
     * relies on.
     */
    private static final RestClient defaultClient = new RestClient(null);

    private static final RestClient authClient = new RestClient(new AuthenticationInterceptor());

    private Gson mGson;
    private AuthenticationInterceptor mAuthInterceptor;
    private Retrofit mRetrofitClient;



    private RestClient(AuthenticationInterceptor authInterceptor){
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registers ListPollutantConverter for its own type, so values of that type are parsed by
        // it instead of by Gson's default reflection.
        gsonBuilder.registerTypeAdapter(ListPollutantConverter.type, new ListPollutantConverter());
        mGson = gsonBuilder.create();

        mAuthInterceptor = authInterceptor;

        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // The user agent reads "com.fenrolia.air <version> Android <release>". Interceptors run in
        // the order they are added, so the logger sees each request before the auth interceptor
        // handles it.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor(
                        String.format("%s %s Android %s", "com.fenrolia.air", AppUtils.getVersion(), Build.VERSION.RELEASE)
                ))
                .addInterceptor(loggingInterceptor);

        if(mAuthInterceptor != null) okHttpClientBuilder.addInterceptor(mAuthInterceptor);

        // Service paths have no leading slash, so Retrofit resolves them under the base path,
        // which must end in a slash.
        mRetrofitClient = new Retrofit.Builder()
                .baseUrl("https://api.forecast.example/2.0/")
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .client(okHttpClientBuilder.build())
                .build();
    }

    public static RestClient getDefaultClient(){
        return defaultClient;
    }

    public static RestClient getAuthClient(String authToken){
        authClient.mAuthInterceptor.setAuthToken(authToken);
        return authClient;
    }

    public Gson getGson() {
        return mGson;
    }

    public <S> S createService(Class<S> serviceClass) {
        return mRetrofitClient.create(serviceClass);
    }
}
