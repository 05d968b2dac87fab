/*
 * Provides one shared collect manager for recently played resources, built on first use with
 * double-checked locking on the class. Its overrides give BaseCollectManager the storage name
 * recent, the key play and a Gson type for a list of StkResBean.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

public final class RecentPlayManager extends BaseCollectManager
{
    public static RecentPlayManager instance;
    
    public static RecentPlayManager getInstance() {
        if (RecentPlayManager.instance == null) {
            synchronized (RecentPlayManager.class) {
                if (RecentPlayManager.instance == null) {
                    RecentPlayManager.instance = new RecentPlayManager();
                }
            }
        }
        return RecentPlayManager.instance;
    }
    
    @Override
    public final String getKey() {
        return "play";
    }
    
    @Override
    public final Type getListType() {
        return new TypeToken<List<StkResBean>>() {}.getType();
    }
    
    @Override
    public final String getSpName() {
        return "recent";
    }
}
