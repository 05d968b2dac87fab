package flc.ast.manager;

import java.lang.reflect.Type;

import stark.common.basic.collect.BaseCollectManager;

/**
 * Collect manager whose entries are read back as a List<StkResBean>.
 */
public final class BookCollectManager extends BaseCollectManager
{
    public static BookCollectManager instance;
    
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
        return new BookManager$1(this).getType();
    }
    
    @Override
    public final String getSpName() {
        return "novel";
    }
}
