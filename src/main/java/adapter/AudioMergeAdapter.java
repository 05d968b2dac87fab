/*
 * Keeps the paths and one AudioItem per path side by side, and builds one row per audio with its
 * name, a play button and that audio's track view. notifyDataSetChanged first makes the missing
 * items, so getCount and getItem agree again before the list redraws. Each item keeps its track
 * view, so a trim set by dragging survives row rebuilds.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;
import flc.ast.view.StkAudioTrackView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;

/**
 * The audios to merge or mix, one row each: name, a play button for the single audio and a track
 * view to trim it. Add paths to pathList, then call
 * notifyDataSetChanged; itemList then holds one AudioItem per path.
 */
public class AudioMergeAdapter extends BaseAdapter {
    /**
     * May be null; the play button then does nothing.
     */
    public IAudioPlayer player;
    public final List<String> pathList = new ArrayList<>();
    public final List<AudioItem> itemList = new ArrayList<>();

    public AudioMergeAdapter(IAudioPlayer player) {
        this.player = player;
    }

    @Override
    public void notifyDataSetChanged() {
        // Runs before the base call, since getView reads itemList by position and a path without
        // its item would fail there.
        syncItems();
        super.notifyDataSetChanged();
    }

    /** Paths are only appended. */
    private void syncItems() {
        // Starts at the first path with no item: with 2 items and 5 paths, items are made for
        // indexes 2, 3 and 4, and the duration read here becomes each range's end.
        for (int i = itemList.size(); i < pathList.size(); i++) {
            itemList.add(new AudioItem(pathList.get(i), MediaUtil.getDuration(pathList.get(i))));
        }
    }

    @Override
    public int getCount() {
        return pathList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_merge, parent, false);
        final AudioItem rowItem = itemList.get(position);
        // Made once per item; the range still ends at the full duration here, as only this view's
        // listener moves it.
        if (rowItem.trackView == null) {
            rowItem.trackView = new StkAudioTrackView(parent.getContext());
            rowItem.trackView.setDuration(rowItem.range.getEndTime());
            rowItem.trackView.setListener(rowItem.range);
        }
        ((TextView) row.findViewById(R.id.tvMergeItemName)).setText(FileUtils.getFileName(rowItem.path));
        FrameLayout trackBox = row.findViewById(R.id.flMergeItemTrack);
        // A view can have only one parent, so the track view leaves the row it sat in before this
        // row takes it.
        if (rowItem.trackView.getParent() != null) {
            ((ViewGroup) rowItem.trackView.getParent()).removeView(rowItem.trackView);
        }
        trackBox.addView(rowItem.trackView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        row.findViewById(R.id.ivMergeItemPlay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                // A tap while anything plays pauses the player, whichever row started it;
                // otherwise this row's path plays.
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play(rowItem.path);
                }
            }
        });
        return row;
    }
}
