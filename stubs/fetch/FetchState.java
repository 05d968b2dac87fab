// Stand-in for a downloader's fetch state object; callers only create and hold it.
package fetch;

public class FetchState {
}
