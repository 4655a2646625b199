/*
 * Chooses which ad platform to show for a slot by rotating through per-platform display counts,
 * and provides small screen-size helpers. The rotation reads a JSON channel list saved by
 * setChannelList and a per-slot counter, both kept in one SharedPreferences file opened through
 * PreferenceService. Every setter also stamps that file with todayDate(), which getClickTime reads
 * back. getAdChannelIndex resets a counter once it reaches the round's total but never advances
 * it, so the rotation only moves when the matching set…Count method is called.
 */
package com.velvolia.adlibrary.sdkutil;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @desc : UI的工具类
 */
public class UIUtils {

  /**返回本次应展示广告的平台类型：0穿山甲，1腾讯优量汇，2快手联盟
   * @param mContext
   * @param position :0代表开屏，1代表Banner，2代表原生信息流,3插屏，4激励视频
   * @return
   */
  public static int getAdChannelIndex(Activity mContext, int position){
    // The saved string should be an object with code 0 and a data array. Each entry carries cname
    // and display_num, and serial_num as well for every position except banners.
    String channelListData = getChannelList(mContext);
    if (TextUtils.isEmpty(channelListData) || "{}".equals(channelListData)){
      LogTools.log("广告联盟=---kong---");
      return 0;
    }

    JSONObject object = null;
    String channelName1 = "";
    int num1 = 0;
    String channelName2 = "";
    int num2 = 0;
    String channelName3 = "";
    int num3 = 0;
    // Any exception here makes the method return 0 before any counter is read or reset. Examples
    // are a missing key, a code that is not numeric, or a data element that is not an object.
    try {
      object = new JSONObject(channelListData);
      int mCode = object.getInt("code");
      if (mCode != 0) {
        LogTools.log("广告联盟=---空object---");
        return 0;
      }

      if (object.isNull("data")){
        LogTools.log("广告联盟=---空data---");
        return 0;
      }

      JSONArray mData = object.getJSONArray("data");

      //用循环遍历的方式
      for (int i = 0; i < mData.length(); i++) {
        // If two entries land in the same case, the later one overwrites the earlier count and
        // name. Entries matching no case are ignored.
        JSONObject objectNew = ((JSONObject) mData.opt(i));
        // For banners the name alone decides the bucket: the first listed name fills num1 and the
        // second fills num2, and num3 is never set.
        if (position == 1){// banner位只两个渠道,按cname判断
          String ttCname = objectNew.getString("cname");
          switch (ttCname) {
            case "穿山甲":
              num1 = objectNew.getInt("display_num");
              channelName1 = objectNew.getString("cname");
              break;
            case "腾讯优量汇":
              num2 = objectNew.getInt("display_num");
              channelName2 = objectNew.getString("cname");
              break;
          }

        }else {//其他位置三个渠道,按接口返回的排序判断
          // The slot comes from serial_num, not from the entry's place in the array. Any value
          // other than 1, 2 or 3 is skipped.
          int serialNum = objectNew.getInt("serial_num");
          switch (serialNum){
            case 1:
              num1 = objectNew.getInt("display_num");
              channelName1 = objectNew.getString("cname");
              break;
            case 2:
              num2 = objectNew.getInt("display_num");
              channelName2 = objectNew.getString("cname");
              break;
            case 3:
              num3 = objectNew.getInt("display_num");
              channelName3 = objectNew.getString("cname");
              break;
          }
        }

      }
    } catch (Exception e) {
      return 0;
    }

    // For a position outside 0 to 4 the count stays 0, which picks the first bucket with a nonzero
    // display_num.
    int bannerCount = 0;
    if (position == 0){ //开屏广告位
      bannerCount = getSplashCount(mContext);
    }else if (1 == position){ //Banner广告
      bannerCount = getBannerCount(mContext);
    }else if (2 == position){
      bannerCount = getNativeExpressCount(mContext);
    }else if (3 == position){
      bannerCount = getUnifiedInterstitialCount(mContext);
    }else if (4 == position){
      bannerCount = getRewardVideoCount(mContext);
    }

    int allNum = num1 + num2;
    if (1 != position){
      allNum = num1 + num2 + num3;
    }

    // 一轮展示完成后计数清零，重新开始
    if (bannerCount >= allNum){
      if (position == 0){ //开屏广告位
        setSplashCount(mContext, 0);
      }else if (1 == position){
        setBannerCount(mContext, 0);
      }else if (2 == position){
        setNativeExpressCount(mContext, 0);
      }else if (3 == position){
        setUnifiedInterstitialCount(mContext, 0);
      }else if (4 == position){
        setRewardVideoCount(mContext, 0);
      }
      bannerCount = 0;
    }


    LogTools.log("广告联盟=---次数---"+bannerCount);
    int type = 0;
    // The ranges are consecutive. For example, with num1=2, num2=1 and num3=3, counts 0 and 1 pick
    // channel 1, count 2 picks channel 2, and counts 3 to 5 pick channel 3. A count of 6 or more
    // reached allNum above and was reset to 0.
    if (bannerCount < num1){//循环累计次数，根据平台返回的次数判断调用展示对应平台广告
      type = channelNameToType(channelName1);
    }
    if (bannerCount >= num1 && bannerCount < num1 + num2){
      type = channelNameToType(channelName2);
    }
    if (bannerCount >= num1 + num2 && bannerCount < num1 + num2 + num3){
       type = channelNameToType(channelName3);
    }

    return type;
  }

  /**
   * Turns a platform name into the index that getAdChannelIndex returns. Any name not listed falls
   * through to 0.
   */
  private static int channelNameToType(String channelName){
    LogTools.log("setType=---广告联盟---"+channelName);
    int type;
    switch (channelName){
      case "快手联盟":
        type = 2;
        break;
      case "腾讯优量汇":
        type = 1;
        break;
      case "穿山甲":
      default:
        type = 0;
        break;
    }

    return type;
  }

  /**
   * 获取 今日日期(零点)的时间戳
   */
  public static long todayDate(){
    Date d = new Date();
    long todayTime = 0;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    try {
      // Formatting and then parsing with a date-only pattern drops the time of day, giving local
      // midnight in the default time zone as epoch milliseconds.
      todayTime = sdf.parse(sdf.format(d)).getTime();
    } catch (ParseException e) {
      // 解析失败时返回0
    }
    return todayTime;
  }

  /**
   * 读取 点击日期
   */
  public static long getClickTime(Context context){
    // Returns the day stamp from the most recent setter call, or 0 if no setter has ever
    // committed.
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    return prefs.getLong(Constant.clickDataKey, 0);
  }

  /**
   * 设置 获取 点击次数
   */
  public static void setSplashCount(Context context, int count){
    // Each call creates a new PreferenceService and opens the file before putting. commit then
    // saves the count and today's stamp together.
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    prefs.putInt(Constant.splashNumKey, count);
    prefs.putLong(Constant.clickDataKey, todayDate());
    prefs.commit();
  }
  /**
   * Returns 0 until a splash count has been committed. The other count getters behave the same way
   * for their own keys.
   */
  public static int getSplashCount(Context context){
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    return prefs.getInt(Constant.splashNumKey, 0);
  }

  public static void setBannerCount(Context context, int count){
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    prefs.putInt(Constant.bannerNumKey, count);
    prefs.putLong(Constant.clickDataKey, todayDate());
    prefs.commit();
  }
  public static int getBannerCount(Context context){
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    return prefs.getInt(Constant.bannerNumKey, 0);
  }

  public static void setRewardVideoCount(Context context, int count){
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    prefs.putInt(Constant.rewardVideoNumKey, count);
    prefs.putLong(Constant.clickDataKey, todayDate());
    prefs.commit();
  }
  public static int getRewardVideoCount(Context context){
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    return prefs.getInt(Constant.rewardVideoNumKey, 0);
  }

  public static void setUnifiedInterstitialCount(Context context, int count){
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    prefs.putInt(Constant.unifiedInterstitialNumKey, count);
    prefs.putLong(Constant.clickDataKey, todayDate());
    prefs.commit();
  }
  public static int getUnifiedInterstitialCount(Context context){
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    return prefs.getInt(Constant.unifiedInterstitialNumKey, 0);
  }

  public static void setNativeExpressCount(Context context, int count){
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    prefs.putInt(Constant.nativeExpressNumKey, count);
    prefs.putLong(Constant.clickDataKey, todayDate());
    prefs.commit();
  }
  public static int getNativeExpressCount(Context context){
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    return prefs.getInt(Constant.nativeExpressNumKey, 0);
  }

  /**
   * 设置 获取 渠道列表
   */
  public static void setChannelList(Context context, String str){
    // Stores the string exactly as given, replacing the previous list. It is parsed only later, in
    // getAdChannelIndex.
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    prefs.putString(Constant.channelListKey, str);
    prefs.putLong(Constant.clickDataKey, todayDate());
    prefs.commit();
  }
  public static String getChannelList(Context context){
    PreferenceService prefs = new PreferenceService(context);
    prefs.open(Constant.clickMessageKey);
    return prefs.getString(Constant.channelListKey, "");
  }

  //屏幕宽度，dp格式
  public static float getDpWidth(Context context){
    // A density of zero or less is replaced by 1 to avoid dividing by zero. For example, 1080 px
    // at density 3.0 gives 360.5.
    float density = context.getResources().getDisplayMetrics().density;
    if (density <= 0){
      density = 1.0f;
    }
    return context.getResources().getDisplayMetrics().widthPixels / density + 0.5f;
  }

  /**
   * 按屏幕密度把数值除以 density 后四舍五入（px 换算为 dp）
   */
  public static int pxToDp(Context context, float pxValue) {
    float density = context.getResources().getDisplayMetrics().density;
    if (density <= 0){
      density = 1;
    }
    // Adding 0.5 before the int cast rounds positive values to the nearest whole number. For
    // example, 101 px at density 2.0 gives 50.5 + 0.5, cast to 51, and 100 px at 2.75 gives 36.86,
    // cast to 36.
    return (int)(pxValue / density + 0.5f);
  }

  public static int getScreenWidth(Context context) {
    // The value is in pixels, taken from the application context's DisplayMetrics.
    DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
    return dm.widthPixels;//手机屏幕的宽度
  }

  public static int getScreenHeight(Context context) {
    DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
    return dm.heightPixels;
  }

  /**
   * 获得状态栏的高度
   *
   * @param context
   * @return
   */
  public static float getStatusBarHeight(Context context) {
    int statusHeight = 0;
    // getIdentifier returns 0 when the android package defines no status_bar_height dimension, and
    // the height then stays 0. The pixel size is returned as a float.
    int resourceId = context.getApplicationContext().getResources().getIdentifier
            ("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusHeight = context.getApplicationContext().getResources()
              .getDimensionPixelSize(resourceId);
    }
    return statusHeight;
  }

  /**
   * 屏幕高度加状态栏高度
   * @param context
   * @return
   */
  public static int getAdAreaHeight(Context context){

    // Adds the status bar height in pixels to the screen height and truncates the sum. For
    // example, 2340 + 84.0 gives 2424.
    return (int)(getScreenHeight(context) + getStatusBarHeight(context));
  }
}
