// Stand-in for a downloader's breakpoint record as its callbacks pass it on (the same record as
// BlockInfo).
package breakpoint;

public class BreakpointData extends BlockInfo {
}
