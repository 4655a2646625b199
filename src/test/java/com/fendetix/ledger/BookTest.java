/*
 * Robolectric tests that drive the ledger's screens through Driver: a record is added on the app's
 * own keyboard, then the month view, the details screen, editing, deleting and the bills screen
 * are checked. Each test begins at home(), which goes through the first-start flow to IndexAct and
 * leaves the Driver in d for book and text. Results are checked both as screen text from d.texts()
 * and as rows read back through PayBookViewModel.
 */
package com.fendetix.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.ledger.activity.BaseBookkeepingAct;
import com.fendetix.ledger.activity.HomeDetailsAct;
import com.fendetix.ledger.activity.IndexAct;
import com.fendetix.ledger.activity.PayInAct;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.fendetix.ledger.database.table.pay.PayBookViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Jobs 4-8 and 10: booking on the keyboard, the month view, details, edit, delete, bills. */
@RunWith(RobolectricTestRunner.class)
public class BookTest {
    /** This month, as the month view shows it by default. */
    static final String YM = new SimpleDateFormat("yyyy-MM").format(new Date());
    /**
     * Set by home(); book and text use it, so each test must call home() first.
     */
    Driver d;

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, before any test.
        Driver.server();
    }

    /** Fresh install: agreement accepted, splash over, the update offer declined. */
    void home() throws Exception {
        d = new Driver().start().tap("确定");
        // Polls for at most 40 × 500 ms = 20 s until IndexAct is on top; if it never comes, the
        // loop ends quietly and the later steps fail.
        for (int i = 0; i < 40 && !(d.top() instanceof IndexAct); i++) d.settle(500);
        // Declines the update offer when 发现新版本 appears.
        if (d.settle(1000).texts().contains("发现新版本")) d.tap("取消");
    }

    /** On the add screen: tab, amount on the app's keyboard, note, category, day, 完成. */
    void book(String tab, String amount, String note, String category, String day) throws Exception {
        // animation_view opens the add screen; the amount is then entered one key at a time, so
        // "12.5" presses 1, 2, . and 5.
        d.tap("animation_view").tap(tab).tap("etInput");
        for (String k : amount.split("")) d.key(k);
        // A null note or day leaves the form's defaults unchanged.
        if (note != null) d.type("etNote", note);
        d.tap("ll_type").tap(category);
        // "2024-03-05" is split by position into the year 2024, month 3 and day 5 for the date
        // picker.
        if (day != null) d.tap("ll_time").date(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)), Integer.parseInt(day.substring(8)));
        // Taps the amount field again to bring the keyboard back, then presses 完成 to save.
        d.tap("etInput").key("完成");
    }

    String text(String id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) d.find(id)).getText().toString();
    }

    @Test
    public void addRefusesEmptyAmountAndStoresEveryDateField() throws Exception {
        home();
        // 完成 with no amount is refused with a toast, and the add screen stays on top.
        d.tap("animation_view").key("完成");
        assertTrue(d.texts(), d.texts().endsWith("toast: 请输入金额"));
        assertTrue(d.top() instanceof BaseBookkeepingAct);
        d.back();
        book("支出", "12.5", "午饭", "午餐", "2024-03-05");
        assertTrue(d.texts().endsWith("toast: 记账成功"));
        assertTrue(d.top() instanceof IndexAct);
        List<PayBook> all = new PayBookViewModel(RuntimeEnvironment.getApplication()).findAllUser();
        PayBook b = all.get(0);
        assertEquals(1, all.size());
        // Pins the stored fields, including classTypeId 1 and small_image 1 for 午餐.
        assertEquals("支出 12.5 午饭 午餐 1 1", b.beanType + " " + b.beanMoney + " " + b.beanRemarks + " " + b.classTypeName + " " + b.classTypeId + " " + b.small_image);
        // 2024-03-05 is a Tuesday, so beanWeek is 星期二, and every derived date field comes from
        // that one picked day.
        assertEquals("2024 03 2024-03 2024-03-05 03-05 星期二", b.dayY + " " + b.dayM + " " + b.dayYM + " " + b.dayYMD + " " + b.dayMD + " " + b.beanWeek);
        // longDayYMD is midnight of the picked day in the default time zone, as SimpleDateFormat
        // parses it.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05").getTime(), b.longDayYMD);
    }

    @Test
    public void switchingTabsHidesKeyboardAndIncomeIsBookedOnItsTab() throws Exception {
        home();
        d.tap("animation_view").tap("etInput");
        View keyboard = d.find("keyboard_temp");
        // The keys ".059." give "0.05": a leading dot becomes "0.", a third decimal is not taken,
        // and a second dot is ignored.
        for (String k : ".059.".split("")) d.key(k);
        assertEquals("0.05", text("etInput"));
        d.tap("收入");
        // Switching to 收入 hides the keyboard and clears the amount.
        assertEquals(View.GONE, keyboard.getVisibility());
        assertEquals("", text("etInput"));
        d.back();
        book("收入", "3", null, "奖金", null);
        assertEquals("3", text("tv_wodjf"));
        // An income row shows its category, the day shown in tv_dates and a signed amount "+3".
        assertTrue(d.texts().contains("奖金 | " + text("tv_dates") + " | +3"));
    }

    @Test
    public void categoryDialogGroupsMarksAndScrollsToTheCurrentOne() throws Exception {
        home();
        d.tap("animation_view").tap("ll_type");
        // The dialog lists the categories under group headers such as 餐饮 and 交通.
        assertTrue(d.texts(), d.texts().contains("餐饮 | 早餐 | 午餐 | 晚餐 | 零食 | 交通 | 公交"));
        d.tap("水电").tap("ll_type");
        RecyclerView list = (RecyclerView) d.find("rv_mlist");
        // Reopening the dialog after 水电 was picked scrolls to it, so the first visible position is
        // past 0.
        assertTrue(((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        View water = (View) d.find("水电").getParent(), rent = (View) d.find("房租").getParent();
        // The current category's tile is 0xFFB8E6CE and the other tiles are 0xFFF2F2F2.
        assertEquals(0xFFB8E6CE, ((GradientDrawable) water.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFF2F2F2, ((GradientDrawable) rent.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void monthViewTotalsDaysNewestFirstCollapsesAndOtherMonth() throws Exception {
        home();
        assertTrue(d.texts().contains("本月还没有记账"));
        book("支出", "0.2", null, "午餐", YM + "-02");
        book("支出", "0.1", null, "早餐", YM + "-01");
        book("收入", "3", null, "奖金", YM + "-02");
        // The month's spending is 0.2 + 0.1 = 0.3, and the income total counts only the 3.
        assertEquals("0.3", text("tv_xitxx"));
        assertEquals("3", text("tv_wodjf"));
        // The weekday name comes from Locale.CHINA, matching the day header the app shows.
        String week = new SimpleDateFormat("EEEE", Locale.CHINA).format(java.sql.Date.valueOf(YM + "-02"));
        String shown = d.texts();
        assertTrue(shown, shown.contains(YM + "-02   " + week + " | 支出:0.2   收入:3 | 午餐"));
        // The 02 day is listed before the 01 day, newest first.
        assertTrue(shown.indexOf(YM + "-02") < shown.indexOf(YM + "-01   "));
        // Tapping a day header hides that day's rows but leaves the other days open.
        d.tap(YM + "-02   " + week);
        assertFalse(d.texts().contains("午餐"));
        assertTrue(d.texts().contains("早餐"));
        // Picking 1 January of the previous year shows a month with no records: total 0 and the
        // empty text.
        d.tap("rl_mydata").date(Integer.parseInt(YM.substring(0, 4)) - 1, 1, 1).tap("确认");
        assertEquals("0", text("tv_xitxx"));
        assertTrue(d.texts().contains("本月还没有记账"));
    }

    @Test
    public void detailsShowTheRecordAndDeleteAsksAndRefreshes() throws Exception {
        home();
        book("支出", "12.5", "午饭", "午餐", null);
        d.tap("午饭");
        assertEquals("支出 午餐 -12.5 午饭 " + YM, text("tv_leix") + " " + text("tv_context") + " " + text("tv_jine") + " " + text("tv_beiz") + " " + text("tv_zdrq").substring(0, 7));
        // A spending amount shows as -12.5 in red, 0xFFFF0000.
        assertEquals(0xFFFF0000, ((TextView) d.find("tv_jine")).getCurrentTextColor());
        d.tap("删除");
        assertTrue(d.texts().contains("确认删除该明细？"));
        d.tap("确认");
        // Confirming the delete returns to IndexAct, and the month total, the list and the stored
        // rows all come back empty.
        assertTrue(d.top() instanceof IndexAct);
        assertEquals("0", text("tv_xitxx"));
        assertTrue(d.texts().contains("本月还没有记账"));
        assertTrue(new PayBookViewModel(RuntimeEnvironment.getApplication()).findAllUser().isEmpty());
    }

    @Test
    public void editFillsTheFormSavesAndShowsTheChange() throws Exception {
        home();
        book("支出", "12.5", "午饭", "午餐", null);
        d.tap("午饭").tap("修改");
        assertTrue(d.top() instanceof PayInAct);
        assertEquals("12.5 午饭 午餐", text("etInput") + " " + text("etNote") + " " + text("tv_leix"));
        // 删除 removes the last character, so 12.5 becomes 12. and then 8 makes 12.8; the note is
        // replaced by 晚饭.
        d.tap("etInput").key("删除").key("8").type("etNote", "晚饭").tap("etInput").key("完成");
        assertTrue(d.top() instanceof HomeDetailsAct);
        assertEquals("-12.8 晚饭", text("tv_jine") + " " + text("tv_beiz"));
        d.back();
        assertEquals("12.8", text("tv_xitxx"));
        // The edit updates the one stored record and does not add a second one.
        assertEquals(1, new PayBookViewModel(RuntimeEnvironment.getApplication()).findAllUser().size());
    }

    @Test
    public void billsForOneTypeAndMonthAndForEverythingWithPickers() throws Exception {
        home();
        book("支出", "0.2", null, "午餐", YM + "-02");
        book("支出", "0.1", null, "早餐", YM + "-01");
        book("收入", "3", null, "奖金", null);
        book("收入", "7", null, "红包", "2024-03-05");
        d.tap("rl_xitxx");
        // "2024-05" becomes "2024年05月", the heading format the bills screens use.
        String month = YM.replace("-", "年") + "月";
        // Cuts d.texts() at its last "[< 返回", so the assertions look only from that point on.
        String out = d.texts().substring(d.texts().lastIndexOf("[< 返回"));
        // The spend bill covers only this month's spending: 0.2 + 0.1 = 0.3, with no income rows.
        assertTrue(out, out.startsWith("[< 返回 | 支出明细 | " + month + " | 支出:0.3 | 午餐 | "));
        assertTrue(out.contains("-0.1") && !out.contains("奖金"));
        d.back().tap("我的").tap("我的账单");
        String all = d.texts();
        assertTrue(all, all.contains(month + " | 支出:0.3   收入:3 | "));
        // This month's group comes before the 2024年03月 group, which holds only the 7 of income.
        assertTrue(all.indexOf(month) < all.indexOf("2024年03月 | 支出:0   收入:7"));
        d.tap("ll_sltype").tap("收入");
        assertFalse(d.texts().contains("午餐"));
        // Filtering by 收入 drops the spending rows, and picking March 2024 leaves only that month.
        assertTrue(d.texts().contains("2024年03月 | 收入:7"));
        d.tap("ll_sltime").date(2024, 3, 1).tap("确认");
        assertFalse(d.texts().contains(month));
        assertTrue(d.texts().contains("2024年03月 | 收入:7 | 红包"));
    }
}
