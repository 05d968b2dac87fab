/*
 * Switches between four fragment pages using four tab labels. Each page is found by its tag,
 * "page" plus its type. A page is added on first use and after that only shown or hidden, so the
 * same fragment instance is reused across switches.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.ReadFragment;

/**
 * The launcher: four pages behind a bottom bar, in page-type order (1 home, 2 read, 3 audio,
 * 4 mine). A page is added on its first visit; switching hides the others, so a hidden page
 * gets onHiddenChanged(true).
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Index i holds the tab of page type i + 1; showPage and onClick rely on this order.
     */
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabRead, mDataBinding.tvTabAudio,
                mDataBinding.tvTabMine};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showPage(1);
    }

    @Override
    public void onClick(View v) {
        // Tapping the third tab, Audio, gives i = 2 and shows page 3; any other view goes to the
        // base handler.
        for (int i = 0; i < mTabs.length; i++) {
            if (v == mTabs[i]) {
                showPage(i + 1);
                return;
            }
        }
        super.onClick(v);
    }

    private static Fragment createPage(int pageType) {
        switch (pageType) {
            case 1:
                return new HomeFragment();
            case 2:
                return new ReadFragment();
            case 3:
                return new AudioFragment();
            default:
                // Type 4, and any type outside 1 to 3, makes the mine page.
                return new MineFragment();
        }
    }

    /** Shows the page of the given type (1 to 4) and hides the others. */
    private void showPage(int pageType) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Each pass also marks its tab: selected and black for the shown page, gray for the rest.
        for (int type = 1; type <= mTabs.length; type++) {
            Fragment page = manager.findFragmentByTag("page" + type);
            if (type == pageType) {
                if (page == null) {
                    transaction.add(R.id.flHomeContainer, createPage(type), "page" + type);
                } else {
                    transaction.show(page);
                }
            } else if (page != null) {
                transaction.hide(page);
            }
            mTabs[type - 1].setSelected(type == pageType);
            mTabs[type - 1].setTextColor(type == pageType ? Color.BLACK : Color.GRAY);
        }
        // Runs the changes at once, so the next call finds a page added just now by its tag and
        // does not add it twice.
        transaction.commitNow();
    }
}
