/*
 * Single shared instance that configures the base collect manager with key "collect", store name
 * "read" and a Gson list-of-StkResBean type for decoding entries.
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
public final class CollectManager extends BaseCollectManager
{
    public static CollectManager instance;
    
    /**
     * The instance is created on first call. The second null check inside the lock prevents
     * duplicate creation when two threads race past the first check.
     */
    public static CollectManager getInstance() {
        if (CollectManager.instance == null) {
            synchronized (CollectManager.class) {
                if (CollectManager.instance == null) {
                    CollectManager.instance = new CollectManager();
                }
            }
        }
        return CollectManager.instance;
    }
    
    @Override
    public final String getKey() {
        return "collect";
    }
    
    @Override
    public final Type getListType() {
        // The type is captured through an anonymous subclass so that the element type survives
        // erasure.
        return new TypeToken<List<StkResBean>>() {}.getType();
    }
    
    @Override
    public final String getSpName() {
        return "read";
    }
}
