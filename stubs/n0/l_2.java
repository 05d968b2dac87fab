// Stand-in for a media player library's codec info: a decoder for one MIME type.
package n0;

import U.N_2;

public class l_2 {
    public final String mimeType;

    public l_2(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Whether this codec decodes format; a format without a MIME type cannot be asked about.
     */
    public boolean c(N_2 format) throws s {
        if (format.sampleMimeType == null) {
            throw new s("No MIME type to query the decoder with");
        }
        return mimeType.equals(format.sampleMimeType);
    }
}
