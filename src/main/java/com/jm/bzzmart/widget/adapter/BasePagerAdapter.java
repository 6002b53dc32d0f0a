package com.jm.bzzmart.widget.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * PagerAdapter with one page per element of list. Each page is made by getView and filled by
 * updateView when the pager first needs it.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

    protected List<T> list;

    public BasePagerAdapter(List<T> list) {
        this.list = list;
    }

    public abstract View getView(int position);

    public abstract void updateView(View view, int position);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(position);
        updateView(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Every page counts as changed, so notifyDataSetChanged rebuilds the pages from the current
     * list contents.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
