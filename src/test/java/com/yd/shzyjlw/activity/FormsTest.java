/*
 * The balance list is checked right after setup with no waiting, so its rows do not come from a
 * server reply. The address and recruitment forms each reject a submit while the phone is missing,
 * then send the completed form. The address test proves the address was stored by reopening the
 * screen. The recruitment test reads the last form StubServer recorded.
 */
package com.yd.shzyjlw.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.yd.shzyjlw.AppTest;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.activity.mine.AddressManageActivity;
import com.yd.shzyjlw.activity.mine.BalanceActivity;
import com.yd.shzyjlw.activity.send.SendTalentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The balance screen, the address list and the recruitment form. */
public class FormsTest extends AppTest {

    @Test
    public void balanceShowsItsRowsAndBackFinishes() {
        BalanceActivity activity = Robolectric.setupActivity(BalanceActivity.class);
        assertEquals("账户余额", text(activity, R.id.tv_title));
        assertEquals(27, ((RecyclerView) activity.findViewById(R.id.rv_transaction_detail)).getAdapter().getItemCount());
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAddedAddressIsStoredAndListedButNotWithoutPhone() throws Exception {
        // User 2 owns the address, so the reopened list below asks the server for that user's
        // addresses.
        signIn("2", "0");
        AddressManageActivity activity = Robolectric.setupActivity(AddressManageActivity.class);
        final RecyclerView list = activity.findViewById(R.id.rv_address);
        click(activity.findViewById(R.id.tv_add_address));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_name)).setText("李工");
        ((TextView) dialog.findViewById(R.id.et_address)).setText("中关村大街1号");
        // The phone is still empty, so this shows the toast and the dialog stays open to be reused
        // below.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("请填写收货人、手机号码和详细地址", toast());
        ((TextView) dialog.findViewById(R.id.et_phone)).setText("13900000002");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The new row appears only after the add request's reply has been handled on the main
        // looper.
        await(() -> list.getChildCount() == 1);
        assertEquals("中关村大街1号", ((TextView) list.getChildAt(0).findViewById(R.id.tv_address)).getText());
        // A fresh activity loads the list from the server, so one item there means the address was
        // stored and not merely added to the first screen's adapter.
        final RecyclerView reopened = Robolectric.setupActivity(AddressManageActivity.class).findViewById(R.id.rv_address);
        await(() -> reopened.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theRecruitmentFormReachesTheServerButNotWithoutPhone() throws Exception {
        signIn("1", "1");
        SendTalentActivity activity = Robolectric.setupActivity(SendTalentActivity.class);
        int[] fields = {R.id.et_lxr, R.id.et_gz, R.id.et_xxdz, R.id.et_rs, R.id.et_ts, R.id.et_yq, R.id.et_ysjg};
        String[] values = {"王师傅", "瓦工", "朝阳路8号", "3", "5", "有经验", "300"};
        for (int i = 0; i < fields.length; i++) {
            view(activity, fields[i]).setText(values[i]);
        }
        click(activity.findViewById(R.id.tv_kgsj));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so the posted date must show this month as 01.
        picker.updateDate(2027, 0, 15);
        click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        click(activity.findViewById(R.id.tv_sgdq));
        // Picks the third area item; the post must carry that area's name under sgdq.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        click(activity.findViewById(R.id.tv_tj));
        assertEquals("请输入联系电话", toast());

        view(activity, R.id.et_lxdh).setText("13900000001");
        click(activity.findViewById(R.id.tv_tj));
        // The activity finishes only after a successful reply, so this also waits for the post.
        await(activity::isFinishing);
        Map<String, String> post = StubServer.posts.get(StubServer.posts.size() - 1);
        assertEquals("2027-01-15|朝阳区|13900000001|1", post.get("kgsj") + "|" + post.get("sgdq") + "|" + post.get("lxdh") + "|" + post.get("user_id"));
        // Each typed value must appear somewhere in the post, whatever field name the activity
        // sends it under.
        assertTrue(post.values().containsAll(java.util.Arrays.asList(values)));
    }
}
