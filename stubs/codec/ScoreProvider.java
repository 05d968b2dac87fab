// Stand-in for a media player library's codec score provider: a score for each codec, -1 for
// one that cannot be asked.
package codec;

public interface ScoreProvider {
    int getScore(Object codecInfo);
}
