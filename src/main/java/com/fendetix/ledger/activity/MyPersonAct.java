/*
 * Shows and edits the stored user's profile: avatar, nickname, gender, birthday and signature.
 * UserViewModel supplies the user through LiveData, and each emission replaces mUsers and
 * refreshes the rows. Every edit changes mUsers in place and hands it back through handleUser;
 * edits come from the gallery picker, the text and gender dialogs, or the date picker. dialog_type
 * records which dialog was opened last, so the shared dialogsure callback knows which field to
 * write. The activity registers with BusUtils in init, unregisters in onDestroy, and posts an
 * update event whenever a shown profile has a nickname, signature or avatar.
 */
package com.fendetix.ledger.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendetix.ledger.R;
import com.fendetix.ledger.base.BaseActivity;
import com.fendetix.ledger.database.table.user.User;
import com.fendetix.ledger.database.table.user.UserViewModel;
import com.fendetix.ledger.utils.CustomDialogUtils;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 我的页面
 */
public class MyPersonAct extends BaseActivity implements CustomDialogUtils.MyDialog, DatePickerDialog.OnDateSetListener {
    /**
     * Tapping this row opens the system gallery. The chosen image becomes the user's headPortrait,
     * which handleUserResultView loads into iv_change.
     */
    @BindView(R.id.clickLayout)
    RelativeLayout clickLayout;
    @BindView(R.id.iv_change)
    CircleImageView iv_change;
    /**
     * Each il_change_* row holds a titleText and a rightResultText11 view. setTextData fills the
     * first and getTextData returns the second.
     */
    @BindView(R.id.il_change_nikename)
    LinearLayout il_change_nikename;
    @BindView(R.id.il_change_sex)
    LinearLayout il_change_sex;
    @BindView(R.id.il_change_shengri)
    LinearLayout il_change_shengri;
    @BindView(R.id.il_change_label)
    LinearLayout il_change_label;
    /**
     * The password row is bound only for its labels. It is not in the OnClick list, so tapping it
     * runs nothing here.
     */
    @BindView(R.id.il_change_password)
    LinearLayout il_change_password;

    /**
     * Records which text dialog is open: 1 for nickname, 2 for gender, 3 for signature, and 0
     * until one has been opened. dialogsure reads it to pick the field; the birthday picker does
     * not change it.
     */
    private int dialog_type = 0;
    /**
     * The date picker is kept between taps and reinitialised each time. Its cancel listener resets
     * it to null, so the next tap builds a new one.
     */
    private DatePickerDialog dpd = null;
    private TextView tv_name, tv_sex, tv_shengri, tv_label, tv_password;

    private UserViewModel userViewModel = null;
    /**
     * Holds the latest user from LiveData, or a blank User created by an edit when none has
     * arrived. Edits mutate this object before saving it.
     */
    private User mUsers = null;
    /**
     * Birthday in yyyy-MM-dd form, used to seed the date picker. It stays empty until a non-empty
     * user arrives.
     */
    private String muserBirthday = "";

    @Override
    public int getContentViewResId() {
        return R.layout.act_myperson;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Balanced by the unregister in onDestroy.
        BusUtils.register(this);

        getUnifiedInterstitialADListeners(this);
        userViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UserViewModel.class);
        //头部
        initHeaderView("个人信息", true);
        // Titles go into each row's titleText first. The right-hand TextViews are then cached
        // because handleUserResultView writes to them.
        setTextData(il_change_nikename, "昵称");
        setTextData(il_change_sex, "性别");
        setTextData(il_change_shengri, "生日");
        setTextData(il_change_label, "个性签名");
        setTextData(il_change_password, "修改密码");
        tv_name = getTextData(il_change_nikename);
        tv_sex = getTextData(il_change_sex);
        tv_shengri = getTextData(il_change_shengri);
        tv_label = getTextData(il_change_label);
        tv_password = getTextData(il_change_password);

        //监听用户表变更
        userViewModel.getUserLiveData().observe(this, this::handleUserResultView);
        //查找用户
        initUser();
    }

    //查找用户
    private void initUser() {
        // The result reaches the screen through the LiveData observer registered in init, not
        // through a return value.
        userViewModel.findUser();
    }

    /**
     * 处理显示用户数据
     *
     * @param users 用户数据
     */
    @SuppressLint("SetTextI18n")
    private void handleUserResultView(User users) {
        // mUsers is replaced on every emission, including a null one. In that case a later edit
        // starts from a fresh User.
        mUsers = users;
        String nickName = "", user_Label = "", userGender = "", userBirthday = "";
        // A null user leaves all four strings empty, so every row shows its hint and muserBirthday
        // keeps its previous value.
        if (ObjectUtils.isNotEmpty(users)) {
            nickName = users.nickName;
            user_Label = users.user_Label;
            userGender = users.userGender;
            userBirthday = users.userBirthday;
            muserBirthday = userBirthday;
            if (!TextUtils.isEmpty(users.headPortrait)) {
                // Glide caches images on disk with DiskCacheStrategy.ALL and shows
                // R.mipmap.my_icon if loading fails. An empty headPortrait leaves the current
                // image untouched.
                Glide.with(this).load(users.headPortrait).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.my_icon).into(iv_change);
            }
        }
        if (TextUtils.isEmpty(nickName)) {
            tv_name.setHint("请填写");
        } else {
            tv_name.setText(nickName);
        }

        if (TextUtils.isEmpty(userGender)) {
            tv_sex.setHint("请选择");
        } else {
            tv_sex.setText(userGender);
        }

        if (TextUtils.isEmpty(userBirthday)) {
            tv_shengri.setHint("请选择");
        } else {
            // The stored birthday is parsed as yyyy-MM-dd. For example, 1995-08-20 is shown as
            // that date, then two spaces, then the zodiac name TimeUtils derives from it.
            tv_shengri.setText(userBirthday + "  " + TimeUtils.getZodiac(userBirthday, new SimpleDateFormat("yyyy-MM-dd")));
        }

        if (TextUtils.isEmpty(user_Label)) {
            tv_label.setHint("请填写");
        } else {
            tv_label.setText(user_Label);
        }
        // Posted on each emission where the nickname, signature or avatar is set. Gender and
        // birthday alone do not trigger it.
        if (!TextUtils.isEmpty(user_Label) || !TextUtils.isEmpty(nickName) || (users != null && !TextUtils.isEmpty(users.headPortrait))) {
            BusUtils.post("更新资料");
        }
        LogUtils.e("nickName:" + nickName + "---label:" + user_Label);

    }

    //获取TextData对象
    TextView getTextData(LinearLayout linearLayout) {
        // Each row contains its own rightResultText11, so the lookup is scoped to the row passed
        // in.
        TextView textView = linearLayout.findViewById(R.id.rightResultText11);
        return textView;
    }

    //设置Data
    void setTextData(LinearLayout linearLayout, String data) {
        TextView textView = linearLayout.findViewById(R.id.titleText);
        textView.setText(data);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.clickLayout, R.id.il_change_nikename, R.id.il_change_sex, R.id.il_change_shengri, R.id.il_change_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clickLayout:
                // Opens a single-image pick from the system gallery, with ImageFileCompressEngine
                // set as the compress engine.
                PictureSelector.create(this)
                        .openSystemGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Selection mode is SINGLE, so only the first item is read. Its
                                // compressed path (its own path when left uncompressed) becomes the
                                // avatar and the whole user is saved.
                                LocalMedia media = null;
                                if (CollectionUtils.isNotEmpty(result)) {
                                    // If no user is loaded yet, a blank User is created so the
                                    // avatar can still be saved.
                                    if (ObjectUtils.isEmpty(mUsers)) {
                                        mUsers = new User();
                                    }
                                    media = result.get(0);
                                    mUsers.headPortrait = media.getAvailablePath();
                                    userViewModel.handleUser(mUsers);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case R.id.il_change_nikename:
                // The current nickname, or an empty string, prefills the dialog, and 10 is passed
                // as the input limit.
                dialog_type = 1;
                CustomDialogUtils.Dialogs_write(this, ObjectUtils.isEmpty(mUsers) ? "" : mUsers.nickName, "请输入昵称（最多输入10位）", "请输入昵称", 10, null);

                break;
            case R.id.il_change_sex:
                // The gender dialog offers the two given options, and the chosen string comes back
                // through dialogsure.
                dialog_type = 2;
                CustomDialogUtils.Dialogs_sex(this, "男", "女");
                break;
            case R.id.il_change_shengri:
                // DatePickerDialog months are zero-based like Calendar.MONTH, so the values are
                // copied without adjustment.
                int chushi_year = 0, chushi_month = 0, chushi_day = 0;
                if (TextUtils.isEmpty(muserBirthday)) {
                    //获取当前系统时间
                    Calendar calendar = Calendar.getInstance();
                    chushi_year = calendar.get(Calendar.YEAR);
                    chushi_month = calendar.get(Calendar.MONTH);
                    chushi_day = calendar.get(Calendar.DAY_OF_MONTH);
                } else {
                    // A birthday that fails to parse is swallowed, which leaves year, month and
                    // day at 0.
                    try {
                        Date startDate = new SimpleDateFormat("yyyy-MM-dd").parse(muserBirthday);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(startDate);
                        chushi_year = cal.get(Calendar.YEAR);
                        chushi_month = cal.get(Calendar.MONTH);
                        chushi_day = cal.get(Calendar.DAY_OF_MONTH);
                    } catch (Exception e) {
                    }
                }
                // Reusing the instance needs initialize to reset the listener and date. After a
                // cancel, dpd is null and a new instance is made.
                if (dpd == null) {
                    dpd = DatePickerDialog.newInstance(this, chushi_year, chushi_month, chushi_day);
                } else {
                    dpd.initialize(this, chushi_year, chushi_month, chushi_day);
                }
                dpd.setFirstDayOfWeek(Calendar.MONDAY);
                dpd.setAccentColor(Color.parseColor("#55C395"));
                dpd.setOnCancelListener(dialog -> {
                    LogUtils.e("DatePickerDialogDialog was cancelled");
                    dpd = null;
                });
                // This tag must match the one onResume looks up to reattach the listener.
                dpd.show(getSupportFragmentManager(), "Datepickerdialog");
                break;
            case R.id.il_change_label:
                // The current signature prefills the dialog, and 30 is passed as the limit.
                dialog_type = 3;
                CustomDialogUtils.Dialogs_write(this, ObjectUtils.isEmpty(mUsers) ? "" : mUsers.user_Label, "请输入个性签名（最多输入30位）", "请输入个性签名", 30, null);
                break;
        }
    }

    //自定义弹框回调
    @SuppressLint("SetTextI18n")
    @Override
    public void dialogsure(String str) {
        // The field written depends on dialog_type. Any other value still saves mUsers unchanged.
        if (ObjectUtils.isEmpty(mUsers)) {
            mUsers = new User();
        }
        if (dialog_type == 1) {
            tv_name.setText(str);
            mUsers.nickName = str;
        } else if (dialog_type == 2) {
            tv_sex.setText(str);
            mUsers.userGender = str;
        } else if (dialog_type == 3) {
            tv_label.setText(str);
            mUsers.user_Label = str;
        }
        // Saved after each edit. The TextView is set directly here instead of waiting for the
        // observer.
        userViewModel.handleUser(mUsers);
    }

    /**
     * This two-string callback and dialogcancel are required by CustomDialogUtils.MyDialog but do
     * nothing here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void dialogsure(String str, String str2) {

    }

    @Override
    public void dialogcancel(String str) {

    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so it is increased by 1, and month and day are zero-padded.
        // For example, year 1995, monthOfYear 7 and day 5 give 1995-08-05, the same yyyy-MM-dd
        // form used for display and parsing.
        String twoDigitMonth = monthOfYear + 1 >= 10 ? (monthOfYear + 1) + "" : "0" + (monthOfYear + 1);
        String twoDigitDay = dayOfMonth >= 10 ? (dayOfMonth) + "" : "0" + dayOfMonth;
        String birthday = year + "-" + twoDigitMonth + "-" + twoDigitDay;
        tv_shengri.setText(birthday + "  " + TimeUtils.getZodiac(birthday, new SimpleDateFormat("yyyy-MM-dd")));
        if (ObjectUtils.isEmpty(mUsers)) {
            mUsers = new User();
        }
        // muserBirthday is not set here. It changes only when handleUserResultView receives a user
        // again.
        mUsers.userBirthday = birthday;
        userViewModel.handleUser(mUsers);

    }

    @Override
    public void onResume() {
        super.onResume();

        // A picker fragment restored by the fragment manager is not the instance set up in
        // onViewClicked, so its date listener is set again here. This local variable shadows the
        // dpd field.
        DatePickerDialog dpd = (DatePickerDialog) getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        if (dpd != null) dpd.setOnDateSetListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * 自定义压缩情景一：
     * 方法１：框架提供压缩入口
     * 方法２：内部自行处理压缩方法
     * 压缩完后回到框架自行处理逻辑
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        /**
         * Compresses every picked URI with Luban and reports each one to call. The report carries
         * the compressed file's absolute path, or null on failure.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // ignoreBy(100) sets the size threshold Luban uses to leave small files uncompressed.
            Luban.with(context).load(source).ignoreBy(100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // The new name keeps the original extension, or uses .jpg when the
                            // path has no dot. For example, photo.png becomes a CMP_ name from
                            // DateUtils plus .png.
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        // A failure still answers for its source, with null in place of a
                        // compressed path.
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }


}
