/*
 * Lets the user change one stored PayBook record. init copies its amount, note, category name and
 * date into the form, and the custom keyboard runs save on the amount field. The category dialog
 * and the date picker write their choices back through dialogsure and onDateSet. save fills the
 * record, updates it through PayBookViewModel, posts two bus tags so listening screens refresh,
 * then returns the record to the caller. dialogsure changes the record's category fields at once;
 * money, note and date are copied in only when save runs.
 */
package com.fendetix.ledger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fendetix.ledger.R;
import com.fendetix.ledger.base.BaseActivity;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.fendetix.ledger.database.table.pay.PayBookViewModel;
import com.fendetix.ledger.utils.ChooseDialogUtils;
import com.fendetix.ledger.utils.PayInForm;
import com.fendetix.ledger.view.JokerCustomKeyBoradView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Edits the record HomeDetailsAct passes as "entity"; the saved record goes back with result
 * 10011.
 */
public class PayInAct extends BaseActivity implements ChooseDialogUtils.ChooseDialog, DatePickerDialog.OnDateSetListener {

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

    private PayBook payBook = null;
    /**
     * Position of the chosen sub-category in the type dialog; it starts at 0 and dialogsure
     * updates it, so reopening the dialog passes back the last pick.
     */
    private int smallPoi = 0;

    /**
     * Built on the first save from the application context and reused after that.
     */
    private PayBookViewModel payBookViewModel = null;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_payin;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initHeaderView("修改明细", true);
        // The extras must carry a PayBook under "entity", because every field of the form is read
        // from it on the next lines.
        payBook = (PayBook) getIntent().getExtras().getSerializable("entity");
        etInput.setText(payBook.beanMoney);
        etNote.setText(payBook.beanRemarks);
        tv_leix.setText(payBook.classTypeName);
        tv_time.setText(payBook.dayYMD);
        // save is passed to the keyboard as the callback for the amount field, so the record is
        // stored from the keyboard rather than from a separate button.
        keyboard_temp.attach(etInput, this::save);
    }

    @OnClick({R.id.etNote, R.id.etInput, R.id.ll_type, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etInput:
                // Hiding the system keyboard before showing the custom one keeps the amount typed
                // only through the custom keyboard.
                KeyboardUtils.hideSoftInput(view);
                keyboard_temp.setVisibility(View.VISIBLE);
                break;
            case R.id.etNote:
                // The custom keyboard is hidden for every other target (note, type, time) so it
                // does not cover the dialog or the system keyboard.
                keyboard_temp.setVisibility(View.GONE);
                break;
            case R.id.ll_type:
                keyboard_temp.setVisibility(View.GONE);
                // The dialog opens on the record's current type, category name and last position;
                // the user's choice arrives in dialogsure.
                ChooseDialogUtils.showChooseTypeDialog(payBook.beanType, payBook.classTypeName, smallPoi, this, null);
                break;
            case R.id.ll_time:
                keyboard_temp.setVisibility(View.GONE);
                // The picker starts from the date text now shown, and onDateSet writes the picked
                // date back into that same view.
                PayInForm.pickDay(getSupportFragmentManager(), tv_time.getText().toString(), this);
                break;
        }
    }

    private void save() {
        String money = etInput.getText().toString();
        // An empty amount stops here with a toast, leaving both the record and the database
        // unchanged.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        // The type and category fields are read back from payBook itself, so any values dialogsure
        // set go in unchanged; amount, note and date come from the form text.
        PayInForm.fill(payBook, payBook.beanType, money, etNote.getText().toString(), payBook.classTypeName, payBook.classTypeId, payBook.small_image, tv_time.getText().toString());
        if (payBookViewModel == null) {
            payBookViewModel = new PayBookViewModel(getApplication());
        }
        payBookViewModel.updateUser(payBook);
        // BusRegister maps "更新明细" to noParamFun in three screens and "更新资料" to MyFragment, so
        // those reload after the update.
        BusUtils.post("更新明细");
        BusUtils.post("更新资料");
        ToastUtils.showShort("修改成功");
        Intent intent = new Intent();
        intent.putExtra("entity", payBook);
        setResult(10011, intent);
        finish();
    }

    @Override
    public void dialogsure(String smallname, int bigid, int position, int image) {
        payBook.classTypeName = smallname;
        payBook.classTypeId = bigid;
        payBook.small_image = image;
        smallPoi = position;
        tv_leix.setText(smallname);
    }

    @Override
    public void dialogcancel(String name) {

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // tv_time holds the only copy of the picked date; save reads this text as the record's
        // day.
        tv_time.setText(PayInForm.day(year, monthOfYear, dayOfMonth));
    }
}
