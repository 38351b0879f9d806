/*
 * Common interface of the plain and bubble icons, so either one can be placed, sized, hidden and
 * updated through the same calls.
 */
package com.tencent.ysdk.module.icon.impl.b.a;

import android.graphics.Bitmap;
import android.view.View;

// The floating icon view.
public interface IconView
{
  View f();

  int b();

  int c();

  int j();

  void a(boolean hasRed);

  void a_(int edge);

  int getEdge();

  void a(HideAnimator animator);

  void a(boolean start, IconView target);

  void h();

  void d();

  void setImage(Bitmap bitmap);
}
