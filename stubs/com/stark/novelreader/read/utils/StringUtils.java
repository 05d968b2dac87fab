// Stand-in for the maker's novel reader library: text helpers of the reader.
package com.stark.novelreader.read.utils;

import android.content.Context;
import android.icu.text.Transliterator;
import android.text.TextUtils;

import com.stark.novelreader.read.ui.ReadSettingDialog;

public class StringUtils {
    private static Transliterator sToTraditional;

    /**
     * Converts Chinese text to traditional characters when the reading setting says so
     * (ReadSettingDialog's convert type: 0 keep, 1 to traditional).
     */
    public static synchronized String convertCC(String input, Context context) {
        if (TextUtils.isEmpty(input) || context == null) {
            return input;
        }
        int type = ReadSettingDialog.getConvertType(context);
        if (type == ReadSettingDialog.CONVERT_TO_TRADITIONAL) {
            if (sToTraditional == null) {
                sToTraditional = Transliterator.getInstance("Hans-Hant");
            }
            return sToTraditional.transliterate(input);
        }
        return input;
    }
}
