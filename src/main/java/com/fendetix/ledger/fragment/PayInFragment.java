/*
 * Runs a form for one new record. init reads the record type, shows today's day and hooks the
 * custom amount keyboard so that its 完成 key calls save. Taps on the fields switch between the
 * custom keyboard, the note field, the category dialog and the day picker. Their results come back
 * through dialogsure and onDateSet, which keep the chosen category and day. save checks the input,
 * fills a PayBook through PayInForm, inserts it, posts refresh events and closes the activity. Bus
 * registration in init is paired with unregistration in onDestroyView.
 */
package com.fendetix.ledger.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fendetix.ledger.R;
import com.fendetix.ledger.base.BaseFragment;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.fendetix.ledger.database.table.pay.PayBookViewModel;
import com.fendetix.ledger.database.table.small.SmallCategory;
import com.fendetix.ledger.utils.ChooseDialogUtils;
import com.fendetix.ledger.utils.PayInForm;
import com.fendetix.ledger.view.JokerCustomKeyBoradView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * One page of BaseBookkeepingAct: books a new record of the type in the "status" argument
 * (支出 or 收入) and closes the screen.
 */
public class PayInFragment extends BaseFragment implements ChooseDialogUtils.ChooseDialog, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.keyboard_temp)
    JokerCustomKeyBoradView keyboard_temp;
    @BindView(R.id.etNote)
    EditText etNote;
    @BindView(R.id.etInput)
    EditText etInput;
    @BindView(R.id.tv_leix)
    TextView tv_leix;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.view_line)
    ImageView view_line;

    /**
     * Stays "" when the fragment has no arguments, and that value is what gets stored as the
     * record's type.
     */
    private String status = "";
    /**
     * An empty smallName means no category has been chosen yet, and save refuses to book until one
     * is.
     */
    private String smallName = "";
    private int bigId = 0;
    private int smallImage = 0;
    /**
     * The list position of the chosen category, handed back to the type dialog each time it opens.
     */
    private int smallPoi = 0;

    /**
     * Created on the first save only, so opening and leaving the page without booking builds no
     * view model.
     */
    private PayBookViewModel payBookViewModel = null;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_payin;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        BusUtils.register(this);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // The tabs of BaseBookkeepingAct are the header here.
        rl_top.setVisibility(View.GONE);
        tv_time.setText(PayInForm.today());
        // Passing save as onDone makes the keyboard's 完成 key the only path that books a record.
        keyboard_temp.attach(etInput, this::save);
    }

    @OnClick({R.id.etNote, R.id.etInput, R.id.ll_type, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etInput:
                // The system keyboard is hidden first so it does not cover or compete with the
                // custom amount keyboard.
                KeyboardUtils.hideSoftInput(view);
                keyboard_temp.setVisibility(View.VISIBLE);
                break;
            case R.id.etNote:
                keyboard_temp.setVisibility(View.GONE);
                break;
            case R.id.ll_type:
                // The custom keyboard is closed before a dialog opens so it does not stay visible
                // behind the dialog.
                closeKeyboard();
                ChooseDialogUtils.showChooseTypeDialog(status, smallName, smallPoi, getActivity(), this);
                break;
            case R.id.ll_time:
                closeKeyboard();
                // The picker opens on the day currently shown, which is today until the user picks
                // another day.
                PayInForm.pickDay(getChildFragmentManager(), tv_time.getText().toString(), this);
                break;
        }
    }

    private void save() {
        String money = etInput.getText().toString();
        // Only emptiness is checked here; the amount keyboard already restricts the text to digits
        // and one point with at most two decimals.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        if (TextUtils.isEmpty(smallName)) {
            ToastUtils.showShort("请选择类型");
            return;
        }
        PayBook payBook = new PayBook();
        // The day is passed as shown in tv_time, which is always in "yyyy-MM-dd" form because only
        // today() and day() write it.
        PayInForm.fill(payBook, status, money, etNote.getText().toString(), smallName, bigId, smallImage, tv_time.getText().toString());
        if (payBookViewModel == null) {
            payBookViewModel = new PayBookViewModel(getActivity().getApplication());
        }
        payBookViewModel.insertUser(payBook);
        // The events are posted after the insert so that listening screens reload with the new
        // record present.
        BusUtils.post("更新明细");
        BusUtils.post("更新资料");
        ToastUtils.showShort("记账成功");
        // The whole host activity is closed, not only this page.
        getActivity().finish();
    }

    /**
     * Bus "关闭软键盘": BaseBookkeepingAct posts it on every tab change.
     */
    public void closeKeyboard() {
        // keyboard_temp is null while no view is bound, and then the bus call does nothing.
        if (keyboard_temp != null) {
            keyboard_temp.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(etNote);
        }
    }

    /**
     * Bus "更新类型": the categories changed, so the open dialog, if this page opened it, reloads.
     */
    public void upDataType() {
        if (ChooseDialogUtils.mCallBack == this) {
            ChooseDialogUtils.upDataList(smallName);
        }
    }

    /**
     * The same, for "更新类型" posted with the changed SmallCategory.
     */
    public void upDataType(SmallCategory smallCategory) {
        // The category passed in is not used; the dialog is reloaded from the current selection
        // either way.
        upDataType();
    }

    @Override
    public void dialogsure(String smallname, int bigid, int position, int image) {
        // All four values are replaced together so the category name, its group id, its position
        // and its icon always belong to the same choice.
        smallName = smallname;
        bigId = bigid;
        smallPoi = position;
        smallImage = image;
        tv_leix.setText(smallname);
    }

    @Override
    public void dialogcancel(String name) {

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so for example (2024, 2, 5) becomes "2024-03-05".
        tv_time.setText(PayInForm.day(year, monthOfYear, dayOfMonth));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering when the view goes away stops bus posts from reaching a page whose views
        // are gone.
        BusUtils.unregister(this);
    }
}
