/*
 * Marker type for Pronouncer's listener; it declares no methods, and the player callbacks cast it
 * to ReadShowResultCallback.
 */
package flc.ast.audio;

public interface PronounceListener {
}
