/*
 * Robolectric tests that drive IconManager as a host would. They check its windows through
 * WindowManagerGlobal, stored positions through IconLocationStore, loaded pages through the
 * WebView shadow, and stat and lifecycle lines through ShadowLog. setUp hands an activity to h_2
 * first, then resets the shared config singleton and the open_id, since these singletons outlive
 * each test. tearDown turns notch support off and closes every view, so the next test starts with
 * only the activity window. The asserts assume a 320 by 470 pixel screen and a 44 pixel icon, so
 * the side edges are x 0 and x 276 and the bottom edge is y 426.
 */
package com.tencent.ysdk.module.icon.impl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ysdk.framework.config.Config;
import com.tencent.ysdk.framework.h_2;
import com.tencent.ysdk.framework.web.browser.H5View;
import com.tencent.ysdk.module.icon.impl.b.a.IconLocationStore;
import com.tencent.ysdk.module.msgbox.impl.MsgItem;
import com.tencent.ysdk.module.user.UserApi;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Runs the icon module's jobs as a host does: the activity is handed over, then IconManager is called.
@RunWith(RobolectricTestRunner.class)
public class IconManagerTest
{
  private IconManager manager;
  private final com.tencent.ysdk.module.icon.impl.b.a_2 config = com.tencent.ysdk.module.icon.impl.b.a_2.a();

  @Before
  public void setUp()
  {
    // The activity must be in place before IconManager or Config touches the application context.
    h_2.a().a(Robolectric.buildActivity(Activity.class).setup().get());
    config.hasRedPoint = false;
    config.iconSwitch = true;
    config.sandboxSwitch = true;
    config.menuUrl = "";
    UserApi.getInstance().getLoginRecord().open_id = "player1";
    manager = IconManager.getInstance();
  }

  @After
  public void tearDown()
  {
    manager.setNotchSupport(false);
    // Removes this test's windows, so the next test's windows().size() starts at 1, the activity
    // alone.
    manager.closeAllView();
  }

  private void show(int x, int y)
  {
    // Saving first gives the icon its start position for player1. Idling the main looper then runs
    // any posted work.
    IconLocationStore.save("player1", x, y);
    manager.showIconWindow(null);
    shadowOf(getMainLooper()).idle();
  }

  private void touch(int action, float x, float y)
  {
    // Events go to the plain icon, which carries the touch strategy. The raw coordinates here
    // equal x and y, so only their differences move the icon.
    icon().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
  }

  private void tap()
  {
    // There is no move between down and up, so the strategy reports a tap.
    touch(MotionEvent.ACTION_DOWN, 10, 10);
    touch(MotionEvent.ACTION_UP, 10, 10);
    shadowOf(getMainLooper()).idle();
  }

  private ViewGroup icon()
  {
    // f() is the bubble wrapper, and child 0 is its plain icon. Inside that, child 0 is the image
    // and child 1 is the red dot.
    return (ViewGroup) ((ViewGroup) manager.mIconView.f()).getChildAt(0);
  }

  private WindowManager.LayoutParams iconParams()
  {
    return manager.getIconViewLayoutParams();
  }

  private static List<View> windows()
  {
    // Root views of every window in the process; the activity's window counts as one of them.
    return WindowManagerGlobal.getInstance().getWindowViews();
  }

  private static View tapOutsideView()
  {
    for (View view : windows()) {
      // Matching the class exactly picks the plain catcher window and skips View subclasses such
      // as FloatMenuBackground.
      if (view.getClass() == View.class) {
        return view;
      }
    }
    return null;
  }

  private static String loadedUrl(H5View page)
  {
    // The WebView is H5View's only child.
    return shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl();
  }

  private static boolean logged(String text)
  {
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (item.msg.contains(text)) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void showIconWindowAddsIconAtStoredPlaceWithImage() throws Exception
  {
    // 5000 lies beyond the screen, so x is clamped to 320 - 44 = 276 while y 100 is kept. The test
    // expects the top edge, 2.
    IconLocationStore.save("player1", 5000, 100);
    config.hasRedPoint = true;
    File png = File.createTempFile("icon", ".png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // A background loader reads the file URI, so the loop below checks up to 100 times, 20 ms
    // apart, for the main-thread post that sets the image.
    manager.showIconWindow(png.toURI().toString());
    ImageView image = (ImageView) icon().getChildAt(0);
    for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
      Thread.sleep(20);
      shadowOf(getMainLooper()).idle();
    }
    assertNotNull(manager.mIconView.f().getParent());
    assertEquals(276, iconParams().x);
    assertEquals(100, iconParams().y);
    assertEquals(2, manager.mIconView.getEdge());
    // 7 is the width of the bitmap written above.
    assertEquals(7, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    assertEquals(View.VISIBLE, icon().getChildAt(1).getVisibility());
    assertTrue(logged("YSDK_Icon_SHOW_ICON"));
  }

  @Test
  public void eitherSwitchOffShowsNoIconAndNoMenu()
  {
    // Round 0 turns the icon switch off and round 1 the sandbox switch. Either way, only the
    // activity window may remain.
    for (int off = 0; off < 2; off++) {
      config.iconSwitch = off != 0;
      config.sandboxSwitch = off == 0;
      manager.showIconWindow(null);
      manager.showFloatWindow();
      assertEquals(1, windows().size());
    }
  }

  @Test
  public void storedPositionIsClampedOntoScreen()
  {
    show(-50, 5000);
    // (-50, 5000) clamps to x 0 and y 470 - 44 = 426.
    assertEquals(0, iconParams().x);
    assertEquals(470 - 44, iconParams().y);
  }

  @Test
  public void hideIconWindowHidesIcon()
  {
    show(0, 200);
    manager.hideIconWindow();
    assertEquals(View.GONE, manager.mIconView.f().getVisibility());
  }

  @Test
  public void dragMovesIconThenSnapsAndSavesPositionOfThatOpenId()
  {
    // A stored value under another open_id, to show that the save changes only player1's values.
    IconLocationStore.save("player2", 30, 40);
    show(0, 200);
    touch(MotionEvent.ACTION_DOWN, 10, 10);
    // The window starts at (0, 200). The finger goes 100 right and 50 down, past the slop, so the
    // window moves to (100, 250).
    touch(MotionEvent.ACTION_MOVE, 110, 60);
    assertEquals(100, iconParams().x);
    assertEquals(250, iconParams().y);
    touch(MotionEvent.ACTION_UP, 110, 60);
    // The release snaps the icon left to x 0 and keeps y 250, which is saved for player1. A drag
    // opens no menu.
    assertEquals(0, iconParams().x);
    assertEquals(250, IconLocationStore.getY("player1"));
    assertEquals(40, IconLocationStore.getY("player2"));
    assertTrue(logged("YSDK_Icon_Move_Icon"));
    assertNull(manager.mFloatMenuView.getParent());
  }

  @Test
  public void idleIconHalfHidesAndComesBackOnMove()
  {
    show(0, 200);
    // After 3 s idle, the half-hide puts the 44 px icon at x -22 with alpha 0.5.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(-22, iconParams().x);
    assertEquals(0.5F, manager.mIconView.f().getAlpha(), 0);
    touch(MotionEvent.ACTION_DOWN, 10, 10);
    // A 50 px drag exceeds the slop, so this counts as a move, after which the test expects full
    // alpha.
    touch(MotionEvent.ACTION_MOVE, 60, 10);
    touch(MotionEvent.ACTION_UP, 60, 10);
    assertEquals(1.0F, manager.mIconView.f().getAlpha(), 0);
  }

  @Test
  public void tapOpensFloatMenuBesideIconWithCloseTip()
  {
    show(0, 200);
    tap();
    assertNotNull(manager.mFloatMenuView.getParent());
    // The icon at x 0 is in the left half, so the menu goes right of it, at 0 + 44.
    assertEquals(44, ((WindowManager.LayoutParams) manager.mFloatMenuView.getLayoutParams()).x);
    assertNotNull(manager.mIconCloseView.getParent());
    // Opening the menu also adds the plain catcher window.
    assertNotNull(tapOutsideView());
    assertTrue(logged("YSDK_Icon_FLOAT_SHOW"));
  }

  @Test
  public void floatMenuClosesByCallAndByTapOutside()
  {
    show(0, 200);
    tap();
    View tapOutside = tapOutsideView();
    // Closing by call removes the menu and the catcher alike.
    manager.hideFloatWindow();
    assertNull(manager.mFloatMenuView.getParent());
    assertNull(tapOutside.getParent());
    tap();
    manager.loadUrlInH5("http://h5.test/page");
    // The catcher from the first opening still has its click listener. The click closes the menu,
    // tip, background and page, leaving only the activity and icon windows.
    tapOutside.performClick();
    shadowOf(getMainLooper()).idle();
    assertEquals(2, windows().size());
    assertNull(manager.mH5SampleView);
  }

  @Test
  public void menuEntryOpensMenuPageWithParametersAndDimBackground()
  {
    // With nothing shown, an empty URL yields no page.
    assertNull(manager.loadUrlInH5(""));
    show(0, 200);
    config.menuUrl = "http://menu.test/page";
    tap();
    manager.mFloatMenuView.getChildAt(0).performClick();
    // The menu URL gets the query through UrlUtil: version, package name, gameScreenDir 1 for
    // portrait, scene, and the framework version from h_2.
    assertEquals("http://menu.test/page?version=1.0&pkgname=com.tencent.ysdk&gameScreenDir=1&scene=20180701&YSDKVersion=1.0.0",
        loadedUrl(manager.mH5SampleView));
    WindowManager.LayoutParams params = (WindowManager.LayoutParams) manager.mH5SampleView.getLayoutParams();
    // Page width is the screen less twice the menu width, and page height is the screen less the
    // icon's y. Each is checked within 1 px, since H5View casts the percentage size to int.
    assertEquals(320 - 2 * manager.mFloatMenuView.getWidth(), params.width, 1);
    assertEquals(470 - 200, params.height, 1);
    assertNotNull(manager.mBackGround.getParent());
  }

  @Test
  public void queryIsJoinedWithAmpersandAfterExistingQuery()
  {
    show(0, 200);
    // The page URL already holds '?', so UrlUtil joins the query with '&'.
    assertTrue(loadedUrl(manager.loadUrlInH5("http://h5.test/p?a=1")).startsWith("http://h5.test/p?a=1&version="));
  }

  @Test
  public void errorPageHasRetryLinkOnlyWhenAsked()
  {
    show(0, 200);
    manager.loadUrlInH5("http://h5.test/p");
    // The retry link uses the last full URL, query included, because H5View stores what it loaded.
    manager.showErrorPage(true);
    String html = shadowOf((WebView) manager.mH5SampleView.getChildAt(0)).getLastLoadData().data;
    assertTrue(html.contains("Retry") && html.contains("http://h5.test/p?version="));
    manager.showErrorPage(false);
    // Without retry, the page has no link.
    assertFalse(shadowOf((WebView) manager.mH5SampleView.getChildAt(0)).getLastLoadData().data.contains("Retry"));
  }

  @Test
  public void removeH5RemovesPage()
  {
    show(0, 200);
    View page = manager.loadUrlInH5("http://h5.test/p");
    assertNotNull(page.getParent());
    // Removal detaches the page and clears the manager's reference.
    manager.removeH5();
    assertNull(page.getParent());
    assertNull(manager.mH5SampleView);
  }

  @Test
  public void bubbleWidensIconThenReturnsToIconSizeAndPlace()
  {
    show(0, 200);
    MsgItem item = new MsgItem();
    item.content = "Hello";
    manager.showIconBubble(item);
    TextView text = (TextView) ((ViewGroup) manager.mIconView.f()).getChildAt(1);
    assertEquals("Hello", text.getText().toString());
    // While the bubble is open, the window width is 44 plus the measured width of Hello.
    assertTrue(iconParams().width > 44);
    // The 3 s close task hides the text, and the reset restores width 44 and position (0, 200).
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(View.GONE, text.getVisibility());
    assertEquals(44, iconParams().width);
    assertEquals(0, iconParams().x);
    assertEquals(200, iconParams().y);
  }

  @Test
  public void closeTipHidesMenuAndIcon()
  {
    show(0, 200);
    tap();
    // The close tip's callback hides the menu, the tip and the icon.
    manager.mIconCloseView.performClick();
    assertNull(manager.mFloatMenuView.getParent());
    assertNull(manager.mIconCloseView.getParent());
    assertEquals(View.GONE, manager.mIconView.f().getVisibility());
  }

  @Test
  public void redPointFollowsConfig()
  {
    show(0, 200);
    assertEquals(View.GONE, icon().getChildAt(1).getVisibility());
    config.hasRedPoint = true;
    // The red dot picks up hasRedPoint only when asked to update.
    manager.updateIconViewRedPoint();
    assertEquals(View.VISIBLE, icon().getChildAt(1).getVisibility());
  }

  @Test
  public void notchSupportJudgesEdgesAgainstScreenRectAndKeepsSnapInside()
  {
    manager.setNotchSupport(true);
    show(0, 200);
    // The test expects (10, 0) to be the left edge, 0, with notch support, and the top edge, 2,
    // without it.
    manager.updateIconViewLocation(10, 0);
    assertEquals(0, manager.mIconView.getEdge());
    manager.updateIconViewLocation(300, 100);
    // With notch support, snapping to the top from x 300 is kept inside the frame: 300 is more
    // than 320 - 44, so x becomes 276. Without notch support, x stays 300.
    manager.moveToEdge(2);
    assertEquals(276, iconParams().x);
    manager.setNotchSupport(false);
    manager.updateIconViewLocation(10, 0);
    assertEquals(2, manager.mIconView.getEdge());
    manager.updateIconViewLocation(300, 100);
    manager.moveToEdge(2);
    assertEquals(300, iconParams().x);
  }

  @Test
  public void closeAllViewRemovesEveryWindowAndGivesNewManager()
  {
    show(0, 200);
    tap();
    manager.loadUrlInH5("http://h5.test/p");
    // Every SDK window goes, leaving the activity's.
    manager.closeAllView();
    shadowOf(getMainLooper()).idle();
    assertEquals(1, windows().size());
    // After closeAllView, getInstance hands out a fresh manager, which can show the icon again.
    IconManager next = IconManager.getInstance();
    assertNotSame(manager, next);
    manager = next;
    show(0, 200);
    assertNotNull(manager.mIconView.f().getParent());
  }

  @Test
  public void lifecycleCallsAreLogged()
  {
    manager.onPause();
    manager.onResume();
    // onPause and onResume each log a line containing their name.
    assertTrue(logged("onPause") && logged("onResume"));
  }

  @Test
  public void edgeInPortraitFollowsExactEdgesThenBands()
  {
    show(0, 200);
    // Rows are x, y and the expected edge (0 left, 1 right, 2 top, 3 bottom); the assert message
    // names the failing point.
    int[][] cases = {{0, 200, 0}, {276, 200, 1}, {100, 0, 2}, {100, 426, 3}, {100, 100, 2}, {100, 350, 3}, {200, 200, 1}, {100, 200, 0}};
    for (int[] c : cases) {
      manager.updateIconViewLocation(c[0], c[1]);
      assertEquals(c[0] + "," + c[1], c[2], manager.mIconView.getEdge());
    }
  }

  @Test
  @org.robolectric.annotation.Config(qualifiers = "land")
  public void edgeInLandscapeFollowsBandsAndPageTellsDirection()
  {
    // The land qualifier gives a landscape screen, where the rows below expect other edges than in
    // portrait.
    show(0, 100);
    int[][] cases = {{100, 100, 0}, {350, 100, 1}, {200, 100, 2}, {200, 200, 3}};
    for (int[] c : cases) {
      manager.updateIconViewLocation(c[0], c[1]);
      assertEquals(c[0] + "," + c[1], c[2], manager.mIconView.getEdge());
    }
    // LANDSCAPE gives gameScreenDir 2 through ScreenDirection.getValue, ordinal 1 plus 1.
    assertTrue(loadedUrl(manager.loadUrlInH5("http://h5.test/p")).contains("gameScreenDir=2"));
  }

  @Test
  public void snapTargetsOfEachEdge()
  {
    show(0, 200);
    // Rows are start x, edge, and expected x and y. The sides go to x 0 or 276 and the top to y 0.
    // The bottom edge sends x 100 to 0 and x 250 to 276, keeping y 200.
    int[][] cases = {{150, 0, 0, 200}, {150, 1, 276, 200}, {150, 2, 150, 0}, {100, 3, 0, 200}, {250, 3, 276, 200}};
    for (int[] c : cases) {
      manager.updateIconViewLocation(c[0], 200);
      manager.moveToEdge(c[1]);
      assertEquals("edge " + c[1], c[2], iconParams().x);
      assertEquals("edge " + c[1], c[3], iconParams().y);
    }
  }

  @Test
  public void missingConfigKeyGivesDefault()
  {
    // The test asset holds YSDK_ICON_BUBBLE as true; an absent key returns the given default.
    assertEquals("true", Config.readConfig("YSDK_ICON_BUBBLE", "false"));
    assertEquals("none", Config.readConfig("NO_SUCH_KEY", "none"));
  }
}
