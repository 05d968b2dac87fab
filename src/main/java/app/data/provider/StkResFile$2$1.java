package app.data.provider;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResEnSentence;

/**
 * Subclass so Gson can read the List<StkResEnSentence> element type at runtime.
 */
class StkResFile$2$1 extends TypeToken<List<StkResEnSentence>> {
    final CacheListLoader this$0;
    
    public StkResFile$2$1(final CacheListLoader this$0) {
        this.this$0 = this$0;
    }
}
