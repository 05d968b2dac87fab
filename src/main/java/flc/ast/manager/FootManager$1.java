package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Subclass so Gson can read the List<StkResBean> element type at runtime.
 */
class FootManager$1 extends TypeToken<List<StkResBean>> {
    final FootManager this$0;
    
    public FootManager$1(final FootManager this$0) {
        this.this$0 = this$0;
    }
}
