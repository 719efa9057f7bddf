/*
 * Screen for choosing or typing a reason to leave the group identified by the "id" intent extra.
 * initViews fills a list of four fixed reasons plus one empty entry, which ExitSpellAdapter
 * renders as a text field. On submit, click reads the adapter's selection and typed text,
 * validates them, and sends the reason through ExitSpellPresenter. When the presenter reports
 * success, the screen posts an UpdateOrderListEvent on EventBus, returns RESULT_OK and finishes.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.exit;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.base.BaseModel;
import com.melrilia.cn.mvp.event.UpdateOrderListEvent;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.MyListView;
import com.melrilia.cn.view.TopViewLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 退出拼单页面
 */

public class ExitSpellActivity extends BaseActivity<ExitSpellPresenter> implements ExitSpellView {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.list)
    MyListView mListView;


    private ExitSpellAdapter adapter;
    /**
     * The last entry must stay empty: the adapter shows an input field for empty entries, and
     * click treats the last index as the typed reason.
     */
    private List<String> items = new ArrayList<>();
    private String groupNo;
    private String inputReason;


    @Override
    public void initViews() {
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));

        items.add("临时有事，不能按时参加");
        items.add("我想再看看其他拼单");
        items.add("拼单价格过高");
        items.add("发起人群聊时有不当言论");
        // The empty last entry is the free-text reason
        items.add("");

        adapter = new ExitSpellAdapter(this, items);
        mListView.setAdapter(adapter);

        // getStringExtra returns null when "id" is absent, and groupNo is then sent as null.
        groupNo = getIntent().getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exit_spell;
    }

    @Override
    protected ExitSpellPresenter createPresenter() {
        return new ExitSpellPresenter(this);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_submit})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;

            case R.id.tv_submit:

                int selectedIndex = adapter.getSelectedIndex();
                if (selectedIndex == -1) {
                    ToastUtils.show(this, "请选择或输入退出拼单原因");
                    return;
                }
                // With five items, indices 0 to 3 send the fixed text; index 4 uses the typed
                // reason, which must be non-empty.
                if (selectedIndex < items.size() - 1) {
                    inputReason = items.get(selectedIndex);
                } else {
                    inputReason = adapter.getInputReason();
                    if (TextUtils.isEmpty(inputReason)) {
                        ToastUtils.show(this, "请输入退出拼单原因");
                        return;
                    }
                }
                presenter.submitExitReason(AppConstants.token, groupNo, inputReason);
                break;
        }
    }

    @Override
    public void onExitSpellSuccess(BaseModel model) {
        // A null model leaves the screen open and posts no event.
        if (model != null) {
            UpdateOrderListEvent event = new UpdateOrderListEvent();
            event.isUpdateOrderList = true;
            EventBus.getDefault().post(event);
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

}
