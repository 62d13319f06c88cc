/*
 * Shows one fixed web page chosen by a string code passed in the intent. startWebPage stores the
 * code under WEB_TYPE and starts the activity. initView maps the code to a title and URL, saves
 * both in mType and mUrl, sets the title, and loads the page through setWebData. For the download
 * code only, setShareUrl shows a browser icon and opens mUrl outside the app.
 */
package com.talvidex.lib_user.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.databinding.ActivityWebBinding;
import com.talvidex.lib_user.utils.AppUtils;

public class WebActivity extends BaseActivity {

    private ActivityWebBinding binding;

    /**
     * The codes are strings, so a caller may also pass the literal, such as "3" for VIP_PROTOCOL.
     */
    public static final String WEB_TYPE = "WEB_TYPE";
    //用户协议
    public static final String USER_PROTOCOL = "1";
    //隐私协议
    public static final String PRIVATE_PROTOCOL = "2";
    //付费内容服务协议
    public static final String VIP_PROTOCOL = "3";
    //使用介绍
    public static final String FAQ = "4";
    //第三方协议说明
    public static final String THIRD_PROTOCOL = "5";
    //常见问题答疑
    public static final String OPERATE = "6";
    //下载页面
    public static final String DOWNLOAD = "7";
    /**
     * Used both as the page loaded for DOWNLOAD and, through mUrl, as the address opened
     * externally.
     */
    public static final String downloadURL = "http://www.appmaker.example/download.html";


    /**
     * context must be able to start an activity without FLAG_ACTIVITY_NEW_TASK, as an Activity
     * does; the code is stored under WEB_TYPE.
     */
    public static void startWebPage(Context context, String type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WEB_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Hold "-1" and "" until initView replaces them; setShareUrl reads both.
     */
    private String mType = "-1";
    private String mUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
        initTitleBar();
    }



    private void initView() {
        WebView webview = findViewById(R.id.webview);

        String type = getIntent().getStringExtra(WEB_TYPE);

        String title = "";
        String url = "";
        AppUtils.getPackageName();
        // String switch on the code: "1" through "7" pick a page; any other code falls to default
        // with an empty title and URL.
        switch (type) {
            case USER_PROTOCOL:
                title = "用户协议";
                url = "https://mobile.appsite.example/hybrid/html/agreement.html";
                break;
            case PRIVATE_PROTOCOL:
                title = "隐私协议";
                url = "https://mobile.appsite.example/hybrid/html/privacy.html";
                break;
            case VIP_PROTOCOL:
                title = "VIP会员服务协议";
                url = "https://mobile.appsite.example/hybrid/html/payment.html";
                break;
            case FAQ:
                title = "使用介绍";
                url = "file:///android_asset/use_guide.html";
                break;
            case THIRD_PROTOCOL:
                title = "第三方协议说明";
                url = "https://mobile.appsite.example/hybrid/html/sdklist.html";
                break;
            case OPERATE:
                title = "常见问题答疑";
                url = "file:///android_asset/help.html";
                break;
            case DOWNLOAD:
                title = "下载";
                url = downloadURL;
                break;
            default:
                title = "";
                url = "";
                break;
        }

        // Both are saved before setShareUrl runs, because it checks mType and its click opens
        // mUrl.
        mType = type;
        mUrl = url;

        setCommonTitle(binding.commonTitle, title);
        setWebData(webview, url);
        setShareUrl();
    }

    private void setShareUrl() {
        // Only the download page gets the icon; the click is set on tvRight, while the icon goes
        // on ivRight.
        if (DOWNLOAD.equals(mType)) {
            binding.commonTitle.ivRight.setVisibility(View.VISIBLE);
            binding.commonTitle.ivRight.setImageResource(R.mipmap.icon_browser);
            binding.commonTitle.tvRight.setOnClickListener(v->{
                // ACTION_VIEW with an http URL hands the page to whichever installed app handles
                // web links.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                startActivity(intent);

            });
        }
    }

    /**
     * Link clicks inside the page call loadUrl on the same WebView, so navigation stays here. The
     * settings enable JavaScript and UTF-8 as the default encoding. They allow pinch zoom without
     * on-screen controls, and wide viewport with overview mode scales pages to the screen width.
     */
    private void setWebData(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.loadUrl(url);

    }

    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds to the
     * nearest pixel. At density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    private int dp2px (float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int)(dp*scale + 0.5f);
    }
}
