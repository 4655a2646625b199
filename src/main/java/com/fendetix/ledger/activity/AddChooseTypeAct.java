/*
 * Adds or edits a two-level category pair, a BigCategory and a SmallCategory under it, in a mode
 * picked by the "mType" extra. init registers with BusUtils, registers the icon-picker launcher
 * and then reads the extras to choose which input rows show and what the labels say. Tapping
 * clickLayout opens ChooseIconAct, whose result updates small_image. Tapping btn_change runs
 * submitData, which validates the typed names, writes through BigViewModel or SmallViewModel,
 * posts the "更新类型" bus event with a SmallCategory and closes the screen.
 */
package com.fendetix.ledger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fendetix.ledger.database.table.big.BigCategory;
import com.fendetix.ledger.database.table.big.BigViewModel;
import com.fendetix.ledger.database.table.small.SmallCategory;
import com.fendetix.ledger.database.table.small.SmallViewModel;
import com.fendetix.ledger.utils.IconUtils;

import java.util.List;

public class AddChooseTypeAct extends BaseActivity {

    /**
     * These are static, so the view models are shared by every instance of this screen; initData
     * replaces them on each open, and submitData recreates any that are null.
     */
    private static BigViewModel bigViewModel;
    private static SmallViewModel samllViewModel;
    private static List<SmallCategory> list;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.et_one)
    EditText et_one;
    @BindView(R.id.et_two)
    EditText et_two;
    @BindView(R.id.iv_change)
    ImageView iv_change;

    /**
     * One of "add_big", "add_small", "edit_big" or "edit_small". Any other value keeps the
     * layout's default visibility, sets no header and makes submitData do nothing.
     */
    private String mType = "";
    private int big_id = 0;
    private int small_id = 0;
    private String big_name = "";
    private String small_name = "";
    /**
     * Index into IconUtils.imagelist for the small category's icon; it stays 0 unless the extras
     * or ChooseIconAct supply another.
     */
    private int small_image = 0;
    /**
     * Filled from the "beanType" extra. It is spliced into every label and hint and stored as both
     * big_type and small_type.
     */
    private String small_type = "";

    private ActivityResultLauncher<Intent> activityResultLauncher = null;

    @Override
    public int getContentViewResId() {
        return R.layout.act_addchoosetype;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // registerForActivity runs here because AndroidX accepts registerForActivityResult only
        // before the activity reaches STARTED.
        BusUtils.register(this);
        registerForActivity();
        initData();
    }

    private void initData() {
        bigViewModel = new BigViewModel(getApplication());
        samllViewModel = new SmallViewModel(getApplication());
        try {
            // getInt yields 0 for a missing key, while getString yields null. A null mType makes
            // the first equals call throw, and the empty catch then skips all visibility and label
            // setup.
            Bundle extras = getIntent().getExtras();
            list = (List<SmallCategory>) extras.getSerializable("list");
            mType = extras.getString("mType");
            small_type = extras.getString("beanType");
            big_id = extras.getInt("big_id");
            big_name = extras.getString("big_name");
            small_name = extras.getString("small_name");
            small_id = extras.getInt("small_id");
            small_image = extras.getInt("small_image");
            // Each mode shows only the rows it edits: add_big shows both name rows, add_small and
            // edit_small show only the second, and edit_big shows only the first. The edit modes
            // prefill the field and put the cursor after the text.
            if (mType.equals("add_big")) {
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.VISIBLE);
                initHeaderView("添加一级" + small_type + "分类", true);
            } else if (mType.equals("add_small")) {
                ll_one.setVisibility(View.GONE);
                ll_two.setVisibility(View.VISIBLE);
                initHeaderView("添加二级" + small_type + "分类", true);
            } else if (mType.equals("edit_big")) {
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.GONE);
                initHeaderView("修改一级" + small_type + "分类", true);
                et_one.setText(big_name);
                et_one.setSelection(big_name.length());
            } else if (mType.equals("edit_small")) {
                ll_one.setVisibility(View.GONE);
                ll_two.setVisibility(View.VISIBLE);
                initHeaderView("修改二级" + small_type + "分类", true);
                et_two.setText(small_name);
                et_two.setSelection(small_name.length());
            }
            // An out-of-range small_image throws here, and the catch then skips the five label and
            // hint lines below.
            iv_change.setBackgroundResource(IconUtils.imagelist[small_image]);
            tv_one.setText("一级" + small_type + "分类");
            et_one.setHint("请输入一级" + small_type + "分类名称");
            tv_two.setText("二级" + small_type + "分类");
            et_two.setHint("请输入二级" + small_type + "分类名称");
            tv_three.setText("二级" + small_type + "分类图标");
        } catch (Exception e) {

        }
    }

    private void registerForActivity() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        int resultCode = result.getResultCode();
                        LogUtils.e("onActivityResult---" + resultCode);
                        // Only result code 10012 is acted on; any other code, such as
                        // RESULT_CANCELED from the back key, keeps the current icon.
                        if (10012 == resultCode) {
                            try {
                                //获取返回值
                                Bundle extras = data.getExtras();
                                // A result without extras makes getExtras return null, and the
                                // catch keeps the old icon.
                                small_image = extras.getInt("small_image");
                                iv_change.setBackgroundResource(IconUtils.imagelist[small_image]);
                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

    @OnClick({R.id.clickLayout, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clickLayout:
                Bundle bundle = new Bundle();
                bundle.putInt("small_image", small_image);
                Intent intent = new Intent(this, ChooseIconAct.class);
                intent.putExtras(bundle);
                // Sends the current icon index as "small_image". The launcher is null only if
                // registerForActivity has not run.
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(intent);
                }
                break;
            case R.id.btn_change:
                submitData();
                break;
        }
    }

    private void submitData() {
        // Both names are validated, and the big name is checked for duplicates, before anything is
        // written, so a blank second name never leaves a big category without a small one. Any
        // findBigNameId result above 0 counts as an existing name: typing a stored name returns
        // early with a toast.
        if (mType.equals("add_big")) {
            if (bigViewModel == null) {
                bigViewModel = new BigViewModel(getApplication());
            }
            big_name = et_one.getText().toString().trim();
            if (TextUtils.isEmpty(big_name)) {
                ToastUtils.showShort("请输入一级" + small_type + "分类");
                return;
            }
            int i = bigViewModel.findBigNameId(big_name);
            if (i > 0) {
                ToastUtils.showShort("该分类已存在");
                return;
            }
            small_name = et_two.getText().toString().trim();
            if (TextUtils.isEmpty(small_name)) {
                ToastUtils.showShort("请输入二级" + small_type + "分类");
                return;
            }

            BigCategory category = new BigCategory();
            category.big_name = big_name;
            category.big_type = small_type;

            bigViewModel.insertBig(category);
            // The new row's id is read back by name so that the small category can carry it as
            // big_id.
            big_id = bigViewModel.findBigNameId(big_name);

            if (samllViewModel == null) {
                samllViewModel = new SmallViewModel(getApplication());
            }
            SmallCategory smallCategory = new SmallCategory();
            smallCategory.big_id = big_id;
            smallCategory.small_name = small_name;
            smallCategory.small_type = small_type;
            smallCategory.small_image = small_image;
            samllViewModel.insertSmall(smallCategory);


            // Posts the inserted SmallCategory under the "更新类型" tag, then closes the screen.
            BusUtils.post("更新类型", smallCategory);
            ToastUtils.showShort("保存成功");
            finish();
        } else if (mType.equals("add_small")) {
            small_name = et_two.getText().toString().trim();
            if (TextUtils.isEmpty(small_name)) {
                ToastUtils.showShort("请输入二级" + small_type + "分类");
                return;
            }
            if (samllViewModel == null) {
                samllViewModel = new SmallViewModel(getApplication());
            }
            // findSmallNameId receives only the name, not big_id; any result above 0 stops the add
            // with a toast.
            int i = samllViewModel.findSmallNameId(small_name);
            if (i > 0) {
                ToastUtils.showShort("该分类已存在");
                return;
            }

            SmallCategory smallCategory = new SmallCategory();
            smallCategory.big_id = big_id;
            smallCategory.small_name = small_name;
            smallCategory.small_type = small_type;
            smallCategory.small_image = small_image;
            samllViewModel.insertSmall(smallCategory);

            BusUtils.post("更新类型", smallCategory);
            ToastUtils.showShort("保存成功");
            finish();
        } else if (mType.equals("edit_big")) {
            // This mode has no duplicate-name check, and it updates using the big_id taken from
            // the extras.
            if (bigViewModel == null) {
                bigViewModel = new BigViewModel(getApplication());
            }
            big_name = et_one.getText().toString().trim();
            if (TextUtils.isEmpty(big_name)) {
                ToastUtils.showShort("请输入一级" + small_type + "分类");
                return;
            }

            BigCategory category = new BigCategory();
            category.big_id = big_id;
            category.big_name = big_name;
            category.big_type = small_type;
            bigViewModel.upDataBig(category);


            // Only big_id is set on this event payload; the other SmallCategory fields keep their
            // defaults.
            SmallCategory smallCategory = new SmallCategory();
            smallCategory.big_id = big_id;
            BusUtils.post("更新类型", smallCategory);

            ToastUtils.showShort("修改成功");
            finish();
        } else if (mType.equals("edit_small")) {
            small_name = et_two.getText().toString().trim();
            if (TextUtils.isEmpty(small_name)) {
                ToastUtils.showShort("请输入二级" + small_type + "分类");
                return;
            }

            if (samllViewModel == null) {
                samllViewModel = new SmallViewModel(getApplication());
            }
            // small_id and big_id come from the extras, while the name and the possibly changed
            // icon index come from this screen.
            SmallCategory smallCategory = new SmallCategory();
            smallCategory.big_id = big_id;
            smallCategory.small_id = small_id;
            smallCategory.small_name = small_name;
            smallCategory.small_type = small_type;
            smallCategory.small_image = small_image;
            samllViewModel.upDataSmall(smallCategory);

            BusUtils.post("更新类型", smallCategory);
            ToastUtils.showShort("修改成功");
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the BusUtils.register call in init.
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
