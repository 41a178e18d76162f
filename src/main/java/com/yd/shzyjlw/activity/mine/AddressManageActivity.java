/*
 * Shows the server's addresses in a RecyclerView whose adapter reads the shared addresses list.
 * initData fills that list once on creation, and a successful save in the add dialog appends the
 * server's returned address. Both paths change the list in place and then notify the adapter, so
 * the adapter and the activity see the same list object throughout.
 */
package com.yd.shzyjlw.activity.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.yd.common.ui.BaseActivity;
import com.yd.common.utils.MyToast;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.api.APIManager;
import com.yd.shzyjlw.model.AddressModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The signed-in user's addresses from the server; 新增地址 sends a new one and lists it.
 */
public class AddressManageActivity extends BaseActivity {

    RecyclerView rvAddress;
    TextView tvTitle;
    /**
     * Handed to the adapter by reference, so change its contents only; assigning a new list would
     * leave the adapter showing the old one.
     */
    List<AddressModel> addresses = new ArrayList<>();
    private CommonAdapter<AddressModel> adapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("地址管理");
        // convert binds one row: the name, phone and address text of that address.
        adapter = new CommonAdapter<AddressModel>(this, addresses, R.layout.item_address) {
            @Override
            public void convert(ViewHolder holder, AddressModel address) {
                holder.setText(R.id.tv_name, address.getName())
                        .setText(R.id.tv_phone, address.getPhone())
                        .setText(R.id.tv_address, address.getAddress());
            }
        };
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs from onCreate after initView, so the adapter already exists when this callback
        // arrives.
        APIManager.getInstance().getAddressList(this, new APIManager.APIManagerInterface.common_list<AddressModel>() {
            @Override
            public void Success(Context context, List<AddressModel> list) {
                // Clear then addAll keeps the adapter's list reference; a failed request leaves
                // the list as it was.
                addresses.clear();
                addresses.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                MyToast.showToast(context, jsonObject.optString("msg"));
            }
        });
    }

    /**
     * Dispatches on the clicked view's id: back closes the screen, the add button opens the form,
     * and any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address:
                showAddDialog();
                break;
            default:
                break;
        }
    }

    /** The form stays open until the server has stored the address. */
    void showAddDialog() {
        final View form = LayoutInflater.from(this).inflate(R.layout.dialog_address, null);
        // The builder's buttons get null listeners and the positive click is replaced after
        // show(), because getButton returns null before then. A builder listener would close the
        // dialog on every press, while this one closes it only after a save succeeds.
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle("新增地址").setView(form)
                .setNegativeButton("取消", null).setPositiveButton("保存", null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = ((EditText) form.findViewById(R.id.et_name)).getText().toString().trim();
                String phone = ((EditText) form.findViewById(R.id.et_phone)).getText().toString().trim();
                String address = ((EditText) form.findViewById(R.id.et_address)).getText().toString().trim();
                // Any field that is empty after trimming stops the save with a toast and leaves
                // the form open.
                if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) {
                    MyToast.showToast(AddressManageActivity.this, "请填写收货人、手机号码和详细地址");
                    return;
                }
                APIManager.getInstance().addAddress(AddressManageActivity.this, name, phone, address,
                        new APIManager.APIManagerInterface.common_object<AddressModel>() {
                            @Override
                            public void Success(Context context, AddressModel data) {
                                // Closes the form only on success, then appends the returned
                                // address at the end instead of refetching, so rows added this
                                // session follow the server's order.
                                dialog.dismiss();
                                addresses.add(data);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void Failure(Context context, JSONObject jsonObject) {
                                // On failure the form keeps its input, so the user can correct it
                                // and save again.
                                MyToast.showToast(context, jsonObject.optString("msg"));
                            }
                        });
            }
        });
    }
}
