// Stand-in for the maker's SDK collection manager: a list of beans kept as JSON (Gson) under
// getKey() in the SharedPreferences file getSpName(); the newest entry comes last.
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {

    private final Gson mGson = new Gson();

    protected abstract String getSpName();

    protected abstract String getKey();

    /** The type of the stored list, e.g. List&lt;Bean&gt;, for Gson. */
    protected abstract Type getListType();

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(getSpName(), Context.MODE_PRIVATE);
    }

    public synchronized List<T> getCollectList() {
        String json = sp().getString(getKey(), null);
        List<T> list = null;
        if (json != null) {
            try {
                list = mGson.fromJson(json, getListType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list != null ? list : new ArrayList<>();
    }

    private void save(List<T> list) {
        sp().edit().putString(getKey(), mGson.toJson(list, getListType())).apply();
    }

    /** Adds the item at the end unless an equal one is already kept. */
    public synchronized void add(T item) {
        if (item == null) return;
        List<T> list = getCollectList();
        if (list.contains(item)) return;
        list.add(item);
        save(list);
    }

    /** Removes every entry equal to the item. */
    public synchronized void del(T item) {
        List<T> list = getCollectList();
        boolean changed = false;
        while (list.remove(item)) {
            changed = true;
        }
        if (changed) save(list);
    }

    public synchronized boolean isCollect(T item) {
        return item != null && getCollectList().contains(item);
    }
}
