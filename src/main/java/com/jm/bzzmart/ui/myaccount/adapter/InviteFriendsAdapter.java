/*
 * Displays one row per SubmitListBean, showing the email the invite was sent to, the registration
 * field and the creation time. The adapter is typed on InviteFriendsHolder, so onBindViewHolder
 * receives that holder directly and needs no cast.
 */
package com.jm.bzzmart.ui.myaccount.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.SubmitListBean;

import java.util.List;

public class InviteFriendsAdapter extends RecyclerView.Adapter<InviteFriendsAdapter.InviteFriendsHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<SubmitListBean> data;

    public InviteFriendsAdapter(Context context, List<SubmitListBean> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public InviteFriendsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the RecyclerView without attaching, so the item layout's root
        // parameters are resolved for the list.
        return new InviteFriendsHolder(inflater.inflate(R.layout.invite_friends_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(InviteFriendsHolder holder, int position) {
        if (holder != null) {
            holder.emailAddress.setText(data.get(position).getSend_email());
            // The registration field is shown exactly as the bean returns it, with no mapping to
            // other text.
            holder.registered.setText(data.get(position).getIs_register());
            holder.sendTime.setText(data.get(position).getCreate_time());
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given at construction, so an empty list shows no rows.
        return data.size();
    }

    /**
     * Holds the three text views found once when the row is inflated.
     */
    public class InviteFriendsHolder extends RecyclerView.ViewHolder {
        private TextView emailAddress;
        private TextView registered;
        private TextView sendTime;

        public InviteFriendsHolder(View view) {
            super(view);
            emailAddress = (TextView) view.findViewById(R.id.invite_friends_adt_email_address);
            registered = (TextView) view.findViewById(R.id.invite_friends_adt_registered);
            sendTime = (TextView) view.findViewById(R.id.invite_friends_adt_send_time);
        }
    }
}
