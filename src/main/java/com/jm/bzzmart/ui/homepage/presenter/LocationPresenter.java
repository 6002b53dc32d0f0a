/*
 * Builds an initial-indexed list of names from the string array R.array.data. Each name becomes a
 * SortModel tagged with an upper-case initial or "#". The list is sorted so "#" comes last and is
 * shown through the inner SortAdapter. The presenter and the adapter share the list field, and the
 * adapter creates it in its constructor, so the adapter must exist before initData runs. Attaching
 * the view fills the list, passes the sorted distinct initials to the view through refreshLetters,
 * and makes the adapter redraw.
 */
package com.jm.bzzmart.ui.homepage.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.base.mvp.BasePresenter;
import com.jm.bzzmart.data.entity.SortModel;
import com.jm.bzzmart.injection.ActivityContext;
import com.jm.bzzmart.ui.homepage.view.LocationView;
import com.jm.bzzmart.utils.CharacterParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class LocationPresenter extends BasePresenter<LocationView> {
    private Context context;
    private SortAdapter adapter;
    private List<SortModel> list;


    @Inject
    public LocationPresenter(@ActivityContext Context context) {
        this.context = context;
        // This must happen before any onAttachView, because initData adds to list without a null
        // check.
        this.adapter = new SortAdapter();
    }


    @Override
    public void onAttachView() {
        initData();
    }

    @Override
    public void onDetachView() {

    }


    private void initData() {
        String[] data = context.getResources().getStringArray(R.array.data);
        List<String> letterList = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            SortModel model = new SortModel();
            String name = data[i];
            model.setName(name);
            // The initial is the first character of the getSelling result from CharacterParser,
            // upper-cased, and substring(0, 1) needs that result to be non-empty. A result
            // starting with "b" gives "B"; one starting with "3" gives "3".
            String letter = CharacterParser.getInstance().getSelling(name).substring(0, 1).toUpperCase();
            // Only A to Z count as letters; any other initial, such as "3", is grouped under "#".
            if (letter.matches("[A-Z]")) {
                model.setSortLetters(letter);
                if (!letterList.contains(letter)) {
                    letterList.add(letter);
                }
            } else {
                model.setSortLetters("#");
                if (!letterList.contains("#")) {
                    letterList.add("#");
                }
            }
            list.add(model);
        }

        // Equal initials compare as 0 and Collections.sort is stable, so names that share an
        // initial keep their order from the array.
        Collections.sort(list, new PinyinComparator());
        Collections.sort(letterList, new StringComparator());
        mMvpView.refreshLetters(letterList.toArray(new String[letterList.size()]));
        adapter.notifyDataSetChanged();
    }

    public SortAdapter getAdapter() {
        return adapter;
    }


    public class SortAdapter extends BaseAdapter implements SectionIndexer {

        SortAdapter() {
            list = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_location, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder.tvHeader = convertView.findViewById(R.id.tv_header);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvName.setText(list.get(position).getName());

            // A row shows its header only when it is the first row with its initial. With Apple
            // "A", Avocado "A", Banana "B", Avocado's section is 65 and getPositionForSection(65)
            // returns 0, not 1, so its header is hidden. Banana at 2 is the first row for 66 and
            // shows "B".
            int section = getSectionForPosition(position);
            int position1 = getPositionForSection(section);
            viewHolder.tvHeader.setVisibility(position == position1 ? View.VISIBLE : View.GONE);
            viewHolder.tvHeader.setText(list.get(position).getSortLetters());
            return convertView;
        }

        @Override
        public Object[] getSections() {
            return new Object[0];
        }

        @Override
        public int getPositionForSection(int section) {
            // A linear scan returns the first row whose initial, as a char code, equals section,
            // or -1 if no row matches. Because list is sorted by initial, that row starts the
            // group.
            int count = getCount();
            for (int i = 0; i < count; i++) {
                if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getSectionForPosition(int position) {
            // The section is the initial's char value, for example 65 for "A" and 35 for "#".
            return list.get(position).getSortLetters().charAt(0);
        }


    }

    class ViewHolder {
        TextView tvName;
        TextView tvHeader;
    }

    /**
     * Orders rows by initial: "@" sorts before everything, "#" after everything, and the rest by
     * String.compareTo. Equality is checked first, so two "#" rows give 0 and not -1.
     */
    class PinyinComparator implements Comparator<SortModel> {

        @Override
        public int compare(SortModel o1, SortModel o2) {
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            } else if ("@".equals(o1.getSortLetters())
                    || "#".equals(o2.getSortLetters())) {
                return -1;
            } else if ("#".equals(o1.getSortLetters())
                    || "@".equals(o2.getSortLetters())) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }
    }

    /**
     * Applies the same "@"-first, "#"-last rule to bare initials. It has no equality check, and
     * letterList never holds the same initial twice.
     */
    class StringComparator implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            if ("@".equals(o1)
                    || "#".equals(o2)) {
                return -1;
            } else if ("#".equals(o1)
                    || "@".equals(o2)) {
                return 1;
            } else {
                return o1.compareTo(o2);
            }
        }
    }
}
