/*
 * Builds and holds a single Retrofit-backed ApiService, and also sends avatar uploads through a
 * separate plain OkHttp call. getApiUrl creates the service lazily: getRetrofit builds the OkHttp
 * client with timeouts, logging and TokenInterceptor, then binds it to Retrofit with the Gson
 * converter and the RxJava2 call adapter. The static token and channel fields are read by the
 * interceptor and by uploadHeadFile on each request, so changing them affects later requests
 * without rebuilding the service.
 */
package com.talvidex.lib_user.net;

import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.service.ApiService;
import com.talvidex.lib_user.utils.AppUtils;
import com.talvidex.lib_user.utils.LogUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestNet {

    // 默认空字符串
    public static String token = "";
    /**
     * Sent as the channel header on every request, by the interceptor and by uploadHeadFile.
     */
    public static String channel = "unknown";

    /**
     * The server's address. The system property "ledger.api.url" points it at another one, such as
     * a stand-in on this machine.
     */
    public static String baseUrl() {
        // The property is read on each call, but the cached ApiService keeps whatever URL was
        // current when getApiUrl first built it; uploadHeadFile reads it again each time.
        return System.getProperty("ledger.api.url", "https://api.ledger.example");
    }

    /**
     * volatile makes the fully built service visible to threads that read it outside the
     * synchronized block.
     */
    private static volatile ApiService apiService;

    /**
     * 双重校验锁单例
     */
    public static ApiService getApiUrl() {
        if (null == apiService) {
            synchronized (RequestNet.class) {
                // The outer check skips locking once the service exists; this inner one stops two
                // threads that both saw null from each building a service.
                if (null == apiService) {
                    apiService = new RequestNet().getRetrofit();
                }
            }
        }
        return apiService;
    }

    /**
     * Instances are made only inside getApiUrl, to run getRetrofit.
     */
    private RequestNet() {

    }

    /**
     * 初始化
     */
    private ApiService getRetrofit() {
        OkHttpClient okhttpClient = getOkHttpClient();
        Retrofit retrofit = initRetrofit(okhttpClient);
        return retrofit.create(ApiService.class);
    }

    /**
     * 将okhttpClient与Retrofit绑定在一起
     *
     * @param client 绑定okhttpclient
     */
    private Retrofit initRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                //设置okhttpclient
                .client(client)
                //baseUrl
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Okhttp相关配置
     */
    private OkHttpClient getOkHttpClient() {

        //日志拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 不打印鉴权头的值
                if (message != null && message.regionMatches(true, 0, "authorization:", 0, 14)) {
                    LogUtils.d("authorization: ██");
                    return;
                }
                LogUtils.d(message);
            }
        });
        //设置log的打印级别
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //OKhttp
        return new OkHttpClient.Builder()
                .connectTimeout(8 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(8 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(8 * 1000, TimeUnit.MILLISECONDS)
                //设置log拦截器
                .addNetworkInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .addInterceptor(new TokenInterceptor())
                .build();
    }

    /**
     * Added as an application interceptor, it runs before the network-level logger, so logged
     * requests already carry these headers; values are read from the static fields at call time.
     */
    public class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Logs only whether a token is present, never the token itself.
            LogUtils.d("token set: " + (token != null && !token.isEmpty()));
            LogUtils.d("app channel : " + channel);
            LogUtils.d("app version:" + AppInfo.appVersion);
            // header replaces any existing Content-Type, while addHeader appends; OkHttp rejects a
            // null header value, so a null token or channel makes this throw.
            Request request = chain.request().newBuilder()
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("authorization", token)
                    .addHeader("source_from", "android")
                    .addHeader("channel", channel)
                    .addHeader("app_version", AppInfo.appVersion)
                    .build();
            return chain.proceed(request);
        }
    }

    /**
     * Blocks on execute, so it cannot run on the Android main thread, and the callback fires on
     * the calling thread. It uses a new default client, without the timeouts, logging or
     * TokenInterceptor above, so the headers are added by hand.
     */
    public static void uploadHeadFile(String filePath, UploadFileCallback callback) {
        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        MediaType mediaType = MediaType.parse("image/jpeg");
        // The part is labelled image/jpeg with the name avatar.png, whatever the file really
        // holds.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "avatar.png",
                        RequestBody.create(mediaType, new File(filePath)))
                .build();
        Request request = new Request.Builder()
                .url(baseUrl() + "/profile/avatar")
                .method("POST", body)
                .addHeader("authorization", token)
                .addHeader("source_from", "android")
                .addHeader("channel", channel)
                .addHeader("app_version", AppUtils.getVisionName())
                .build();
        // The body is read before the status check, so error bodies are logged too; a missing file
        // or any I/O failure ends in onFailure with a fixed message.
        try {
            Response response = client.newCall(request).execute();
            String rep = response.body().string();
            LogUtils.d("uploadHeadFile: " + rep + ", response code: " + response.code());
            if (response.isSuccessful()) {
                callback.onSuccess(rep);
            } else {
                // message() is the HTTP reason phrase, which can be empty, for example over
                // HTTP/2.
                callback.onFailure(response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure("failed.");
        }
    }

    public interface UploadFileCallback {
        void onSuccess(String rep);

        void onFailure(String msg);
    }
}
