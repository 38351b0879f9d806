/*
 * Builds an H5View on the activity with the given width and height percentages.
 */
package com.tencent.ysdk.framework.web.browser;

import android.app.Activity;

// Factory of the H5 page.
public class H5ViewFactory
{
  public static H5View create(int style, Activity activity, float xPercent, float yPercent)
  {
    return new H5View(activity, xPercent, yPercent);
  }
}
