/*
 * Sorts resource beans by id and resolves a tagged resource list either from a local cache file or
 * from the network, with both paths reporting through one CallbackAdapter wrapping the caller's
 * callback.
 */
package app.data.provider;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;

import java.util.List;

import rtsp.CallbackAdapter;
import rtsp.RtspHandler;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.bean.StkResBean;

import stark.common.basic.retrofit.IReqRetCallback;

import util.UrlJoiner;

public abstract class StkResFileGetter {
    /**
     * Bubble sort in place that swaps only when the left id is strictly smaller, so equal ids keep
     * their order; example: ids 3, 7, 5 become 7, 5, 3, and lists of size zero or one are left as
     * they are.
     */
    public static void sortByIdDesc(List list) {
        int size = list.size();
        for (int i = 0; i < size - 1; i++) {
            for (int j = 0; j < (size - i) - 1; j++) {
                if (((StkResBean) list.get(j)).getId() < ((StkResBean) list.get(j + 1)).getId()) {
                    StkResBean stkResBean = (StkResBean) list.get(j);
                    list.set(j, (StkResBean) list.get(j + 1));
                    list.set(j + 1, stkResBean);
                }
            }
        }
    }

    public static void loadResFile(BaseAc baseAc, int id, IReqRetCallback callback) {
        CallbackAdapter callbackAdapter = new CallbackAdapter(callback, 20);
        String contentUrl = UrlJoiner.join(
                "http://api.example/api/tag/getTagResourceList/APP_TAG_ID", id);
        String cachePath = null;
        if (!TextUtils.isEmpty(contentUrl)) {
            // The file name is the 16-character MD5 of the URL with the id joined in, so each id
            // maps to its own file under /stkRes.
            cachePath = FileUtil.generateFilePathByName("/stkRes", MD5Utils.strToMd5By16(contentUrl),
                    false);
        }
        // An existing cache file skips the network call and reports its path at once.
        if (FileUtils.isFileExists(cachePath)) {
            Log.i("StkResFileGetter", "getResFile from local cache.");
            callbackAdapter.onResult(true, "Success", cachePath);
            return;
        }
        // The request uses the template URL without the id; the id and cache path travel in the
        // RtspHandler along with the adapter.
        StkResApi.getTagResourceList(baseAc,
                "http://api.example/api/tag/getTagResourceList/APP_TAG_ID",
                StkResApi.createParamMap(1, 10), new RtspHandler(callbackAdapter, cachePath, id, 6));
    }
}
