/*
 * Shows a 5-column grid with one icon per entry of IconUtils.imagelist and marks the entry whose
 * index arrived in the "small_image" extra. Tapping a different icon sends that index back under
 * the same key with result code 10012 and closes the screen. initData must run before
 * initRecycler, because the grid is built from the index it reads. The index is kept in a static
 * field, so it keeps its value across launches of this activity.
 */
package com.fendetix.ledger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.PayChooseAdapter;
import com.fendetix.ledger.base.BaseActivity;
import com.fendetix.ledger.bean.PayChooseBean;
import com.fendetix.ledger.utils.IconUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseIconAct extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    private List<PayChooseBean> list = null;
    private PayChooseAdapter payChooseAdapter = null;
    /**
     * Index of the checked icon in IconUtils.imagelist. Because it is static, a launch whose extra
     * cannot be read keeps the index from the previous launch.
     */
    private static int classTypeId = 0;


    @Override
    public int getContentViewResId() {
        return R.layout.act_chooseicon;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initHeaderView("图标", true);
        initData();
        initRecycler();
    }

    private void initData() {
        // With no extras, bundle is null and getInt throws; the catch leaves classTypeId
        // unchanged. With extras but no "small_image" key, getInt returns 0.
        try {
            Bundle bundle = getIntent().getExtras();
            classTypeId = bundle.getInt("small_image");
        } catch (Exception e) {
        }
    }

    private void initRecycler() {
        list = getSampleData(classTypeId);
        mRecyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        payChooseAdapter = new PayChooseAdapter(list);
        payChooseAdapter.setAnimationEnable(false);

        // Only taps on the rl_back view inside an item reach the child-click listener registered
        // below.
        payChooseAdapter.addChildClickViewIds(R.id.rl_back);
        mRecyclerView.setAdapter(payChooseAdapter);

        payChooseAdapter.clearOtherChecked(classTypeId);

        payChooseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the icon that is already checked does nothing and the screen stays open.
                // For example, with classTypeId 3, a tap at position 3 is ignored, while a tap at
                // 5 rebuilds the list with index 5 checked and returns 5.
                if (classTypeId!=position) {
                    classTypeId=position;
                    payChooseAdapter.clearOtherChecked(classTypeId);
                    adapter.setList(getSampleData(classTypeId));
                    adapter.notifyDataSetChanged();
                    Bundle bundle = new Bundle();
                    bundle.putInt("small_image", classTypeId);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(10012, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Builds one bean per imagelist entry, each holding its image resource, and sets type true
     * only at index c_t. For example, c_t 2 yields false, false, true, false and so on. An
     * out-of-range c_t such as -1 leaves every bean unchecked.
     */
    public static List<PayChooseBean> getSampleData(int c_t) {
        List<PayChooseBean> list = new ArrayList<>();
        for (int i = 0; i < IconUtils.imagelist.length; i++) {
            PayChooseBean payChooseBean = new PayChooseBean();
            if (i == c_t) {
                payChooseBean.setType(true);
            } else {
                payChooseBean.setType(false);
            }
            payChooseBean.setImage(IconUtils.imagelist[i]);
            list.add(payChooseBean);
        }
        return list;
    }

}
