package com.tencent.ysdk.module.icon.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

// Loads the icon image from a URL and sets it on the icon on the main thread.
class IconImageLoader implements Runnable
{
  private final IconManager mManager;
  private final String mUrl;

  IconImageLoader(IconManager manager, String url)
  {
    mManager = manager;
    mUrl = url;
  }

  public void run()
  {
    try (InputStream in = new URL(mUrl).openStream()) {
      final Bitmap bitmap = BitmapFactory.decodeStream(in);
      new Handler(Looper.getMainLooper()).post(() -> {
        if (mManager.mIconView != null) {
          mManager.mIconView.setImage(bitmap);
        }
      });
    } catch (IOException e) {
      com.tencent.ysdk.libware.d.d.a(IconConstants.TAG, e);
    }
  }
}
