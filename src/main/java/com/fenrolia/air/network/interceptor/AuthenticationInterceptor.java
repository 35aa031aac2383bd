package com.fenrolia.air.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An {@link Interceptor} that adds a bearer authorization header to all requests when a token is set
 */
public class AuthenticationInterceptor implements Interceptor {

    private String mAuthToken;

    /**
     * A null token sends requests unchanged.
     */
    public synchronized void setAuthToken(String authToken) {
        mAuthToken = authToken;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        if (mAuthToken == null) {
            return chain.proceed(original);
        } else {
            // header() replaces any Authorization header already on the request rather than adding
            // a second one.
            Request request = original.newBuilder()
                    .header("Authorization", "Bearer " + mAuthToken)
                    .build();
            return chain.proceed(request);
        }
    }
}
