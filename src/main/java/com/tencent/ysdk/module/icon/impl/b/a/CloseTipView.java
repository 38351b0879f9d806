/*
 * Text view that carries its own window params: a wrap-content panel at the bottom centre, neither
 * focusable nor touch-modal, so touches outside it reach the windows behind. A click goes to the
 * callback, which in the icon module hides the menu and the icon.
 */
package com.tencent.ysdk.module.icon.impl.b.a;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

// The close tip shown with the float menu; a tap hides the icon.
public class CloseTipView extends TextView
{
  public CloseTipView(Context context, Callback callback)
  {
    super(context);
    setText("Hide icon");
    setTextColor(0xFFFFFFFF);
    setBackgroundColor(0xCC000000);
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    params.format = PixelFormat.TRANSLUCENT;
    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    setLayoutParams(params);
    setOnClickListener(view -> callback.onTap());
  }

  public interface Callback
  {
    void onTap();
  }
}
