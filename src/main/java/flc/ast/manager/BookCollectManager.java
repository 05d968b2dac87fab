/*
 * Lazily created single instance that gives the base collect manager its key "book", its store
 * name "novel" and the Gson type used to read entries back as a list of StkResBean.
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
public final class BookCollectManager extends BaseCollectManager
{
    public static BookCollectManager instance;
    
    /**
     * Double-checked locking: the outer check avoids taking the lock once the instance exists, and
     * the inner check stops two threads that both passed the outer one from each creating an
     * instance.
     */
    public static BookCollectManager getInstance() {
        if (BookCollectManager.instance == null) {
            synchronized (BookCollectManager.class) {
                if (BookCollectManager.instance == null) {
                    BookCollectManager.instance = new BookCollectManager();
                }
            }
        }
        return BookCollectManager.instance;
    }
    
    @Override
    public final String getKey() {
        return "book";
    }
    
    @Override
    public final Type getListType() {
        // An anonymous TypeToken subclass keeps the full generic type List<StkResBean>, which a
        // plain class literal would lose to erasure.
        return new TypeToken<List<StkResBean>>() {}.getType();
    }
    
    @Override
    public final String getSpName() {
        return "novel";
    }
}
