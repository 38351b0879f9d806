package com.tencent.ysdk.module.icon.impl.b.a;

import android.view.View;

// Hides an idle icon at its edge.
public interface HideAnimator
{
  void hide(View view, int edge);
}
