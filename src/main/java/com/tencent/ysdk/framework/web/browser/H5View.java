/*
 * Window that shows a WebView page. The first a(int) call adds it to the WindowManager, and
 * clearing its listener removes it. a(String) loads a URL and stores it in a static field that
 * every instance shares, so the retry link from a(boolean) points at the last URL any page loaded.
 * A float-menu page is sized as percentages of the screen and is pinned to the bottom-right
 * corner. It reports that size to its listener before the window is added.
 */
package com.tencent.ysdk.framework.web.browser;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

// The H5 page: a window holding one WebView.
public class H5View extends FrameLayout
{
  private static String sLastUrl;

  private final WebView mWebView;
  private final float mXPercent;
  private final float mYPercent;
  private Kind mKind;
  private SizeListener mListener;

  H5View(Context context, float xPercent, float yPercent)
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

  public void setKind(Kind kind)
  {
    mKind = kind;
  }

  public void setListener(SizeListener listener)
  {
    mListener = listener;
    // Clearing the listener also closes the page, but only while it is attached, so a second null
    // call does nothing.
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
    // Once attached, only the visibility changes, so the window is added a single time.
    if (getParent() != null) {
      return;
    }
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    params.format = PixelFormat.TRANSLUCENT;
    params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    if (mKind == Kind.FLOAT_MENU) {
      // Example: a 320 px wide screen at 62.5 percent gives 200 px; the int cast drops any
      // fraction.
      params.width = (int) (com.tencent.ysdk.libware.f.a_2.b(getContext()) * mXPercent / 100);
      params.height = (int) (com.tencent.ysdk.libware.f.a_2.c(getContext()) * mYPercent / 100);
    }
    if (mListener != null) {
      mListener.onSize(params.width, params.height);
    }
    getWindowManager().addView(this, params);
  }

  public enum Kind
  {
    FLOAT_MENU
  }

  public interface SizeListener
  {
    void onSize(int width, int height);
  }
}
