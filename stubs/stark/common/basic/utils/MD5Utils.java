// Stand-in for the maker's SDK MD5 helper.
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class MD5Utils {

    /** The 16-character MD5 of str: characters 8 to 24 of its 32-character lower-case hex MD5. */
    public static String strToMd5By16(String str) {
        return EncryptUtils.encryptMD5ToString(str.getBytes(StandardCharsets.UTF_8)).toLowerCase(Locale.ROOT)
                .substring(8, 24);
    }
}
