/*
 * Shows and places overlay windows through the system WindowManager: a draggable icon, a float
 * menu with a full-screen background and a full-screen transparent click catcher, and an H5 page
 * view. The icon is built lazily by initIconView, and its one LayoutParams object is cached in
 * mIconWindowParams and reused by every placement method. Positions are clamped, classified into
 * an edge code and saved per login open_id through IconLocationStore. Both show methods check the
 * same two configuration gates before doing anything. closeAllView detaches every window and
 * clears the singleton, so the next getInstance builds a fresh manager.
 */
package com.tencent.ysdk.module.icon.impl;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.ysdk.framework.config.Config;
import com.tencent.ysdk.framework.h_2;
import com.tencent.ysdk.framework.web.browser.H5View;
import com.tencent.ysdk.framework.web.browser.H5ViewFactory;
import com.tencent.ysdk.libware.a.DeviceUtil;
import com.tencent.ysdk.libware.d.d;
import com.tencent.ysdk.libware.e.ThreadManager;
import com.tencent.ysdk.libware.g.StringUtil;
import com.tencent.ysdk.libware.g.UrlUtil;
import com.tencent.ysdk.module.icon.IconApi;
import com.tencent.ysdk.module.icon.impl.b.a.BubbleIconView;
import com.tencent.ysdk.module.icon.impl.b.a.BubbleScaler;
import com.tencent.ysdk.module.icon.impl.b.a.CloseTipView;
import com.tencent.ysdk.module.icon.impl.b.a.HalfHideAnimator;
import com.tencent.ysdk.module.icon.impl.b.a.HideAnimator;
import com.tencent.ysdk.module.icon.impl.b.a.IconLocationStore;
import com.tencent.ysdk.module.icon.impl.b.a.IconTouchStrategy;
import com.tencent.ysdk.module.icon.impl.b.a.IconTouchStrategyFactory;
import com.tencent.ysdk.module.icon.impl.b.a.IconView;
import com.tencent.ysdk.module.icon.impl.b.a.PlainIconView;
import com.tencent.ysdk.module.icon.impl.b.FloatMenuBackground;
import com.tencent.ysdk.module.icon.impl.b.FloatMenuView;
import com.tencent.ysdk.module.msgbox.impl.MsgItem;
import com.tencent.ysdk.module.stat.StatNames;
import com.tencent.ysdk.module.stat.StatReporter;
import com.tencent.ysdk.module.user.UserApi;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IconManager
{
  /**
   * Query parameter names, and one fixed value, that loadUrlInH5 appends to every H5 URL.
   */
  private static final String URL_PARA_MYAPP_REPORT_ID = "scene";

  private static final String URL_PARA_MYAPP_REPORT_ID_VALUE = "20180701";

  private static final String URL_PARA_ICON_VERSION = "version";

  private static final String URL_PARA_PKG_NAME = "pkgname";
  private static final String URL_PARA_GAME_SCREEN_DIR = "gameScreenDir";

  private static final String URL_PARA_YSDK_VERSION = "YSDKVersion";

  private static final String TAG = "YSDK MyWindowManager";

  /**
   * Static so it survives closeAllView resetting the instance; it is forwarded to the touch
   * strategy both by initIconView and by setNotchSupport.
   */
  private static boolean sIsSupportNotch;
  /**
   * Volatile so the double-checked locking in getInstance never hands out a partly built object.
   */
  private static volatile IconManager instance;
  /**
   * Icon window position before a move: getMoveEventMap reports it as the previous position, and
   * resetAndShowIconWindow moves the icon back to it; showIconBubble writes it here.
   */
  Point mDownLocation = new Point();

  IconView mIconView;
  /**
   * Guards initIconView so the touch strategy, close tip and icon view are built once;
   * closeAllView clears it together with mIconView.
   */
  private boolean mIsIconViewInit;
  IconTouchStrategy mIconViewTouchStrategy;
  CloseTipView mIconCloseView;
  // 气泡动画辅助类
  HideAnimator hideIconViewAnimator;

  /**
   * Created once by getIconViewLayoutParams; the same object is also passed to BubbleScaler and
   * HalfHideAnimator, so all of them share one instance.
   */
  private WindowManager.LayoutParams mIconWindowParams;
  private View mEmptyCloseButton;

  /**
   * Computed once at construction from 44.0F; resetAndShowIconWindow uses it for both the width
   * and the height of the icon window.
   */
  private int mBubbleSourceSize = com.tencent.ysdk.libware.f.a_2.a(h_2.a().j(), 44.0F);

  private WindowManager mWindowManager;
  private IconTouchStrategy.Callback mIconViewTouchCallback = new IconTouchCallback(this);

  private CloseTipView.Callback mIconCloseTipClickCallback =
    new CloseTipCallback(this);

  private ThreadManager mThreadManager = ThreadManager.getInstance();
  FloatMenuView mFloatMenuView;
  FloatMenuBackground mBackGround;
  H5View mH5SampleView;

  /**
   * Time of the last showFloatWindow call, or -1 until the menu is first shown; static, so it
   * outlives closeAllView.
   */
  static long mFloatShowTime = -1L;

  /**
   * The menu and its background are built eagerly here, while the icon view waits for
   * initIconView.
   */
  private IconManager()
  {
    mFloatMenuView = new FloatMenuView(h_2.a().j());
    mBackGround = new FloatMenuBackground(h_2.a().j());
  }

  /*
   * 根据触摸点位置，计算出吸附在屏幕边界的位置类型
   */
  private int getEdgeByOrientation(int orientation, int middle_x, int middle_y, int screenWidth, int screenHeight)
  {
    // The edge stays 0 for any orientation other than the two tested, and for a portrait point in
    // the middle band that is left of center.
    int edge = 0;
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      if (middle_y < screenWidth / 2)
      {
        edge = 2;
      }
      else if (middle_y > screenHeight - screenWidth / 2)
      {
        edge = 3;
      }
      else if (middle_x > screenWidth / 2)
      {
        edge = 1;
      }
    }
    else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // Landscape example, screen 2000x1000: (300, 600) gives 0 because 300 < 500; (1000, 600) is
      // in neither side band and 600 is not below 500, so it gives 3.
      if (middle_x < screenHeight / 2)
      {
        edge = 0;
      }
      else if (middle_x > screenWidth - screenHeight / 2)
      {
        edge = 1;
      }
      else if (middle_y < screenHeight / 2)
      {
        edge = 2;
      }
      else
      {
        edge = 3;
      }
    }

    return edge;
  }

  /*
   * 根据小悬浮窗当前位置，获得吸附在屏幕边界的位置类型
   *
   */
  private int getIconViewEdgeByLocation(int x, int y)
  {
    int widthPixels = com.tencent.ysdk.libware.f.a_2.b((Context) h_2.a().i());
    int heightPixels = com.tencent.ysdk.libware.f.a_2.c((Context) h_2.a().i());
    Rect screenRect = mIconViewTouchStrategy.a();
    int orientation = DeviceUtil.getOrientation(h_2.a().i());
    int edge = 0;
    // Without a rect from the touch strategy, only an x of exactly 0, an x of exactly the right
    // limit, a y of 0 or less, or a y of exactly the bottom limit counts as an edge; any other
    // point falls back to getEdgeByOrientation.
    if (screenRect == null) {
      d.c(TAG, "screenRect is null");
      if (x == 0)
        edge = 0;
      else if (x == widthPixels - mIconView.f().getWidth())
        edge = 1;
      else if (y <= 0)
        edge = 2;
      else if (y == heightPixels - mIconView.f().getHeight()) {
        edge = 3;
      }
      else
        edge = getEdgeByOrientation(orientation, x, y, widthPixels, heightPixels);

    }
    else if (x <= screenRect.left + mIconView.f().getWidth())
      edge = 0;
    else if (x == screenRect.right - mIconView.f().getWidth())
      edge = 1;
    else if (y <= screenRect.top)
      edge = 2;
    else if (y == screenRect.bottom - mIconView.f().getHeight()) {
      edge = 3;
    }
    else {
      edge = getEdgeByOrientation(orientation, x, y, widthPixels, heightPixels);
    }
    return edge;
  }

  /**
   * The first call needs mIconView set because the size comes from mIconView.b() and c(); later
   * calls return the cached object unchanged.
   */
  final WindowManager.LayoutParams getIconViewLayoutParams()
  {
    if (mIconWindowParams != null) {
      return mIconWindowParams;
    }

    mIconWindowParams = getBasicWindowManagerLayoutParams();
    mIconWindowParams.width = mIconView.b();
    mIconWindowParams.height = mIconView.c();

    // The start position is read per open_id, so each account keeps its own icon position;
    // updateIconViewLocation writes it back when shouldSave is true.
    int latestScreenXLeft = IconLocationStore.getX(UserApi.getInstance().getLoginRecord().open_id);
    int latestScreenYTop = IconLocationStore.getY(UserApi.getInstance().getLoginRecord().open_id);
    Point point = new Point(latestScreenXLeft, latestScreenYTop);
    mIconWindowParams.x = point.x;
    mIconWindowParams.y = point.y;

    d.c(TAG, "init x : " + point.x + " , y : " + point.y + " , locationXFromStorage : " + latestScreenXLeft + " , locationYFromStorage : " + latestScreenYTop);

    mIconWindowParams.flags = 40;

    return mIconWindowParams;
  }

  /**
   * Locks on IconApi.class, and the second null check stops two threads from both building a
   * manager.
   */
  public static IconManager getInstance()
  {
    if (instance == null) {
      synchronized (IconApi.class) {
        if (instance == null) {
          instance = new IconManager();
        }
      }
    }
    return instance;
  }

  /**
   * Both values are formatted as "{x,y}", for example "{120,340}" before the move and "{0,340}"
   * after it.
   */
  private Map getMoveEventMap()
  {
    Map map = new HashMap();
    map.put("iconPrePosition", "{" + mDownLocation.x + "," + mDownLocation.y + "}");
    WindowManager.LayoutParams params = getIconViewLayoutParams();
    map.put("iconAftPosition", "{" + params.x + "," + params.y + "}");

    return map;
  }

  /**
   * Returns false with nothing changed when mIconView.j() is 0; otherwise it copies b() and c()
   * into both the window params and the view's own layout params and pushes them to the
   * WindowManager; a true result makes moveToEdge request a resize.
   */
  final boolean handleIconViewSizeByMode()
  {
    if (mIconView.j() == 0) {
      return false;
    }
    WindowManager.LayoutParams params = getIconViewLayoutParams();
    params.width = mIconView.b();
    params.height = mIconView.c();

    ViewGroup.LayoutParams params2 = mIconView.f().getLayoutParams();
    params2.width = mIconView.b();
    params2.height = mIconView.c();
    mIconView.f().setLayoutParams(params2);

    getWindowManager().updateViewLayout(mIconView.f(), params);
    return true;
  }

  /**
   * Clamps in place. Example: with a width of 1080 and b() of 150, x = 1000 becomes 930 and x =
   * -20 becomes 0; y is clamped the same way using c().
   */
  private void iconViewLocationInitCorrect(Point point)
  {
    int widthPixels = com.tencent.ysdk.libware.f.a_2.a(h_2.a().i());
    int heightPixels = com.tencent.ysdk.libware.f.a_2.b(h_2.a().i());
    if (point.x < 0) {
      point.x = 0;
    }
    if (point.y < 0) {
      point.y = 0;
    }
    if (point.x > widthPixels - mIconView.b()) {
      point.x = (widthPixels - mIconView.b());
    }
    if (point.y > heightPixels - mIconView.c()) {
      point.y = (heightPixels - mIconView.c());
    }
  }

  /**
   * Builds a new H5View on every call and replaces the previous one in mH5SampleView.
   */
  private void initH5Para()
  {
    initIconView();
    initIconView();
    int viewWidth = mFloatMenuView.getWidth();
    int viewTopY = 0;

    int orientation = DeviceUtil.getOrientation(h_2.a().i());
    // Only portrait asks the touch strategy for a vertical offset; in landscape viewTopY stays 0,
    // so the y percentage is 100.
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      Point point = new Point(0, 0);
      mIconViewTouchStrategy.a(mIconView.f(), point);
      viewTopY = point.y;
    }

    // Example: a menu 200 wide on a width of 1080 gives 100 - 100*400/1080, about 62.96.
    float rightTopMenu_x_percent = 100.0F - (100.0F * (viewWidth * 2)) / com.tencent.ysdk.libware.f.a_2.a(h_2.a().i());
    float rightTopMenu_y_percent = 100.0F - (100.0F * viewTopY) / com.tencent.ysdk.libware.f.a_2.b(h_2.a().i());
    mH5SampleView = H5ViewFactory.create(1, h_2.a().i(), rightTopMenu_x_percent, rightTopMenu_y_percent);
    mH5SampleView.setKind(H5View.Kind.FLOAT_MENU);

    mH5SampleView.setListener(new H5SizeListener(this));
  }

  private void initIconView()
  {
    if (mIsIconViewInit) {
      return;
    }
    // The touch strategy is created first because both icon views take it in their constructors.
    mIconViewTouchStrategy = IconTouchStrategyFactory.create(h_2.a(), mIconViewTouchCallback);
    mIconViewTouchStrategy.a(IconManager.sIsSupportNotch);
    mIconCloseView = new CloseTipView(h_2.a().i(), mIconCloseTipClickCallback);
    // Bubble mode wraps the plain icon view in BubbleIconView; otherwise the plain view is used directly.
    if (Config.readConfig("YSDK_ICON_BUBBLE", "false").equals("true"))
    {

      mIconView = new BubbleIconView(h_2.a().i(), new PlainIconView(h_2.a().i(), mIconViewTouchStrategy));
    } else {
      mIconView = new PlainIconView(h_2.a().i(), mIconViewTouchStrategy);
    }

    // getIconViewLayoutParams is first reached here, after mIconView has been assigned, because it
    // reads the icon size on its first call.
    if (mIconView instanceof BubbleIconView)
    {
      ((BubbleIconView) mIconView).setScaler(new BubbleScaler(getIconViewLayoutParams()));
    }
    // The animator gets the shared cached params, so anything it changes is the same object later
    // pushed by updateIconViewLocation.
    hideIconViewAnimator = new HalfHideAnimator(getIconViewLayoutParams());
    mIconView.a(hideIconViewAnimator);

    mIsIconViewInit = true;
  }

  final void moveToEdge(int edge)
  {
    // The edge codes follow the switch below: 0 sets x to 0, 1 places the icon against the right
    // side, 2 sets y to 0, and 3 picks the nearer horizontal side.
    d.c(TAG, "edge " + edge);
    // Returns early when there is no icon, but it reads mIconWindowParams directly, so that object
    // must already exist.
    if (mIconView == null) {
      return;
    }
    mIconView.f().setAlpha(1.0F);
    int widthPixels = com.tencent.ysdk.libware.f.a_2.a(h_2.a().i());

    int offsetY = com.tencent.ysdk.libware.f.a_2.c(h_2.a().i());

    boolean shouldAnim = false;
    boolean shouldResize = false;
    int x = mIconWindowParams.x;
    int y = mIconWindowParams.y;
    Point point;
    switch (edge) {
      case 1:
        point = new Point(widthPixels - mIconView.f().getWidth() - offsetY, y);
        // Animation only happens when the icon starts more than 90 pixels from the target side.
        // For example, on edge 0, x = 60 snaps without animating and x = 400 animates.
        shouldAnim = x < widthPixels - 90;
        break;
      case 2:
        shouldAnim = y > 90;
        y = 0;
        point = new Point(x, y);
        break;
      case 3:
        // snap to whichever side the icon's center is closer to
        if (x + mIconView.f().getWidth() / 2 > widthPixels / 2) {
          point = new Point(widthPixels - mIconView.f().getWidth() - offsetY, y);
        }
        else {
          x = 0;
          point = new Point(x, y);
        }
        shouldAnim = true;
        break;
      case 0:
      default:
        shouldAnim = x > 90;
        x = 0;
        point = new Point(x, y);
    }

    // The touch strategy may still adjust the target point before it is applied.
    mIconViewTouchStrategy.b(mIconView.f(), point);
    int moveToX = point.x;
    int moveToY = point.y;

    // The icon is made visible first because updateIconViewLocation does nothing while the icon is
    // not visible.
    if (mIconView.f().getVisibility() != View.VISIBLE) {
      mIconView.f().setVisibility(View.VISIBLE);
    }
    // The snapped position is saved for the current open_id, and the params take the isMove flag
    // value.
    updateIconViewLocation(moveToX, moveToY, true, true);

    boolean hasRed = com.tencent.ysdk.module.icon.impl.b.a_2.a().d();
    mIconView.a(hasRed);

    boolean sizeUpdated = handleIconViewSizeByMode();
    // A resize is requested when the size changed or the move was far enough to animate.
    if ((sizeUpdated) || (shouldAnim)) {
      shouldResize = true;
    }
    mIconView.a(shouldResize, mIconView);
  }

  final void reportIconMoveEvent()
  {
    // Sends the pre-move and post-move positions built by getMoveEventMap.
    StatReporter.report("YSDK_Icon_Move_Icon", 0, "icon move", getMoveEventMap(), System.currentTimeMillis(), true);
  }

  /**
   * Attaches the background, applies the size-derived value to it, then attaches the click
   * catcher; changeVisibility ignores a null mEmptyCloseButton, so this is safe to call before
   * showFloatWindow has created it.
   */
  final void updateFloatMenuBg(int width, int height)
  {
    changeVisibility(mBackGround, true);
    mBackGround.a(mBackGround.a(width, height));
    changeVisibility(mEmptyCloseButton, true);

  }

  private void updateIconImage(String URL)
  {
    // An empty URL is only logged; the current icon image stays as it is.
    if (TextUtils.isEmpty(URL)) {
      d.a(TAG, "Icon URL is Empty can`t update");
      return;
    }

    initIconView();

    // Loading runs through mThreadManager, off the calling thread.
    if (!TextUtils.isEmpty(URL))
      mThreadManager.execute(new IconImageLoader(this, URL));
  }

  final void updateIconViewLocation(int x, int y)
  {
    updateIconViewLocation(x, y, false, false);
  }

  final void updateIconViewLocation(int x, int y, boolean shouldSave, boolean isMove)
  {
    // Positions are ignored while the icon is missing or not visible, so a hidden icon keeps its
    // old params.
    if ((mIconView == null) || (mIconView.f().getVisibility() != View.VISIBLE)) {
      return;
    }

    WindowManager.LayoutParams layoutParams = getIconViewLayoutParams();

    layoutParams.x = x;
    layoutParams.y = y;
    // The flags switch between two fixed values depending on whether this update comes from a
    // move.
    layoutParams.flags = (isMove ? 552 : 40);

    // The edge is taken from the new position before the layout is pushed, then passed to
    // mIconView.a_ so the view can react to the side it sits on.
    int edge = getIconViewEdgeByLocation(layoutParams.x, layoutParams.y);

    getWindowManager().updateViewLayout(mIconView.f(), layoutParams);

    mIconView.a_(edge);

    if (shouldSave)
      IconLocationStore.save(UserApi.getInstance().getLoginRecord().open_id, layoutParams.x, layoutParams.y);
  }

  public void changeVisibility(View view, boolean show)
  {
    if (view == null) {
      return;
    }
    // An attached parent serves as the test for whether the view is added, so repeated show or
    // hide calls never add or remove a view twice; adding uses the view's own LayoutParams, so
    // callers set those first, and failures are only logged.
    try {
      if (show) {
        if (view.getParent() == null) {
          getWindowManager().addView(view, view.getLayoutParams());
        }
      }
      else if (view.getParent() != null) {
        getWindowManager().removeView(view);
      }
    } catch (Exception e) {
      d.a(TAG, e);
    }
  }

  public void closeAllView()
  {
    d.c(TAG, "closeAllView");

    // removeH5 only drops the listener and the reference; the field is cleared here as well.
    if (mH5SampleView != null) {
      removeH5();
      mH5SampleView = null;
    }
    if (mIconView != null) {
      mIconView.f().setVisibility(View.GONE);
      mIconView.d();
      // Removal errors are swallowed so a view that was never attached does not stop the remaining
      // cleanup.
      try {
        getWindowManager().removeView(mIconView.f());
      }
      catch (Exception localException)
      {
      }
      mIconView = null;
      mIsIconViewInit = false;
    }
    changeVisibility(mIconCloseView, false);
    if (mFloatMenuView != null)
    {
      mFloatMenuView.setVisibility(View.GONE);
      try
      {
        getWindowManager().removeView(mFloatMenuView);
      }
      catch (Exception localException1) {
      }
      mFloatMenuView = null;
    }
    if (mBackGround != null)
    {
      mBackGround.setVisibility(View.GONE);
      try
      {
        getWindowManager().removeView(mBackGround);
      }
      catch (Exception localException2) {
      }
      mBackGround = null;
    }
    if (mEmptyCloseButton != null)
    {
      mEmptyCloseButton.setVisibility(View.GONE);
      try
      {
        getWindowManager().removeView(mEmptyCloseButton);
      }
      catch (Exception localException3) {
      }
      mEmptyCloseButton = null;
    }
    // Clearing the singleton makes the next getInstance build new menu and background views;
    // sIsSupportNotch and mFloatShowTime are static and keep their values.
    instance = null;
  }

  public WindowManager.LayoutParams getBasicWindowManagerLayoutParams()
  {
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(1000);

    // The cutout mode is set only above API 28; the other fields are fixed values shared by every
    // window this class adds.
    if (Build.VERSION.SDK_INT > 28)
      layoutParams.layoutInDisplayCutoutMode = 1;
    layoutParams.format = -3;
    layoutParams.gravity = 51;

    return layoutParams;
  }

  public WindowManager getWindowManager() {
    // Fetched once and cached for the life of this manager.
    if (mWindowManager == null) {
      mWindowManager = ((WindowManager)h_2.a().i().getSystemService("window"));
    }
    return mWindowManager;
  }

  public void hideFloatWindow() {
    d.c(TAG, "hideFloatWindow");
    // Detaches the menu and the click catcher but leaves the icon as it is.
    if (mFloatMenuView != null) {
      changeVisibility(mFloatMenuView, false);
    }
    if (mEmptyCloseButton != null) {
      mEmptyCloseButton.setVisibility(View.GONE);
      changeVisibility(mEmptyCloseButton, false);
    }
  }

  public void hideIconWindow() {
    d.c(TAG, "hideIconWindow");
    // The icon stays attached and only becomes GONE, so updateIconViewLocation skips it until it
    // is shown again.
    if (mIconView != null)
      mIconView.f().setVisibility(View.GONE);
  }

  public H5View loadUrlInH5(String jumpUrl)
  {
    d.c(TAG, "loadUrlInH5Async");

    // Returns null for an empty URL without creating an H5 view.
    if (StringUtil.isEmpty(jumpUrl)) {
      d.a(TAG, "jumpUrl is null");
      return null;
    }

    initH5Para();
    // Five parameters are appended: icon version, package name, screen direction, the fixed report
    // value and the SDK version.
    String url2 = UrlUtil.appendQuery(jumpUrl, URL_PARA_ICON_VERSION + "=" + IconApi.getInstance().getIconVersion() + "&" + URL_PARA_PKG_NAME + "=" + h_2.a().j().getPackageName() + "&" + URL_PARA_GAME_SCREEN_DIR + "=" + h_2.a().getScreenDirection().getValue() + "&" + URL_PARA_MYAPP_REPORT_ID + "=" + URL_PARA_MYAPP_REPORT_ID_VALUE + "&" + URL_PARA_YSDK_VERSION + "=" + h_2.a().getVersion());

    mH5SampleView.a(url2);

    mH5SampleView.a(0);
    return mH5SampleView;
  }

  public void onPause()
  {
    d.c(TAG, "onPause");
  }

  public void onResume()
  {
    d.c(TAG, "onResume");
  }

  public void removeH5()
  {
    d.c(TAG, "removeH5Async");

    if (mH5SampleView != null) {
      // The listener is cleared before the reference is dropped so the old view no longer calls
      // back into this manager.
      mH5SampleView.setListener(null);

      mH5SampleView = null;
    }
  }

  public void resetAndShowIconWindow()
  {
    // Requires mIconWindowParams to exist already; it restores a square of mBubbleSourceSize at
    // the position saved in mDownLocation.
    mIconWindowParams.height = (mBubbleSourceSize * 1);
    mIconWindowParams.width = (mBubbleSourceSize * 1);
    mIconWindowParams.x = mDownLocation.x;
    mIconWindowParams.y = mDownLocation.y;

    // Passing null means updateIconImage logs the empty URL and keeps the current image.
    showIconWindow(null);
  }

  public void setNotchSupport(boolean isSupportNotch)
  {
    // Applied at once when the strategy exists; otherwise initIconView applies the stored value
    // later.
    sIsSupportNotch = isSupportNotch;
    if (mIconViewTouchStrategy != null) {
      mIconViewTouchStrategy.a(sIsSupportNotch);
    }
  }

  public void showErrorPage(boolean retry)
  {
    // Builds a fresh H5 view before showing the error page, as loadUrlInH5 does.
    initH5Para();
    mH5SampleView.a(retry);
    mH5SampleView.a(0);
  }

  public void showFloatWindow() {
    d.c(TAG, "showFloatWindow");
    // Both configuration gates must pass; failing either one only logs and returns.
    if (!com.tencent.ysdk.module.icon.impl.b.a_2.a().e()) {
      d.c(TAG, "float menu can't be showed by config ");
      return;
    }
    if (!com.tencent.ysdk.module.icon.impl.b.a_2.a().f()) {
      d.c(TAG, "float menu can't be showed by sandbox config ");
      return;
    }

    initIconView();
    mFloatMenuView.a();
    WindowManager.LayoutParams layoutParams = getBasicWindowManagerLayoutParams();
    layoutParams.width = -2;
    layoutParams.flags = 552;

    Point windowPoint = new Point(0, 0);
    mIconViewTouchStrategy.a(mFloatMenuView, windowPoint);
    d.c(TAG, windowPoint.toString());
    mFloatMenuView.a(layoutParams, windowPoint);

    // The gravity is set after mFloatMenuView.a has used the params, so this value is the one the
    // menu window ends up with.
    layoutParams.gravity = 8388627;

    mFloatMenuView.setLayoutParams(layoutParams);
    mFloatMenuView.a(true);

    mFloatShowTime = System.currentTimeMillis();

    if (mEmptyCloseButton == null) {
      this.mEmptyCloseButton = new View(h_2.a().i());
      mEmptyCloseButton.setOnClickListener(new OutsideClickListener(this));
    }

    mEmptyCloseButton.setVisibility(View.VISIBLE);

    // The click catcher covers the whole screen and is added before the menu, so the menu window
    // is added after it.
    WindowManager.LayoutParams layoutParams2 = getBasicWindowManagerLayoutParams();
    layoutParams2.width = -1;
    layoutParams2.height = -1;
    mEmptyCloseButton.setLayoutParams(layoutParams2);
    this.mFloatMenuView.a = true;
    changeVisibility(this.mEmptyCloseButton, true);
    changeVisibility(this.mFloatMenuView, true);

    // A random UUID without its dashes gives a 32-character event id.
    String event_id = UUID.randomUUID().toString().replace("-", "");

    IconStat.Builder builder = new IconStat.Builder();
    builder.setEvent("YSDK_Icon_FLOAT_SHOW");
    builder.setCode(0);
    builder.setMsg("showFloatWindow");
    builder.setModule(StatNames.Module.FloatWindow);
    builder.setStatus("1");
    builder.setEventId(event_id);
    builder.setAction(StatNames.Action.Show);
    builder.setView("floatWindow");

    IconStat.report(builder);
  }

  /**
   * Only the bubble mode shows messages. It saves the current window position into mDownLocation
   * so resetAndShowIconWindow can return the icon there, and it needs mIconWindowParams to exist.
   */
  public void showIconBubble(MsgItem item) {
    if (mIconView instanceof BubbleIconView) {
      mDownLocation.x = mIconWindowParams.x;
      mDownLocation.y = mIconWindowParams.y;
      ((BubbleIconView) mIconView).showMessage(item);
    }
  }

  /**
   * Synchronized so two callers cannot both reach addView for the same icon view.
   */
  public synchronized void showIconWindow(String iconURL)
  {
    d.c(TAG, "showIconWindow");

    // initIconView runs before the configuration gates, so the views exist even when showing is
    // refused.
    initIconView();

    if (!com.tencent.ysdk.module.icon.impl.b.a_2.a().e()) {
      d.c(TAG, "icon can't be showed by config ");
      return;
    }

    if (!com.tencent.ysdk.module.icon.impl.b.a_2.a().f()) {
      d.c(TAG, "icon can't be showed by sandbox config ");
      return;
    }

    WindowManager.LayoutParams mv = getBasicWindowManagerLayoutParams();
    mv.width = -1;
    mv.height = -1;
    mBackGround.setLayoutParams(mv);
    // The background only gets its params and flag here; updateFloatMenuBg is the method that
    // attaches it.
    mBackGround.a = true;

    WindowManager.LayoutParams layoutParams = getIconViewLayoutParams();
    // The stored position may come from another screen size, so it is clamped before use.
    Point point = new Point(layoutParams.x, layoutParams.y);
    iconViewLocationInitCorrect(point);
    layoutParams.x = point.x;
    layoutParams.y = point.y;
    mIconView.f().setLayoutParams(layoutParams);

    int edge = getIconViewEdgeByLocation(layoutParams.x, layoutParams.y);

    // An icon that is already attached is updated rather than added again.
    if (mIconView.f().getParent() != null)
      getWindowManager().updateViewLayout(mIconView.f(), layoutParams);
    else {
      getWindowManager().addView(mIconView.f(), layoutParams);
    }

    mIconView.a_(edge);

    updateIconImage(iconURL);

    boolean hasRed = com.tencent.ysdk.module.icon.impl.b.a_2.a().d();
    mIconView.a(hasRed);

    mIconView.f().setVisibility(View.VISIBLE);
    mIconView.h();

    mIconView.a(true, mIconView);

    IconStat.report("YSDK_Icon_SHOW_ICON", 0, "showIconWindow", null, StatNames.Action.Show, "icon");
  }

  public void updateIconViewRedPoint()
  {
    // initIconView rebuilds the icon after closeAllView has cleared it, so the red point can
    // always be applied.
    initIconView();
    if (mIconView != null)
    {
      Log.d(IconConstants.TAG, "Icon notifyStateChange updateViewRed point");
      boolean hasRed = com.tencent.ysdk.module.icon.impl.b.a_2.a().d();
      mIconView.a(hasRed);
    } else {
      Log.d(IconConstants.TAG, "Icon notifyStateChange has no Icon to be show");
    }
  }
}
