/*
 * Builds and shows AlertDialog prompts, then reports which button was tapped through the MyDialog
 * callback. Each show method first stores the caller in the static mCallBack: the Fragment if one
 * is given, otherwise the Activity or Context, cast to MyDialog, so the caller must implement
 * MyDialog or the cast throws ClassCastException. Each method then fills in the layout, wires
 * listeners that dismiss the dialog before calling dialogsure or dialogcancel, shows it, and sizes
 * and places its window. The listeners read mCallBack only when tapped, so they report to
 * whichever caller set it last. The date picker's chosen month is kept in the static fields
 * tv_time and Select_time.
 */
package com.fendetix.ledger.utils;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.fendetix.ledger.R;

import java.util.Calendar;

public class CustomDialogUtils {
    /**
     * Receives every button result. It is reassigned at the start of each show method and read
     * inside the click listeners.
     */
    public static MyDialog mCallBack;
    /**
     * Display form of the picked month, with the year, a padded two-digit month and the Chinese
     * year and month markers; sent as the second argument of dialogsure.
     */
    private static String tv_time;
    /**
     * Picked month as "year-MM" with a zero-padded month; sent as the first argument of
     * dialogsure.
     */
    private static String Select_time;
    /**
     * The one-argument dialogsure is used by the notice, text-entry and two-option dialogs, and
     * the two-argument form by the date and daka dialogs. Every cancel path here passes "".
     */
    public interface MyDialog{
        void dialogsure(String time,String shouchuhuo);
        void dialogsure(String time);
        void dialogcancel(String quxiao);
    }
    /**
     * ticheng fills the title view, introduce the message, yizhu the confirm button and xizhu the
     * cancel button. Confirm reports dialogsure("daka"), while the close icon and the cancel
     * button report dialogcancel(""). Tapping outside dismisses the dialog without any callback.
     */
    public static void showNoticeDialog(String ticheng,String introduce,String yizhu,String xizhu,final Activity c, Fragment fragment) {
        if(fragment!=null){
            mCallBack = (MyDialog) fragment;
        }else {
            mCallBack = (MyDialog) c;
        }
        // Inflated with a null root, so the layout's own size is not applied to the dialog; the
        // width is set on the window after show().
        View view = LayoutInflater.from(c).inflate(R.layout.common_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(c, R.style.Dialog_No_border)
                .setView(view).create();
        final Button king = view.findViewById(R.id.btn_cancel);
        final Button sure = view.findViewById(R.id.btn_sure);
        sure.setText(yizhu);
        king.setText(xizhu);
        TextView messageText = view.findViewById(R.id.messageText);
        messageText.setText(introduce);
        TextView tishi = view.findViewById(R.id.tishi);
        tishi.setText(ticheng);
        ImageView closePop = view.findViewById(R.id.iv_close);
        closePop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                mCallBack.dialogcancel("");
            }
        });
        king.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                mCallBack.dialogcancel("");
            }
        });
        sure.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                mCallBack.dialogsure("daka");
            }
        });

        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();      // 获取窗口对象
        if (null != window) {
            // 设置显示动画
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.loading_dialog);
            Display dis = c.getWindowManager().getDefaultDisplay();    // 获取窗口宽度
            WindowManager.LayoutParams attr = window.getAttributes();
            // Width is 80% of the display width, truncated by the int cast; for example, 1080 px
            // gives 864 px.
            attr.width = (int) (dis.getWidth() * 0.8f);
            attr.height = WRAP_CONTENT;
            window.setAttributes(attr);    // 设置生效
            window.getDecorView().setPadding(0, 0, 0, 0);    // 消除边距
        }
    }
    //确认写打卡对话框
    public static void Dialogs_write(Activity mcontext, final String ssxm,String hint,final String msg, int EMPLOYEE_DAKA,Fragment fragment){
        // Bottom-anchored, full-width text-entry sheet. ssxm pre-fills the field, hint is the
        // placeholder, msg is toasted when confirming empty input, and EMPLOYEE_DAKA caps the
        // length.
        try{

            if(fragment!=null){
                mCallBack = (MyDialog) fragment;
            }else {
                mCallBack = (MyDialog) mcontext;
            }
            // No view is set on the builder; the content is installed with window.setContentView
            // after show(), which is why views are looked up on the window.
            final AlertDialog dlg = new AlertDialog.Builder(mcontext,R.style.loading_dialog).create();
            dlg.show();
            dlg.setCanceledOnTouchOutside(true);
            // 把对话框设置在底部显示
            Window window = dlg.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // AlertDialog sets this flag when it has no focusable view at creation, which keeps
            // the soft keyboard from appearing; clearing it lets the EditText get the keyboard.
            dlg.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);		//去掉Dialog的属性
            WindowManager.LayoutParams attr=window.getAttributes();
            attr.width= WindowManager.LayoutParams.MATCH_PARENT;
            attr.height= WRAP_CONTENT;
            window.setAttributes(attr);		// 设置生效
            // 消除边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置对话框布局
            window.setContentView(R.layout.dialog_write_submit);
            window.setWindowAnimations(R.style.ShareAnimationFade); // 添加动画
            final EditText text=window.findViewById(R.id.et_ticps);
            text.setHint(hint);
            // When there is pre-filled text, the cursor is placed at its end so typing appends.
            if (!TextUtils.isEmpty(ssxm)){
                text.setText(ssxm);
                text.setSelection(ssxm.length());
            }
            // The filter is set after the pre-fill, so an existing ssxm longer than EMPLOYEE_DAKA
            // is not cut; the cap only limits later edits. A cap of 0 blocks all typing.
            text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(EMPLOYEE_DAKA)});
            TextView ok= window.findViewById(R.id.btn_ok);
            TextView king= window.findViewById(R.id.btn_cancal);
            TextView name= window.findViewById(R.id.tv_context);

            ok.setOnClickListener(v->{
                // The text is trimmed, so whitespace-only input counts as empty: the toast shows
                // and the dialog stays open.
                String ship = text.getText().toString().trim();
                if (TextUtils.isEmpty(ship)){
                    ToastUtils.showShort(msg);
                    return;
                }
                dlg.dismiss();
                // Reports the trimmed text, not the raw field content.
                mCallBack.dialogsure(ship);

            });
            king.setOnClickListener(v->{
                dlg.dismiss();
                mCallBack.dialogcancel("");
            });

        }catch (WindowManager.BadTokenException e){
            // Only BadTokenException is caught and logged; it is thrown by show() when the host
            // window can no longer take a dialog. A failed MyDialog cast is not caught here.
            e.printStackTrace();
        }
    }
    //底部两项选择对话框
    public static void Dialogs_sex(Context mcontext, String msg,String msg1){
        try{
            // There is no Fragment parameter, so the Context itself must implement MyDialog.
            mCallBack = (MyDialog) mcontext;
            final AlertDialog dlg = new AlertDialog.Builder(mcontext,R.style.loading_dialog).create();
            dlg.show();
            dlg.setCanceledOnTouchOutside(true);
            // 把对话框设置在底部显示
            Window window = dlg.getWindow();
            window.setGravity(Gravity.BOTTOM);
            dlg.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);		//去掉Dialog的属性
            WindowManager.LayoutParams attr=window.getAttributes();
            attr.width= WindowManager.LayoutParams.MATCH_PARENT;
            attr.height= WRAP_CONTENT;
            window.setAttributes(attr);		// 设置生效
            // 消除边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置对话框布局
            window.setContentView(R.layout.select_photo_path);
            window.setWindowAnimations(R.style.ShareAnimationFade); // 添加动画
            TextView open= window.findViewById(R.id.makePictrueButton);
            TextView save= window.findViewById(R.id.galleryButton);
            TextView dismiss= window.findViewById(R.id.passButton);
            // The first two rows show msg and msg1 and, when tapped, report their own label, so
            // the caller tells them apart by string. If both labels are equal, the taps cannot be
            // told apart.
            open.setText(msg);
            save.setText(msg1);
            open.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dlg.dismiss();
                    mCallBack.dialogsure(msg);
                }
            });
            save.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dlg.dismiss();
                    mCallBack.dialogsure(msg1);
                }
            });
            // The third row only dismisses and reports a cancel.
            dismiss.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dlg.dismiss();
                    mCallBack.dialogcancel("");
                }
            });
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
    }

    //选择日期对话框
    public static void showDateDialog(String ticheng,String yizhu,String xizhu,final Activity c, Fragment fragment) {
        // Year-month picker. ticheng fills the title, yizhu the confirm button and xizhu the
        // cancel button. Confirm reports the two-argument dialogsure with Select_time and tv_time.
        if(fragment!=null){
            mCallBack = (MyDialog) fragment;
        }else {
            mCallBack = (MyDialog) c;
        }
        View view = LayoutInflater.from(c).inflate(R.layout.date_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(c, R.style.Dialog_No_border)
                .setView(view).create();
        final Button king = view.findViewById(R.id.btn_cancel);
        final Button sure = view.findViewById(R.id.btn_sure);
        sure.setText(yizhu);
        king.setText(xizhu);
        TextView tishi= view.findViewById(R.id.tishi);
        tishi.setText(ticheng);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.datepicker);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added before formatting.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        month = month +1;
        String monthstr=month+"";
        // Pads to two digits: month index 2 becomes 3, then "03", while index 10 becomes 11 and
        // stays "11".
        if(month<10){
            monthstr = "0"+month;
        }
        // Seeded before any change, so confirming without touching the picker reports the current
        // month.
        Select_time = year+"-"+monthstr;
        tv_time = year+"年  "+monthstr+"月";
        // init expects a zero-based month, so month-1 undoes the earlier +1.
        datePicker.init(year, month-1, day, new OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                // i1 is the zero-based month and is padded the same way as at setup; the day value
                // i2 is not used.
                i1 = i1 + 1;
                String monthstr=i1+"";
                if(i1<10){
                    monthstr = "0"+i1;
                }
                Select_time = i+"-"+monthstr;
                tv_time = i+"年  "+monthstr+"月";
            }
        });
        // 隐藏日期选择器里的第三个选择框
        ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);

        king.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                mCallBack.dialogcancel("");
            }
        });
        sure.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Sends whatever the statics hold at tap time, which is the last change-listener
                // result or else the seeded current month.
                mCallBack.dialogsure(Select_time,tv_time);
            }
        });

        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();      // 获取窗口对象
        if (null != window) {
            // 设置显示动画
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.ShareAnimationFade);
            Display dis = c.getWindowManager().getDefaultDisplay();    // 获取窗口宽度
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = (int) (dis.getWidth() * 0.8f);
            attr.height = WRAP_CONTENT;
            window.setAttributes(attr);    // 设置生效
            window.getDecorView().setPadding(0, 0, 0, 0);    // 消除边距
        }
    }
    //一个按钮的提示对话框
    public static void showIKnowDialog(String xicheng,String xizhu,final Activity c, Fragment fragment) {
        // Shows a single message with one button. The button only dismisses, with no callback; the
        // close icon reports dialogcancel(""). Tapping outside also dismisses silently.
        if(fragment!=null){
            mCallBack = (MyDialog) fragment;
        }else {
            mCallBack = (MyDialog) c;
        }
        View view = LayoutInflater.from(c).inflate(R.layout.iknow_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(c, R.style.Dialog_No_border)
                .setView(view).create();
        final Button sure = view.findViewById(R.id.btn_sure);
        TextView messageText = view.findViewById(R.id.messageText);
        messageText.setText(xicheng);
        sure.setText(xizhu);
        DatePicker datePicker = (DatePicker) view.findViewById(R.id.datepicker);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        month = month +1;
        String monthstr=month+"";
        if(month<10){
            monthstr = "0"+month;
        }
        // This also overwrites Select_time and tv_time with the current month, replacing anything
        // a date dialog left there.
        Select_time = year+"-"+monthstr;
        tv_time = year+"年  "+monthstr+"月";
        ImageView closePop = view.findViewById(R.id.iv_close);
        closePop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                mCallBack.dialogcancel("");
            }
        });
        sure.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();      // 获取窗口对象
        if (null != window) {
            // 设置显示动画
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.ShareAnimationFade);
            Display dis = c.getWindowManager().getDefaultDisplay();    // 获取窗口宽度
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = (int) (dis.getWidth() * 0.8f);
            attr.height = WRAP_CONTENT;
            window.setAttributes(attr);    // 设置生效
            window.getDecorView().setPadding(0, 0, 0, 0);    // 消除边距
        }
    }
    //一个按钮的提示对话框
    public static void showDaKaDialog(String xicheng,String xizhu,final Activity c, Fragment fragment) {
        // The message and button text come from xicheng and xizhu. Confirm reports
        // dialogsure("daka","daka") through the same two-argument overload as the date dialog, so
        // receivers must check the values to know which dialog answered.
        if(fragment!=null){
            mCallBack = (MyDialog) fragment;
        }else {
            mCallBack = (MyDialog) c;
        }
        View view = LayoutInflater.from(c).inflate(R.layout.daka_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(c, R.style.Dialog_No_border)
                .setView(view).create();
        final Button sure = view.findViewById(R.id.btn_sure);
        TextView messageText = view.findViewById(R.id.messageText);
        messageText.setText(xicheng);
        sure.setText(xizhu);
        ImageView closePop = view.findViewById(R.id.iv_close);
        closePop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                mCallBack.dialogcancel("");
            }
        });
        sure.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                mCallBack.dialogsure("daka","daka");
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();      // 获取窗口对象
        if (null != window) {
            // 设置显示动画
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.ShareAnimationFade);
            Display dis = c.getWindowManager().getDefaultDisplay();    // 获取窗口宽度
            WindowManager.LayoutParams attr = window.getAttributes();
            // Narrower than the other centred dialogs at 70% of the display width; for example,
            // 1080 px gives 756 px.
            attr.width = (int) (dis.getWidth() * 0.7f);
            attr.height = WRAP_CONTENT;
            window.setAttributes(attr);    // 设置生效
            window.getDecorView().setPadding(0, 0, 0, 0);    // 消除边距
        }
    }

}
