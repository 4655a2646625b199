/*
 * Fills a user page from the stored user: UserViewModel publishes a User that handleUserResultView
 * renders as name, label, photo, days since dayYMD and check-in count, while PayBookViewModel
 * supplies a record count. Row taps go through onViewClicked, which opens screens, the rating or
 * feedback flows, the update check or the check-in dialogs. Check-in runs across callbacks:
 * dialogsure with action "daka" loads a reward video, a verified reward opens a second dialog, and
 * dialogsure with action and tag both "daka" raises clickNum and hands it to the view model. The
 * update check shares version fields in MyApplication with initUpdata, which fills them on a
 * background thread and then replays the tap.
 */
package com.fendetix.ledger.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fendetix.ledger.R;
import com.fendetix.ledger.activity.AboutAct;
import com.fendetix.ledger.activity.LookBookAct;
import com.fendetix.ledger.activity.MyPersonAct;
import com.fendetix.ledger.base.BaseFragment;
import com.fendetix.ledger.base.MyApplication;
import com.fendetix.ledger.bean.UpdateAppBean;
import com.fendetix.ledger.database.table.pay.PayBookViewModel;
import com.fendetix.ledger.database.table.user.User;
import com.fendetix.ledger.database.table.user.UserViewModel;
import com.fendetix.ledger.utils.ConstansUtils;
import com.fendetix.ledger.utils.CustomDialogUtils;
import com.fendetix.ledger.utils.HttpPostUtils;
import com.velvolia.adlibrary.interfaces.RewardVideoCompat;
import com.velvolia.adlibrary.listener.RewardVideoAdListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

/**
 * Implements CustomDialogUtils.MyDialog and passes itself to each dialog, so confirms and cancels
 * come back through dialogsure and dialogcancel.
 */
public class MyFragment extends BaseFragment implements CustomDialogUtils.MyDialog {
    @BindView(R.id.rl_pingfen)
    LinearLayout rl_pingfen;
    @BindView(R.id.rl_fankui)
    LinearLayout rl_fankui;
    @BindView(R.id.rl_gengxin)
    LinearLayout rl_gengxin;
    @BindView(R.id.rl_about)
    LinearLayout rl_about;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Bound to the R.id.tv_phone view but filled with the user's label text.
     */
    @BindView(R.id.tv_phone)
    TextView tv_label;
    /**
     * Shows the day count from daynums.
     */
    @BindView(R.id.iv_xitxx)
    TextView iv_xitxx;

    /**
     * Shows how many rows PayBookViewModel.findAllUser returned.
     */
    @BindView(R.id.iv_yaoqhy)
    TextView iv_yaoqhy;
    /**
     * Shows the check-in count from clickNum.
     */
    @BindView(R.id.iv_wodjf)
    TextView iv_wodjf;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    private UserViewModel userViewModel = null;
    private PayBookViewModel payBookViewModel =null;

    /**
     * Whole days from the user's dayYMD to today; stays 0 until a positive gap is computed, and
     * picks which message the rl_xitxx dialog shows.
     */
    private int daynums=0;
    /**
     * Check-in count kept as a decimal string: overwritten from each observed User, compared with
     * "0" for rl_banbgx and incremented by setRewardVerify.
     */
    private String clickNum ="0";



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my;
    }

    /**
     * The view model comes from ViewModelProvider with the application-wide factory, and the
     * observer is attached before initUser so each User the lookup publishes is rendered by
     * handleUserResultView.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        BusUtils.register(this);//注册BusUtils
        userViewModel = new ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(UserViewModel.class);

        initHeaderView("我的", false);

        setTextData(rl_pingfen, "好评鼓励", R.mipmap.my_hp);
        setTextData(rl_fankui, "意见反馈", R.mipmap.my_fk);
        setTextData(rl_gengxin, "版本更新", R.mipmap.my_gx);
        setTextData(rl_about, "关于我们", R.mipmap.my_about);
        this.userViewModel.getUserLiveData().observe(this, this::handleUserResultView);

        initUser();

    }

    /**
     * Starts the user lookup, whose result arrives through the observer, then counts rows
     * synchronously; PayBookViewModel is built directly rather than through ViewModelProvider and
     * is reused on later calls.
     */
    private void initUser() {
        userViewModel.findUser();

        if (payBookViewModel==null){
            payBookViewModel = new PayBookViewModel(this.getActivity().getApplication());
        }
        List<?> list = payBookViewModel.findAllUser();
        // A null or empty list leaves iv_yaoqhy with whatever text it already had.
        if(list!=null&&list.size()!=0){
            iv_yaoqhy.setText(list.size() + "");
        }
    }

    /**
     * Renders a non-null User into the header views; for null it hands a new, empty User to
     * handleUser.
     */
    private void handleUserResultView(User mUsers) {
        if (mUsers != null) {
            String nickName = mUsers.nickName;
            String user_Label = mUsers.user_Label;
            String headPortrait = mUsers.headPortrait;
            String dayYMD = mUsers.dayYMD;
            clickNum = mUsers.clickNum;

            // Glide runs only when a portrait is stored, caching on disk and falling back to
            // my_icon on error; otherwise iv_photo keeps its current image.
            if(!(TextUtils.isEmpty(headPortrait))){
                Glide.with(getActivity())
                        .load(headPortrait)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.my_icon)
                        .into(iv_photo);
            }
            if (TextUtils.isEmpty(nickName)){
                tv_name.setText(R.string.app_name);
            }else {
                tv_name.setText(nickName);
            }
            if (TextUtils.isEmpty(user_Label)){
                tv_label.setText("每天都要用心记账！");
            }else {
                tv_label.setText(user_Label);
            }

            if (TextUtils.isEmpty(dayYMD)){
                iv_xitxx.setText("0");
            }else{
                LogUtils.e("dayYMD==" + dayYMD +"---"+ TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
                // Example: with dayYMD three days before today, calculateDateInDay returns 3 and
                // iv_xitxx shows "3"; a same-day or later dayYMD gives 0 or less and leaves the
                // text unchanged.
                daynums = calculateDateInDay( TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")), dayYMD, new SimpleDateFormat("yyyy-MM-dd"));
                if (daynums>0){
                    iv_xitxx.setText(daynums+"");
                }
            }

            // An empty count is reset to "0" so the later comparison and parseInt work, while
            // iv_wodjf keeps its current text.
            if (TextUtils.isEmpty(clickNum)){
                clickNum = "0";
            }else {
                iv_wodjf.setText(clickNum);
            }

            LogUtils.e("nickName:" + nickName +"---label:"+user_Label+"---daynums"+dayYMD );
        } else {
            User user = new User();
            userViewModel.handleUser(user);
            LogUtils.e("nickName:" );
        }

    }
    /**
     * Both strings are parsed with the same format, and the millisecond gap is divided by
     * 86,400,000 and truncated toward zero. Example: dates two days apart give 172,800,000 ms and
     * return 2; a later dateStr gives a negative result, and any parse failure returns 0.
     */
    public static int calculateDateInDay(String nowStr,String dateStr, SimpleDateFormat simpleDateFormat ) {
        try {
            Date now = simpleDateFormat.parse(nowStr);
            Date date = simpleDateFormat.parse(dateStr);
            long l = now.getTime() - date.getTime();
            int day = (int) (l / (24 * 60 * 60 * 1000));
            return day;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Each menu row holds child views R.id.tv_title and R.id.image; the icon is set as the
     * background, not as the image source.
     */
    void setTextData(LinearLayout v, String title, int image) {
        TextView tv =  v.findViewById(R.id.tv_title);
        tv.setText(title);
        ImageView iv =  v.findViewById(R.id.image);
        iv.setBackgroundResource(image);
    }

    /**
     * Sets only a row's icon, leaving its title as it is.
     */
    void setImageData(LinearLayout v, int image) {
        ImageView iv =  v.findViewById(R.id.image);
        iv.setBackgroundResource(image);
    }


    /**
     * Also called from initUpdata's posted runnable, which replays an rl_gengxin tap once version
     * data is present.
     */
    @OnClick({R.id.rl_pingfen, R.id.rl_fankui, R.id.rl_gengxin, R.id.rl_about, R.id.rl_xitxx,
            R.id.rl_mydata, R.id.rl_daka, R.id.rl_banbgx, R.id.rl_yaoqhy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pingfen: //好评
                if (hasAnyMarketInstalled(requireActivity())){//检查手机是否安装应用市场软件的方法，即判断设备上是否已安装应用市场软件
                    // The market URI names this app's package, and FLAG_ACTIVITY_NEW_TASK lets the
                    // store open in its own task.
                    Uri uri= Uri.parse("market://details?id="+getActivity().getPackageName());
                    Intent in = new Intent(Intent.ACTION_VIEW, uri);
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(in);
                }else {
                    ToastUtils.showShort("抱歉您的手机尚未安转应用市场！");
                }
                break;
            case R.id.rl_fankui:
                // Passes 50 as the input limit; confirming returns through dialogsure(action),
                // which shows the feedback toast for any action other than "daka".
                CustomDialogUtils.Dialogs_write(getActivity(),"","请输入反馈内容（最多输入50位）","请输入反馈内容",50,this);
                break;
            case R.id.rl_gengxin:
                //手动更新
                if ( MyApplication.versionCode==0) {
                    // A versionCode of 0 means no server version is stored yet, so the tap goes to
                    // initUpdata, which fetches and then replays this click; the break keeps the
                    // comparison below from using unset values.
                    initUpdata(view);
                    break;
                }
                // Example: installed appversionCode 12 and server versionCode 13 opens the update
                // dialog with apkUrl and remokes in its title; an equal or higher installed code
                // shows the up-to-date toast.
                if (MyApplication.appversionCode<MyApplication.versionCode) //新版本
                    initupdateapp(MyApplication.apkUrl,"发现新版本V"+MyApplication.remokes,
                            "1、部分bug修复\n2、体验感优化\n3、更多功能等你探索\n");
                else ToastUtils.showShort("已经是最新版本");
                break;
            case R.id.rl_about:
                ActivityUtils.startActivity(new Intent(getContext(), AboutAct.class));
                break;
            case R.id.rl_xitxx:
                if (daynums<=0){
                    CustomDialogUtils.showIKnowDialog("        取之有度，用之有节，则常足！请开启您的记账之旅吧！","我知道了", getActivity(),this);
                }else{
                    CustomDialogUtils.showIKnowDialog("        您已经坚持记账"+daynums+"天了。取之有度，用之有节，则常足！请继续加油！","我知道了", getActivity(),this);
                }

                break;
            case R.id.rl_mydata:
                ActivityUtils.startActivity( MyPersonAct.class );
                break;
            case R.id.rl_daka:
                // Only asks for confirmation; the video is loaded when dialogsure later receives
                // action "daka".
                CustomDialogUtils.showNoticeDialog("打卡确认","        确认通过观看激励视频获得打卡次数？","确定","取消",getActivity(),this);
                break;
            case R.id.rl_banbgx:
                // Compared as a string, so only exactly "0" shows the starter message.
                if ("0".equals(clickNum)){
                    CustomDialogUtils.showIKnowDialog("        每日打卡帮助你养成好习惯！","我知道了", getActivity(),this);

                }else {
                    CustomDialogUtils.showIKnowDialog("        您已经坚持打卡"+clickNum+"次了。坚持下去！请继续加油！","我知道了", getActivity(),this);

                }

                break;
            case R.id.rl_yaoqhy:
                // LookBookAct receives both extras as empty strings.
                Bundle bundles = new Bundle();
                bundles.putString("beanType", "");
                bundles.putString("Select_time", "");
                ActivityUtils.startActivity(bundles, LookBookAct.class );

                break;
        }
    }

    /**
     * Returns early with a retry toast when getintSdk is false; otherwise the ad is shown as soon
     * as loading succeeds, and load errors are only logged.
     */
    private void ShowReadVideo() {
        if (!ConstansUtils.getintSdk(getActivity())){
            ToastUtils.showShort("请稍后重试");
            return;
        }
        RewardVideoCompat rewardVideoAdCompat = new RewardVideoCompat(getActivity());
        rewardVideoAdCompat.loadAd(new RewardVideoAdListener() {
            @Override
            public void onADError(int error, String message) {
                LogUtils.e("YMonError show"+error+"--"+message);
            }

            @Override
            public void onADSuccess() {
                if (ObjectUtils.isNotEmpty(rewardVideoAdCompat)) {
                    rewardVideoAdCompat.showAd();
                }
            }

            @Override
            public void onADReward(boolean rewardVerify) {
                // Only a verified reward opens the success dialog; the count itself is raised
                // later in setRewardVerify through dialogsure(action, tag).
                if(rewardVerify){
                    CustomDialogUtils.showDaKaDialog("打卡成功","确定",getActivity(),  MyFragment.this);
                }else {
                    ToastUtils.showShort("打卡失败，请稍后重试");
                }
            }

            @Override
            public void onADDismiss() {

            }

            @Override
            public void onADclick() {

            }

        });
    }

    //观看视频获得奖励
    private void setRewardVerify() {
       // Example: clickNum "4" becomes 5 and is stored back as "5"; this relies on clickNum
       // holding a decimal integer string.
       int num =  Integer.parseInt(clickNum);
        num += 1;
        clickNum =num+"";
        LogUtils.e("clickNum="+num+"---"+ clickNum);
        // Without a view model the raised count stays in clickNum but is not handed on, and a
        // failure toast is shown.
        if (ObjectUtils.isNotEmpty(userViewModel)) {
            User user = new User();
            user.clickNum = clickNum;
            userViewModel.handleUser(user);
            LogUtils.e("clickNum="+num+"---"+ clickNum);
        }else {
            ToastUtils.showShort("打卡失败，请稍后重试");
        }
    }

    /**
     * 获取服务器上的版本信息, then answers the tap on view again on the main thread, or says
     * 请稍后重试 when no version came.
     */
    private void initUpdata(View view) {
        // Network work runs on a plain background thread; results go into static fields of
        // MyApplication, which onViewClicked reads after view.post returns to the main thread.
        new Thread() {
            public void run() {
                try {
                    MyApplication.appversionCode = AppUtils.getAppVersionCode();//当前版本
                    Map<String, Object> mmap = new HashMap<>();
                    mmap.put("status", "1");
                    mmap.put("type", "4");
                    UpdateAppBean.DateBean resultbean = HttpPostUtils.upDateApp("https://203.0.113.10/admgr/apis/h5/versionUpdate", mmap);
                    // A null result or an exception leaves the previous MyApplication values, so
                    // versionCode may still be 0 when the post runs.
                    if (resultbean != null) {
                        MyApplication.apkUrl = resultbean.getDownloadurl();
                        MyApplication.versionCode = resultbean.getVersions();
                        MyApplication.remokes = resultbean.getRemokes();
                        MyApplication.updateurl = resultbean.getUpdateurl();
                    }
                } catch (Exception e) {
                    LogUtils.e("Exception=" + e);
                    e.printStackTrace();
                }
                // The replay cannot loop: onViewClicked is called again only when versionCode is
                // non-zero, which skips the fetch branch.
                view.post(() -> {
                    if (MyApplication.versionCode == 0) ToastUtils.showShort("请稍后重试");
                    else onViewClicked(view);
                });
            }
        }.start();
    }


    // 直接更新应用
    private void initupdateapp(String apkUrl, String updateTitle, String updateLog) {
        //更新配置
        UpdateConfig updateConfig = new UpdateConfig();
        // Asks the update library to check the Wi-Fi state and verify the download's MD5.
        updateConfig.setCheckWifi(true);
        updateConfig.setNeedCheckMd5(true);
        updateConfig.setNotifyImgRes(R.mipmap.ic_launcher_round);
        //ui设置
        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("PLENTIFUL");
        UpdateAppUtils
                .getInstance()
                .apkUrl(apkUrl)
                .updateTitle(updateTitle)
                .updateContent(updateLog)
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean result) {

                    }
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onDownload(int progress) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {

                    }
                })
                .update();
    }

    /**
     * 检查手机是否安装应用市场软件的方法，即判断设备上是否已安装应用市场软件
     */
    private boolean hasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() != 0;
    }

    /**
     * Repeats initUser: a new user lookup delivered through the observer and a fresh record count.
     */
    public void noParamFun() {
       initUser();
    }


    /**
     * Pairs with the BusUtils.register in init so the fragment does not stay registered after it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);//取消注册BusUtils
    }



    //弹框确定
    @Override
    public void dialogsure(String action) {
        // Any other action is taken as a confirmed feedback dialog; runOnUiThread runs
        // ShowReadVideo at once on the main thread or posts it there from elsewhere.
        if("daka".equals(action)){
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ShowReadVideo();
                }
            });
        }else {
            ToastUtils.showShort("反馈成功！");
        }
    }

    @Override
    public void dialogsure(String action, String tag) {
        // The count is raised only when action and tag are both "daka"; other two-argument
        // confirms do nothing.
        if("daka".equals(action)) {
            if ("daka".equals(tag)) {
                setRewardVerify();
            }
        }
    }

    //弹框取消
    @Override
    public void dialogcancel(String action) {
    }
}
