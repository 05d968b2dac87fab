package flc.ast.manager;

import java.lang.reflect.Type;

import stark.common.basic.collect.BaseCollectManager;

/**
 * Collect manager whose entries are read back as a List<StkResBean>.
 */
public final class CollectManager extends BaseCollectManager
{
    public static CollectManager instance;
    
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
        return new CollectManager$1(this).getType();
    }
    
    @Override
    public final String getSpName() {
        return "read";
    }
}
