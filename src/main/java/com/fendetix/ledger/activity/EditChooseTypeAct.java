/*
 * Manages a two-level category tree for one beanType: top-level headers, each holding its child
 * categories and an "add" footer row. The node list and beanType come in through the intent.
 * Header and row buttons either open AddChooseTypeAct with a shared bundle whose "mType" is
 * add_big, edit_big, edit_small or add_small, or they open a confirm dialog for a deletion.
 * dialogsure performs the deletion according to dialog_type, then reloads all child categories
 * from SmallViewModel, regroups them through groupList, getBaseNodes and getBeanList, and posts
 * "更新类型" on BusUtils. Several fields are static and are read by the static helpers, so initData
 * must run before any regrouping.
 */
package com.fendetix.ledger.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.EditChooseTypeAdapter;
import com.fendetix.ledger.adapter.node.HeaderNode;
import com.fendetix.ledger.adapter.node.InfoNode;
import com.fendetix.ledger.adapter.node.RootFooterNode;
import com.fendetix.ledger.base.BaseActivity;
import com.fendetix.ledger.database.table.big.BigCategory;
import com.fendetix.ledger.database.table.big.BigViewModel;
import com.fendetix.ledger.database.table.small.SmallCategory;
import com.fendetix.ledger.database.table.small.SmallViewModel;
import com.fendetix.ledger.utils.CustomDialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EditChooseTypeAct extends BaseActivity implements CustomDialogUtils.MyDialog {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private List<BaseNode> baseNodes = null;
    private EditChooseTypeAdapter editChooseTypeAdapter = null;
    private Bundle bundle = null;
    /**
     * Static because the static helpers need the view models. groupList reads bigViewModel to look
     * up header names, so bigViewModel must be created before groupList runs.
     */
    private static SmallViewModel samllViewModel = null;
    private static BigViewModel bigViewModel = null;
    /**
     * Set when a delete button is tapped, just before the dialog is shown, so that dialogsure
     * knows whether to read bigDelNode or smallDelNode.
     */
    private int dialog_type = 0;//0,空 1,删除一级 2,删小分类
    private InfoNode smallDelNode;
    /**
     * Latest full list of child categories for beanType. Each reload replaces it. It is passed to
     * AddChooseTypeAct and is scanned when a top-level category is deleted.
     */
    private static List<SmallCategory> list = null;
    /**
     * Static so that getBeanList can build the footer label, for example "添加二级" + beanType + "分类".
     */
    private static String beanType = "";
    private BigCategory big_del_bigCategory = null;
    private HeaderNode bigDelNode = null;

    @Override
    public void init(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the activity receives bus events only
        // while it exists.
        BusUtils.register(this);
        initHeaderView("管理", true);
        initData();
        initRecyclerView();
    }

    private void initData() {
        // If the intent has no extras, the thrown exception is swallowed; beanType keeps its
        // previous static value and baseNodes stays null.
        try {
            Bundle bundle = getIntent().getExtras();
            beanType = bundle.getString("beanType");
            baseNodes = (List<BaseNode>) bundle.getSerializable("baseNodes");
        } catch (Exception e) {
        }
        // The view models are created after the extras are read, so findAll queries with the
        // received beanType.
        bigViewModel = new BigViewModel(getApplication());
        samllViewModel = new SmallViewModel(getApplication());
        list = samllViewModel.findAll(beanType);
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        if (editChooseTypeAdapter == null) {
            editChooseTypeAdapter = new EditChooseTypeAdapter();
        }
        View head_view = getLayoutInflater().inflate(R.layout.head_view, recyclerView, false);
        TextView tv_head = head_view.findViewById(R.id.tv_head);
        tv_head.setText("添加一级" + beanType + "分类");

        editChooseTypeAdapter.addChildClickViewIds(R.id.iv_add);
        editChooseTypeAdapter.addChildClickViewIds(R.id.footerTv);
        editChooseTypeAdapter.addChildClickViewIds(R.id.iv_bigdel);
        editChooseTypeAdapter.addChildClickViewIds(R.id.iv_bigedit);
        editChooseTypeAdapter.addChildClickViewIds(R.id.iv_smalledit);
        editChooseTypeAdapter.addChildClickViewIds(R.id.iv_smalldel);

        editChooseTypeAdapter.addHeaderView(head_view);
        // The same bundle field is reused by every action and is never cleared. Keys from an
        // earlier action, such as small_id after an edit_small, are still present when a later
        // action does not overwrite them.
        editChooseTypeAdapter.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bundle==null){
                    bundle=new Bundle();
                }
                bundle.putSerializable("list", (Serializable) list);
                bundle.putString("mType", "add_big");
                bundle.putString("beanType", beanType);
                ActivityUtils.startActivity(bundle,AddChooseTypeAct.class);
            }
        });

        // The list is set before the adapter is attached, so the first layout already shows the
        // tree.
        editChooseTypeAdapter.setList(baseNodes);


        recyclerView.setAdapter(editChooseTypeAdapter);
        recyclerView.scheduleLayoutAnimation();

        // position indexes adapter.getData(), and each branch casts that item to the node type
        // whose layout holds the tapped view. iv_bigedit and iv_bigdel belong to HeaderNode,
        // iv_smalledit and iv_smalldel to InfoNode, and footerTv to RootFooterNode.
        editChooseTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_bigedit://编辑大分类
                    HeaderNode headerNode = (HeaderNode) adapter.getData().get(position);
                    if (bundle==null){
                        bundle=new Bundle();
                    }
                    bundle.putSerializable("list", (Serializable) list);
                    bundle.putString("mType", "edit_big");
                    bundle.putString("beanType", beanType);
                    bundle.putInt("big_id", headerNode.getBig_id());
                    bundle.putString("big_name",headerNode.getBig_name());
                    ActivityUtils.startActivity(bundle,AddChooseTypeAct.class);
                    break;
                case R.id.iv_smalledit://编辑小分类
                    InfoNode infoNode = (InfoNode) adapter.getData().get(position);
                    if (bundle==null){
                        bundle=new Bundle();
                    }
                    bundle.putSerializable("list", (Serializable) list);
                    bundle.putString("mType", "edit_small");
                    bundle.putString("beanType", beanType);
                    bundle.putInt("big_id", infoNode.getSmallCategory().big_id);
                    bundle.putInt("small_id",infoNode.getSmallCategory().small_id);
                    bundle.putString("small_name",infoNode.getSmallCategory().small_name);
                    bundle.putInt("small_image", infoNode.getSmallCategory().small_image);
                    ActivityUtils.startActivity(bundle,AddChooseTypeAct.class);
                    ToastUtils.showShort("修改二级分类");
                    break;
                case R.id.iv_smalldel://删除小分类
                    // Deletion only records the node and sets dialog_type here; the database
                    // change happens in dialogsure after the user confirms.
                    smallDelNode= (InfoNode) adapter.getData().get(position);
                    dialog_type = 2;
                    CustomDialogUtils.showNoticeDialog("删除", "删除该二级分类？", "确认", "取消", EditChooseTypeAct.this, null);
                    break;
                case R.id.iv_bigdel://删除大分类
                    bigDelNode= (HeaderNode) adapter.getData().get(position);
                    dialog_type = 1;
                    CustomDialogUtils.showNoticeDialog("删除", "删除该一级分类？", "确认", "取消", EditChooseTypeAct.this, null);
                    break;
                case R.id.footerTv://添加小分类
                    RootFooterNode rootFooterNode = (RootFooterNode) adapter.getData().get(position);
                    int big_id = rootFooterNode.getBig_id();
                    if (bundle==null){
                        bundle=new Bundle();
                    }
                    bundle.putSerializable("list", (Serializable) list);
                    bundle.putString("mType", "add_small");
                    bundle.putString("beanType", beanType);
                    bundle.putInt("big_id", big_id);
                    ActivityUtils.startActivity(bundle,AddChooseTypeAct.class);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Public entry that reloads the tree and keeps the group of the given category expanded.
     */
    public void noParamFun(SmallCategory smallCategory){
        notifyListData(smallCategory.big_id);
    }

    /**
     * Re-queries every child category for beanType, stores the result in list, and rebuilds the
     * tree. Only the header whose big_id equals the argument is expanded.
     */
    private void notifyListData(int big_id) {
        if (editChooseTypeAdapter == null) {
            editChooseTypeAdapter = new EditChooseTypeAdapter();
        }
        if (samllViewModel == null) {
            samllViewModel = new SmallViewModel(getApplication());
        }
        List<SmallCategory> all = samllViewModel.findAll(beanType);
        list = all;
        editChooseTypeAdapter.setList(getBaseNodes(all, true,big_id));
        editChooseTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Turns the grouped map into root HeaderNodes in first-seen order and attaches each header's
     * children through getBeanList.
     */
    private static List<BaseNode> getBaseNodes(List<SmallCategory> mUsers, boolean expan, int big_id) {
        List<BaseNode> baseNodes = new ArrayList<>();
        LinkedHashMap<HeaderNode, List<SmallCategory>> userInfoGrop = groupList(mUsers, big_id);
        Set<Map.Entry<HeaderNode, List<SmallCategory>>> set = userInfoGrop.entrySet();
        for (Iterator<Map.Entry<HeaderNode, List<SmallCategory>>> it = set.iterator(); it.hasNext(); ) {
            Map.Entry<HeaderNode, List<SmallCategory>> entry = it.next();
            HeaderNode headerNode = entry.getKey();
            headerNode.setChildNode(getBeanList(headerNode.getBig_id(),
                    entry.getValue(), expan));
            baseNodes.add(headerNode);
        }
        return baseNodes;
    }

    /**
     * Builds a new HeaderNode for each item and uses it as a map key, so items join an existing
     * group only when HeaderNode equality treats the two headers as equal. The LinkedHashMap keeps
     * the order in which groups first appear. For example, with big_id 3, the headers built for
     * items with big_id 3 are expanded and all others are collapsed.
     */
    public static LinkedHashMap<HeaderNode, List<SmallCategory>> groupList(List<SmallCategory> beanList, int big_id) {
        LinkedHashMap<HeaderNode, List<SmallCategory>> map = new LinkedHashMap<>();
        HeaderNode headerNode = null;
        for (SmallCategory item : beanList) {
            headerNode = new HeaderNode();
            if (item.big_id==big_id){
                headerNode.setExpanded(true);
            }else {
                headerNode.setExpanded(false);
            }
            headerNode.setBig_id(item.big_id);
            headerNode.setBig_name(bigViewModel.findBigName(item.big_id));
            List<SmallCategory> list = map.get(headerNode);
            if (list == null) {
                list = new ArrayList<>();
                list.add(item);
                map.put(headerNode, list);
            } else {
                list.add(item);
            }
        }
        return map;
    }

    /**
     * Keeps only the items whose big_id equals b_id and appends an add footer when expan is true.
     * For example, b_id 2 with items whose big_ids are [2, 2, 5] gives two InfoNodes plus one
     * footer.
     */
    private static List<BaseNode> getBeanList(int b_id, List<SmallCategory> beanList, boolean expan) {
        List<BaseNode> nodes = new ArrayList<>();
        for (SmallCategory bean : beanList) {
            if (bean.big_id == b_id) {
                InfoNode infoNode = new InfoNode();
                infoNode.setSmallCategory(bean);
                nodes.add(infoNode);
            }
        }
        if (expan) {
            RootFooterNode rootFooter = new RootFooterNode("添加二级" + beanType + "分类", b_id);
            nodes.add(rootFooter);
        }
        return nodes;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.act_editchoosetype;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    @Override
    public void dialogcancel(String tag) {

    }

    @Override
    public void dialogsure(String tag) {
        // Deleting a top-level category first deletes every child in list that has its big_id,
        // then deletes the top-level row. If list is empty, a toast is shown and nothing is
        // deleted.
        if (1 == dialog_type) {
            int big_id = bigDelNode.getBig_id();
            if (samllViewModel == null) {
                samllViewModel = new SmallViewModel(getApplication());
            }
            if (ObjectUtils.isNotEmpty(list)) {
                for (SmallCategory item : list) {
                    if (item.big_id == big_id) {
                        samllViewModel.delSmall(item);
                    }
                }
            } else {
                ToastUtils.showShort("数据错误");
                return;
            }
            if (bigViewModel == null) {
                bigViewModel = new BigViewModel(getApplication());
            }
            // Only big_id is filled in on the BigCategory passed to deltBig.
            big_del_bigCategory = new BigCategory();
            big_del_bigCategory.big_id = big_id;
            bigViewModel.deltBig(big_del_bigCategory);
            // Passing 0 leaves every header collapsed unless some category has big_id 0.
            notifyListData(0);
            // The top-level delete posts a null payload, while the child delete below posts the
            // deleted SmallCategory.
            BusUtils.post("更新类型", null);
        } else if (2 == dialog_type) {
            SmallCategory smallCategory = smallDelNode.getSmallCategory();
            if (samllViewModel == null) {
                samllViewModel = new SmallViewModel(getApplication());
            }
            samllViewModel.delSmall(smallCategory);
            notifyListData(smallCategory.big_id);
            BusUtils.post("更新类型",smallCategory);
        }
    }

    @Override
    public void dialogsure(String tag, String tag2) {
    }
}
