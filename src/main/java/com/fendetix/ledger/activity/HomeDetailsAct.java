/*
 * Shows the details of one PayBook entry received as the serializable "entity": type, remarks, two
 * dates, icon, category name and a signed, coloured amount. The edit button and rl_right open
 * PayInAct in "edit" mode through a result launcher. A result with code 10011 replaces payBook
 * with the returned entity and redraws the screen. Delete asks for confirmation first. dialogsure
 * then removes the entry through PayBookViewModel, posts "更新明细" and "更新资料", and finishes.
 */
package com.fendetix.ledger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fendetix.ledger.R;
import com.fendetix.ledger.base.BaseActivity;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.fendetix.ledger.database.table.pay.PayBookViewModel;
import com.fendetix.ledger.utils.CustomDialogUtils;
import com.fendetix.ledger.utils.IconUtils;

public class HomeDetailsAct extends BaseActivity implements CustomDialogUtils.MyDialog {

    @BindView(R.id.tv_leix)
    TextView tv_leix;
    @BindView(R.id.tv_beiz)
    TextView tv_beiz;
    @BindView(R.id.tv_zdrq)
    TextView tv_zdrq;
    @BindView(R.id.tv_cjrq)
    TextView tv_cjrq;
    @BindView(R.id.tv_jine)
    TextView tv_jine;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.btn_change)
    Button btn_change;
    @BindView(R.id.rl_topdata)
    RelativeLayout rl_topdata;

    private PayBook payBook = null;

    private PayBookViewModel payBookViewModel = null;

    private ActivityResultLauncher<Intent> activityResultLauncher = null;


    @Override
    public int getContentViewResId() {
        return R.layout.act_homedeatails;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initHeaderView("明细详情", true);
        // The launcher is registered during init, before any launch, and onViewClicked checks it
        // for null before use.
        registerForActivity();
        initData();
        setData();
    }

    private void registerForActivity() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                LogUtils.e("onActivityResult---" + resultCode);
                // Other result codes are ignored. If the result has no data, the exception is
                // swallowed and payBook is kept. If the extras lack "entity", payBook becomes null
                // and setData then changes nothing.
                if (10011 == resultCode) {
                    try {
                        Bundle bundle = data.getExtras();
                        payBook = (PayBook) bundle.getSerializable("entity");
                    } catch (Exception e) {
                    }
                    setData();
                }
            }
        });
    }

    private void setData() {
        if (payBook != null) {
            setTextView(tv_leix, payBook.beanType);
            setHintTextView(tv_beiz, payBook.beanRemarks, "未填写");
            setTextView(tv_zdrq, payBook.dayYMD);
            setTextView(tv_cjrq, payBook.CreateDate);
            // small_image is an index into IconUtils.imagelist, the same kind of index that
            // ChooseIconAct returns. An index outside the array throws.
            iv_image.setBackgroundResource(IconUtils.imagelist[payBook.small_image]);
            tv_context.setText(payBook.classTypeName);
            // The sign, colour and button background depend on beanType. For example, 支出 with
            // beanMoney "12.5" shows "-12.5" in red (0xffff0000), and 收入 shows "+12.5" in green
            // (0xff01c700). Any other type leaves the amount and the button as they are.
            if ("支出".equals(payBook.beanType)) {
                btn_change.setBackgroundResource(R.drawable.btn_ok1);
                setTextViewColor(tv_jine, "-" + payBook.beanMoney, 0xffff0000);
            } else if ("收入".equals(payBook.beanType)) {
                btn_change.setBackgroundResource(R.drawable.btn_okl);
                setTextViewColor(tv_jine, "+" + payBook.beanMoney, 0xff01c700);
            }
        }
    }

    private void initData() {
        try {
            Bundle bundle = getIntent().getExtras();
            payBook = (PayBook) bundle.getSerializable("entity");
        } catch (Exception e) {
        }
    }

    /**
     * An empty string keeps the previous text, but the colour is still applied.
     */
    public void setTextViewColor(TextView textView, String context, int color) {
        if (!TextUtils.isEmpty(context)) {
            textView.setText(context);
        }
        textView.setTextColor(color);
    }

    @OnClick({R.id.btn_change, R.id.rl_right, R.id.btn_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change:
            case R.id.rl_right:
                // Without an entity, the edit screen is not opened and a data-error toast is
                // shown.
                if (payBook != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", payBook);
                    bundle.putString("type", "edit");
                    Intent intent = new Intent(HomeDetailsAct.this, PayInAct.class);
                    intent.putExtras(bundle);
                    intent.putExtras(bundle);
                    if (activityResultLauncher != null) {
                        activityResultLauncher.launch(intent);
                    }
                } else {
                    ToastUtils.showShort("数据错误");
                }
                break;
            case R.id.btn_del:
                //删除条目
                CustomDialogUtils.showNoticeDialog("删除", "确认删除该明细？", "确认", "取消", HomeDetailsAct.this, null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void dialogcancel(String tag) {

    }

    /**
     * tag is ignored. The entry is deleted, and the two bus events let other screens refresh
     * before this screen closes.
     */
    @Override
    public void dialogsure(String tag) {
        if (payBookViewModel == null) {
            payBookViewModel = new PayBookViewModel(getApplication());
        }
        if (payBook != null) {
            payBookViewModel.delUser(payBook);
            BusUtils.post("更新明细");
            BusUtils.post("更新资料");
            ToastUtils.showShort("删除成功");
            finish();
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    @Override
    public void dialogsure(String tag, String tag2) {

    }
}
