/*
 * Tests the chart tab under Robolectric: each test calls open() to start the app against the stub
 * server and enter 图表, books records through the app's own screens with book(), switches range or
 * page by tapping, then checks the shown texts and the chart points. Line points are read from
 * each chart's private mData by reflection and labelled with the x axis's own formatter, so
 * expected strings match what the axis shows. One test shadows TimeUtils.getNowDate through
 * FixedNow to fix the current day.
 */
package com.fendetix.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/** The 图表 tab (ChartFragment, PayOutFragment pages 支出 / 收入) on records booked through the app. */
@RunWith(RobolectricTestRunner.class)
public class ChartTest {
    /**
     * All dates booked and expected are computed from this one value, so the ranges the app shows
     * and the tests' expectations start from the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private static final int YY = TODAY.getYear();

    @Test
    public void weekTotalsSharesLineAndPieOnBothPages() throws Exception {
        Driver d = open();
        shows(d, "￥ 0 | 本周支出排行榜 | 暂无数据");
        // The week runs Monday to Sunday, so mon.minusDays(1) falls in the previous week and its
        // 100 of rent stays out of the 3.15 total.
        LocalDate mon = TODAY.with(DayOfWeek.MONDAY);
        book(d, "支出", "1.05", "午餐", mon);
        book(d, "支出", "2.1", "打车", mon.plusDays(6));
        book(d, "支出", "100", "房租", mon.minusDays(1));
        book(d, "收入", "300", "基本工资", mon.plusDays(6));
        shows(d, mon + "  至  " + mon.plusDays(6));
        // Shares are of the total and ranked by amount: 2.1 / 3.15 = 66.67%, 1.05 / 3.15 = 33.33%.
        shows(d, "￥ 3.15 | 本周支出排行榜 | 打车 | 66.67% | -2.1 | 午餐 | 33.33% | -1.05 |");
        StringBuilder week = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            // One point per day, zero where nothing is booked; the last entry has no trailing
            // space because line() trims it.
            week.append(mon.plusDays(i).format(DateTimeFormatter.ofPattern("MM-dd="))).append(i == 0 ? "1.05 " : i == 6 ? "2.1" : "0.0 ");
        }
        assertEquals(week.toString(), line(d));
        d.tap("iv_pie");
        // The line chart is looked up from chart1's root, because find() skips views that are not
        // shown.
        assertEquals(View.GONE, d.find("chart1").getRootView().findViewById(R.id.chart).getVisibility());
        StringBuilder pie = new StringBuilder();
        // Pie entries come in booking order (午餐 first), unlike the ranking list, which puts the
        // larger 打车 first.
        for (Entry e : data(d.find("chart1")).getDataSets().get(0).getEntries()) pie.append(((PieEntry) e).getLabel()).append(e.getY()).append(' ');
        assertEquals("午餐1.05 打车2.1 ", pie.toString());
        d.tap("收入");
        // The income page counts only the 300 of salary, signed + and 100% of its total.
        shows(d, "￥ 300 | 本周收入排行榜 | 基本工资 | 100% | +300.0 |");
    }

    @Test
    public void yearByMonth() throws Exception {
        Driver d = open();
        book(d, "支出", "8.8", "早餐", LocalDate.of(YY, 1, 1));
        book(d, "支出", "1.2", "早餐", LocalDate.of(YY, 12, 31));
        // Booked on the last day of the previous year, so it stays out of this year's total of 8.8
        // + 1.2 = 10.0.
        book(d, "支出", "5", "打车", LocalDate.of(YY - 1, 12, 31));
        d.tap("本年");
        shows(d, YY + "-01  至  " + YY + "-12");
        shows(d, "￥ 10.0 | 本年支出排行榜 | 早餐 | 100% | -10.0 |");
        StringBuilder months = new StringBuilder("1月=8.8 ");
        // Months 2 to 11 have no records and show 0.0.
        for (int m = 2; m < 12; m++) months.append(m).append("月=0.0 ");
        assertEquals(months + "12月=1.2", line(d));
    }

    /** Also: deleting a record (明细 → details → 删除) redraws the range shown. */
    @Test
    public void threeYearsByYearAndRefreshAfterDelete() throws Exception {
        Driver d = open();
        book(d, "支出", "20", "房租", LocalDate.of(YY - 2, 1, 1));
        book(d, "支出", "5.5", "服饰", LocalDate.of(YY - 1, 6, 15));
        book(d, "支出", "3", "打车", TODAY);
        // This falls before the first of the three years (YY - 2 to YY), so the total is 20 + 5.5
        // + 3 = 28.5 and rent is 70.18% of it.
        book(d, "支出", "100", "水电", LocalDate.of(YY - 3, 12, 31));
        d.tap("近三年");
        shows(d, (YY - 2) + "  至  " + YY);
        shows(d, "￥ 28.5 | 近三年支出排行榜 | 房租 | 70.18% | -20.0 | 服饰 | 19.3% | -5.5 | 打车 | 10.53% | -3.0 |");
        assertEquals((YY - 2) + "=20.0 " + (YY - 1) + "=5.5 " + YY + "=3.0", line(d));
        // After the delete the chart redraws: 20 / 25.5 = 78.43%, and this year's point stays on
        // the axis at 0.0.
        d.tap("明细").tap("打车").tap("删除").tap("确认").tap("图表");
        shows(d, "￥ 25.5 | 近三年支出排行榜 | 房租 | 78.43% | -20.0 | 服饰 | 21.57% | -5.5 |");
        assertEquals((YY - 2) + "=20.0 " + (YY - 1) + "=5.5 " + YY + "=0.0", line(d));
    }

    /** getWeek reads "now" from TimeUtils.getNowDate; this fixes what it answers. */
    @Implements(value = TimeUtils.class, isInAndroidSdk = false)
    public static class FixedNow {
        /**
         * Read by the shadow on each call, so a test can change the day between launches.
         */
        static Date now;

        @Implementation
        protected static Date getNowDate() {
            return now;
        }
    }

    @Test
    @Config(shadows = FixedNow.class, instrumentedPackages = "com.blankj.utilcode.util.TimeUtils")
    public void weekOnASundayEndsThatDayAndOnAMondayStartsIt() throws Exception {
        // 2025-06-01 is a Sunday: that week is 05-26 to 06-01, total 4 + 1 = 5, and the record on
        // 06-02 is outside it.
        FixedNow.now = Date.from(LocalDate.of(2025, 6, 1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant());
        Driver d = open();
        book(d, "支出", "4", "午餐", LocalDate.of(2025, 5, 26));
        book(d, "支出", "1", "午餐", LocalDate.of(2025, 6, 1));
        book(d, "支出", "2", "午餐", LocalDate.of(2025, 6, 2));
        shows(d, "2025-05-26  至  2025-06-01 | 2025-05-26  /  2025-06-01    支出总额 | ￥ 5 |");
        FixedNow.now = Date.from(LocalDate.of(2025, 6, 2).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant());
        // Finishing every activity lets settle() close them; start() then relaunches, so the chart
        // reads the new day afresh.
        d.stack.forEach(c -> c.get().finish());
        d.settle(200).start().settle(8000).tap("图表");
        shows(d, "2025-06-02  至  2025-06-08 | 2025-06-02  /  2025-06-08    支出总额 | ￥ 2 |");
    }

    /** Accepts the agreement and opens 图表; the update server knows no newer version. */
    private static Driver open() throws Exception {
        // The stub server answers the update check with versions 1, so no update dialog covers the
        // screen after the agreement's 确定.
        Files.write(Driver.server().resolve("update.json"), "{\"code\":0,\"date\":{\"versions\":1}}".getBytes());
        return new Driver().start().tap("确定").settle(8000).tap("图表");
    }

    /** Books a record as a user does: 记一笔, amount on the app's keyboard, category, day, 完成. */
    private static void book(Driver d, String type, String money, String category, LocalDate day) throws Exception {
        d.tap("animation_view");
        // Income is entered on the 收入 tab, and the input must be focused before the keyboard takes
        // keys.
        if (type.equals("收入")) d.tap("收入").tap("etInput");
        for (char c : money.toCharArray()) d.key(String.valueOf(c));
        d.tap("类型").tap(category).tap("日期").date(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        d.tap("etInput").key("完成").settle(300);
    }

    private static void shows(Driver d, String text) {
        // On failure the message lists every shown text.
        assertTrue(d.texts(), d.texts().contains(text));
    }

    /** The shown line chart's points as "axis label=value". */
    private static String line(Driver d) throws Exception {
        LineChart chart = (LineChart) d.find("chart");
        StringBuilder sb = new StringBuilder();
        for (Entry e : data(chart).getDataSets().get(0).getEntries()) {
            sb.append(chart.getXAxis().getValueFormatter().getAxisLabel(e.getX(), chart.getXAxis())).append('=').append(e.getY()).append(' ');
        }
        return sb.toString().trim();
    }

    private static ChartData<?> data(View chart) throws Exception {
        // mData is declared on Chart itself, so the field is looked up there and not on the
        // subclass.
        Field f = Chart.class.getDeclaredField("mData");
        f.setAccessible(true);
        return (ChartData<?>) f.get(chart);
    }
}
