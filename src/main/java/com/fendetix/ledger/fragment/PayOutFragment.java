/*
 * Shows ledger records of one kind for one of three periods: the current Monday-to-Sunday week,
 * the twelve months of the current year, or the last three calendar years. The kind comes from the
 * "status" argument and is matched case-insensitively against each record's beanType. For the
 * chosen period, lineData sums one point per day, month or year for the line chart. PieData sums
 * per category for the pie chart and also rebuilds mList and allMoney, which the ranking list and
 * total text then read, so PieData must run before setAdapterData and before tv_money is set. The
 * period flags let notifyData redraw whichever period is selected, and both chart builders query
 * through one lazily created PayBookViewModel.
 */
package com.fendetix.ledger.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.fendetix.ledger.R;
import com.fendetix.ledger.adapter.PayOutAdapter;
import com.fendetix.ledger.base.BaseFragment;
import com.fendetix.ledger.bean.PayOutBean;
import com.fendetix.ledger.bean.ToDayBean;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.fendetix.ledger.database.table.pay.PayBookViewModel;
import com.fendetix.ledger.utils.IconUtils;
import com.fendetix.ledger.view.MyMarkerView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Lint is silenced because onViewClicked switches over R.id values, which that lint check does not
 * treat as compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class PayOutFragment extends BaseFragment {

    @BindView(R.id.chart)
    LineChart linechart;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_listcontext)
    TextView tv_listcontext;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.tv_money_title)
    TextView tv_money_title;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.iv_pie)
    ImageView iv_pie;
    @BindView(R.id.chart1)
    PieChart pieChart;
    /**
     * Record kind shown here; it is also used in titles, as the pie's center text and as the line
     * data set label, and it picks line colors and marker layout only when it equals one of the
     * two literal kinds tested in initLineChartData.
     */
    private String beanType = "";

    /**
     * Read once when the fragment is built, so yy stays the construction year for the month and
     * three-year views even if the fragment lives across a new year.
     */
    private Calendar calendar = Calendar.getInstance();
    private int yy = calendar.get(Calendar.YEAR);
    /**
     * Both lists hold the same seven days in the same order: full yyyy-MM-dd keys used for day
     * queries, and short MM-dd labels for the chart axis, so index i in one matches index i in the
     * other.
     */
    private List<String> weekdayList = null;
    private List<String> weekdayListShow = null;
    /**
     * One entry per plotted point; the x-axis formatter reads this field when drawing, so
     * replacing it on reload also changes the labels.
     */
    private List<Data> lineDataList = null;
    private PayBookViewModel payBookViewModel = null;

    /**
     * At most one of these is set after any tab tap; week starts true because init draws the week,
     * which also makes the first week tap a no-op.
     */
    private boolean clickWeek = true;
    private boolean clickMonth = false;
    private boolean clickYear = false;

    /**
     * Which chart is visible; line starts selected, so only a pie tap changes anything at first.
     */
    private boolean clickPie = false;
    private boolean clickLine = true;

    /**
     * Period total as a decimal string, written by PieData and read afterwards for the money text.
     */
    private String allMoney = "";

    private PayOutAdapter payOutAdapter = null;
    /**
     * Ranking rows for the current period, replaced by PieData on every reload; the adapter is
     * created once and then fed the new list.
     */
    private List<PayOutBean> mList = null;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_payout;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy.
        BusUtils.register(this);
        if (getArguments() != null) {
           // When no arguments are passed, beanType keeps its empty default.
           beanType = getArguments().getString("status");
           LogUtils.e("beanType:"+beanType);
        }

        // Both day lists must exist before the titles below and before lineData(0) and PieData(0),
        // which index into them.
        weekdayListShow = getWeek(false);
        weekdayList = getWeek(true);

        // The first and last entries are the Monday and Sunday of the week.
        tv_context.setText(weekdayList.get(0) + "  至  " + weekdayList.get(weekdayList.size() - 1));

        tv_money_title.setText(weekdayList.get(0) + "  /  " + weekdayList.get(weekdayList.size() - 1) + "    "+beanType+"总额");

        tv_listcontext.setText("本周"+beanType+"排行榜");

        initRecycler();

        // PieData fills mList and allMoney as a side effect, so it has to come before
        // setAdapterData and the money text.
        initLineChartData(lineData(0));
        initPieChart(PieData(0));
        setAdapterData(mList);

        tv_money.setText("￥ " + allMoney);
    }

    /**
     * The layout manager refuses vertical scrolling, and nested scrolling is off, so the list
     * never scrolls by itself; any scrolling is left to whatever view contains it.
     */
    private void initRecycler() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setAdapterData(List<PayOutBean> list) {
        // Sorts largest amount first, comparing as BigDecimal so the float strings order by value
        // rather than as text: "12.5", "3.0", "7.0" becomes 12.5, 7.0, 3.0.
        Collections.sort(list, (left, right) -> new BigDecimal(right.getMoney()).compareTo(new BigDecimal(left.getMoney())));
        // An empty period shows the no-data view instead of rows.
        if (list.size() == 0) {
            rl_nodata.setVisibility(View.VISIBLE);
        } else {
            rl_nodata.setVisibility(View.GONE);
        }

        // The first call creates and attaches the adapter; later calls reuse it and hand it mList,
        // which is the same list every caller passes in.
        if (payOutAdapter == null) {
            payOutAdapter = new PayOutAdapter(list);
            payOutAdapter.setType(beanType);
            payOutAdapter.setAnimationEnable(true);
            mRecyclerView.setAdapter(payOutAdapter);
        } else {
            payOutAdapter.setList(mList);
            payOutAdapter.setType(beanType);
            payOutAdapter.setAnimationEnable(true);
            payOutAdapter.notifyDataSetChanged();
        }
        LogUtils.e("mList:"+list.size());
    }

    /**
     * A period tab reloads only when it is not already selected, so repeated taps do nothing;
     * within each branch the charts and PieData run before the adapter and money text, which
     * depend on them. The selected tab gets white text on chat_yes and the others gray on chat_no.
     */
    @OnClick({R.id.tv_week, R.id.tv_year, R.id.tv_month, R.id.iv_line, R.id.iv_pie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_week://本周
                if (!clickWeek) {

                    initLineChartData(lineData(0));
                    initPieChart(PieData(0));
                    setAdapterData(mList);

                    clickWeek = true;
                    clickMonth = false;
                    clickYear = false;

                    tv_listcontext.setText("本周"+beanType+"排行榜");

                    tv_context.setText(weekdayList.get(0) + "  至  " + weekdayList.get(weekdayList.size() - 1));

                    tv_money_title.setText(weekdayList.get(0) + "  /  " + weekdayList.get(weekdayList.size() - 1) + "    "+beanType+"总额");

                    tv_money.setText("￥ " + allMoney);
                    tv_week.setTextColor(0xffffffff);
                    tv_week.setBackgroundResource(R.drawable.chat_yes);
                    tv_month.setTextColor(0xff717171);
                    tv_month.setBackgroundResource(R.drawable.chat_no);
                    tv_year.setTextColor(0xff717171);
                    tv_year.setBackgroundResource(R.drawable.chat_no);
                }
                break;
            case R.id.tv_month://本年按月
                if (!clickMonth) {

                    initLineChartData(lineData(1));
                    initPieChart(PieData(1));
                    setAdapterData(mList);

                    clickWeek = false;
                    clickMonth = true;
                    clickYear = false;

                    tv_listcontext.setText("本年"+beanType+"排行榜");

                    // Month view covers January to December of yy, shown as yy-01 to yy-12.
                    tv_context.setText(yy + "-01  至  " + yy + "-12");
                    tv_money_title.setText(yy + "-01  /  " + yy + "-12    "+beanType+"总额");

                    tv_money.setText("￥ " + allMoney);
                    tv_week.setTextColor(0xff717171);
                    tv_week.setBackgroundResource(R.drawable.chat_no);
                    tv_month.setTextColor(0xffffffff);
                    tv_month.setBackgroundResource(R.drawable.chat_yes);
                    tv_year.setTextColor(0xff717171);
                    tv_year.setBackgroundResource(R.drawable.chat_no);
                }
                break;
            case R.id.tv_year://近三年
                if (!clickYear) {

                    initLineChartData(lineData(2));
                    initPieChart(PieData(2));
                    setAdapterData(mList);

                    clickWeek = false;
                    clickMonth = false;
                    clickYear = true;

                    tv_listcontext.setText("近三年"+beanType+"排行榜");

                    // Three-year view spans yy-2 through yy inclusive, the same range lineData(2)
                    // and PieData(2) query.
                    tv_context.setText((yy-2) + "  至  " + yy);
                    tv_money_title.setText((yy-2) + "  /  " + yy + "    "+beanType+"总额");

                    tv_money.setText("￥ " + allMoney);

                    tv_week.setTextColor(0xff717171);
                    tv_week.setBackgroundResource(R.drawable.chat_no);
                    tv_month.setTextColor(0xff717171);
                    tv_month.setBackgroundResource(R.drawable.chat_no);
                    tv_year.setTextColor(0xffffffff);
                    tv_year.setBackgroundResource(R.drawable.chat_yes);
                }
                break;
            // The chart toggles only swap visibility and icons; both charts are rebuilt on every
            // period reload, so switching needs no new query.
            case R.id.iv_line:
                if(!clickLine){
                    iv_pie.setBackgroundResource(R.mipmap.pie_no);
                    iv_line.setBackgroundResource(R.mipmap.line_yes);

                    pieChart.setVisibility(View.GONE);
                    linechart.setVisibility(View.VISIBLE);

                    clickPie = false;
                    clickLine = true;
                }

                break;

            case R.id.iv_pie:
                if(!clickPie) {
                    iv_pie.setBackgroundResource(R.mipmap.pie_yes);
                    iv_line.setBackgroundResource(R.mipmap.line_no);

                    pieChart.setVisibility(View.VISIBLE);
                    linechart.setVisibility(View.GONE);

                    clickPie = true;
                    clickLine = false;
                }
                break;
        }
    }

    /**
     * Public no-argument entry that redraws the selected period with freshly queried data.
     */
    public void noParamFun() {
        notifyData();
    }

    /**
     * Turns the BigDecimal sum strings into chart floats; a null, empty or unparsable string
     * yields def, so "12.50" gives 12.5f and "abc" gives def.
     */
    private float convertToFloat(String str, float def) {
        if (TextUtils.isEmpty(str)) {
            return def;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * The money text and adapter use the allMoney and mList produced by the PieData call made just
     * before them in the same branch.
     */
    private void notifyData() {

        if(clickWeek){
            initLineChartData(lineData(0));
            initPieChart(PieData(0));
        }else if(clickMonth){
            initLineChartData(lineData(1));
            initPieChart(PieData(1));
        }else if(clickYear){
            initLineChartData(lineData(2));
            initPieChart(PieData(2));
        }

        tv_money.setText("￥ " + allMoney);
        setAdapterData(mList);
    }

    /**
     * Returns one point per bucket for type 0 (seven days), 1 (twelve months) or 2 (three years);
     * a bucket with no matching records sums to "0" and plots as 0. Any other type returns an
     * empty list, which initLineChartData ignores, leaving the previous line chart in place.
     */
    private List<ToDayBean> lineData(int type) {
        if (payBookViewModel == null) {
            // Needs the fragment to be attached, since the view model is built from the activity's
            // application.
            payBookViewModel = new PayBookViewModel(getActivity().getApplication());
        }
        List<ToDayBean> list = new ArrayList<>();
        if (type == 0) {
            if (weekdayListShow != null && weekdayListShow.size() != 0) {
                for (int i = 0; i < weekdayListShow.size(); i++) {
                    // The loop bound comes from the label list while the query key comes from the
                    // full-date list; both come from getWeek and have the same length.
                    List<PayBook> baseNodeList = payBookViewModel.findYMDUser(weekdayList.get(i));
                    ToDayBean bean = new ToDayBean();
                    bean.setCount(convertToFloat(getAllMoney(baseNodeList, beanType), 0));
                    bean.setTime(weekdayListShow.get(i));
                    list.add(bean);
                }
            }
        } else if (1 == type) {
            for (int i = 1; i < 13; i++) {
                List<PayBook> baseNodeList =
                        payBookViewModel.findYMUser(yy + "-" + (i>=10?i+"":"0"+i));
                ToDayBean bean = new ToDayBean();
                bean.setCount(convertToFloat(getAllMoney(baseNodeList, beanType), 0));
                bean.setTime(i + "月");
                list.add(bean);
            }
        } else if (2 == type) {
            for (int i = yy - 2; i < yy + 1; i++) {
                List<PayBook> baseNodeList =
                        payBookViewModel.findYUser(i+"");
                ToDayBean bean = new ToDayBean();
                bean.setCount(convertToFloat(getAllMoney(baseNodeList, beanType), 0));
                bean.setTime(i + "");
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * Gathers every record in the period, then handles each distinct classTypeName once, in order
     * of first appearance, summing only records of beanType in that category. Only positive sums
     * become a slice and a ranking row. Example: food 10 and food 5 of this kind plus taxi 3 of
     * another kind give one food slice of 15, while taxi sums to 0 and is dropped; allMoney is 15.
     */
    private ArrayList<PieEntry> PieData(int type) {
        if (payBookViewModel == null) {
            payBookViewModel = new PayBookViewModel(getActivity().getApplication());
        }
        List<PayBook> baseNodeList = new ArrayList<>();
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Reset on each call so nothing from the previous period remains; if the week list is
        // missing or empty, mList stays empty and allMoney stays "".
        mList = new ArrayList<>();
        allMoney = "";
        if (type == 0) {
            if (weekdayListShow != null && weekdayListShow.size() != 0) {
                for (int i = 0; i < weekdayListShow.size(); i++) {
                    baseNodeList.addAll(payBookViewModel.findYMDUser(weekdayList.get(i)));
                }
                allMoney = getAllMoney(baseNodeList, beanType);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < baseNodeList.size(); i++) {
                    String className = baseNodeList.get(i).classTypeName;
                    if (!list.contains(className)) {
                        list.add(className);
                        String pieMoney = getPieMoney(baseNodeList, beanType, className);
                        float money = convertToFloat(pieMoney, 0);
                        if (0 < money) {
                            entries.add(new PieEntry(money, className));
                            PayOutBean payOutBean =  new PayOutBean();
                            // The icon comes from the first record seen in that category, whatever
                            // its kind, indexing IconUtils.imagelist by its small_image.
                            payOutBean.setImage(IconUtils.imagelist[baseNodeList.get(i).small_image]);
                            payOutBean.setMoney(money+"");
                            // Every row carries the same period total alongside its own category
                            // amount.
                            payOutBean.setAllMoney(allMoney);
                            payOutBean.setTitle(className);
                            mList.add(payOutBean);
                        }
                    }
                }
            }
        } else if (1 == type) {
            for (int i = 1; i < 13; i++) {
                baseNodeList.addAll(payBookViewModel.findYMUser(yy + "-" + (i>=10?i+"":"0"+i)));
            }

            allMoney = getAllMoney(baseNodeList, beanType);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < baseNodeList.size(); i++) {
                String className = baseNodeList.get(i).classTypeName;
                if (!list.contains(className)) {
                    list.add(className);
                    String pieMoney = getPieMoney(baseNodeList, beanType, className);
                    float money = convertToFloat(pieMoney, 0);
                    if (0 < money) {
                        entries.add(new PieEntry(money, className));
                        PayOutBean payOutBean =  new PayOutBean();
                        payOutBean.setImage(IconUtils.imagelist[baseNodeList.get(i).small_image]);
                        payOutBean.setMoney(money+"");
                        payOutBean.setAllMoney(allMoney);
                        payOutBean.setTitle(className);
                        mList.add(payOutBean);
                    }
                }
            }
        } else if (2 == type) {
            for (int i = yy - 2; i < yy + 1; i++) {
                baseNodeList.addAll(payBookViewModel.findYUser(i + ""));
            }

            allMoney = getAllMoney(baseNodeList, beanType);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < baseNodeList.size(); i++) {
                String className = baseNodeList.get(i).classTypeName;
                if (!list.contains(className)) {
                    list.add(className);
                    String pieMoney = getPieMoney(baseNodeList, beanType, className);
                    float money = convertToFloat(pieMoney, 0);
                    if (0 < money) {
                        entries.add(new PieEntry(money, className));
                        PayOutBean payOutBean =  new PayOutBean();
                        payOutBean.setImage(IconUtils.imagelist[baseNodeList.get(i).small_image]);
                        payOutBean.setMoney(money+"");
                        payOutBean.setAllMoney(allMoney);
                        payOutBean.setTitle(className);
                        mList.add(payOutBean);
                    }
                }
            }
        }

        return entries;
    }

    /**
     * Sums beanMoney of records whose beanType equals type ignoring case, in BigDecimal so "0.1"
     * plus "0.2" gives exactly "0.3"; a null or empty list returns "0". A beanMoney that
     * BigDecimal cannot parse throws NumberFormatException.
     */
    private String getAllMoney(List<PayBook> baseNodeList, String type) {
        BigDecimal big = new BigDecimal("0");
        if (CollectionUtils.isNotEmpty(baseNodeList)) {
            for (PayBook payBook : baseNodeList) {
                String beanType = payBook.beanType;
                if (beanType.equalsIgnoreCase(type)) {
                    String beanMoney = payBook.beanMoney;
                    big = big.add(new BigDecimal(beanMoney));
                }
            }
        }
        return big.toString();
    }

    /**
     * Same sum as getAllMoney, further limited to records whose classTypeName equals cl exactly,
     * as the ranking tells its categories apart.
     */
    private String getPieMoney(List<PayBook> baseNodeList, String type, String cl) {
        BigDecimal big = new BigDecimal("0");
        if (CollectionUtils.isNotEmpty(baseNodeList)) {
            for (PayBook payBook : baseNodeList) {
                String beanType = payBook.beanType;
                if (beanType.equalsIgnoreCase(type) && payBook.classTypeName.equals(cl)) {
                    String beanMoney = payBook.beanMoney;
                    big = big.add(new BigDecimal(beanMoney));
                }
            }
        }
        return big.toString();
    }

    /**
     * Reapplies the full pie styling on every reload before handing the entries to setPieData;
     * with percent values on, slices are scaled to shares of the total and labelled through
     * PercentFormatter.
     */
    private void initPieChart(ArrayList<PieEntry> list) {

        // 设置无数据的显示
        pieChart.setNoDataText("无数据");
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        // The later setExtraOffsets call replaces these values, so 20, 0, 20, 0 is what takes
        // effect.
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterText(new SpannableString(beanType));

        pieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // Hole at 58% of the radius with the translucent ring reaching 61%, leaving a thin 3%
        // white band around the center text.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);

        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // The Y animation replays each time the period changes.
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // With the legend off, the alignment settings above do not show.
        l.setEnabled(false);

        setPieData(list);
    }

    /**
     * Builds one pie data set from the entries and replaces the chart's data; slices take colors
     * from the concatenated template list in order, and the library cycles through the list if
     * there are more slices than colors.
     */
    private void setPieData(ArrayList<PieEntry> values) {
        PieDataSet dataSet = new PieDataSet(values, "Election Results");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        // Values are drawn outside their slices, joined by a two-part leader line that starts at
        // 80% of the radius.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(pieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);
        // Clears any highlighted slice carried over from the previous data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Null or empty input returns at once and leaves the previous chart as it was. Each point's
     * list index becomes its x value, so x runs 0..n-1 and the label list lines up with it.
     */
    private void initLineChartData(List<ToDayBean> yValues) {
        if (yValues == null || yValues.size() == 0) return;
        lineDataList = new ArrayList();
        for (int i = 0; i < yValues.size(); i++) {
            Data data = new Data(i, yValues.get(i).getCount(), yValues.get(i).getTime());
            lineDataList.add(data);
        }
        ArrayList barEntries = new ArrayList<>();
        for (int i = 0; i < lineDataList.size(); i++) {
            Data data = lineDataList.get(i);
            BarEntry barEntry = new BarEntry(data.xValue, data.yValue);
            barEntries.add(barEntry);
        }

        // The line data set expects entries ordered by x; they are already built in index order,
        // so the sort keeps that order.
        Collections.sort(barEntries, new EntryXComparator());

        LineDataSet set1 = new LineDataSet(barEntries, beanType);
        set1.setLineWidth(2.5f);
        set1.setCircleRadius(4.5f);
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawValues(false);

        // Only the two literal kinds get an explicit color; any other beanType keeps the data
        // set's default line color.
        if("收入".equals(beanType)){
            set1.setColor(0xff55C395);
            set1.setCircleColor(0xff55C395);
        }else if("支出".equals(beanType)){
            set1.setColor(0xffFF0000);
            set1.setCircleColor(0xffFF0000);
        }

        List<ILineDataSet> iLineDataSets = new ArrayList();
        iLineDataSets.add(set1);

        linechart.setDrawGridBackground(false);
        linechart.setHighlightPerDragEnabled(true);
        linechart.setNoDataText("无数据");
        linechart.setBackgroundColor(0xffffffff);
        linechart.getDescription().setEnabled(false);
        linechart.setDrawGridBackground(true);
        linechart.setGridBackgroundColor(0xffF7F7F7);

        linechart.setTouchEnabled(true);
        linechart.setDragEnabled(true);
        linechart.setDoubleTapToZoomEnabled(false);
        LineData data = new LineData(iLineDataSets);

        // A marker is set only for the two literal kinds; otherwise whatever marker the chart
        // already had stays.
        if("收入".equals(beanType)){
            MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
            mv.setChartView(linechart);
            linechart.setMarker(mv);
        }else if("支出".equals(beanType)){
            MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view1);
            mv.setChartView(linechart);
            linechart.setMarker(mv);
        }

        linechart.animateX(750);

        XAxis xAxis = linechart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per point without forcing the count, and granularity 1 keeps labels on whole x
        // values so fractional positions do not repeat a label.
        xAxis.setLabelCount(lineDataList.size(), false);
        xAxis.setTextSize(12.f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularity(1f);
        xAxis.setGridColor(0xffD8D8D8);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Clamps the axis value into the list range before using it as an index: -0.3 maps
                // to 0, and 7.2 with seven points truncates to 7 and clamps to 6.
                return lineDataList.get(Math.min(Math.max((int) value, 0), lineDataList.size() - 1)).xAxisValue;
            }
        });

        YAxis yAxisLeft = linechart.getAxisLeft();
        // Both Y axes are hidden, but the data set plots against the left axis by default, so its
        // minimum of 0 keeps the line's baseline at zero.
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setTextSize(12.0f);
        yAxisLeft.setEnabled(false);

        YAxis yAxisRight = linechart.getAxisRight();

        yAxisRight.setDrawGridLines(true);
        yAxisRight.setGridColor(0xffD8D8D8);

        yAxisRight.setAxisMinimum(0f);
        yAxisRight.setTextSize(12.0f);
        yAxisRight.setEnabled(false);

        linechart.setData(data);
    }

    /**
     * One plotted point: its x index, its summed value, and the text shown under it on the x-axis.
     */
    private class Data {
        final float yValue;
        final float xValue;
        final String xAxisValue;

        Data(float xValue, float yValue, String xAxisValue) {
            this.xAxisValue = xAxisValue;
            this.yValue = yValue;
            this.xValue = xValue;
        }
    }

    /**
     * Returns the seven days, Monday to Sunday, of the current week, formatted as yyyy-MM-dd when
     * flag is true and MM-dd otherwise; any exception returns null.
     */
    public static List<String> getWeek(boolean flag) {

        SimpleDateFormat sdf1;
        if (flag) {
            sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        } else {
            sdf1 = new SimpleDateFormat("MM-dd");
        }
        try {
            Date date = TimeUtils.getNowDate();
            Calendar cd = Calendar.getInstance();
            cd.setTime(date);

            // Calendar numbers Sunday 1 and Monday 2, so stepping back from the first weekday
            // would land on the next Monday; moving a Sunday to Saturday (7) first makes it map to
            // the Monday of the week it ends.
            if (Calendar.SUNDAY == cd.get(Calendar.DAY_OF_WEEK))
                cd.add(Calendar.DATE, -1);

            cd.setFirstDayOfWeek(Calendar.MONDAY);
            int dayofWeek = cd.get(Calendar.DAY_OF_WEEK);

            // Adds Monday (2) minus the day number: Wednesday (4) moves back 2 days, and a
            // Saturday (7), including one stepped back from Sunday, moves back 5, both reaching
            // Monday. Each later step adds one day to reach Sunday.
            cd.add(Calendar.DATE, cd.getFirstDayOfWeek() - dayofWeek);
            String timeStr2 = sdf1.format(cd.getTime());
            cd.add(Calendar.DATE, 1);
            String timeStr3 = sdf1.format(cd.getTime());
            cd.add(Calendar.DATE, 1);
            String timeStr4 = sdf1.format(cd.getTime());
            cd.add(Calendar.DATE, 1);
            String timeStr5 = sdf1.format(cd.getTime());
            cd.add(Calendar.DATE, 1);
            String timeStr6 = sdf1.format(cd.getTime());
            cd.add(Calendar.DATE, 1);
            String timeStr7 = sdf1.format(cd.getTime());
            cd.add(Calendar.DATE, 1);
            String timeStr8 = sdf1.format(cd.getTime());
            LogUtils.e(timeStr2 + "," + timeStr3 + "," + timeStr4 + "," + timeStr5 + "," + timeStr6 + "," + timeStr7 + "," + timeStr8);

            List<String> strings = new ArrayList<>();
            strings.add(timeStr2);
            strings.add(timeStr3);
            strings.add(timeStr4);
            strings.add(timeStr5);
            strings.add(timeStr6);
            strings.add(timeStr7);
            strings.add(timeStr8);

            return strings;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Unregisters from BusUtils, matching the registration in init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
