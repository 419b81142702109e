/*
 * Shows the page at the static webUrl in a transparent WebView with JavaScript on, DOM storage off
 * and file access off. After each page finishes loading, a script recolours the body text. http
 * and https links stay inside the view; other schemes are handed to the system.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCardDesBinding;

import taluo.xingyu.xuetuo.R;

public class CardDesActivity extends BaseAc<ActivityCardDesBinding> {
    /**
     * Must be set by the caller before starting this activity; it stays set afterwards because it
     * is static.
     */
    public static String webUrl="";
    @Override
    public int onCreate() {
        return R.layout.activity_card_des;
    }
    private void loadUrl(){
        // An empty URL leaves the WebView blank.
        if(webUrl.isEmpty()){
            return;
        }
        mDataBinding.myWebView.getSettings().setJavaScriptEnabled(true);
        mDataBinding.myWebView.getSettings().setLoadsImagesAutomatically(true);
        mDataBinding.myWebView.getSettings().setDomStorageEnabled(false);
        mDataBinding.myWebView.getSettings().setAllowFileAccess(false);
        mDataBinding.myWebView.loadUrl(webUrl);
        mDataBinding.myWebView.setBackgroundColor(Color.TRANSPARENT);
        mDataBinding.myWebView.setVerticalScrollBarEnabled(false);
        mDataBinding.myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each finished load and sets the body text colour to match the app's
                // muted purple.
                view.loadUrl("javascript:function setColor() {" +
                        "document.getElementsByTagName('body')[0].style.color = '#6C528A';" +
                        "}setColor();");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL starting with "https" also starts with "http", so both load inside the
                // WebView.
                if (url.startsWith("http") || url.startsWith("https")) {
                    view.loadUrl(url);
                } else {
                    try {
                        // Other schemes go to a view intent; if no app can handle it, the
                        // exception is only printed.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true means every navigation is handled here, either by the loadUrl
                // above or by the intent.
                return true;
            }
        });

    }
    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        loadUrl();
    }
}
