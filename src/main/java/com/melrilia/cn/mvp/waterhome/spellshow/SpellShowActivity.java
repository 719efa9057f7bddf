/*
 * Shows a paged two-column staggered list of spell-show entries under a three-button filter bar.
 * Presenter responses arrive in showSpellShow and showFoodTypes; when the adapter calls
 * onDataChanged the next page is requested while pageNum is below totalPages, and reloadList
 * starts over at page 1. Filter buttons go through click to toggleFilter, which opens the distance
 * panel (0) or type panel (1), or resets both filters and reloads (2); picks in the panels arrive
 * via DistanceSelectListener and TypeSelectListener, which set distanceCode or typeId and call
 * reloadList.
 */
package com.melrilia.cn.mvp.waterhome.spellshow;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.waterhome.filter.FilterAdapter;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeDataModel;
import com.melrilia.cn.mvp.waterhome.filter.FoodTypeModel;
import com.melrilia.cn.mvp.waterhome.filter.SubFilterAdapter;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

public class SpellShowActivity extends BaseActivity<SpellShowPresenter> implements SpellShowView, SpellShowAdapter.OnDataChangedListener {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    //列表
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.ll_empty)
    LinearLayout mEmptyLl;
    @BindView(R.id.tv_distance)
    TextView mDistanceTv;
    @BindView(R.id.tv_type)
    TextView mTypeTv;
    @BindView(R.id.tv_select)
    TextView mSelectTv;
    @BindView(R.id.ll_filter)
    LinearLayout mFilterLl;
    @BindView(R.id.rv_distance)
    RecyclerView mDistanceRv;
    @BindView(R.id.rv_type)
    RecyclerView mTypeRv;
    @BindView(R.id.ll_near)
    LinearLayout mNearLl;
    @BindView(R.id.ll_type)
    LinearLayout mTypeLl;
    @BindView(R.id.ll_layout)
    LinearLayout mLayoutLl;

    private SpellShowAdapter adapter;
    /**
     * The same list the adapter was given and the one the item click listener indexes; reloadList
     * clears it and showSpellShow appends to it.
     */
    List<SpellShowModel> spellList = new ArrayList<>();
    private int pageSize = 10;
    /**
     * Page last requested, starting at 1; onDataChanged raises it and onPageFailed lowers it.
     */
    private int pageNum = 1;
    /**
     * Zero means unknown: reloadList sets it and the first page response fills it.
     */
    private int totalPages;
    /**
     * foodTypeModels and typeLabels grow in step in showFoodTypes, so index i of each is the same
     * subtype; typeLabels then gets one extra last entry.
     */
    List<FoodTypeModel> foodTypeModels = new ArrayList<>();
    List<String> typeLabels = new ArrayList<>();
    private List<String> distanceList;
    /**
     * Which panel toggleFilter last opened: 0 distance, 1 type, 2 select, -1 after hiding. Starts
     * at 0 with filterVisible false.
     */
    private int filterIndex;
    private FilterAdapter distanceAdapter;
    private SubFilterAdapter typeAdapter;
    /**
     * Distance panel labels; the last one means no limit, which DistanceSelectListener relies on.
     */
    List<String> distanceLabels;
    /**
     * Distance filter in metres as a string, "0" for no limit; null until the first pick or reset.
     */
    String distanceCode;
    String typeId;
    /**
     * Arrow icons for the filter buttons, down when closed and up when that panel is open; bounds
     * are set in initView.
     */
    private Drawable downArrow;
    private Drawable upArrow;
    /**
     * True while mFilterLl is shown; together with filterIndex it decides whether a tap opens or
     * closes.
     */
    private boolean filterVisible;

    /**
     * Restarts paging: emptying the list and notifying first keeps stale rows off screen, and
     * totalPages 0 lets the next response set the page count. Called after every filter change.
     */
    final void reloadList() {
        spellList.clear();
        adapter.notifyDataSetChanged();
        pageNum = 1;
        totalPages = 0;
        mPresenter.loadSpellShow(distanceCode, "", pageSize, pageNum);
    }

    /**
     * Opens the distance panel: the outer panel and mNearLl show, mTypeLl hides, and only
     * tv_distance turns blue with an up arrow.
     */
    private void showNearLayout() {
        mLayoutLl.setVisibility(View.VISIBLE);
        mNearLl.setVisibility(View.VISIBLE);
        mTypeLl.setVisibility(View.GONE);
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_blue));
        mDistanceTv.setCompoundDrawables(null, null, upArrow, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mTypeTv.setCompoundDrawables(null, null, downArrow, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mSelectTv.setCompoundDrawables(null, null, downArrow, null);
    }

    /**
     * Styles tv_select as active but hides the panel contents; toggleFilter still shows mFilterLl
     * afterwards.
     */
    private void showSelectLayout() {
        mLayoutLl.setVisibility(View.GONE);
        mNearLl.setVisibility(View.GONE);
        mTypeLl.setVisibility(View.GONE);
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mDistanceTv.setCompoundDrawables(null, null, downArrow, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mTypeTv.setCompoundDrawables(null, null, downArrow, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_blue));
        mSelectTv.setCompoundDrawables(null, null, upArrow, null);
    }

    private void showTypeLayout() {
        mLayoutLl.setVisibility(View.VISIBLE);
        mNearLl.setVisibility(View.GONE);
        mTypeLl.setVisibility(View.VISIBLE);
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mDistanceTv.setCompoundDrawables(null, null, downArrow, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_blue));
        mTypeTv.setCompoundDrawables(null, null, upArrow, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mSelectTv.setCompoundDrawables(null, null, downArrow, null);
    }

    /**
     * Returns all three buttons to grey with down arrows when a panel closes.
     */
    private void resetFilterStyles() {
        mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mDistanceTv.setCompoundDrawables(null, null, downArrow, null);
        mTypeTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mTypeTv.setCompoundDrawables(null, null, downArrow, null);
        mSelectTv.setTextColor(getResources().getColor(R.color.text_color_4a));
        mSelectTv.setCompoundDrawables(null, null, downArrow, null);
    }

    /**
     * Maps the three buttons to toggleFilter indexes: tv_distance 0, tv_type 1, tv_select 2; other
     * ids do nothing.
     */
    @OnClick({R.id.tv_select, R.id.tv_distance, R.id.tv_type})
    void click(View view) {
        int id = view.getId();
        if (id != R.id.tv_select) {
            if (id != R.id.tv_distance) {
                if (id == R.id.tv_type) {
                    toggleFilter(1);
                }
            } else {
                toggleFilter(0);
            }
        } else {
            toggleFilter(2);
        }
    }

    @Override
    public void onPageFailed() {
        // The failed page is counted back and the busy flag cleared, so the next scroll asks again.
        if (pageNum > 1) {
            pageNum--;
            adapter.setAllLoaded(false);
        }
    }

    /**
     * Next-page trigger: isAllLoaded doubles as a busy flag, so calls while a page is in flight
     * return at once; showSpellShow clears it. Example: with totalPages 3, pageNum 2 asks for page
     * 3, and a later call at pageNum 3 shows the no-more footer.
     */
    @Override
    public void onDataChanged() {
        if (adapter.isAllLoaded()) {
            return;
        }
        adapter.setAllLoaded(true);
        if (pageNum < totalPages) {
            pageNum++;
            mPresenter.loadSpellShow(distanceCode, "", pageSize, pageNum);
        } else {
            adapter.showNoMoreFooter();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_show;
    }

    @Override
    protected SpellShowPresenter createPresenter() {
        return new SpellShowPresenter(this);
    }

    @Override
    public void initView() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1, DensityUtil.dp2px(getResources(), 0.0F), getResources().getColor(R.color.white)));
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this, mRecyclerView, false));
        adapter = new SpellShowAdapter(mContext, spellList, this);
        mRecyclerView.setAdapter(adapter);
        // An empty header that adds 5dp of space above the first row.
        LinearLayout header = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(params);
        header.setPadding(0, DensityUtil.dp2px(getResources(), 5.0F), 0, 0);
        mRecyclerView.addHeaderView(header);
        //item click
        adapter.setOnItemClickListener(new SpellShowItemClickListener(this));
        // Every label before the final no-limit one must be a number followed by km, because
        // DistanceSelectListener parses it that way.
        distanceList = new ArrayList<>();
        distanceLabels = new ArrayList<>();
        distanceLabels.add("1km");
        distanceLabels.add("3km");
        distanceLabels.add("5km");
        distanceLabels.add("10km");
        distanceLabels.add("全城");
        distanceAdapter = new FilterAdapter(mContext, distanceLabels);
        mDistanceRv.setLayoutManager(new LinearLayoutManager(mContext));
        mDistanceRv.setAdapter(distanceAdapter);
        distanceAdapter.setOnItemClickListener(new DistanceSelectListener(this));

        typeAdapter = new SubFilterAdapter(mContext, typeLabels);
        mTypeRv.setLayoutManager(new LinearLayoutManager(mContext));
        mTypeRv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypeSelectListener(this));

        // setCompoundDrawables draws with the drawable's own bounds, so these must be set before
        // the show methods use the arrows.
        downArrow = getResources().getDrawable(R.mipmap.down_arrow_filter);
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        upArrow = (getResources().getDrawable(R.mipmap.up_arrow_filter));
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());

        // The first list request goes out with distanceCode still null; food types are requested
        // right after to fill the type panel.
        mPresenter.loadSpellShow(distanceCode, "", pageSize, pageNum);
        mPresenter.loadFoodTypes(AppConstants.token, "2");
    }

    /**
     * Tapping the open panel's button closes it; any other tap opens the requested one. Index 2 is
     * not a panel: it resets both filters, clears both adapters' static selectedPosition, and
     * reloads before styling.
     */
    void toggleFilter(int index) {
        if (filterVisible && filterIndex == index) {
            //隐藏
            resetFilterStyles();
            mFilterLl.setVisibility(View.GONE);
            filterVisible = false;
            filterIndex = -1;
        } else {
            //显示
            if (index == 0) {
                showNearLayout();
            } else if (1 == index) {
                showTypeLayout();
            } else if (2 == index) {
                showLoading();

                distanceCode = "0";
                FilterAdapter.selectedPosition = -1;
                distanceAdapter.notifyDataSetChanged();

                typeId = "";
                SubFilterAdapter.selectedPosition = -1;
                typeAdapter.notifyDataSetChanged();

                reloadList();
                showSelectLayout();
            }
            // Reached for every open, index 2 included, so the select tap also leaves mFilterLl
            // visible with filterVisible true; tapping tv_select again hides it.
            mFilterLl.setVisibility(View.VISIBLE);
            filterVisible = true;
            filterIndex = index;
        }
    }

    /**
     * Appends one page. Clearing the all-loaded flag first lets onDataChanged ask for the next
     * page; a missing list is treated as the end and shows the no-more footer.
     */
    @Override
    public void showSpellShow(SpellShowDataModel dataModel) {
        adapter.setAllLoaded(false);
        if (dataModel != null && dataModel.data != null && dataModel.data.list != null) {
            // The page count is taken from the first response after each reload; later responses
            // do not change it.
            if (totalPages == 0) {
                totalPages = dataModel.data.pages;
            }
            spellList.addAll(dataModel.data.list);
            adapter.notifyDataSetChanged();
        } else {
            adapter.showNoMoreFooter();
        }
    }

    /**
     * Fills the type panel from the entry with id "25" only: each of its subtypes adds a model and
     * a label, then "全部" goes last as the no-filter choice. A null or empty response leaves the
     * panel untouched.
     */
    @Override
    public void showFoodTypes(FoodTypeDataModel dataModel) {
        if (dataModel != null && dataModel.data != null && dataModel.data.size() > 0) {
            for (FoodTypeModel typeModel : dataModel.data) {
                if ("25".equals(typeModel.id)) {
                    for (FoodTypeModel subModel : typeModel.sub) {
                        foodTypeModels.add(subModel);
                        typeLabels.add(subModel.name);
                    }
                }
            }
            typeLabels.add("全部");
            typeAdapter.notifyDataSetChanged();
        }
    }
}
