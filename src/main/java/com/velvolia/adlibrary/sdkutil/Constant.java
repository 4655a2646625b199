/*
 * Key names for the SharedPreferences store that UIUtils uses. clickMessageKey is passed to
 * PreferenceService.open as the file name, and the other keys name values inside that file.
 */
package com.velvolia.adlibrary.sdkutil;

/**
 * @desc : SharedPreferences 使用的键名
 */
public class Constant {

  public static String clickMessageKey = "click_message";
  public static String channelListKey = "selectChannelBeanList";//代码位数据
  public static String clickDataKey = "click_data";
  public static String splashNumKey = "Splash_num";
  public static String bannerNumKey = "Banner_num";
  public static String rewardVideoNumKey = "RewardVideo_num";
  public static String unifiedInterstitialNumKey = "UnifiedInterstitial_num";
  public static String nativeExpressNumKey = "NativeExpress_num";

}
