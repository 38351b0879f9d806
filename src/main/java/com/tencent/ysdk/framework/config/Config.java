/*
 * Loads the ysdkconf.ini asset again on each call and returns the key's value. A missing key, a
 * missing file or a read error gives def. h_2 must already hold the activity.
 */
package com.tencent.ysdk.framework.config;

import com.tencent.ysdk.framework.h_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

// Reads the settings in the application's assets/ysdkconf.ini.
public class Config
{
  public static String readConfig(String key, String def)
  {
    Properties properties = new Properties();
    try (InputStream in = h_2.a().j().getAssets().open("ysdkconf.ini")) {
      properties.load(in);
    } catch (IOException e) {
      return def;
    }
    return properties.getProperty(key, def);
  }
}
