/*
 * Paged, filterable list of spells, with a three-tab filter panel and a send entry. initViews
 * builds the list, the three option lists and the arrow icons. It then loads page 1 for the saved
 * city or, when none is saved, asks LocationHelper first. Every load passes the current distance,
 * gender, expense, page size, page number and city id to presenter.loadSpellList. showSpells
 * appends each returned page, onListEmpty and onPageFailed move pageNum forward and back, and
 * EventBus events can replace the city or force a reload from page 1.
 */
package com.melrilia.cn.mvp.spell;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.LocationHelper;
import com.melrilia.cn.util.PreferenceHelper;
import com.melrilia.cn.base.BaseFragment;
import com.melrilia.cn.mvp.event.ChangeCityEvent;
import com.melrilia.cn.mvp.event.SpellDynamicEvent;
import com.melrilia.cn.mvp.login.LoginActivity;
import com.melrilia.cn.mvp.waterhome.SpellModel;
import com.melrilia.cn.mvp.waterhome.sendspell.SendSpellActivity;
import com.melrilia.cn.mvp.waterhome.sendspell.address.CityModel;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpellFragment extends BaseFragment<SpellPresenter> implements SpellView, SpellAdapter.OnListEmptyListener {

	@BindView(R.id.refreshLayout)
	SwipeRefreshLayout mReFreshLayout;
	@BindView(R.id.recycleview)
	HeaderRecyclerView mRecyclerView;

	/**
	 * Adapter for spells. Its allLoaded flag, set in onListEmpty and cleared in showSpells, keeps
	 * a second page request from going out while one is pending.
	 */
	SpellAdapter presenter2;

	/**
	 * Backing list shared with presenter2; pages are appended to it, so every reload from page 1
	 * clears it first.
	 */
	List<SpellModel> spells = new ArrayList<SpellModel>();

	int pageSize = 10;
	int pageNum = 1;


	@BindView(R.id.ll_filter)
	LinearLayout mFilterLl;

	@BindView(R.id.tv_distance)
	TextView mDistanceTv;

	@BindView(R.id.tv_gender)
	TextView mGenderTv;

	@BindView(R.id.ll_gender)
	LinearLayout mGenderLl;

	@BindView(R.id.tv_expenses)
	TextView mExpensesTv;

	@BindView(R.id.ll_layout)
	LinearLayout mLayoutLl;

	@BindView(R.id.rv_distance)
	RecyclerView mDistanceRv;

	@BindView(R.id.rv_gender)
	RecyclerView mGenderRv;
	@BindView(R.id.rv_expenses)
	RecyclerView mExpensesRv;

	@BindView(R.id.ll_near)
	LinearLayout mNearLl;

	@BindView(R.id.ll_expenses)
	LinearLayout mExpensesLl;

	@BindView(R.id.ll_empty)
	LinearLayout mEmptyLl;

	@BindView(R.id.tv_empty)
	TextView mEmptyTv;


	/**
	 * Set from each response that carries a list.
	 */
	private int totalPages;

	private boolean footerAdded;

	private List<String> filterItems;
	/**
	 * Filter values passed to every loadSpellList call; they start null and nothing in this class
	 * assigns them.
	 */
	String distance;
	String gender;
	String expense;

	private Drawable normalArrow;
	private Drawable selectedArrow;


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_spell;

	}

	/**
	 * True while mFilterLl is visible; together with selectedFilter it decides whether a tab tap
	 * opens or closes the panel.
	 */
	private boolean filterOpen = false;


	@OnClick({R.id.tv_distance, R.id.tv_gender, R.id.tv_expenses, R.id.tv_send})
	void click(View v) {
		// Created for every click, but only the tv_send case starts it.
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.tv_distance:


				toggleFilter(0);
				break;

			case R.id.tv_gender:

				toggleFilter(1);

				break;

			case R.id.tv_expenses:
				toggleFilter(2);
				break;

			case R.id.tv_send:
				// Sending needs both the saved login flag and a non-empty token; if either is
				// missing, LoginActivity opens instead.
				if (PreferenceHelper.getInstance(context).getBoolean(AppConstants.KEY_IS_LOGIN, false)
						&& !"".equals(AppConstants.token)) {
					intent.setClass(context, SendSpellActivity.class);
				} else {
					intent.setClass(context, LoginActivity.class);
				}
				startActivity(intent);
				break;

		}
	}

	@Override
	public void onDestroy() {
		// Pairs with the register call in initViews; without it the bus would keep delivering
		// events to a destroyed fragment.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	CityModel city;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPay(ChangeCityEvent event) {

		// Only the stored city is refreshed here; the list is not reloaded until the next load
		// call.
		if (event.isChangeCity) {
			city = PreferenceHelper.getInstance(context).getCity(AppConstants.KEY_CITY);
		}

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventSpellDynamic(SpellDynamicEvent event) {
		// A flush restarts paging: the list is cleared and page 1 is requested again.
		if (event.isFlush) {
			spells.clear();
			pageNum = 1;
			if (null != city) {
				presenter.loadSpellList(AppConstants.token, distance, gender, expense, pageSize, pageNum, city.id);
			} else {
				// With no city chosen, the last two characters of defaultCityCode become "00", so
				// "330106" gives "330100"; a code shorter than two characters would make substring
				// throw.
				presenter.loadSpellList(AppConstants.token, distance, gender, expense, pageSize, pageNum, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00");
			}
		}
	}


	/**
	 * Reloads from page 1 with the current filters and city, using the same fallback city code as
	 * the event handler.
	 */
	final void dismissLoadingDialog() {
		spells.clear();
		pageNum = 1;
		if (null != city) {
			presenter.loadSpellList(AppConstants.token, distance, gender, expense, pageSize, pageNum, city.id);
		} else {
			presenter.loadSpellList(AppConstants.token, distance, gender, expense, pageSize, pageNum, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00");
		}
	}

	/**
	 * Index of the open filter tab: 0 is distance, 1 is gender, 2 is expenses, and -1 means the
	 * panel is closed.
	 */
	private int selectedFilter = -1;

	/**
	 * Opens the expenses options: only mExpensesLl is shown, and tv_expenses gets the blue text
	 * and the up arrow.
	 */
	private void showLoadingDialog() {
		mLayoutLl.setVisibility(View.VISIBLE);
		mNearLl.setVisibility(View.GONE);
		mGenderLl.setVisibility(View.GONE);
		mExpensesLl.setVisibility(View.VISIBLE);

		mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mDistanceTv.setCompoundDrawables(null, null, normalArrow, null);
		mGenderTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mGenderTv.setCompoundDrawables(null, null, normalArrow, null);
		mExpensesTv.setTextColor(getResources().getColor(R.color.text_color_blue));
		mExpensesTv.setCompoundDrawables(null, null, selectedArrow, null);
	}

	/**
	 * Shows only the gender option list and highlights tv_gender; the other two tabs get the
	 * normal color and the down arrow.
	 */
	private void selectGenderTab() {
		mLayoutLl.setVisibility(View.VISIBLE);
		mNearLl.setVisibility(View.GONE);
		mGenderLl.setVisibility(View.VISIBLE);
		mExpensesLl.setVisibility(View.GONE);

		mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mDistanceTv.setCompoundDrawables(null, null, normalArrow, null);

		mGenderTv.setTextColor(getResources().getColor(R.color.text_color_blue));

		mGenderTv.setCompoundDrawables(null, null, selectedArrow, null);

		mExpensesTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mExpensesTv.setCompoundDrawables(null, null, normalArrow, null);
	}
	private void selectDistanceTab() {
		mLayoutLl.setVisibility(View.VISIBLE);
		mNearLl.setVisibility(View.VISIBLE);
		mGenderLl.setVisibility(View.GONE);
		mExpensesLl.setVisibility(View.GONE);

		mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_blue));
		mDistanceTv.setCompoundDrawables(null, null, selectedArrow, null);
		mGenderTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mGenderTv.setCompoundDrawables(null, null, normalArrow, null);
		mExpensesTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mExpensesTv.setCompoundDrawables(null, null, normalArrow, null);
	}

	/**
	 * Used when the panel closes: all three tabs return to the normal color and the down arrow.
	 */
	private void resetTabColors() {
		mDistanceTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mDistanceTv.setCompoundDrawables(null, null, normalArrow, null);
		mGenderTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mGenderTv.setCompoundDrawables(null, null, normalArrow, null);
		mExpensesTv.setTextColor(getResources().getColor(R.color.text_color_4a));
		mExpensesTv.setCompoundDrawables(null, null, normalArrow, null);
	}

	@Override
	public void onPageFailed() {
		// The failed page is counted back and the busy flag cleared, so the next scroll asks again.
		if (pageNum > 1) {
			pageNum--;
			presenter2.setAllLoaded(false);
		}
	}

	@Override
	public void onListEmpty() {
		// allLoaded being true means either a page request is pending or the last page was
		// reached; in both cases no new request goes out.
		if (presenter2.isAllLoaded()) return;
		// Set before the request so that a repeated call while it is in flight returns early;
		// showSpells, or onPageFailed for later pages, clears it again.
		presenter2.setAllLoaded(true);
		// With totalPages 3 and pageNum 2, page 3 is requested. At pageNum 3 the no-more footer is
		// shown and allLoaded stays true, so later calls stop at the guard.
		if (pageNum < totalPages) {
			pageNum = pageNum + 1;
			if (city != null) {
				presenter.loadSpellList(AppConstants.token, distance, gender, expense, pageSize, pageNum, city.id);
			} else {
				presenter.loadSpellList(AppConstants.token, distance, gender, expense, pageSize, pageNum, ContextApplication.defaultCityCode.substring(0, ContextApplication.defaultCityCode.length() - 2) + "00");
			}
		} else {
			presenter2.showNoMoreFooter();
		}
	}


	@Override
	public void initViews() {

		// The check keeps a repeated initViews call from registering twice, which EventBus rejects
		// with an exception.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus
					.getDefault().register(this);

		mReFreshLayout.setOnRefreshListener(new RefreshListener(this));


		mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		mRecyclerView.addItemDecoration
				(new DividerItemDecoration(context, 1, DensityUtil.dpToPx(getResources(), 10F), getResources().getColor(R.color.white)));

		mRecyclerView.setOnScrollListener(new LoginScrollListener(context, mRecyclerView, false));
		// presenter2 is built over the same spells list, so calling notifyDataSetChanged after
		// spells changes is enough to refresh the rows.
		presenter2 = new SpellAdapter(context, spells, this);
		mRecyclerView.setAdapter(presenter2);
		// A new list has no footer yet, so the next response adds one.
		footerAdded = false;
		presenter2.setItemClickListener(new SpellFragmentItemClickListener
				(this));
		// This empty row, with 1dp of top padding, goes in as a header above the first spell.
		LinearLayout footerView = new LinearLayout(context);
		footerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
		footerView.setPadding(0, DensityUtil.dpToPx(getResources(), 1), 0, 0);
		mRecyclerView.addHeaderView(footerView);

		filterItems = new ArrayList<>();

		// Five distance options; each option list feeds one FilterAdapter on its matching
		// RecyclerView, with its own item listener.
		distanceOptions = new ArrayList<>();
		distanceOptions.add("1km");
		distanceOptions.add("3km");
		distanceOptions.add("5km");
		distanceOptions.add("10km");
		distanceOptions.add("全城");

		distanceAdapter = new FilterAdapter(context, distanceOptions);
		mDistanceRv.setLayoutManager(new LinearLayoutManager(context));
		mDistanceRv.setAdapter(distanceAdapter);
		distanceAdapter.setOnItemClickListener(new DistanceFilterListener(this));

		genderOptions = new ArrayList<>();
		genderOptions.add("男");
		genderOptions.add("女");
		genderOptions.add("全部");
		genderAdapter = new FilterAdapter(context, genderOptions);
		mGenderRv.setLayoutManager(new LinearLayoutManager(context));
		mGenderRv.setAdapter(genderAdapter);
		genderAdapter.setOnItemClickListener(new GenderFilterListener(this));

		expenseOptions = new ArrayList<>();
		expenseOptions.add("免费");
		expenseOptions.add("AA");
		expenseOptions.add("男士免单");
		expenseOptions.add("女士免单");
		expenseOptions.add("不限");

		expenseAdapter = new FilterAdapter(context, expenseOptions);
		mExpensesRv.setLayoutManager(new LinearLayoutManager(context));
		mExpensesRv.setAdapter(expenseAdapter);
		expenseAdapter.setOnItemClickListener
				(new ExpensesFilterListener(this));

		// Bounds must be set because setCompoundDrawables draws a drawable at its own bounds;
		// without them the arrows would have zero size.
		normalArrow = getResources().getDrawable(R.mipmap.down_arrow_filter);
		normalArrow.setBounds(0, 0, normalArrow.getMinimumWidth(), normalArrow.getMinimumHeight());
		selectedArrow = getResources().getDrawable(R.mipmap.up_arrow_filter);
		selectedArrow.setBounds(0, 0, selectedArrow.getMinimumWidth(), selectedArrow.getMinimumHeight());


		// Initial load: a saved city leads straight to page 1; without one, LocationHelper is
		// asked and CityLoadListener is handed the result.
		city = PreferenceHelper.getInstance(context).getCity(AppConstants.KEY_CITY);
		spells.clear();
		pageNum = 1;
		if (null != city) {

			presenter.loadSpellList(AppConstants.token, distance, gender, expense, pageSize, pageNum, city.id);
		} else {
			LocationHelper.getInstance().requestLocation(new CityLoadListener(this));
		}
	}

	// Opens the filter panel for the given tab, or closes it when that tab is already open
	final void toggleFilter(int index) {
		// Tapping distance while the panel is closed opens index 0, and tapping it again closes
		// the panel; tapping gender while distance is open switches straight to gender without
		// closing.
		if (filterOpen && selectedFilter == index) {
			resetTabColors();
			mFilterLl.setVisibility(View.GONE);
			filterOpen = false;
			selectedFilter = -1;
		} else {
			if (index == 0) {
				selectDistanceTab();
			} else if (1 == index) {
				selectGenderTab();
			} else if (2 == index) {
				showLoadingDialog();
			}
			mFilterLl.setVisibility(View.VISIBLE);
			filterOpen = true;
			selectedFilter = index;
		}
	}

	@Override
	protected SpellPresenter createPresenter() {
		return new SpellPresenter(this);
	}


	@Override
	public void showSpells(LoveSpellDataModel etaListModel) {
		// Any response ends the pull-to-refresh spinner and clears allLoaded, which reopens the
		// guard in onListEmpty.
		mReFreshLayout.setRefreshing(false);
		mReFreshLayout.setRefreshing(false);
		presenter2.setAllLoaded(false);
		// A response counts only when both data and list are present; otherwise the no-more footer
		// is shown and nothing is appended.
		if (etaListModel != null && etaListModel.data != null && etaListModel.data.list != null) {
			// The 110dp footer is added only once.
			totalPages = etaListModel.data.pages;
			if (!footerAdded) {
				footerAdded = true;
				LinearLayout footerView = new LinearLayout(context);
				footerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
				// 110dp of top padding leaves space below the last spell.
				footerView.setPadding(0, DensityUtil.dpToPx(getResources(), 110), 0, 0);
				mRecyclerView.addFooterView(footerView);
			}
			// Appended, not replaced: callers that start over clear spells and reset pageNum
			// before asking for page 1.
			spells.addAll(etaListModel.data.list);
			presenter2.notifyDataSetChanged();
		} else {
			presenter2.showNoMoreFooter();
			presenter2.notifyDataSetChanged();
		}
		// The empty view depends on the whole accumulated list, not just this response, so an
		// empty later page keeps earlier spells on screen.
		if (spells.size() > 0) {
			mEmptyLl.setVisibility(View.GONE);
		} else {
			mEmptyTv.setText("当前无数据");
			mEmptyLl.setVisibility(View.VISIBLE);
		}

	}


	private FilterAdapter distanceAdapter;
	List<String> distanceOptions;
	private FilterAdapter genderAdapter;
	List<String> genderOptions;
	private FilterAdapter expenseAdapter;
	List<String> expenseOptions;
}
