// Stand-in for the EpMedia library: an audio input with a pitch and a tempo factor (1 = unchanged).
package VideoHandle;

public class EpAudio extends EpMedia {

    float pitch = 1f;
    float tempo = 1f;

    public EpAudio(String path) {
        super(path);
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }
}
