/*
 * Holds ad platform ids and shared runtime values as public, mutable statics, grouped by prefix
 * (ks, tt, mob, gdt) plus common fields. KSAdManagerHolder reads ksAppId and appName, and
 * TTAdManagerHolder reads ttAppId, while building their SDK configs, so any change to those fields
 * must happen before the init calls. A field set from another field, such as ksSplashId, copies
 * that value once when the class initializes. Reassigning the source field later does not update
 * the copy.
 */
package com.velvolia.adlibrary.sdkinit;

/**
 * @desc : SDK相关参数
 */
public class SDKAdBuild {

  public static long startTime = 0;
  public static String cacheKey = "";

  /**
   * 快手
   *****************************************************************************************************************/
  public static String ksAppId = "YOUR_KS_APP_ID";// 应用id
  public static String ksSplashPosId = "3054057414082418";
  /**
   * Reassigning ksSplashPosId after class initialization leaves both this field and
   * ksRewardVideoId at the value they were given at initialization.
   */
  public static String ksSplashId = ksSplashPosId;
  public static String ksRewardVideoId = ksSplashPosId;// 没有单独的激励视频位，沿用开屏位


  /**
   * 穿山甲
   *****************************************************************************************************************/
  public static String ttSplashAppId = "950511411";
  /**
   * Holds the same value as ttSplashAppId, copied once when the class initializes.
   */
  public static String ttSplashId = ttSplashAppId;
  public static String ttAppId = "YOUR_TT_APP_ID";// 应用id
  /**
   * The banner and feed slot ids are stored as long values with the L suffix, unlike the string
   * ids in the other groups.
   */
  public static long ttBannerSlotId = 8718000016L;
  public static long ttBannerSlotIdB = 8718000017L;
  public static String ttRewardAppId = "888021472";
  /**
   * Copied from ttRewardAppId when the class initializes, so a later change to ttRewardAppId does
   * not carry over.
   */
  public static String ttRewardVideoId = ttRewardAppId;
  public static String ttFeedAppId = "950511420";
  public static long ttFeedSlotId = 8718000018L;

  /**
   * MOB相关参数
   *****************************************************************************************************************/
  public static String mobSplashPosIdA = "402abf30-187e-4649-b431-5cd9547fa17c";
  public static String mobSplashPosId = "f1e947be-8d86-4b72-9f0f-3d9dc285b6c6";
  public static String mobInterstitialPosId = "b9e77076-35f2-45a9-91cd-57a4de75ea6f";
  public static String mobNativePosId = "5b2b6c23-11ad-498e-9e67-d0b14a59c18b";
  public static String mobBannerPosId = "b1e7419d-aaac-4c79-ab69-80e616c6c39b";
  public static String mobRewardPosId = "0f8f892f-74bd-43ab-9d25-01e9a61d762e";
  public static String mobFullPosId = "f7dec0cb-2fd2-430a-b6a1-11510a91f0a5";
  public static String mobDrawPosId = "bf421d52-7142-4a2f-8b1d-f6bee9f1989b";
  public static String mobFeedPosId = "3199de27-fedd-4eeb-be2d-39584a975bc0";
  public static String mobVideoPosId = "aa9bbec8-2ff1-4fd4-bef0-0ea5aba0e7c8";



  /**
   * 广点通相关参数
   *****************************************************************************************************************/
  public static String gdtAppId = "YOUR_GDT_APP_ID";//广点通应用id
  public static String gdtSplashToken = "";
  public static String gdtBannerToken = "";
  public static String gdtInterstitialToken = "";
  public static String gdtNativeToken = "";
  public static String gdtRewardToken = "";
  public static String gdtBannerPosId = "5094757484781445";
  public static String gdtRewardPosId = "7024451434881590";
  public static String gdtSplashId = "YOUR_GDT_SPLASH_ID";// 开屏位id
  /**
   * Takes gdtRewardPosId's initial value and keeps it if that field is reassigned later.
   */
  public static String gdtRewardVideoId = gdtRewardPosId;



  /**
   * 其他公用参数
   *****************************************************************************************************************/
  public static String appName = "示例应用";// app名称
  public static int loadCount = 0;
  public static long lastLoadTime = 0;
  public static String deviceId = "";
  public static String channelCode = "";
  public static String oaidValue = "";
  public static String imeiValue = "";
  public static String extraParamW = "";
  public static String extraParamX = "";
  public static String fullInterstitialPosId = "";
  public static String extraParamZ = "";


}
