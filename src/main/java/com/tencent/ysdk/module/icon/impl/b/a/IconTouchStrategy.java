/*
 * Touch listener for the icon that tells a tap from a drag using the system touch slop and reports
 * each step to its callback. A dragged position is the icon window's position at down plus the raw
 * finger offset, so it does not depend on the view's own coordinates. It also places views beside
 * the icon, and with notch support on it keeps them inside the activity's visible display frame.
 * setIconView must run before the first touch, because the window params come from the icon's root
 * view.
 */
package com.tencent.ysdk.module.icon.impl.b.a;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

// Touch strategy of the icon: tells down, drag, release after a drag and tap apart, and places views beside it.
public class IconTouchStrategy implements View.OnTouchListener
{
  private final Activity mActivity;
  private final Callback mCallback;
  private final int mTouchSlop;
  private boolean mSupportNotch;
  private View mIcon;
  private int mDownX;
  private int mDownY;
  private float mDownRawX;
  private float mDownRawY;
  private boolean mMoved;

  public IconTouchStrategy(Activity activity, Callback callback)
  {
    mActivity = activity;
    mCallback = callback;
    mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
  }

  private WindowManager.LayoutParams getIconWindowParams()
  {
    return (WindowManager.LayoutParams) mIcon.getRootView().getLayoutParams();
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    int dx = Math.round(event.getRawX() - mDownRawX);
    int dy = Math.round(event.getRawY() - mDownRawY);
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        mDownX = getIconWindowParams().x;
        mDownY = getIconWindowParams().y;
        mDownRawX = event.getRawX();
        mDownRawY = event.getRawY();
        mMoved = false;
        mCallback.onDown();
        break;
      case MotionEvent.ACTION_MOVE:
        // Once past the slop, the drag latches, so small later moves still follow the finger.
        // Example: window at (0, 200), down at (10, 10), move to (110, 60) gives onMove(100, 250).
        if (mMoved || Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
          mMoved = true;
          mCallback.onMove(mDownX + dx, mDownY + dy);
        }
        break;
      case MotionEvent.ACTION_UP:
        if (mMoved) {
          mCallback.onMoveEnd();
        } else {
          mCallback.onTap();
        }
        break;
    }
    // Consuming every event keeps the rest of the gesture coming; other actions, such as cancel,
    // do nothing.
    return true;
  }

  public void a(boolean supportNotch)
  {
    mSupportNotch = supportNotch;
  }

  public Rect a()
  {
    if (!mSupportNotch) {
      return null;
    }
    Rect frame = new Rect();
    mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
    return frame;
  }

  public void setIconView(View icon)
  {
    mIcon = icon;
  }

  public void a(View view, Point point)
  {
    WindowManager.LayoutParams params = getIconWindowParams();
    boolean rightHalf = params.x > com.tencent.ysdk.libware.f.a_2.a(mActivity) / 2;
    // In the left half the view goes right of the icon, otherwise left of it. Example: an icon at
    // x 0 that is 44 px wide gives x 44.
    point.x = rightHalf ? params.x - view.getWidth() : params.x + mIcon.getRootView().getWidth();
    point.y = params.y;
  }

  public void b(View view, Point point)
  {
    Rect screen = a();
    if (screen != null) {
      // Example: a frame 320 wide and a view 100 wide turn x 300 into 220.
      point.x = Math.max(screen.left, Math.min(point.x, screen.right - view.getWidth()));
      point.y = Math.max(screen.top, Math.min(point.y, screen.bottom - view.getHeight()));
    }
  }

  public interface Callback
  {
    void onDown();

    void onMove(int x, int y);

    void onMoveEnd();

    void onTap();
  }
}
