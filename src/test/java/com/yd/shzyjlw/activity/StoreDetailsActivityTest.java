/*
 * In StubServer, store 1 has full details, a phone and paged goods; store 2 has no phone; store 99
 * does not exist. Each test opens the page the way the app does, through newInstance from another
 * activity, and waits for the store name before acting. The tests cover the header and banner,
 * paging and refreshing the goods grid, the introduction and call flows, the server's failure
 * message, and a reply that arrives after the page has been destroyed.
 */
package com.yd.shzyjlw.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yd.shzyjlw.AppTest;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.activity.goods.GoodsDetailsActivity;
import com.yd.shzyjlw.activity.store.StoreDetailsActivity;
import com.yd.shzyjlw.activity.store.StoreIntroductionActivity;
import com.yd.shzyjlw.api.APIManager;
import com.yd.shzyjlw.model.StoreModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreDetailsActivityTest extends AppTest {

    /**
     * The expected name doubles as the readiness signal. For store 99 it is "", the text the name
     * view keeps when no store loads.
     */
    private StoreDetailsActivity open(String storeId, final String name) throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        StoreDetailsActivity.newInstance(host, storeId);
        // Building the page from the intent newInstance started checks that its extras are the
        // ones the page reads.
        final StoreDetailsActivity activity = Robolectric.buildActivity(StoreDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> text(activity, R.id.tv_store_name).equals(name));
        return activity;
    }

    @Test
    public void showsTheStoreAndItsBanner() throws Exception {
        final StoreDetailsActivity activity = open("1", "开心小站");
        assertEquals("4.5", text(activity, R.id.tv_store_score));
        // A score of 4.5 must leave the fifth star, at index 4, selected.
        assertTrue(((ViewGroup) activity.findViewById(R.id.rb)).getChildAt(4).isSelected());
        ViewGroup banner = activity.findViewById(R.id.jingkao_banner_container);
        assertEquals("广告", ((TextView) banner.getChildAt(0)).getText());
        // The play button is hidden while the app bar is expanded. Collapsing the bar without
        // animation must make it appear once the looper runs.
        assertEquals(View.GONE, activity.findViewById(R.id.playButton).getVisibility());
        ((AppBarLayout) activity.findViewById(R.id.app_bar)).setExpanded(false, false);
        await(() -> activity.findViewById(R.id.playButton).getVisibility() == View.VISIBLE);
        // The toolbar's navigation button is reached through Toolbar's private field and clicked
        // directly.
        ReflectionHelpers.<View>getField(activity.findViewById(R.id.toolbar), "mNavButtonView").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesTheStoresGoodsAndOpensOne() throws Exception {
        StoreDetailsActivity activity = open("1", "开心小站");
        final RecyclerView grid = activity.findViewById(R.id.rv_recommend);
        // The first page holds 6 goods. Scrolling to the bottom must fetch the next 6, making 12.
        await(() -> grid.getAdapter().getItemCount() == 6);
        grid.scrollBy(0, 5000);
        await(() -> grid.getAdapter().getItemCount() == 12);
        // Scrolling back brings position 1 into view again, so its holder can be clicked after the
        // refresh.
        grid.scrollBy(0, -5000);
        // The refresh listener is called directly, as a swipe would call it, and must reload only
        // the first page, back to 6 items.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(
                activity.findViewById(R.id.refreshLayout), "mListener").onRefresh();
        await(() -> grid.getAdapter().getItemCount() == 6 && grid.findViewHolderForAdapterPosition(1) != null);
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The second goods of store 1 has id 2, and it travels as a String extra.
        assertEquals("2", details.getStringExtra("goodsId"));
    }

    @Test
    public void opensTheIntroductionOfTheLoadedStore() throws Exception {
        StoreDetailsActivity activity = open("1", "开心小站");
        click(activity.findViewById(R.id.tv_store_introduction));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreIntroductionActivity.class.getName(), intent.getComponent().getClassName());
        // The introduction screen is built from the intent alone, so the loaded store must be
        // carried inside it.
        Activity introduction = Robolectric.buildActivity(StoreIntroductionActivity.class, intent).setup().get();
        assertTrue(text(introduction, R.id.tv_content).contains("十年老店"));
    }

    @Test
    public void callsTheStoreOnceCallPhoneIsGranted() throws Exception {
        StoreDetailsActivity activity = open("1", "开心小站");
        click(activity.findViewById(R.id.tv_customer_service));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("13800000001", ((TextView) dialog.findViewById(R.id.textView55)).getText());
        click(dialog.findViewById(R.id.btn_ok));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // -1 is PERMISSION_DENIED, so the page must show the toast and not dial.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        assertEquals("请同意获取通话权限", toast());
        // The permission is also granted in the shadow application, so any check made after the
        // result of 0 (PERMISSION_GRANTED) agrees, and the tel: intent is started.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals("tel:13800000001", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aStoreWithoutPhoneGivesTheHintAndCancelCloses() throws Exception {
        StoreDetailsActivity activity = open("2", "摩登建材");
        click(activity.findViewById(R.id.tv_customer_service));
        // Store 2 sends no phone, so OK only shows the toast and leaves the dialog open for
        // cancel.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals("请选择要拨打的手机号码", toast());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anUnknownStoreReachesFailureAndCustomerServiceStillOpens() throws Exception {
        // An unknown store leaves the name empty. The direct call below checks that the server's
        // msg reaches Failure unchanged.
        StoreDetailsActivity activity = open("99", "");
        final JSONObject[] failure = {null};
        APIManager.getInstance().getEnterInfo(activity, "99", new APIManager.APIManagerInterface.common_object<StoreModel>() {
            @Override
            public void Success(Context context, StoreModel data) {
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                failure[0] = jsonObject;
            }
        });
        await(() -> failure[0] != null);
        assertEquals("店铺不存在", failure[0].optString("msg"));
        // A failed load must not close the page, and customer service must still open with no
        // phone loaded.
        assertFalse(activity.isFinishing());
        click(activity.findViewById(R.id.tv_customer_service));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals("请选择要拨打的手机号码", toast());
    }

    @Test
    public void closingBeforeTheStoreArrivesLeavesNoCrash() throws Exception {
        final ActivityController<StoreDetailsActivity> controller = Robolectric.buildActivity(StoreDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("storeId", "1")).create();
        // The page is destroyed before the reply arrives. The test passes if that reply is still
        // stored in storeModel with no exception on the main looper.
        controller.destroy();
        await(() -> ReflectionHelpers.getField(controller.get(), "storeModel") != null);
    }
}
