package com.cynorix.app.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static RetrofitService service;
    private static String serviceUrl;

    // The API address is the system property cynorix.api.url; the service is rebuilt when it changes.
    public static synchronized RetrofitService getService() {
        String url = apiUrl();
        if (service == null || !url.equals(serviceUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
            serviceUrl = url;
        }
        return service;
    }

    // Posters, images and type-7 media sit in the uploads folder at the root of the API's host.
    public static String getUploadsUrl() {
        return HttpUrl.get(apiUrl()).resolve("/uploads/").toString();
    }

    public static String apiUrl() {
        return System.getProperty("cynorix.api.url", "https://admin.streaming-app.example/api/");
    }
}
