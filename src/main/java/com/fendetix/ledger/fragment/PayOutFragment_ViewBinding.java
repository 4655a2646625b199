/*
 * Binds PayOutFragment's pie and line charts, period tabs, chart-type icons, totals text, list and
 * empty-state layout from an inflated layout. Clicks on the week, month and year tabs and on the
 * pie and line icons all go to one onViewClicked handler. The constructor resolves each view by id
 * and throws when one is missing or has the wrong type. unbind() is called once afterwards to null
 * the fragment's fields and detach the five listeners.
 */
package com.fendetix.ledger.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.fendetix.ledger.R;

public class PayOutFragment_ViewBinding implements Unbinder {
  private PayOutFragment target;

  /**
   * Each listener-bearing view is kept here as well as on the fragment, because unbind() nulls the
   * fragment fields first and still needs these references to remove the listeners.
   */
  private View view8dd0;

  private View viewf13b;

  private View view7a0b;

  private View view8780;

  private View view84ed;

  public PayOutFragment_ViewBinding(final PayOutFragment target, View source) {
    this.target = target;

    View view;
    // The pie chart field is bound to R.id.chart1 and the line chart field to R.id.chart, so the
    // layout ids and field names do not match here.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'pieChart'", PieChart.class);
    target.linechart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'linechart'", LineChart.class);
    // findRequiredView gets the raw view and castView then checks its type; the raw reference
    // serves the listener and the typed one fills the fragment field.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'onViewClicked'");
    target.tv_week = Utils.castView(view, R.id.tv_week, "field 'tv_week'", TextView.class);
    view8dd0 = view;
    // Every handler forwards the clicked view, so onViewClicked receives tv_week, tv_month,
    // tv_year, iv_pie or iv_line as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClicked'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    viewf13b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onViewClicked'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    view7a0b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_context and the views bound after iv_line have no listeners, so unbind() only nulls them.
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pie, "field 'iv_pie' and method 'onViewClicked'");
    target.iv_pie = Utils.castView(view, R.id.iv_pie, "field 'iv_pie'", ImageView.class);
    view8780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_line, "field 'iv_line' and method 'onViewClicked'");
    target.iv_line = Utils.castView(view, R.id.iv_line, "field 'iv_line'", ImageView.class);
    view84ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_money_title = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tv_money_title'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_listcontext = Utils.findRequiredViewAsType(source, R.id.tv_listcontext, "field 'tv_listcontext'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayOutFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
    target.linechart = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_year = null;
    target.tv_context = null;
    target.iv_pie = null;
    target.iv_line = null;
    target.tv_money_title = null;
    target.tv_money = null;
    target.tv_listcontext = null;
    target.mRecyclerView = null;
    target.rl_nodata = null;

    // Clearing each listener drops the anonymous handler that captured the fragment, so the views
    // stop keeping it reachable.
    view8dd0.setOnClickListener(null);
    view8dd0 = null;
    viewf13b.setOnClickListener(null);
    viewf13b = null;
    view7a0b.setOnClickListener(null);
    view7a0b = null;
    view8780.setOnClickListener(null);
    view8780 = null;
    view84ed.setOnClickListener(null);
    view84ed = null;
  }
}
