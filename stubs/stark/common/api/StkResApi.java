// Stand-in for the maker's SDK resource API client: sends the app's resource requests with OkHttp,
// with the same path and query, to the server named by the system property "stk.res.base" (the
// scheme, host and port of the written URL are replaced; see stubs/server), and calls back on the
// main thread.
package stark.common.api;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    public static final String BASE_PROPERTY = "stk.res.base";
    public static final String SEARCH_URL = "http://api.vendor.example/api/resource/search";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    /** The answer envelope of the resource server: code 0 means success. */
    private static class Ret<T> {
        int code;
        String msg;
        T data;
    }

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          IReqRetCallback<List<StkResBean>> callback) {
        send(owner, url, params, TypeToken.getParameterized(List.class, StkResBean.class).getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params,
                                       IReqRetCallback<List<StkTagResBean>> callback) {
        send(owner, url, params, TypeToken.getParameterized(List.class, StkTagResBean.class).getType(), callback);
    }

    /** Searches the novels whose name, author or description contain keyword. */
    public static void searchResource(LifecycleOwner owner, String keyword, int page, int pageSize,
                                      IReqRetCallback<StkResSetBean> callback) {
        Map<String, String> params = createParamMap(page, pageSize);
        params.put("keyword", keyword);
        send(owner, SEARCH_URL, params, StkResSetBean.class, callback);
    }

    private static <T> void send(LifecycleOwner owner, String url, Map<String, String> params, Type dataType,
                                 IReqRetCallback<T> callback) {
        String base = System.getProperty(BASE_PROPERTY);
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base);
        HttpUrl target = HttpUrl.parse(url);
        if (baseUrl == null || target == null) {
            deliver(owner, callback, false, baseUrl == null ? "No resource server: set " + BASE_PROPERTY
                    : "Bad url: " + url, null);
            return;
        }
        HttpUrl.Builder builder = target.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host())
                .port(baseUrl.port());
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Type retType = TypeToken.getParameterized(Ret.class, dataType).getType();
        Request request = new Request.Builder().url(builder.build()).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(owner, callback, false, e.toString(), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        deliver(owner, callback, false, "HTTP " + response.code() + " " + response.message(), null);
                        return;
                    }
                    Ret<T> ret = GSON.fromJson(body.string(), retType);
                    if (ret == null || ret.code != 0) {
                        deliver(owner, callback, false, ret == null ? "Empty answer" : ret.msg, null);
                    } else {
                        deliver(owner, callback, true, "Success", ret.data);
                    }
                } catch (Exception e) {
                    deliver(owner, callback, false, e.toString(), null);
                }
            }
        });
    }

    /** Calls back on the main thread, unless the owner was destroyed meanwhile. */
    private static <T> void deliver(LifecycleOwner owner, IReqRetCallback<T> callback, boolean success, String msg,
                                    T data) {
        if (callback == null) {
            return;
        }
        ThreadUtils.getMainHandler().post(() -> {
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            callback.onResult(success, msg, data);
        });
    }
}
