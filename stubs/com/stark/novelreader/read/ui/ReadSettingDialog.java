// Stand-in for the maker's novel reader library: the reading settings (brightness, text size, page
// colours, simplified or traditional characters), kept in SharedPreferences and applied to the
// reading screen's window and PageLoader.
package com.stark.novelreader.read.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.novelreader.read.base.adapter.BaseListAdapter;
import com.stark.novelreader.read.view.PageLoader;

public class ReadSettingDialog extends Dialog {
    public static final int CONVERT_NONE = 0;
    public static final int CONVERT_TO_TRADITIONAL = 1;
    private static final String PREFS = "novel_read_setting";
    private static final String KEY_BRIGHT_FOLLOW_SYSTEM = "brightFollowSystem";
    private static final String KEY_BRIGHTNESS = "brightness";
    private static final String KEY_TEXT_SIZE_SP = "textSizeSp";
    private static final String KEY_PAGE_STYLE = "pageStyle";
    private static final String KEY_CONVERT_TYPE = "convertType";
    private static final int MIN_TEXT_SP = 12;
    private static final int MAX_TEXT_SP = 36;

    private final Activity mActivity;
    private final PageLoader mPageLoader;
    private final SharedPreferences mPrefs;
    private final StyleAdapter mStyleAdapter = new StyleAdapter();
    private final TextView mTvTextSize;
    private final SeekBar mSbBrightness;
    private boolean mBrightFollowSystem;
    private int mTextSizeSp;

    public ReadSettingDialog(Activity activity, PageLoader pageLoader) {
        super(activity);
        mActivity = activity;
        mPageLoader = pageLoader;
        mPrefs = prefs(activity);
        mBrightFollowSystem = mPrefs.getBoolean(KEY_BRIGHT_FOLLOW_SYSTEM, true);
        mTextSizeSp = mPrefs.getInt(KEY_TEXT_SIZE_SP, 18);
        int style = mPrefs.getInt(KEY_PAGE_STYLE, 0);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);

        CheckBox cbFollow = new CheckBox(activity);
        cbFollow.setText("Follow system brightness");
        cbFollow.setChecked(mBrightFollowSystem);
        root.addView(cbFollow);
        mSbBrightness = new SeekBar(activity);
        mSbBrightness.setMax(255);
        mSbBrightness.setProgress(mPrefs.getInt(KEY_BRIGHTNESS, 128));
        mSbBrightness.setEnabled(!mBrightFollowSystem);
        root.addView(mSbBrightness);
        cbFollow.setOnCheckedChangeListener((button, checked) -> {
            mBrightFollowSystem = checked;
            mSbBrightness.setEnabled(!checked);
            mPrefs.edit().putBoolean(KEY_BRIGHT_FOLLOW_SYSTEM, checked).apply();
            applyBrightness();
        });
        mSbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mPrefs.edit().putInt(KEY_BRIGHTNESS, progress).apply();
                    applyBrightness();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        LinearLayout sizeRow = new LinearLayout(activity);
        sizeRow.setGravity(Gravity.CENTER_VERTICAL);
        Button btnSmaller = new Button(activity);
        btnSmaller.setText("A-");
        mTvTextSize = new TextView(activity);
        mTvTextSize.setGravity(Gravity.CENTER);
        Button btnBigger = new Button(activity);
        btnBigger.setText("A+");
        sizeRow.addView(btnSmaller);
        sizeRow.addView(mTvTextSize, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sizeRow.addView(btnBigger);
        btnSmaller.setOnClickListener(v -> changeTextSize(-2));
        btnBigger.setOnClickListener(v -> changeTextSize(2));
        root.addView(sizeRow);

        RecyclerView rvStyle = new RecyclerView(activity);
        rvStyle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvStyle.setAdapter(mStyleAdapter);
        Integer[] styles = new Integer[PageLoader.getPageStyleCount()];
        for (int i = 0; i < styles.length; i++) {
            styles[i] = PageLoader.getPageStyleColor(i);
        }
        mStyleAdapter.refreshItems(java.util.Arrays.asList(styles));
        mStyleAdapter.mSelected = style;
        mStyleAdapter.setOnItemClickListener((view, pos) -> onPageStyleClick(this, view, pos));
        root.addView(rvStyle);

        CheckBox cbTraditional = new CheckBox(activity);
        cbTraditional.setText("Traditional characters");
        cbTraditional.setChecked(getConvertType(activity) == CONVERT_TO_TRADITIONAL);
        cbTraditional.setOnCheckedChangeListener((button, checked) ->
                mPrefs.edit().putInt(KEY_CONVERT_TYPE, checked ? CONVERT_TO_TRADITIONAL : CONVERT_NONE).apply());
        root.addView(cbTraditional);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mTvTextSize.setText(String.valueOf(mTextSizeSp));
        if (mPageLoader != null) {
            mPageLoader.setTextSize(sp(mTextSizeSp));
            mPageLoader.setPageStyle(style);
        }
        applyBrightness();
    }

    /** The page colour list's item click: shows the pages in the colours at pos. */
    public static void onPageStyleClick(ReadSettingDialog dialog, View view, int pos) {
        dialog.mStyleAdapter.mSelected = pos;
        dialog.mStyleAdapter.notifyDataSetChanged();
        dialog.mPrefs.edit().putInt(KEY_PAGE_STYLE, pos).apply();
        if (dialog.mPageLoader != null) {
            dialog.mPageLoader.setPageStyle(pos);
        }
    }

    /** true while the screen's brightness follows the system's. */
    public boolean isBrightFollowSystem() {
        return mBrightFollowSystem;
    }

    /** 0 keep the characters, 1 to traditional. */
    public static int getConvertType(Context context) {
        return prefs(context).getInt(KEY_CONVERT_TYPE, CONVERT_NONE);
    }

    private void changeTextSize(int deltaSp) {
        int size = Math.max(MIN_TEXT_SP, Math.min(MAX_TEXT_SP, mTextSizeSp + deltaSp));
        if (size == mTextSizeSp) {
            return;
        }
        mTextSizeSp = size;
        mPrefs.edit().putInt(KEY_TEXT_SIZE_SP, size).apply();
        mTvTextSize.setText(String.valueOf(size));
        if (mPageLoader != null) {
            mPageLoader.setTextSize(sp(size));
        }
    }

    private void applyBrightness() {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = mBrightFollowSystem ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                : Math.max(0.05f, mSbBrightness.getProgress() / 255f);
        window.setAttributes(lp);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getContext().getResources().getDisplayMetrics());
    }

    /** Round swatches of the page colours; the chosen one has a dark ring. */
    private class StyleAdapter extends BaseListAdapter<Integer> {
        int mSelected;

        @Override
        protected View createItemView(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(dp(40), dp(40));
            lp.setMargins(dp(6), dp(8), dp(6), dp(8));
            view.setLayoutParams(lp);
            return view;
        }

        @Override
        protected void bindItem(View itemView, Integer item, int pos) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(item);
            circle.setStroke(dp(pos == mSelected ? 3 : 1), pos == mSelected ? Color.DKGRAY : Color.LTGRAY);
            itemView.setBackground(circle);
        }
    }
}
