/*
 * Bottom popup that lists countries, zones or plain strings in a RecyclerView and reports which
 * row the user tapped. The constructor inflates one layout, configures the PopupWindow, then wires
 * the title, the close icon, a single tab and the adapter. Callers feed rows with setData, can
 * mark the current choice with setSelectItemText, and show the popup with showAtBottom. The
 * adapter and view holder share the outer mData list and selectItemText, so a tap updates the
 * highlighted text, redraws the rows, closes the popup and passes the row index to the listener.
 */
package com.jm.bzzmart.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.Country;
import com.jm.bzzmart.data.entity.Zone;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人地址信息的国家和地区选择的PopWinow的Helper封装类
 */
public class AddressSelectHelper implements View.OnClickListener {

    private AddressAdapter adapter;
    private Context context;
    private PopupWindow pw;
    /**
     * Shared by the adapter and the view holder. It is created by the AddressAdapter constructor,
     * so it is non-null only after initViews has run, which the constructor guarantees.
     */
    private List<Object> mData;
    /**
     * Text of the chosen row; rows whose displayed text equals it are drawn highlighted.
     */
    private String selectItemText;


    //设置item的 点击回调
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AddressSelectHelper(Context context, String title) {
        this.context = context;
        View mContentView = LayoutInflater.from(context).inflate(R.layout.address_select_layout, null);
        initWindow(mContentView);
        // initViews builds the adapter, which also creates mData, so setData works only after this
        // line.
        initViews(mContentView, title);
    }

    /**
     * 初始化popWindow
     */
    private void initWindow(View mContentView) {
        pw = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部 popWindow消失
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setOutsideTouchable(true);
        pw.setFocusable(true);
        pw.setAnimationStyle(R.style.AnimationFromBottom);

    }

    /**
     * 初始化控件
     */
    private void initViews(View mContentView, String title) {
        TextView tvTitle = mContentView.findViewById(R.id.tv_title);
        ImageView mClose = mContentView.findViewById(R.id.iv_close);
        TabLayout tabLayout = mContentView.findViewById(R.id.tab_layout);
        RecyclerView rvAddress = mContentView.findViewById(R.id.rv_address);
        tvTitle.setText(title);

        //点击关闭按钮
        mClose.setOnClickListener(this);

        //初始化地址选择菜单
        TabLayout.Tab defaultTab = tabLayout.newTab().setText("Choose");
        // A single tab labelled Choose is added and selected; nothing else in this class adds or
        // switches tabs.
        tabLayout.addTab(defaultTab, true);

        //初始化RecyclerView
        CustomLineaLayoutManager mManager = new CustomLineaLayoutManager(context);
        rvAddress.setLayoutManager(mManager);
        adapter = new AddressAdapter();
        rvAddress.setAdapter(adapter);
    }

    /**
     * 更新列表数据
     */
    public void setData(List<?> dataList) {
        // The list is copied, not kept: later changes to dataList do not reach the popup until
        // setData is called again. Element types other than the three handled in the view holder
        // are accepted but get no text set.
        mData.clear();
        mData.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置选中的item的文字
     */
    public void setSelectItemText(String selectedItemText) {
        this.selectItemText = selectedItemText;
    }

    /**
     * 设置popWindow的消失监听
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        pw.setOnDismissListener(onDismissListener);
    }

    /**
     * 将Pw在下方显示
     */
    public void showAtBottom(View rootView) {
        pw.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * popWindow中关闭pw的点击事件
     */
    @Override
    public void onClick(View v) {
        pw.dismiss();
    }

    class AddressAdapter extends BaseListAdapter {

        AddressAdapter() {
            mData = new ArrayList<>();
        }

        @Override
        protected int getDataCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_address_select, parent, false);
            return new ViewHolder(view);
        }
    }

    class ViewHolder extends BaseViewHolder {

        private TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }

        @Override
        public void onBindViewHolder(int position) {

            // Display text depends on the element's runtime type: Country.CountriesBean and
            // Zone.ZoneBean show their name, and a String shows itself.
            Object data = mData.get(position);
            if (data instanceof Country.CountriesBean) {
                tvAddress.setText(((Country.CountriesBean) data).getName());
            } else if (data instanceof Zone.ZoneBean) {
                tvAddress.setText(((Zone.ZoneBean) data).getName());
            } else if (data instanceof String) {
                tvAddress.setText(((String) data));
            }

            // The highlight compares the selected text with the text just bound, so two rows with
            // the same name are both highlighted.
            tvAddress.setTextColor(TextUtils.equals(selectItemText, tvAddress.getText()) ? App.getResColor(R.color.yellow_text) : App.getResColor(R.color.color_666666));
        }

        /**
         * 点击回调
         */
        @Override
        public void onItemClick(View v, int position) {

            // The same type dispatch as binding turns the tapped row into the new selectItemText.
            Object data = mData.get(position);
            if (data instanceof Country.CountriesBean) {
                selectItemText = ((Country.CountriesBean) data).getName();
            } else if (data instanceof Zone.ZoneBean) {
                selectItemText = ((Zone.ZoneBean) data).getName();
            } else if (data instanceof String) {
                selectItemText = ((String) data);
            }

            // Redraw first so the highlight moves, then close, then report. The listener gets the
            // index into mData, so the caller maps it back onto the list it passed to setData.
            adapter.notifyDataSetChanged();
            pw.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }

        @Override
        public boolean onItemLongClick(View v, int position) {
            // Returning false leaves long presses unhandled.
            return false;
        }
    }
}
