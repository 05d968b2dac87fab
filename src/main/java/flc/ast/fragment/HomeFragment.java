/*
 * Fills a three-column grid with resources from one paged request and opens a detail screen when
 * an item is tapped. initView must run before initData, because the request callback writes into
 * mPartAdapter. The click handler finds the item's rank in a copy of the adapter data sorted by id
 * descending, so the grid keeps its own order.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.data.provider.StkResFileGetter;

import flc.ast.R;
import flc.ast.activity.ReadDetailActivity;
import flc.ast.adapter.PartAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * Home page: the reading materials in a three-column grid; a tap opens the material's detail.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Created in initView; the request callback and the click handler both depend on it existing.
     */
    private PartAdapter mPartAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.rvHomeMaterial.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPartAdapter = new PartAdapter();
        mDataBinding.rvHomeMaterial.setAdapter(mPartAdapter);
        // The fragment itself receives item clicks, which arrive in onItemClickCallback.
        mPartAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Asks for page 1 with 20 items; on failure or null data the adapter is left as it was,
        // which is empty on first load.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/hDsh3QwtqGT",
                StkResApi.createParamMap(1, 20), (success, msg, data) -> {
                    if (success && data != null) {
                        mPartAdapter.setList(data);
                    }
                });
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBean bean = mPartAdapter.getItem(position);
        // The detail screen loads the material by its rank in the id-descending order.
        List<StkResBean> sorted = new ArrayList<>(mPartAdapter.getData());
        // Sorting a copy leaves the displayed list untouched. For example, ids shown as [3, 7, 5]
        // sort to [7, 5, 3], so tapping id 5 passes index 1.
        StkResFileGetter.sortByIdDesc(sorted);
        ReadDetailActivity.start(mContext, sorted.indexOf(bean), bean.getThumbUrl(), bean.getName(), bean);
    }
}
