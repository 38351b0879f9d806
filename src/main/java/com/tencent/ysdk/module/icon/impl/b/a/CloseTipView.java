package com.tencent.ysdk.module.icon.impl.b.a;

import android.content.Context;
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
    WindowManager.LayoutParams params = new WindowManager.LayoutParams(1000);
    params.format = -3;
    params.width = -2;
    params.height = -2;
    params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    params.flags = 40;
    setLayoutParams(params);
    setOnClickListener(view -> callback.onTap());
  }

  public interface Callback
  {
    void onTap();
  }
}
