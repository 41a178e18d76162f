/*
 * Every public method names a server path and passes its form fields as name/value pairs to post.
 * post sends them on OkHttp's background thread and parses the reply there. deliver then moves to
 * the main thread and calls Success or Failure once per request. List endpoints wrap their
 * common_list callback with list, so post only handles the single-object shape. User-scoped calls
 * read the user id from PrefsUtil when the call is made.
 */
package com.yd.shzyjlw.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yd.common.PrefsUtil;
import com.yd.shzyjlw.R;
import com.yd.shzyjlw.model.AddressModel;
import com.yd.shzyjlw.model.HomeGoodsModel;
import com.yd.shzyjlw.model.StoreModel;
import com.yd.shzyjlw.model.UserBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The app's server client. Each call posts a form to base_url plus its path; the server answers
 * {"code":1,"data":...} on success, or another code with a "msg". Success gets the data parsed
 * with Gson, Failure the whole reply (or {"msg":...} when no reply came); both run on the main
 * thread.
 */
public class APIManager {

    /**
     * Two callback shapes: common_object when data is one value, common_list when it is an array.
     * Both receive the Context the call was made with.
     */
    public interface APIManagerInterface {
        interface common_object<T> {
            void Success(Context context, T data);

            void Failure(Context context, JSONObject jsonObject);
        }

        interface common_list<T> {
            void Success(Context context, List<T> list);

            void Failure(Context context, JSONObject jsonObject);
        }
    }

    /**
     * Created eagerly when the class loads, so every caller shares one OkHttpClient and one Gson.
     */
    private static final APIManager INSTANCE = new APIManager();
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static APIManager getInstance() {
        return INSTANCE;
    }

    public void getEnterInfo(Context context, String storeId, APIManagerInterface.common_object<StoreModel> callback) {
        post(context, "store/info", StoreModel.class, callback, "store_id", storeId);
    }

    public void getProductList(Context context, int page, String keyword, String cateId, String sort, String storeId,
                               APIManagerInterface.common_list<HomeGoodsModel> callback) {
        // The page number is sent as text. A null keyword, category, sort or store id still goes
        // out, as an empty field, because post replaces null values with "".
        post(context, "goods/list", new TypeToken<List<HomeGoodsModel>>() {
        }.getType(), list(callback), "page", page + "", "keyword", keyword, "cate_id", cateId, "sort", sort, "store_id", storeId);
    }

    public void login(Context context, String phone, String password, APIManagerInterface.common_object<UserBean> callback) {
        post(context, "user/login", UserBean.class, callback, "phone", phone, "password", password);
    }

    public void getMyInfo(Context context, APIManagerInterface.common_object<UserBean> callback) {
        post(context, "user/info", UserBean.class, callback, "user_id", PrefsUtil.getUserId(context));
    }

    public void getAddressList(Context context, APIManagerInterface.common_list<AddressModel> callback) {
        post(context, "address/list", new TypeToken<List<AddressModel>>() {
        }.getType(), list(callback), "user_id", PrefsUtil.getUserId(context));
    }

    public void addAddress(Context context, String name, String phone, String address,
                           APIManagerInterface.common_object<AddressModel> callback) {
        post(context, "address/add", AddressModel.class, callback,
                "user_id", PrefsUtil.getUserId(context), "name", name, "phone", phone, "address", address);
    }

    /** form holds the post's field names and values in turn; the server answers the post's id. */
    public void sendTalent(Context context, String[] form, APIManagerInterface.common_object<String> callback) {
        // The array becomes post's varargs as it is, so it must hold an even number of entries, in
        // name, value order.
        post(context, "talent/add", String.class, callback, form);
    }

    /**
     * Adapts a list callback to the object callback that post expects: the parsed List becomes the
     * data, and failures pass through unchanged.
     */
    private static <T> APIManagerInterface.common_object<List<T>> list(final APIManagerInterface.common_list<T> callback) {
        return new APIManagerInterface.common_object<List<T>>() {
            @Override
            public void Success(Context context, List<T> data) {
                callback.Success(context, data);
            }

            @Override
            public void Failure(Context context, JSONObject jsonObject) {
                callback.Failure(context, jsonObject);
            }
        };
    }

    private <T> void post(final Context context, String path, final Type type,
                          final APIManagerInterface.common_object<T> callback, String... params) {
        FormBody.Builder form = new FormBody.Builder();
        // params[i] is a field name and params[i + 1] its value; an odd count reads past the end
        // and throws before any request is sent. For example ("store_id", null) posts store_id
        // with an empty value.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1] == null ? "" : params[i + 1]);
        }
        Request request = new Request.Builder().url(context.getString(R.string.base_url) + path).post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures and timeouts become a Failure whose JSON has only a
                // network-error msg, the same key that server errors use.
                deliver(context, callback, null, new JSONObject(Collections.singletonMap("msg", "网络错误")));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    // Only code 1 means success, and optInt also accepts "1" as a string. A
                    // missing or non-numeric code reads as 0, so that reply goes to Failure whole.
                    if (json.optInt("code") == 1) {
                        // data is re-serialised and parsed into the requested type. A missing data
                        // member throws into the catch, while "data":null gives Success with null.
                        deliver(context, callback, gson.<T>fromJson(json.get("data").toString(), type), null);
                    } else {
                        deliver(context, callback, null, json);
                    }
                } catch (Exception e) {
                    // Covers a body that is not JSON, a missing data member and a Gson type
                    // mismatch. The reply is dropped, and Failure gets a data-error msg instead.
                    deliver(context, callback, null, new JSONObject(Collections.singletonMap("msg", "数据错误")));
                }
            }
        });
    }

    private <T> void deliver(final Context context, final APIManagerInterface.common_object<T> callback,
                             final T data, final JSONObject failure) {
        // Both outcomes are posted to the main looper so callbacks may touch views. A null failure
        // is the success signal, which is why every success passes null for it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    callback.Success(context, data);
                } else {
                    callback.Failure(context, failure);
                }
            }
        });
    }
}
