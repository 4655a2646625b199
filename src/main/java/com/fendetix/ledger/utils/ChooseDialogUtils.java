/*
 * Shows a bottom-anchored dialog that lists second-level categories of one kind, grouped under
 * headers for their first-level category, and reports the picked item or a cancel to a
 * ChooseDialog callback. showChooseTypeDialog loads the categories and stores the activity, kind,
 * view models, adapter and list in static fields. It builds the node tree through getBaseNodes,
 * which groups items with groupList and fills each group with getBeanList. upDataList reuses that
 * static state to reload and redraw the list, so showChooseTypeDialog must run first. The nested
 * layout managers and scroller make a smooth scroll stop with the target item at the top.
 */
package com.fendetix.ledger.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendetix.ledger.R;
import com.fendetix.ledger.activity.EditChooseTypeAct;
import com.fendetix.ledger.adapter.ChooseTypeAdapter;
import com.fendetix.ledger.adapter.node.HeaderNode;
import com.fendetix.ledger.adapter.node.InfoNode;
import com.fendetix.ledger.adapter.node.RootFooterNode;
import com.fendetix.ledger.database.table.big.BigViewModel;
import com.fendetix.ledger.database.table.small.SmallCategory;
import com.fendetix.ledger.database.table.small.SmallViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChooseDialogUtils {

    /**
     * All state is static, so only one dialog's data is tracked at a time, and each
     * showChooseTypeDialog call overwrites it.
     */
    static private List<BaseNode> baseNodes;
    static private Activity activity;
    static private List<SmallCategory> list;
    static private String bean_type = "";//bean_type 支出还是收入的标识
    static private BigViewModel bigViewModel;
    static private SmallViewModel samllViewModel;
    static private ChooseTypeAdapter chooseTypeAdapter;
    static private RecyclerView mRecyclerView;//小标签的列表
    /**
     * Reassigned on every showChooseTypeDialog call, to the fragment when one is given and
     * otherwise to the activity.
     */
    public static ChooseDialog mCallBack;

    public interface ChooseDialog {
        /**
         * position is the tapped item's index in the adapter's flattened list, which counts header
         * nodes as well as items.
         */
        void dialogsure(String smallname, int bigid, int position, int image);

        void dialogcancel(String name);
    }

    public static void showChooseTypeDialog(String bean_type_params, String smallname, int smallPoi, Activity activity_params, Fragment fragment) {
        // Whichever of the fragment or the activity is used must implement ChooseDialog, or this
        // cast throws ClassCastException.
        if (fragment != null)
            mCallBack = (ChooseDialog) fragment;
        else
            mCallBack = (ChooseDialog) activity_params;
        activity = activity_params;
        bean_type = bean_type_params;
        bigViewModel = new BigViewModel(activity.getApplication());
        samllViewModel = new SmallViewModel(activity.getApplication());
        list = samllViewModel.findAll(bean_type);
        View view_main = LayoutInflater.from(activity).inflate(R.layout.dialog_choosetype, null, false);
        //自定义dialog  及弹出效果
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Dialog_No_border).setView(view_main)
                .create();
        mRecyclerView = view_main.findViewById(R.id.rv_mlist);
        // Five columns per row. The sticky manager makes the smoothScrollToPosition call below
        // bring the chosen item to the top rather than just into view.
        mRecyclerView.setLayoutManager(new StickyTopGridLayoutManager(activity, 5));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        // The adapter is created once and kept across dialogs, so each show and each upDataList
        // replaces its data instead of making a new adapter.
        if (chooseTypeAdapter == null)
            chooseTypeAdapter = new ChooseTypeAdapter();
        baseNodes = new ArrayList<>();
        baseNodes = getBaseNodes(list, false, bean_type);
        chooseTypeAdapter.setList(baseNodes);
        chooseTypeAdapter.setPosition(smallname);
        mRecyclerView.setAdapter(chooseTypeAdapter);
        try {
            // An exception while scrolling to smallPoi is only logged, so the dialog still opens.
            mRecyclerView.smoothScrollToPosition(smallPoi);
        } catch (Exception e) {
            LogUtils.e("滑动并置顶位置失败");
        }
        mRecyclerView.scheduleLayoutAnimation();

        chooseTypeAdapter.addChildClickViewIds(R.id.iv_image, R.id.tv_text, R.id.rl_back);
        chooseTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            switch (id) {
                case R.id.iv_image:
                case R.id.tv_text:
                    try {
                        // The tapped node is cast to InfoNode. A header node or a stale position
                        // throws here, and the catch logs it and leaves the dialog open.
                        SmallCategory beantype = ((InfoNode) adapter.getData().get(position)).getSmallCategory();
                        LogUtils.e(beantype.small_name + beantype.big_id + position + "===");
                        mCallBack.dialogsure(beantype.small_name, beantype.big_id, position, beantype.small_image);
                        dialog.dismiss();
                    } catch (Exception e) {
                        LogUtils.e(e + "===");
                    }
                    break;
            }

        });
        ImageView iv_close = view_main.findViewById(R.id.iv_close);
        // Only this button calls dialogcancel; touching outside the dialog closes it without any
        // callback.
        iv_close.setOnClickListener(view -> {
            dialog.dismiss();
            mCallBack.dialogcancel("");
        });
        ImageView ivAdd = view_main.findViewById(R.id.iv_add);
        ivAdd.setOnClickListener(new View.OnClickListener() {

            // The bundle lives in the listener and is reused on every tap, with its keys
            // overwritten each time.
            Bundle bundle;

            @Override
            public void onClick(View view) {
                // Rebuilds the tree with a footer node under each header and stores it in the
                // static baseNodes, while the adapter keeps the list it was given earlier; the
                // dialog stays open while the edit screen starts.
                baseNodes = getBaseNodes(list, true, bean_type);
                if (bundle == null)
                    bundle = new Bundle();
                bundle.putString("beanType", bean_type);
                bundle.putSerializable("baseNodes", (Serializable) baseNodes);
                bundle.putSerializable("list", (Serializable) list);
                ActivityUtils.startActivity(bundle, EditChooseTypeAct.class);
            }
        });
        // The window is sized after show(). lp.width takes the full screen width and lp.height 70%
        // of the height: a 1920 px tall screen gives (int)(1920 * .7f) = 1344.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            lp.width = width;
            lp.height = (int) (height * .7f);
            win.setAttributes(lp);
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.loading_dialog);

            // Zero decor padding lets the white content reach the screen edges at full width.
            win.getDecorView().setPadding(0, 0, 0, 0);
            win.setBackgroundDrawableResource(R.color.white);
        }
    }

    //刷新下面   二级类别列表
    public static void upDataList(String smallname) {
        // activity, bean_type and bigViewModel come from the last showChooseTypeDialog call, and
        // mRecyclerView is dereferenced below, so calling this before any dialog was shown throws
        // NullPointerException.
        if (samllViewModel == null)
            samllViewModel = new SmallViewModel(activity.getApplication());
        list = samllViewModel.findAll(bean_type);
        if (chooseTypeAdapter == null)
            chooseTypeAdapter = new ChooseTypeAdapter();
        baseNodes = new ArrayList<>();
        baseNodes = getBaseNodes(list, false, bean_type);
        chooseTypeAdapter.setList(baseNodes);
        chooseTypeAdapter.setPosition(smallname);
        // Notification is skipped only when the list is both scrolling and computing a layout; a
        // scrolling list outside a layout pass is still notified.
        if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || !mRecyclerView.isComputingLayout())
            chooseTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 获取最总数据地址
     *
     * @return 转化后的列表
     */
    private static List<BaseNode> getBaseNodes(List<SmallCategory> mUsers, boolean type, String bean_type) {
        // Each group's header gets its children from getBeanList and is added in map order, so the
        // result is a list of headers with their items nested beneath them.
        List<BaseNode> baseNodes = new ArrayList<>();
        LinkedHashMap<HeaderNode, List<SmallCategory>> linkedHashMap = groupList(mUsers);
        for (Map.Entry<HeaderNode, List<SmallCategory>> entry : linkedHashMap.entrySet()) {
            HeaderNode headerNode = entry.getKey();
            headerNode.setChildNode(getBeanList(headerNode.getBig_id(), entry.getValue(), type, bean_type));
            baseNodes.add(headerNode);
        }
        return baseNodes;
    }

    /**
     * A fresh HeaderNode is built for each bean and used as the map key, so beans share a group
     * only when HeaderNode's equals and hashCode treat two headers as equal; otherwise each bean
     * forms its own group. LinkedHashMap keeps the groups in order of first appearance. Header
     * names come from bigViewModel, which showChooseTypeDialog sets, with one lookup per bean.
     */
    public static LinkedHashMap<HeaderNode, List<SmallCategory>> groupList(List<SmallCategory> beanList) {
        LinkedHashMap<HeaderNode, List<SmallCategory>> groupMap = new LinkedHashMap<>();
        for (SmallCategory bean : beanList) {
            HeaderNode headerNode = new HeaderNode();
            headerNode.setBig_id(bean.big_id);
            headerNode.setBig_name(bigViewModel.findBigName(bean.big_id));
            List<SmallCategory> values = groupMap.get(headerNode);
            if (values == null) {
                values = new ArrayList<>();
                values.add(bean);
                groupMap.put(headerNode, values);
            } else {
                values.add(bean);
            }
        }
        return groupMap;
    }

    /**
     * Beans with a big_id other than bigId are skipped.
     */
    private static List<BaseNode> getBeanList(int bigId, List<SmallCategory> beanList, boolean type, String bean_type) {
        List<BaseNode> listNode = new ArrayList<>();
        for (SmallCategory bean : beanList) {
            if (bean.big_id == bigId) {
                InfoNode infoNode = new InfoNode();
                infoNode.setSmallCategory(bean);
                listNode.add(infoNode);
            }
        }
        // With type true, a group of two items under big_id 4 yields two InfoNodes followed by one
        // RootFooterNode for id 4, whose label includes bean_type.
        if (type) {
            RootFooterNode footerNode = new RootFooterNode("添加二级" + bean_type + "分类", bigId);
            listNode.add(footerNode);
        }
        return listNode;
    }

    /**
     * 平滑滚动时将目标项滚动到顶部
     */
    public static class StickyTopGridLayoutManager extends GridLayoutManager {

        /**
         * Kept so that smoothScrollToPosition can build a scroller, which needs a Context.
         */
        private Context mContext;

        public StickyTopGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
            mContext = context;
        }

        public StickyTopGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
            mContext = context;
        }

        public StickyTopGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            mContext = context;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // super starts a standard smooth scroll. startSmoothScroll then stops it and runs the
            // sticky scroller toward the same position.
            super.smoothScrollToPosition(recyclerView, state, position);
            StickyTopicScroller scroller = new StickyTopicScroller(mContext);
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }


    /**
     * 平滑滚动时将目标项滚动到顶部
     */
    public static class StickyTopLinearLayoutManager extends LinearLayoutManager {
        private Context mContext;

        public StickyTopLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
            mContext = context;
        }

        public StickyTopLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            mContext = context;
        }

        public StickyTopLinearLayoutManager(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // Unlike the grid version, this goes straight to the sticky scroller without calling
            // super.
            StickyTopicScroller scroller = new StickyTopicScroller(mContext);
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }

    /**
     * 处理头部标签置顶效果
     */
    public static class StickyTopicScroller extends LinearSmoothScroller {
        public StickyTopicScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return super.calculateSpeedPerPixel(displayMetrics);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores viewEnd, boxEnd and snapPreference and always aligns the item's start with
            // the list's start. A target 340 px below the top gives -340, and the scroller then
            // moves the content 340 px so the item lands at the top.
            return boxStart - viewStart;
        }
    }
}
