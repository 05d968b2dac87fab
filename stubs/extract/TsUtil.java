// Stand-in for a media player library's transport stream helper: reads the PCR of one 188-byte
// packet.
package extract;

public final class TsUtil {

    private TsUtil() {}

    /**
     * Returns the 33-bit PCR base (90 kHz) of the packet at start when it belongs to pcrPid and its
     * adaptation field carries a PCR, else TIME_UNSET.
     */
    public static long readPcrFromPacket(ParsableByteArray packet, int start, int pcrPid) {
        byte[] data = packet.data;
        if (packet.limit - start < 5) {
            return -9223372036854775807L;
        }
        int header = ((data[start] & 0xFF) << 24) | ((data[start + 1] & 0xFF) << 16)
                | ((data[start + 2] & 0xFF) << 8) | (data[start + 3] & 0xFF);
        // Transport error indicator set.
        if ((header & 0x800000) != 0) {
            return -9223372036854775807L;
        }
        int pid = (header & 0x1FFF00) >> 8;
        boolean hasAdaptationField = (header & 0x20) != 0;
        if (pid != pcrPid || !hasAdaptationField) {
            return -9223372036854775807L;
        }
        int adaptationFieldLength = data[start + 4] & 0xFF;
        int flagsAt = start + 5;
        if (adaptationFieldLength >= 7 && packet.limit - flagsAt >= 7 && (data[flagsAt] & 0x10) != 0) {
            int p = flagsAt + 1;
            return ((data[p] & 0xFFL) << 25) | ((data[p + 1] & 0xFFL) << 17)
                    | ((data[p + 2] & 0xFFL) << 9) | ((data[p + 3] & 0xFFL) << 1)
                    | ((data[p + 4] & 0xFFL) >> 7);
        }
        return -9223372036854775807L;
    }
}
