package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Subclass so Gson can read the List<StkResBean> element type at runtime.
 */
class RecentPlayManager$1 extends TypeToken<List<StkResBean>> {
    final RecentPlayManager this$0;
    
    public RecentPlayManager$1(final RecentPlayManager this$0) {
        this.this$0 = this$0;
    }
}
