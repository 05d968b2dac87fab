/*
 * Shows a detail page for one resource passed in through the Intent, with a randomly drawn rating,
 * a horizontal list of parts and a collect toggle. initView reads the extras and records the
 * resource in the footprint list. initData then starts two loads, each with a
 * ReadDetailResultCallback, and the part list adapter is reachable from outside through
 * getPartListAdapter. Tapping play or a part records the resource in the recent-play list where
 * relevant and opens ReadPlayActivity with the current rating mark.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PartListAdapter;
import flc.ast.databinding.ActivityReadDetailBinding;
import flc.ast.manager.CollectManager;
import flc.ast.manager.FootManager;
import flc.ast.manager.RecentPlayManager;
import app.data.provider.StkResFileGetter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

/**
 * 阅读详情
 */
public class ReadDetailActivity extends BaseAc<ActivityReadDetailBinding> {

    private int mCurrentIndex;
    private String mImgCover;
    private String mTitle;
    private StkResBean mBean;
    private PartListAdapter mPartListAdapter;

    /**
     * Static accessor so code outside the class can reach the part adapter that initView creates;
     * it is null before initView runs.
     */
    public static PartListAdapter getPartListAdapter(ReadDetailActivity activity) {
        return activity.mPartListAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_read_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(this);
        // US symbols make the decimal separator a dot, so Float.valueOf below can parse the
        // formatted text in any device locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
        // nextDouble is in [0, 1), so the score falls in [7.5, 10.1) and is capped at 10.0. For
        // example, 0.5 gives 0.5 * 2.6 + 7.5 = 8.8, formatted as "8.8".
        String string1 = decimalFormat.format(Math.min(new Random().nextDouble() * 2.6 + 7.5, 10.0));
        // Halving maps the 7.5 to 10 score onto a 3.75 to 5 mark, so "8.8" becomes 4.4.
        mDataBinding.ratingBar.setMark(Float.valueOf(string1) / 2);
        mCurrentIndex = getIntent().getIntExtra("pos", 0);
        mImgCover = getIntent().getStringExtra("path");
        mTitle = getIntent().getStringExtra("title");
        // mBean must be present, because the next lines read its fields without a null check.
        mBean = (StkResBean) getIntent().getSerializableExtra("data");
        Glide.with(this).load(mBean.getThumbUrl()).into(mDataBinding.ivCover);
        mDataBinding.tvName.setText(mBean.getName());
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mPartListAdapter = new PartListAdapter();
        mDataBinding.recycleView.setAdapter(mPartListAdapter);
        mPartListAdapter.setOnItemClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.llCollect.setSelected(CollectManager.getInstance().isCollect(mBean));
        mDataBinding.llCollect.setOnClickListener(this);
        mDataBinding.tvInfo.setText(getString(2131886666) + mBean.getId() + getString(2131886728));
        // If mBean is already recorded, it is deleted and then added again rather than added a
        // second time.
        if (!FootManager.getInstance().isCollect(mBean)) {
            FootManager.getInstance().add(mBean);
        } else {
            FootManager.getInstance().del(mBean);
            FootManager.getInstance().add(mBean);
        }
    }

    /**
     * Maps a tapped adapter position to that item's index in an id-descending ordering of the same
     * data. For example, if the shown ids are 3, 7, 5, they sort to 7, 5, 3, and tapping position
     * 0 (id 3) returns 2. It returns 0 when no element matches.
     */
    private int getIndex(int position) {
        List<StkResBean> data = new ArrayList<>(mPartListAdapter.getData());
        // The sort works on a copy, so the adapter's own order stays as shown.
        StkResFileGetter.sortByIdDesc(data);
        for (int i = 0; i < data.size(); i++) {
            if (mPartListAdapter.getItem(position).equals(data.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The extra keys here must match those read in initView, and the bean travels as a
     * Serializable extra.
     */
    public static void start(Context context, int pos, String imgCover, String title, StkResBean bean) {
        Intent intent = IntentUtil.getIntent(context, ReadDetailActivity.class);
        intent.putExtra("pos", pos);
        intent.putExtra("path", imgCover);
        intent.putExtra("title", title);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Both requests use ReadDetailResultCallback; the second argument (1 here, 0 in
        // getDetailData) tells the two results apart.
        getActorLinesData();
        getDetailData(mCurrentIndex);
    }

    private void getDetailData(int index) {
        StkResFileGetter.loadResFile(this, index, new ReadDetailResultCallback(this, 0));
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too fast are dropped whole.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.llCollect) {
                if (CollectManager.getInstance().isCollect(mBean)) {
                    CollectManager.getInstance().del(mBean);
                    mDataBinding.llCollect.setSelected(false);
                } else {
                    CollectManager.getInstance().add(mBean);
                    mDataBinding.llCollect.setSelected(true);
                }
            } else if (id == R.id.ivPlay) {
                // Same delete-then-add handling as the footprint list in initView.
                if (!RecentPlayManager.getInstance().isCollect(mBean)) {
                    RecentPlayManager.getInstance().add(mBean);
                } else {
                    RecentPlayManager.getInstance().del(mBean);
                    RecentPlayManager.getInstance().add(mBean);
                }
                // The rating mark shown here is passed on, so the play screen shows the same
                // value.
                ReadPlayActivity.start(mContext, mCurrentIndex, mImgCover, mTitle, mBean, mDataBinding.ratingBar.getMark());
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The index passed is the item's rank in id-descending order, not the raw adapter
        // position.
        ReadPlayActivity.start(mContext, getIndex(position), mPartListAdapter.getItem(position).getThumbUrl(), mPartListAdapter.getItem(position).getName(), mPartListAdapter.getItem(position), mDataBinding.ratingBar.getMark());
    }

    private void getActorLinesData() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/hDsh3QwtqGT", StkResApi.createParamMap(1, 20), new ReadDetailResultCallback(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The collect state can change on the play screen, so it is read again whenever this
        // screen returns.
        mDataBinding.llCollect.setSelected(CollectManager.getInstance().isCollect(mBean));
    }
}
