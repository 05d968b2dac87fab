/*
 * Lazily built single instance supplying the base collect manager with key "foot", store name
 * "recent" and the Gson type that turns stored entries back into a list of StkResBean.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.bean.StkResBean;

/**
 * Collect manager whose entries are read back as a List<StkResBean>.
 */
public final class FootManager extends BaseCollectManager
{
    public static FootManager instance;
    
    /**
     * Creates the instance on first use. The lock and the repeated null check keep racing first
     * callers from each building one.
     */
    public static FootManager getInstance() {
        if (FootManager.instance == null) {
            synchronized (FootManager.class) {
                if (FootManager.instance == null) {
                    FootManager.instance = new FootManager();
                }
            }
        }
        return FootManager.instance;
    }
    
    @Override
    public final String getKey() {
        return "foot";
    }
    
    @Override
    public final Type getListType() {
        // An anonymous TypeToken subclass preserves the List<StkResBean> parameter for Gson.
        return new TypeToken<List<StkResBean>>() {}.getType();
    }
    
    @Override
    public final String getSpName() {
        return "recent";
    }
}
