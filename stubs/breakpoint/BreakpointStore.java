// Stand-in for a downloader's store of breakpoint records; callers only pass it on.
package breakpoint;

public interface BreakpointStore {
}
