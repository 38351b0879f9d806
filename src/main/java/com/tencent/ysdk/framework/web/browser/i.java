package com.tencent.ysdk.framework.web.browser;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

// The H5 page: a window holding one WebView.
public class i extends FrameLayout
{
  private static String sLastUrl;

  private final WebView mWebView;
  private final float mXPercent;
  private final float mYPercent;
  private a_2 mKind;
  private b mListener;

  i(Context context, float xPercent, float yPercent)
  {
    super(context);
    mXPercent = xPercent;
    mYPercent = yPercent;
    mWebView = new WebView(context);
    mWebView.setWebViewClient(new WebViewClient());
    addView(mWebView);
  }

  private WindowManager getWindowManager()
  {
    return (WindowManager) getContext().getSystemService("window");
  }

  public void a(a_2 kind)
  {
    mKind = kind;
  }

  public void a(b listener)
  {
    mListener = listener;
    if (listener == null && getParent() != null) {
      getWindowManager().removeView(this);
    }
  }

  public void a(String url)
  {
    sLastUrl = url;
    mWebView.loadUrl(url);
  }

  public void a(boolean retry)
  {
    String link = retry ? "<a href=\"" + sLastUrl + "\">Retry</a>" : "";
    mWebView.loadData("<html><body><p>The page could not be loaded.</p>" + link + "</body></html>", "text/html", "utf-8");
  }

  public void a(int visibility)
  {
    setVisibility(visibility);
    if (getParent() != null) {
      return;
    }
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(1000);
    params.format = -3;
    params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    if (mKind == a_2.FLOAT_MENU) {
      params.width = (int) (com.tencent.ysdk.libware.f.a_2.b(getContext()) * mXPercent / 100);
      params.height = (int) (com.tencent.ysdk.libware.f.a_2.c(getContext()) * mYPercent / 100);
    }
    if (mListener != null) {
      mListener.a(params.width, params.height);
    }
    getWindowManager().addView(this, params);
  }

  public enum a_2
  {
    FLOAT_MENU
  }

  public interface b
  {
    void a(int width, int height);
  }
}
