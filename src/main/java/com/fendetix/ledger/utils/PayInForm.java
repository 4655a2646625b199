package com.fendetix.ledger.utils;

import android.graphics.Color;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.TimeUtils;
import com.fendetix.ledger.database.table.pay.PayBook;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The record form shared by PayInFragment (new record) and PayInAct (edit). Days are "yyyy-MM-dd",
 * the form the month, week and year queries match on.
 */
public class PayInForm {

    public static String today() {
        return TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
    }

    /**
     * monthOfYear is zero-based, as the picker gives it.
     */
    public static String day(int year, int monthOfYear, int dayOfMonth) {
        return year + "-" + (monthOfYear + 1 >= 10 ? "" : "0") + (monthOfYear + 1) + "-" + (dayOfMonth >= 10 ? "" : "0") + dayOfMonth;
    }

    /**
     * Opens the day picker on day.
     */
    public static void pickDay(FragmentManager fm, String day, DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.string2Millis(day, new SimpleDateFormat("yyyy-MM-dd")));
        DatePickerDialog dpd = DatePickerDialog.newInstance(listener, calendar);
        dpd.setFirstDayOfWeek(Calendar.MONDAY);
        dpd.setAccentColor(Color.parseColor("#55C395"));
        dpd.show(fm, "Datepickerdialog");
    }

    /**
     * Fills every field the lists, charts and queries read. CreateDate is set only on a new record.
     * For example day "2024-03-05" gives dayY "2024", dayM "03", dayYM "2024-03", dayMD "03-05",
     * beanWeek "星期二".
     */
    public static void fill(PayBook book, String type, String money, String note, String name, int bigId, int image, String day) {
        book.beanType = type;
        book.beanMoney = new BigDecimal(money).toPlainString();
        book.beanRemarks = note;
        book.classTypeName = name;
        book.classTypeId = bigId;
        book.small_image = image;
        book.dayYMD = day;
        book.dayY = day.substring(0, 4);
        book.dayM = day.substring(5, 7);
        book.dayYM = day.substring(0, 7);
        book.dayMD = day.substring(5);
        book.longDayYMD = TimeUtils.string2Millis(day, new SimpleDateFormat("yyyy-MM-dd"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(book.longDayYMD);
        book.beanWeek = "星期" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
        if (book.CreateDate == null) {
            book.CreateDate = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
        }
    }
}
