/*
 * Robolectric tests of category management. manage() opens the booking screen in add mode, then
 * its category dialog, then the dialog's add icon, which leads to EditChooseTypeAct; from there
 * AddChooseTypeAct adds or edits first- and second-level 支出 categories. After each save the tests
 * compare three things: the management list "recycler", the dialog list "rv_mlist" that is still
 * open underneath, and the rows read through BigViewModel and SmallViewModel. A failed save must
 * leave the form open and show the toast given.
 */
package com.fendetix.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendetix.ledger.activity.AddChooseTypeAct;
import com.fendetix.ledger.activity.BaseBookkeepingAct;
import com.fendetix.ledger.activity.EditChooseTypeAct;
import com.fendetix.ledger.adapter.node.HeaderNode;
import com.fendetix.ledger.adapter.node.InfoNode;
import com.fendetix.ledger.adapter.node.RootFooterNode;
import com.fendetix.ledger.database.table.big.BigViewModel;
import com.fendetix.ledger.database.table.small.SmallCategory;
import com.fendetix.ledger.database.table.small.SmallViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 11: the category dialog's 管理 opens EditChooseTypeAct; AddChooseTypeAct adds and edits
 * first- and second-level categories (icon from ChooseIconAct); the list, the open dialog and the
 * record form take each change.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    /** The booking screen as the main screen's add button opens it, its category dialog, 管理. */
    private static Driver manage() {
        // Launches the booking screen directly, with the extra type=add that the main screen's add
        // button uses.
        Driver d = new Driver().launch(BaseBookkeepingAct.class,
                new Intent(RuntimeEnvironment.getApplication(), BaseBookkeepingAct.class).putExtra("type", "add"));
        // ll_type opens the category dialog, and its iv_add opens the management screen.
        d.tap("ll_type").tap("iv_add");
        assertTrue(d.top() instanceof EditChooseTypeAct);
        return d;
    }

    /** Opens ChooseIconAct from the form and taps the icon at index i. */
    private static void icon(Driver d, int i) {
        d.tap("clickLayout");
        RecyclerView icons = (RecyclerView) d.find("rv_list");
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so i
        // must be an icon visible on the first screen.
        icons.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rl_back).performClick();
        // Waits for the picker to close and the form to take the icon.
        d.settle(500);
    }

    /** The rows a list holds, scrolled or not: the management list "recycler", the dialog "rv_mlist". */
    private static String rows(Driver d, String list) {
        StringBuilder sb = new StringBuilder();
        // Reads the adapter's data instead of its views, so rows scrolled out of sight still
        // count.
        for (BaseNode n : ((BaseNodeAdapter) ((RecyclerView) d.find(list)).getAdapter()).getData()) {
            // A header is written as "name:", an info row as its small name, and any other node as
            // a footer title, each followed by a space; for example "餐饮: 早餐 午餐 ".
            sb.append(n instanceof HeaderNode ? ((HeaderNode) n).getBig_name() + ":"
                    : n instanceof InfoNode ? ((InfoNode) n).getSmallCategory().small_name : ((RootFooterNode) n).getTitle()).append(' ');
        }
        return sb.toString();
    }

    private static SmallCategory small(String name) {
        for (SmallCategory s : new SmallViewModel(RuntimeEnvironment.getApplication()).findAll("支出")) {
            // Returns the first 支出 small category with that name, or null if there is none.
            if (s.small_name.equals(name)) return s;
        }
        return null;
    }

    @Test
    public void addBigWithItsFirstSmallThenBookOnIt() throws Exception {
        Driver d = manage();
        // A new first-level category must be saved together with its first second-level one.
        d.tap("添加一级支出分类").type("et_one", "宠物").type("et_two", "猫粮");
        icon(d, 5);
        d.tap("btn_change");
        assertEquals("保存成功", Driver.toast());
        // The new group comes after 居住 with its add-second-level row, and the dialog takes it as
        // well.
        assertTrue(rows(d, "recycler").endsWith("居住: 宠物: 猫粮 添加二级支出分类 "));
        assertTrue(rows(d, "rv_mlist").endsWith("水电 宠物: 猫粮 "));
        SmallCategory s = small("猫粮");
        assertEquals(5, s.small_image);
        // The small category is linked to the new group's id and has icon index 5.
        assertEquals(new BigViewModel(RuntimeEnvironment.getApplication()).findBigNameId("宠物"), s.big_id);
        RecyclerView dialog = (RecyclerView) d.back().find("rv_mlist");
        // Scrolls the dialog to its last row so that 猫粮 is laid out before it is tapped.
        dialog.scrollToPosition(dialog.getAdapter().getItemCount() - 1);
        d.settle(100).tap("猫粮");
        assertEquals("猫粮", ((TextView) d.find("tv_leix")).getText().toString());
        d.tap("etInput").key("8").key("完成");
        assertEquals("记账成功", Driver.toast());
    }

    @Test
    public void addSmallToItsGroup() {
        Driver d = manage();
        // The first "添加二级支出分类" found belongs to 餐饮, so 夜宵 goes after 零食 and before the 交通 header.
        d.tap("添加二级支出分类").type("et_two", "夜宵").tap("btn_change");
        assertTrue(rows(d, "recycler").contains("零食 夜宵 添加二级支出分类 交通:"));
        assertTrue(rows(d, "rv_mlist").contains("零食 夜宵 交通:"));
        assertEquals(small("早餐").big_id, small("夜宵").big_id);
    }

    @Test
    public void editBigName() {
        Driver d = manage();
        // The first edit icon opens 餐饮 with its name already filled in.
        d.tap("iv_bigedit");
        assertEquals("餐饮", ((TextView) d.find("et_one")).getText().toString());
        d.type("et_one", "吃饭").tap("btn_change");
        assertEquals("修改成功", Driver.toast());
        assertTrue(rows(d, "recycler").startsWith("吃饭: 早餐 "));
        assertTrue(rows(d, "rv_mlist").startsWith("吃饭: 早餐 "));
    }

    @Test
    public void editSmallNameAndIcon() {
        Driver d = manage();
        d.tap("iv_smalledit");
        assertEquals("早餐", ((TextView) d.find("et_two")).getText().toString());
        d.type("et_two", "早点");
        icon(d, 7);
        d.tap("btn_change");
        assertTrue(rows(d, "recycler").startsWith("餐饮: 早点 午餐 "));
        assertTrue(rows(d, "rv_mlist").startsWith("餐饮: 早点 午餐 "));
        assertEquals(7, small("早点").small_image);
        // The rename replaces the old row, so 早餐 can no longer be found.
        assertNull(small("早餐"));
    }

    @Test
    public void deleteBigTakesItsSmalls() {
        Driver d = manage();
        BigViewModel bigs = new BigViewModel(RuntimeEnvironment.getApplication());
        // The id is read before the delete so that afterwards it can be shown to be gone.
        int id = bigs.findBigNameId("餐饮");
        d.tap("iv_bigdel");
        assertTrue(d.texts().contains("删除该一级分类？"));
        d.tap("确认");
        // After the delete, the management list holds only the remaining group headers.
        assertEquals("交通: 购物: 居住: ", rows(d, "recycler"));
        assertTrue(rows(d, "rv_mlist").startsWith("交通: 公交 "));
        // findBigName returns "" for the deleted id, and the loop checks that no small category
        // still points at that id.
        assertEquals("", bigs.findBigName(id));
        for (SmallCategory s : new SmallViewModel(RuntimeEnvironment.getApplication()).findAll("支出")) {
            assertTrue(s.big_id != id);
        }
    }

    /** Empty and taken names are refused with their message (each differs from the one before). */
    @Test
    public void emptyAndDuplicateNamesRefused() {
        Driver d = manage();
        d.tap("添加一级支出分类");
        refused(d.tap("btn_change"), "请输入一级支出分类");
        refused(d.type("et_one", "餐饮").type("et_two", "猫粮").tap("btn_change"), "该分类已存在");
        // A blank name of one space is refused as empty, and no 宠物 row is created (its id reads
        // 0).
        refused(d.type("et_one", "宠物").type("et_two", " ").tap("btn_change"), "请输入二级支出分类");
        assertEquals(0, new BigViewModel(RuntimeEnvironment.getApplication()).findBigNameId("宠物"));
        d.back().tap("添加二级支出分类");
        // A second-level name that already exists (午餐) is refused.
        refused(d.type("et_two", "午餐").tap("btn_change"), "该分类已存在");
        refused(d.type("et_two", "").tap("btn_change"), "请输入二级支出分类");
        d.back().tap("iv_bigedit");
        // Both edit forms refuse an empty name.
        refused(d.type("et_one", "").tap("btn_change"), "请输入一级支出分类");
        d.back().tap("iv_smalledit");
        refused(d.type("et_two", "").tap("btn_change"), "请输入二级支出分类");
        assertFalse(rows(d, "recycler").contains("宠物"));
    }

    private static void refused(Driver d, String message) {
        // The toast must show the expected message, and the form must still be on top.
        assertEquals(message, Driver.toast());
        assertTrue(d.top() instanceof AddChooseTypeAct);
    }
}
