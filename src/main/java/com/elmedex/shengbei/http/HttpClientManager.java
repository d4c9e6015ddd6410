/*
 * Builds the backend client in three chained steps: initRetrofit sets up Retrofit with Gson bodies
 * and RxJava2 call adapters, createService makes the proxy and build returns it.
 */
package com.elmedex.shengbei.http;

import com.elmedex.shengbei.config.Api;
import com.elmedex.shengbei.config.ApiService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's calls: every ApiService method, on a Retrofit client built against Api.BASE_URL.
 */
public interface HttpClientManager extends ApiService {

    class Builder {
        private Retrofit retrofit;
        private HttpClientManager service;

        public Builder initRetrofit() {
            // Retrofit rejects a base URL that is null or lacks a trailing '/', so Api.BASE_URL
            // must be set before this runs.
            retrofit = new Retrofit.Builder()
                    .baseUrl(Api.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            return this;
        }

        /**
         * Must follow initRetrofit; until then retrofit is null and this throws.
         */
        public Builder createService() {
            service = retrofit.create(HttpClientManager.class);
            return this;
        }

        /**
         * Returns null unless createService ran first.
         */
        public HttpClientManager build() {
            return service;
        }
    }
}
