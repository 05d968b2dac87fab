/*
 * One object serves many callback roles: the kind chosen at construction decides how each method
 * reads the two untyped slots, first and second. Constructors fill those slots. Kind 2 holds a
 * StringBuilder and OutputSettings for the head and tail node visits. Kind 15 holds an
 * ExtensionLoader and a flag for createExtractor. Kinds 20 to 26 and the default case hold an
 * emitter and an audio task, whose dialog changes on progress, success or failure. The timed-event
 * methods read sorted times from second: a Long list for kind 7, a long array otherwise. Methods
 * cast the slots without checking kind, so a method called on the wrong kind throws
 * ClassCastException.
 */
package app.ui;

import nodes.Node;
import nodes.OutputSettings;

import producer.KeyedProduct;
import producer.ProductFactory;
import producer.ProductKey;
import producer.ProductOptions;

import traverse.NodeVisitor;

import timed.TimedEvents;
import timed.TimedItem;

import result.Product;

import VideoHandle.OnEditorListener;

import media.MediaChecks;
import media.MediaUtils;

import android.media.MediaCodec;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import extract.Extractor;
import extract.FallbackTrackOutput;
import extract.ExtensionLoader;
import extract.TrackOutput;

import callback.ProgressCallback;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PermissionRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.MoreInfoActivity;
import com.stark.more.MoreItemAdapter;
import com.stark.more.entity.MoreItem;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import delegate.DelegateFactory;

import flc.ast.activity.AudioCropActivity;
import flc.ast.activity.AudioCropTask;
import flc.ast.activity.AudioExtractActivity;
import flc.ast.activity.AudioExtractTask;
import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.AudioFormatTask;
import flc.ast.activity.AudioMergeActivity;
import flc.ast.activity.AudioMergeCallback;
import flc.ast.activity.AudioMergeTask;
import flc.ast.activity.AudioMixActivity;
import flc.ast.activity.AudioMixCallback;
import flc.ast.activity.AudioMixTask;
import flc.ast.activity.ProgressTask;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import queue.TrackQueue;

import rtsp.RtspSource;

import serialize.SerializationException;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

import wrap.WrappedProduct;

// Multi-purpose handler; the behaviour of each method is selected by kind
public final class ComboHandler implements NodeVisitor, ProductFactory, ObservableOnSubscribe, TimedEvents, PermissionUtils.OnExplainListener.ShouldRequest, OnItemClickListener, OnEditorListener, ProgressCallback {
    /**
     * Created on first demand by getInstance. Because it is volatile, a thread that sees it
     * non-null also sees a fully constructed object.
     */
    public volatile static ComboHandler instance;
    /**
     * Final, so how the slots are read cannot change after construction.
     */
    public final int kind;
    /**
     * Its type depends on kind and on the constructor used; every method casts it to the type it
     * expects.
     */
    public Object first;
    /**
     * Its type also depends on kind; several methods use it as a cache, a flag or a paired array.
     */
    public Object second;

    /**
     * Stores both values unchanged, so the caller must pass the types that the chosen kind's
     * methods cast to.
     */
    public ComboHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves both slots null; getInstance builds its shared object this way with kind 0.
     */
    public ComboHandler(int kind, boolean isFromMemory) {
        this.kind = kind;
    }

    /**
     * Every branch, default included, stores object in first and activity in second. For kinds 20
     * to 26, onSuccess later reads first as an ObservableEmitter and second as the task.
     */
    public ComboHandler(Object activity, Object object, int kind, boolean flag) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.second = activity;
                this.first = object;
                return;
            case 21:
                this.second = activity;
                this.first = object;
                return;
            case 22:
                this.second = activity;
                this.first = object;
                return;
            case 23:
                this.second = activity;
                this.first = object;
                return;
            case 24:
                this.second = activity;
                this.first = object;
                return;
            case 25:
                this.second = activity;
                this.first = object;
                return;
            case 26:
                this.second = activity;
                this.first = object;
                return;
            default:
                this.second = activity;
                this.first = object;
                return;
        }
    }

    /**
     * Returns null when the extension class is missing. Any other lookup error becomes a
     * RuntimeException, and an instantiation error becomes an IllegalStateException. The varargs
     * go straight to the constructor, so their count and types must match it.
     */
    public Extractor createExtractor(Object... objArr) {
        AtomicBoolean atomicBoolean;
        Constructor constructor = null;
        // The AtomicBoolean in second serves as the lock and as the missing-class marker;
        // ComboHandler(ExtensionLoader) creates it as false.
        atomicBoolean = (AtomicBoolean) this.second;
        // A missing extension class is remembered so the lookup is not retried
        synchronized (atomicBoolean) {
            if (!((AtomicBoolean) this.second).get()) {
                try {
                    constructor = ((ExtensionLoader) this.first).getConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.second).set(true);
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        // The constructor is still null in two cases: the flag was already set before this call,
        // or the lookup just failed with ClassNotFoundException.
        if (constructor == null) {
            return null;
        }
        // Only the lookup is held under the lock; instantiation runs outside it.
        try {
            return (Extractor) constructor.newInstance(objArr);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", e3);
        }
    }

    /**
     * The first null test skips locking once the instance exists. The second test, inside the
     * lock, stops two threads that both saw null from each creating an object.
     */
    public static ComboHandler getInstance() {
        if (instance == null) {
            synchronized (ComboHandler.class) {
                if (instance == null) {
                    instance = new ComboHandler(0, false);
                }

            }

        }
        return instance;
    }

    /**
     * Only kind 13 gets a list in second, which putEntry needs; every other kind gets the map
     * alone and second stays null.
     */
    public ComboHandler(int typeForList) {
        this.kind = typeForList;
        switch (typeForList) {
            case 13: {
                this.first = new HashMap();
                this.second = new ArrayList();
                break;
            }
            default: {
                this.first = new HashMap();
                break;
            }
        }
    }

    public void start(boolean shouldRequest) {
        UtilsTransActivity activity = (UtilsTransActivity) this.first;
        // With shouldRequest false the activity in first is just finished; otherwise it goes to requestPermissions
        // together with second.
        if (!shouldRequest) {
            activity.finish();
            return;
        }
        PermissionRequest.requestPermissions((PermissionRequest) this.second, activity);
    }

    @Override
    public void onProgress(int percent) {
        ProgressTask task = (ProgressTask) this.second;
        task.activity.showDialog(task.activity.getString(2131886319) + percent + "%");
    }

    public ComboHandler(String creatorText, String contentText, String[] customInfo) {
        this.kind = 17;
        this.first = creatorText;
        this.second = customInfo;
    }

    public ComboHandler(RtspSource source) {
        this.kind = 4;
        this.second = source;
        this.first = MediaUtils.create(null);
    }

    /**
     * The encoder is built from outSettings.charset and stored in outSettings.encoder when the
     * handler is created, so it is in place before the first head or tail call.
     */
    public ComboHandler(StringBuilder sbc, OutputSettings outSettings) {
        this.kind = 2;
        this.first = sbc;
        this.second = outSettings;
        CharsetEncoder newEncoder = outSettings.charset.newEncoder();
        outSettings.encoder.set(newEncoder);
    }

    @Override
    public void onFailure() {
        switch (this.kind) {
            case 20:
                AudioCropTask audioCropTask = (AudioCropTask) this.second;
                audioCropTask.activity.dismissDialog();
                ToastUtils.showShort(2131886243);
                return;
            case 21:
                ProgressTask task = (ProgressTask) this.second;
                task.activity.dismissDialog();
                ToastUtils.showShort(2131886645);
                return;
            case 22:
                AudioExtractActivity activity = ((AudioExtractTask) this.second).activity;
                activity.dismissDialog();
                ToastUtils.showShort(2131886243);
                return;
            case 23:
                AudioFormatActivity activity2 = ((AudioFormatTask) this.second).activity;
                activity2.dismissDialog();
                ToastUtils.showShort(2131886330);
                return;
            case 24:
                AudioMergeActivity activity3 = ((AudioMergeTask) this.second).activity;
                activity3.dismissDialog();
                return;
            case 25:
                AudioMergeActivity activity4 = ((AudioMergeCallback) this.second).activity;
                activity4.dismissDialog();
                return;
            case 26:
                AudioMixActivity activity5 = ((AudioMixTask) this.second).activity;
                activity5.dismissDialog();
                ToastUtils.showShort(2131886561);
                return;
            default:
                AudioMixActivity activity6 = ((AudioMixCallback) this.second).activity;
                activity6.dismissDialog();
                ToastUtils.showShort(2131886561);
                return;
        }
    }

    /**
     * A null entry throws NullPointerException before the map changes. A repeated key overwrites
     * the earlier entry, and ArrayList.remove drops only the first equal key from the list.
     */
    public void putEntry(Object entry, String key) {
        Objects.requireNonNull(entry);
        ((HashMap) this.first).put(key, entry);
        ((ArrayList) this.second).remove(key);
    }

    /**
     * True whenever second is non-null; the cast requires second to be a Boolean or null.
     */
    public boolean hasValue() {
        return (Boolean) this.second != null;
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 20: {
                AudioCropTask cropTask = (AudioCropTask) this.second;
                cropTask.activity.dismissDialog();
                ((ObservableEmitter) this.first).onNext(cropTask.outputPath);
                return;
            }
            case 22: {
                AudioExtractTask extractTask = (AudioExtractTask) this.second;
                extractTask.activity.dismissDialog();
                ((ObservableEmitter) this.first).onNext(extractTask.outputPath);
                return;
            }
            case 23: {
                AudioFormatTask formatTask = (AudioFormatTask) this.second;
                formatTask.activity.dismissDialog();
                ((ObservableEmitter) this.first).onNext(formatTask.outputPath);
                return;
            }
            case 24: {
                AudioMergeTask mergeTask = (AudioMergeTask) this.second;
                mergeTask.activity.dismissDialog();
                ((ObservableEmitter) this.first).onNext(mergeTask.outputPath);
                return;
            }
            case 25: {
                AudioMergeCallback mergeCallback = (AudioMergeCallback) this.second;
                mergeCallback.activity.dismissDialog();
                ((ObservableEmitter) this.first).onNext(mergeCallback.outputPath);
                return;
            }
            case 26: {
                AudioMixTask mixTask = (AudioMixTask) this.second;
                mixTask.activity.dismissDialog();
                ((ObservableEmitter) this.first).onNext(mixTask.outputPath);
                return;
            }
            default: {
                AudioMixCallback mixCallback = (AudioMixCallback) this.second;
                mixCallback.activity.dismissDialog();
                ((ObservableEmitter) this.first).onNext(mixCallback.outputPath);
                return;
            }
        }
    }

    @Override
    public void onSuccess(String path) {
        ((ProgressTask) this.second).activity.dismissDialog();
        ((ObservableEmitter) this.first).onNext(path);
    }

    public ComboHandler(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 14;
        this.first = cryptoInfo;
        this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * The flag starts false, so the first createExtractor call always tries the lookup.
     */
    public ComboHandler(ExtensionLoader extensionLoader) {
        this.kind = 15;
        this.first = extensionLoader;
        this.second = new AtomicBoolean(false);
    }

    @Override
    public int getNextEventIndex(long timeUs) {
        switch (this.kind) {
            case 7: {
                Long time = timeUs;
                ArrayList times = (ArrayList) this.second;
                int index = Collections.binarySearch(times, time);
                if (index < 0) {
                    // A negative result from binarySearch encodes the insertion point as -(point)
                    // - 1, and ~ recovers the point.
                    index = ~index;
                } else {
                    int size = times.size();
                    // Skip past every entry equal to the searched time
                    while (++index < size && ((Comparable) times.get(index)).compareTo(time) == 0) {}
                }
                return index < times.size() ? index : -1;
            }
            default: {
                long[] times = (long[]) this.second;
                // The default case maps any index at or past the array length to -1, matching kind
                // 7.
                int index = MediaUtils.binarySearchCeil(times, timeUs, false);
                return index < times.length ? index : -1;
            }
        }
    }

    @Override
    public Product create(ProductKey key, ProductOptions options) {
        return new WrappedProduct(new KeyedProduct(key, options));
    }

    @Override
    public long getEventTime(int index) {
        switch (this.kind) {
            default:
                MediaChecks.checkArgument(index >= 0);
                long[] jArr = (long[]) this.second;
                MediaChecks.checkArgument(index < jArr.length);
                return jArr[index];
            case 7:
                MediaChecks.checkArgument(index >= 0);
                MediaChecks.checkArgument(index < ((ArrayList) this.second).size());
                return (Long) ((ArrayList) this.second).get(index);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MoreItem) ((MoreItemAdapter) this.first).getItem(position)).action((MoreInfoActivity) this.second);
    }

    public ComboHandler(DelegateFactory extractorTrackOutput) {
        this.kind = 3;
        List<Object> listTests = Collections.emptyList();
        this.first = extractorTrackOutput;
        this.second = listTests;
    }

    /**
     * After this, any method that dereferences a slot throws NullPointerException.
     */
    public void clear() {
        this.first = null;
        this.second = null;
    }

    @Override
    public Product createDefault() {
        return new WrappedProduct(((DelegateFactory) this.first).createDefault());
    }

    @Override
    public void head(Node node, int depth) {
        try {
            // An IOException from appending is rethrown wrapped in SerializationException.
            node.appendHead((StringBuilder) this.first, depth, (OutputSettings) this.second);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        boolean success = true;
        for (int i = 0; i < ((List) this.first).size(); i++) {
            SelectMediaEntity selectMedia = (SelectMediaEntity) ((List) this.first).get(i);
            String workPath = WorkPathUtil.generateFilePathByNameInCopyDir(selectMedia.getMediaName(), false);
            File destFile = new File(workPath);
            if (!destFile.exists()) {
                String pathCopy = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) ((List) this.first).get(i)).getUri()), workPath);
                // TextUtils.isEmpty is true for both null and "", so either result from the copy
                // counts as a failure.
                if (TextUtils.isEmpty(pathCopy)) {
                    success = false;
                    break;
                } else {
                    ((SelectMediaEntity) ((List) this.first).get(i)).setAndroidQPath(pathCopy);
                }
            } else {
                // A size match is taken to mean an earlier copy finished; any other length
                // triggers a fresh copy to the same path.
                if (destFile.length() == selectMedia.getSize()) {
                    ((SelectMediaEntity) ((List) this.first).get(i)).setAndroidQPath(workPath);
                } else {
                    String copyPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) ((List) this.first).get(i)).getUri()), workPath);
                    if (!TextUtils.isEmpty(copyPath)) {
                        ((SelectMediaEntity) ((List) this.first).get(i)).setAndroidQPath(copyPath);
                    } else {
                        success = false;
                        break;
                    }

                }

            }
            ((PictureSelectActivity) this.second).setProgress((int) ((double) i / ((List) this.first).size() * 100.0D), i);
        }
        emitter.onNext(success);
    }

    @Override
    public List getItems(long timeUs) {
        List list;
        switch (this.kind) {
            case 7: {
                int index = MediaUtils.binarySearchFloor((ArrayList) this.second, Long.valueOf(timeUs), false);
                if (index == -1) {
                    list = Collections.emptyList();
                } else {
                    list = (List) ((ArrayList) this.first).get(index);
                }
                return list;
            }
            default: {
                int index = MediaUtils.binarySearchFloor((long[]) this.second, timeUs, false);
                if (index != -1) {
                    TimedItem item = ((TimedItem[]) this.first)[index];
                    // The TimedItem.EMPTY marker at a position means that position has no item, so
                    // it gives an empty list.
                    if (item != TimedItem.EMPTY) {
                        return Collections.singletonList(item);
                    }
                }
                return Collections.emptyList();
            }
        }
    }

    /**
     * Builds a read-only copy of the map in first on the first call and caches it in second. Later
     * changes to the map do not show in the cached copy. The method is synchronized, so concurrent
     * first calls build a single copy.
     */
    public synchronized Map getUnmodifiableMap() {
        if ((Map) this.second == null) {
            this.second = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
        }
        return (Map) this.second;
    }

    @Override
    public int getEventCount() {
        switch (this.kind) {
            default:
                return ((long[]) this.second).length;
            case 7:
                return ((ArrayList) this.second).size();
        }
    }

    @Override
    public void tail(Node node, int depth) {
        // Nodes named "#text" get no tail output; every other node's tail is appended.
        if (!node.nodeName().equals("#text")) {
            try {
                node.appendTail((StringBuilder) this.first, depth, (OutputSettings) this.second);
            } catch (IOException e) {
                throw new SerializationException(e);
            }
        }
    }

    /**
     * First holds track types parallel to the TrackQueue array in second, and the first matching
     * position wins. An unmatched type is logged and gets a new FallbackTrackOutput on each call.
     */
    public TrackOutput getTrackOutput(int trackType) {
        for (int i = 0; i < ((int[]) this.first).length; i++) {
            if (trackType == ((int[]) this.first)[i]) {
                return ((TrackQueue[]) this.second)[i];
            }
        }
        MediaChecks.log("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        return new FallbackTrackOutput();
    }

    @Override
    public void onProgress(float percent) {
        switch (this.kind) {
            case 20:
                AudioCropActivity activity = ((AudioCropTask) this.second).activity;
                activity.showDialog(activity.getString(2131886244));
                return;
            case 22:
                AudioExtractActivity activity2 = ((AudioExtractTask) this.second).activity;
                activity2.showDialog(activity2.getString(2131886244));
                return;
            case 23:
                AudioFormatActivity activity3 = ((AudioFormatTask) this.second).activity;
                activity3.showDialog(activity3.getString(2131886698));
                return;
            case 24:
                AudioMergeActivity activity4 = ((AudioMergeTask) this.second).activity;
                activity4.showDialog(activity4.getString(2131886674));
                return;
            case 25:
                AudioMergeActivity activity5 = ((AudioMergeCallback) this.second).activity;
                activity5.showDialog(activity5.getString(2131886698));
                return;
            case 26:
                AudioMixActivity activity6 = ((AudioMixTask) this.second).activity;
                activity6.showDialog(activity6.getString(2131886674));
                return;
            default:
                AudioMixActivity activity7 = ((AudioMixCallback) this.second).activity;
                activity7.showDialog(activity7.getString(2131886698));
                return;
        }
    }
}
