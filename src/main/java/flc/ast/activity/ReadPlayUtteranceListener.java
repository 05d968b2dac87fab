/*
 * Speech progress listener for ReadPlayActivity, reached through the ReadPlayInitListener that
 * installs it. Start hides the dialog and marks the play button selected. Done hides it and either
 * speaks the current text again when loop play is on, or clears the button and stops the engine.
 * An error only hides the dialog, leaving the button as it was.
 */
package flc.ast.activity;

import android.speech.tts.UtteranceProgressListener;

public final class ReadPlayUtteranceListener extends UtteranceProgressListener {
    public final ReadPlayInitListener owner;

    public ReadPlayUtteranceListener(ReadPlayInitListener readPlayInitListener) {
        this.owner = readPlayInitListener;
    }

    // The engine reports progress on a thread of its own, so each callback changes the views on
    // the main thread.
    @Override
    public final void onDone(String str) {
        ReadPlayActivity readPlayActivity = this.owner.activity;
        readPlayActivity.runOnUiThread(() -> {
            readPlayActivity.dismissDialog();
            // Loop play is checked again on each done event, so the text repeats for as long as
            // the flag stays on.
            if (ReadPlayActivity.isLoopPlay(readPlayActivity)) {
                ReadPlayActivity.speakCurrentText(readPlayActivity);
            } else {
                readPlayActivity.mDataBinding.ivPlay.setSelected(false);
                ReadPlayActivity.getTextToSpeech(readPlayActivity).stop();
            }
        });
    }

    @Override
    public final void onError(String str) {
        this.owner.activity.runOnUiThread(() -> this.owner.activity.dismissDialog());
    }

    @Override
    public final void onStart(String str) {
        ReadPlayInitListener readPlayInitListener = this.owner;
        readPlayInitListener.activity.runOnUiThread(() -> {
            readPlayInitListener.activity.dismissDialog();
            readPlayInitListener.activity.mDataBinding.ivPlay.setSelected(true);
        });
    }
}
