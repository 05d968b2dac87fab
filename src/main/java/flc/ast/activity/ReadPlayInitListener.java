package flc.ast.activity;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class ReadPlayInitListener implements TextToSpeech.OnInitListener {
    public final ReadPlayActivity activity;

    public ReadPlayInitListener(ReadPlayActivity readPlayActivity) {
        this.activity = readPlayActivity;
    }

    @Override
    public final void onInit(int status) {
        // On any other status no language, pitch, rate or progress
        // listener is set, so no utterance callbacks reach the activity.
        if (status == TextToSpeech.SUCCESS) {
            ReadPlayActivity readPlayActivity = this.activity;
            ReadPlayActivity.getTextToSpeech(readPlayActivity).setLanguage(Locale.US);
            ReadPlayActivity.getTextToSpeech(readPlayActivity).setPitch(1.0f);
            ReadPlayActivity.getTextToSpeech(readPlayActivity).setSpeechRate(1.0f);
            ReadPlayActivity.getTextToSpeech(readPlayActivity).setOnUtteranceProgressListener(new ReadPlayUtteranceListener(this));
        }
    }
}
