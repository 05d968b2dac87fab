/*
 * Lets one object stand in for many callback interfaces: each instance pairs a target with an int
 * kind, and each interface method casts target to the type it needs and then forwards the call or
 * reads from it. Only accept, get and invoke branch on kind. Every other method ignores it, so the
 * adapter must be built with a target of the type that method casts to, or a ClassCastException is
 * thrown when the method is called. RtspLoaderCore creates one of kind 0 around itself, and
 * RtspHandler.onResult forwards empty results to one.
 */
package rtsp;

import player.MediaMetadata;
import player.PlayerListener;
import player.SuppliedComponent;

import android.content.ClipData;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import androidx.core.util.Predicate;

import app.data.provider.CacheListLoader;

import com.stark.novelreader.read.ReadActivity;
import com.stark.novelreader.read.base.adapter.BaseListAdapter;
import com.stark.novelreader.read.ui.ReadSettingDialog;
import com.stark.picselect.activity.PictureSelectActivity;

import flc.ast.activity.ReadBookActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

import stark.common.basic.utils.RxUtil;

public final class CallbackAdapter implements ObservableOnSubscribe, function.Supplier, player.ListenerEvent, Predicate, BiConsumer, BaseListAdapter.OnItemClickListener, extract.SeekTimestampConverter, IReqRetCallback, function.Function, codec.ScoreProvider {
    /**
     * Selects the branch in accept, get and invoke; a value not listed in a switch falls to that
     * switch's default.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        extract.FlacStreamMetadata metadata = (extract.FlacStreamMetadata) this.target;
        // Scales timeUs by metadata.sampleRate per million, then clamps it to 0 to
        // metadata.totalSamples - 1. For example, sampleRate = 44100 and timeUs = 500000 give 22050.
        return media.MediaUtils.constrainValue((timeUs * metadata.sampleRate) / 1000000, 0, metadata.totalSamples - 1);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Kind 16 routes to ReadActivity and any other kind routes to ReadBookActivity, so target
        // must be the matching activity type.
        int i = this.kind;
        List list = (List) obj;
        Throwable th = (Throwable) obj2;
        switch (i) {
            case 16:
                ReadActivity.onChaptersLoaded((ReadActivity) this.target, list, th);
                return;
            default:
                ReadBookActivity.onChaptersLoaded((ReadBookActivity) this.target, list, th);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        player.PassThroughValue value = (player.PassThroughValue) obj;
        ((player.PassThroughOwner) this.target).getClass();
        return value;
    }

    @Override
    public int getScore(Object codecInfo) {
        // Scores 1 when the codec supports the target format, 0 when it does not, and -1 when the
        // query throws DecoderQueryException.
        try {
            return ((codec.MediaCodecInfo) codecInfo).isFormatSupported((codec.Format) this.target) ? 1 : 0;
        } catch (codec.DecoderQueryException unused) {
            return -1;
        }
    }

    public void updateRefreshRate(Display display) {
        player.VideoFrameReleaseHelper releaseHelper = (player.VideoFrameReleaseHelper) this.target;
        releaseHelper.getClass();
        if (display != null) {
            // Frame period in nanoseconds: at 60 Hz, 1e9 / 60 gives 16666666, and the vsync offset
            // is 80 percent of that, 13333333.
            long refreshRate = (long) (1.0E9d / ((double) display.getRefreshRate()));
            releaseHelper.framePeriodNs = refreshRate;
            releaseHelper.vsyncOffsetNs = (refreshRate * 80) / 100;
            return;
        }
        // With no display, both fields get the same marker value that searchForTimestamp uses for
        // an absent time.
        media.MediaChecks.log("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        releaseHelper.framePeriodNs = -9223372036854775807L;
        releaseHelper.vsyncOffsetNs = -9223372036854775807L;
    }

    @Override
    public Object get() {
        // Kinds 3, 4 and 5 hand back target itself; any other kind reads the player's
        // suppliedValue at the moment get is called.
        switch (this.kind) {
            case 3:
                return (SuppliedComponent) this.target;
            case 4:
                return (player.SuppliedModule) this.target;
            case 5:
                return (player.SuppliedPart) this.target;
            default:
                return ((player.Player) this.target).suppliedValue;
        }
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        PlayerListener listener = (PlayerListener) obj;
        switch (i) {
            case 6:
                listener.onMediaMetadataChanged((MediaMetadata) this.target);
                return;
            case 7:
                listener.onCues((List) this.target);
                return;
            case 8:
                listener.onCues((player.CueGroup) this.target);
                return;
            // Kind 9 reads mediaMetadata from the listener's player when the event is delivered,
            // not when the adapter was built; unlisted kinds report a video size change.
            case 9:
                listener.onMediaMetadataChanged(((player.InternalListener) this.target).player.mediaMetadata);
                return;
            case 10:
                listener.onMetadata((player.Metadata) this.target);
                return;
            case 11:
                listener.onDeviceInfoChanged((player.DeviceInfo) this.target);
                return;
            default:
                listener.onVideoSizeChanged((player.VideoSize) this.target);
                return;
        }
    }

    @Override
    public void onItemClick(View view, int i) {
        ReadSettingDialog.onPageStyleClick((ReadSettingDialog) this.target, view, i);
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        String path = (String) data;
        IReqRetCallback callback = (IReqRetCallback) this.target;
        // TextUtils.isEmpty is true for both null and an empty string, and either case reports
        // failure to the target regardless of success and msg. RtspHandler.onResult reaches this
        // path for an empty list, since it passes null data.
        if (TextUtils.isEmpty(path)) {
            callback.onResult(false, "Failure", null);
            return;
        }
        // A non-empty path is given, together with the same callback, to a CacheListLoader run
        // through RxUtil.create.
        RxUtil.create(new CacheListLoader(path, callback));
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        PictureSelectActivity.loadMedia((PictureSelectActivity) this.target, observableEmitter);
    }

    @Override
    public boolean test(Object obj) {
        return ((java.util.function.Predicate) this.target).test((ClipData.Item) obj);
    }
}
