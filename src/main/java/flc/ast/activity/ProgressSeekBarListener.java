/*
 * Seek bar listener shared by two screens and picked by kind: kind 0 drives ReadBookActivity's
 * page bar, any other kind RecordPlayActivity's playback bar. The activity is cast by kind on each
 * event, so passing the wrong activity for a kind fails with a ClassCastException. For pages,
 * dragging shows a "page/total" tip while the bottom menu is visible, and release jumps to the
 * chosen page; for playback, moves made by the user seek the player.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

public final class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ProgressSeekBarListener(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    private final void handleProgressTouch(SeekBar seekBar) {
    }

    private final void handleStartTouch(SeekBar seekBar) {
    }

    private final void handleStopTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            case 0:
                ReadBookActivity readBookActivity = (ReadBookActivity) this.activity;
                if (ReadBookActivity.getBinding(readBookActivity).readBottomMenu.getVisibility() == View.VISIBLE) {
                    // Progress is a zero-based page index and the bar max is page count minus one,
                    // so both get 1 added: in a 10-page chapter, progress 4 shows "5/10".
                    ReadBookActivity.getBinding(readBookActivity).tvPageTip.setText((i + 1) + "/" + (ReadBookActivity.getBinding(readBookActivity).sbPageProgress.getMax() + 1));
                    ReadBookActivity.getBinding(readBookActivity).tvPageTip.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                // Only the user's changes seek the player; progress set from code as playback
                // moves on does not.
                if (z) {
                    RecordPlayActivity.getAudioPlayer((RecordPlayActivity) this.activity).seekTo(i);
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                ReadBookActivity readBookActivity = (ReadBookActivity) this.activity;
                int progress = ReadBookActivity.getBinding(readBookActivity).sbPageProgress.getProgress();
                // Skips only when the chosen page differs from the current one, so releasing on
                // the same page does not reload it.
                if (progress != ReadBookActivity.getPageLoader(readBookActivity).getPagePos()) {
                    ReadBookActivity.getPageLoader(readBookActivity).skipToPage(progress);
                }
                ReadBookActivity.getBinding(readBookActivity).tvPageTip.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }
}
