package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Subclass so Gson can read the List<StkResBean> element type at runtime.
 */
class BookManager$1 extends TypeToken<List<StkResBean>> {
    final BookCollectManager this$0;
    
    public BookManager$1(final BookCollectManager this$0) {
        this.this$0 = this$0;
    }
}
