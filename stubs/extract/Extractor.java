// Stand-in for a media player library's extractor type (made by an extension's constructor).
package extract;

public interface Extractor {
}
