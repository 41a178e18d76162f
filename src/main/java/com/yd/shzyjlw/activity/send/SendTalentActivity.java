/*
 * onViewClicked fills the start date from a date dialog and the area from a list dialog. submit
 * reads ten fields in a fixed order into alternating key and value entries, appends user_id, and
 * hands the array to APIManager. Success shows a toast and closes the screen; failure shows the
 * server's message.
 */
package com.yd.shzyjlw.activity.send;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.yd.common.PrefsUtil;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.api.APIManager;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 招人: the recruitment form. Every field is needed; the first empty one is named in a toast
 * (its hint), else the form goes to the server with the user's id.
 */
public class SendTalentActivity extends BaseActivity {

    TextView tvTitle;
    EditText etLxr;
    EditText etLxdh;
    EditText etGz;
    TextView tvKgsj;
    TextView tvSgdq;
    EditText etXxdz;
    EditText etRs;
    EditText etTs;
    EditText etYq;
    EditText etYsjg;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_send_talent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("招人");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_kgsj:
                // The date dialog opens on today's date.
                Calendar today = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // DatePicker months are 0-based, hence month + 1; for example, month 2 and
                        // day 5 are shown as -03-05 after the year.
                        tvKgsj.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
                    }
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_sgdq:
                // The array is final so the click listener can index it; which is the position of
                // the tapped row.
                final String[] areas = getResources().getStringArray(R.array.areas);
                new AlertDialog.Builder(this).setItems(areas, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvSgdq.setText(areas[which]);
                    }
                }).show();
                break;
            case R.id.tv_tj:
                submit();
                break;
            default:
                break;
        }
    }

    void submit() {
        // fields and keys are parallel arrays and must stay the same length and order, since index
        // i pairs a view with its key.
        TextView[] fields = {etLxr, etLxdh, etGz, tvKgsj, tvSgdq, etXxdz, etRs, etTs, etYq, etYsjg};
        String[] keys = {"lxr", "lxdh", "gz", "kgsj", "sgdq", "xxdz", "rs", "ts", "yq", "ysjg"};
        // Each field takes two slots and user_id takes two more: ten fields give 22 entries, with
        // the key at 2i and the value at 2i+1. For example, tvKgsj at index 3 fills slots 6 and 7.
        String[] form = new String[keys.length * 2 + 2];
        for (int i = 0; i < fields.length; i++) {
            String value = fields[i].getText().toString().trim();
            // Stops at the first empty field in array order, so only that field's hint is shown
            // and nothing is sent.
            if (value.isEmpty()) {
                MyToast.showToast(this, fields[i].getHint().toString());
                return;
            }
            form[2 * i] = keys[i];
            form[2 * i + 1] = value;
        }
        form[form.length - 2] = "user_id";
        // Empty when signed out; it is sent as it is, without any check here.
        form[form.length - 1] = PrefsUtil.getUserId(this);
        APIManager.getInstance().sendTalent(this, form, new APIManager.APIManagerInterface.common_object<String>() {
            @Override
            public void Success(Context context, String id) {
                // The returned id is not used; the screen just confirms and closes.
                MyToast.showToast(context, "发布成功");
                finish();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                MyToast.showToast(context, jsonObject.optString("msg"));
            }
        });
    }
}
