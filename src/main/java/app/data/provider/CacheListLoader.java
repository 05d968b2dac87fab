/*
 * Loads a cached JSON file of English sentence records off the main thread and reports the outcome
 * to a request callback. doBackground reads and parses the file at path and emits the parsed list,
 * and accept turns that list, or null on failure, into a single onResult call.
 */
package app.data.provider;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.RxUtil;
import stark.common.bean.StkResEnSentence;

public final class CacheListLoader implements RxUtil.Callback
{
    public final IReqRetCallback callback;
    public final String path;
    
    public CacheListLoader(final String path, final IReqRetCallback callback) {
        this.path = path;
        this.callback = callback;
    }
    
    @Override
    public final void accept(final Object o) {
        final List list = (List)o;
        IReqRetCallback reqCallback = this.callback;
        if (reqCallback != null) {
            // Success is judged only by the list being non-null, so an empty parsed list still
            // reports true with "Success", while null reports false with "failure".
            reqCallback.onResult(list != null, (list != null) ? "Success" : "failure", list);
        }
    }
    
    @Override
    public final void doBackground(final ObservableEmitter observableEmitter) {
        final String path = this.path;
        final String json = FileIOUtils.readFile2String(path);
        List list;
        try {
            list = GsonUtils.fromJson(json, new TypeToken<List<StkResEnSentence>>() {}.getType());
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // A Gson parse exception marks the cached file as unusable, so it is deleted and a
            // later load does not hit the same broken file again.
            FileUtils.delete(path);
            list = null;
        }
        if (list != null) {
            observableEmitter.onNext(list);
        } else {
            // The emitter refuses null, so a failed read goes to accept on the main thread directly.
            ThreadUtils.runOnUiThread(() -> accept(null));
        }
    }
}
