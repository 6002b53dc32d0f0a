/*
 * Search screen that keeps a per-member history in the private preferences file "search_log",
 * stored as SearchLog JSON under the member number. onCreate injects and attaches the presenter,
 * fills the input from the "search_value" extra, shows the keyboard and draws the history tags. A
 * keyboard submit or a tag tap runs toProductListActivity, which records the term and then either
 * opens SearchResultActivity or returns the term as a result. The delete icon wipes the member's
 * entry.
 */
package com.jm.bzzmart.ui.product.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.data.entity.SearchLog;
import com.jm.bzzmart.ui.product.presenter.SearchPresenter;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.ScreenUtils;
import com.jm.bzzmart.widget.view.TagsView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity implements SearchView {
    EditText etInput;
    TagsView historyTags;
    FrameLayout flBack;
    LinearLayout searchLl;
    ImageView ivDelete;
    RelativeLayout historyHeaderRv;
    @Inject
    SearchPresenter searchPresenter;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreate() {
        // Injection must run before attachView, or searchPresenter is still null.
        getActivityComponent().inject(this);
        searchPresenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        String searchValue = "";
        if (bundle != null) {
            searchValue = bundle.getString("search_value");
        }
        etInput.setText(searchValue);

        showSoftInput();
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 搜索
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    toProductListActivity();
                    return true;
                }
                return false;
            }
        });
        refreshHistory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only re-shows the keyboard; extras in the new intent are not copied into the input.
        showSoftInput();
    }

    @Override
    protected void onDestroy() {
        searchPresenter.detachView();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finishActivity();
                break;
            case R.id.iv_delete:
                historyHeaderRv.setVisibility(View.GONE);
                // Removes only this member's key, so other members' histories in the same file
                // stay. commit writes synchronously before refreshHistory reads the file again.
                SharedPreferences.Editor editor = mContext.getSharedPreferences("search_log", MODE_PRIVATE).edit();
                editor.remove(UserManager.getMEMBERNO());
                editor.commit();
                refreshHistory();
                break;
        }
    }

    public void refreshHistory() {
        // Cleared first so repeated refreshes do not stack duplicate tags.
        historyTags.removeAllViews();
        if (UserManager.isLogin()) { // 登录执行
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("search_log", MODE_PRIVATE);
            Gson gson = new Gson();
            String json = sharedPreferences.getString(UserManager.getMEMBERNO(), "");
            // A missing or empty entry parses to null, which hides the history header.
            if (gson.fromJson(json, SearchLog.class) == null) {
                historyHeaderRv.setVisibility(View.GONE);
                return;
            }
            List<String> searchLogs = gson.fromJson(json, SearchLog.class).getSearch();
            if(searchLogs.size() == 0){
                historyHeaderRv.setVisibility(View.GONE);
                return;
            }
            historyHeaderRv.setVisibility(View.VISIBLE);
            // New terms are appended, so the stored list runs oldest first; reversing shows the
            // newest first, e.g. stored [a, b, c] displays c, b, a.
            Collections.reverse(searchLogs);
            for (String log : searchLogs) {
                final TextView tv = new TextView(SearchActivity.this);
                tv.setText(log);
                tv.setBackgroundResource(R.drawable.shape_search_item);
                // Padding is 15dp left and right, 4dp top and 6dp bottom, converted to pixels.
                tv.setPadding(ScreenUtils.dip2px(SearchActivity.this, 15), ScreenUtils.dip2px(SearchActivity.this, 4), ScreenUtils.dip2px(SearchActivity.this, 15), ScreenUtils.dip2px(SearchActivity.this, 6));
                tv.setTextColor(App.getResColor(R.color.color_666666));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies the tag into the input and searches it, which also moves that
                        // term to the newest position.
                        etInput.setText(tv.getText());
                        toProductListActivity();
                    }
                });
                historyTags.addView(tv);
            }

        }else{
            historyHeaderRv.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转到查询结果列表页
     */
    private void toProductListActivity() {
        String input = "";
        if (etInput.getText() != null) {
            input = etInput.getText().toString().trim();
        }
        Bundle bundle = new Bundle();
        bundle.putString("search_value", input);

        // Blank input opens the results screen without recording anything.
        if(input.equals("")){
            start_activity(SearchResultActivity.class, bundle);
            return ;
        }
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("search_log", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(UserManager.getMEMBERNO(), "");
        SearchLog searchLog = null;
        // Malformed JSON is logged and replaced by an empty log, so the search still goes ahead.
        try {
            searchLog = gson.fromJson(json, SearchLog.class);
        } catch (Exception e) {
            L.d(e.toString());
            searchLog = new SearchLog();
        }

        if (searchLog == null) {
            searchLog = new SearchLog();
        }
        if (searchLog.getSearch() != null) {
            List<String> list = searchLog.getSearch();
            // A repeated term moves to the end instead of appearing twice, e.g. [a, b, c]
            // searching a gives [b, c, a].
            if (list.contains(input)) {
                list.remove(input);
                list.add(input);
            }else{
                // At ten entries the oldest at index 0 is dropped before appending, e.g. [t1..t10]
                // plus t11 gives [t2..t11].
                if(list.size() == 10){
                    list.remove(0);
                    list.add(input);
                } else{
                    list.add(input);
                }
            }
            searchLog.setSearch(list);
        } else {
            List<String> list = new ArrayList<>();
            list.add(input);
            searchLog.setSearch(list);
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson g = new Gson();
        String strJson = g.toJson(searchLog);
        // Same member-number key that refreshHistory and the delete action use.
        editor.putString(UserManager.getMEMBERNO(), strJson);
        editor.commit();
        refreshHistory();

        // With no extras a fresh results screen is started. With search_result true the term goes
        // back through setResult and this screen closes. Other extras just save the history.
        if(getIntent().getExtras() == null){
            start_activity(SearchResultActivity.class, bundle);
        }else{
            if(getIntent().getExtras().getBoolean("search_result", false)){
                Intent intent = new Intent();
                intent.putExtras(bundle);
                this.setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Left empty; history is drawn by the no-argument refreshHistory from preferences.
     */
    @Override
    public void refreshHistory(List<SearchLog> searchLog) {

    }

    @Override
    public void showDialog(Object... msg) {

    }

    @Override
    public void dismissDialog() {

    }
}
