/*
 * Thin wrapper over one SharedPreferences file and a single Editor for it. open(filename) must
 * come first: until then, every getter returns its default and every put or commit does nothing.
 * Puts stay pending in the editor until commit writes them to disk, and commit blocks until the
 * write finishes.
 */
package com.velvolia.adlibrary.sdkutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @desc : 保存sp中的简单数据
 */
public class PreferenceService {

  private Context context;
  private SharedPreferences prefs = null;
  private SharedPreferences.Editor editor = null;

  public PreferenceService(Context context) {
    this.context = context;
  }

  //获取数据之前需要先open一下
  public int getInt(String key, int defaultValue) {
    if (null == prefs) {
      return defaultValue;
    }
    return prefs.getInt(key, defaultValue);
  }

  public long getLong(String key, long defaultValue) {
    if (null == prefs) {
      return defaultValue;
    }
    return prefs.getLong(key, defaultValue);
  }

  public String getString(String key, String defaultValue) {
    if (null == prefs) {
      return defaultValue;
    }
    return prefs.getString(key, defaultValue);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    if (null == prefs) {
      return defaultValue;
    }
    return prefs.getBoolean(key, defaultValue);
  }

  /**
   * Its boolean result is ignored, so a failed write goes unnoticed by callers.
   */
  public void commit() {
    if (null == editor) {
      return;
    }
    editor.commit();
  }

  /**
   * A null name returns early and keeps any file that is already open. Reopening replaces the
   * editor, so puts not yet committed on the old editor are never written.
   */
  public void open(String filename) {
    if (null == filename) {
      return;
    }
    prefs = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
    editor = prefs.edit();
  }

  public void putLong(String key, Long value){
    if (null == editor) {
      return;
    }
    editor.putLong(key,value);
  }

  public void putInt(String key, int value) {
    if (null == editor) {
      return;
    }
    editor.putInt(key, value);
  }

  public void putString(String key, String value) {
    if (null == editor) {
      return;
    }
    editor.putString(key, value);
  }

  public void putBoolean(String key, boolean value) {
    if (null == editor) {
      return;
    }
    editor.putBoolean(key, value);
  }

}
