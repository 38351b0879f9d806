package com.tencent.ysdk.module.icon.impl.b.a;

import android.graphics.Bitmap;
import android.view.View;

// The floating icon view.
public interface r
{
  View f();

  int b();

  int c();

  int j();

  void a(boolean hasRed);

  void a_(int edge);

  int e();

  void a(d animator);

  void a(boolean start, r target);

  void h();

  void d();

  void a(Bitmap bitmap);
}
