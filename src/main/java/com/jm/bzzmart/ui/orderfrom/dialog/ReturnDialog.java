/*
 * Shows a dialog where the user picks a reason for cancelling an order, or for returning or
 * exchanging a product, types a comment and, for return or exchange, a quantity, then passes the
 * choice to a SubmitInterface. The integer current selects which of three reason lists the
 * ReasonAdapter shows and which submit overload runs. returnReason is the tapped row's index in
 * that list, or -1 when nothing is picked. Each constructor sets the state init reads; init
 * inflates and binds the views, and the constructor then fills the texts.
 */
package com.jm.bzzmart.ui.orderfrom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.data.entity.ReturnReasonsBean;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.BaseListAdapter;
import com.jm.bzzmart.widget.pull.BaseViewHolder;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;
import com.jm.bzzmart.widget.utils.InputFilterMinMax;

import java.util.ArrayList;
import java.util.List;

public class ReturnDialog extends Dialog {

    /**
     * Values of current.
     */
    public static final int CANCEL_ORDER = 1;
    public static final int EXCHANGE_PRODUCT = 2;
    public static final int RETURN_PRODUCT = 3;


    private Context context;

    RecyclerView rvReturnReason;

    TextView cancelBtn;

    TextView submitBtn;

    ImageView ivClose;

    EditText editText;

    EditText etQuantity;

    TextView tvQuantityHint;

    TextView tvTitle;

    LinearLayout llQuantity;

    LinearLayout llProductProcess;

    TextView tvDesc;

    ImageView ivExchange;

    TextView tvExchange;

    LinearLayout llExchange;

    ImageView ivReturn;

    TextView tvReturn;

    LinearLayout llReturn;


    private SubmitInterface submitInterface;

    private LayoutInflater inflater;

    private ReasonAdapter mReasonAdapter;

    /**
     * Each constructor replaces only the lists it receives, so the cancel constructor leaves the
     * exchange and return lists empty, and the other constructor leaves the cancel list empty.
     */
    private List<ReturnReasonsBean> mCancelReasonsBeans = new ArrayList<>();
    private List<ReturnReasonsBean> mReturnReasonsBeans = new ArrayList<>();
    private List<ReturnReasonsBean> mExchangeReasonsBeans = new ArrayList<>();

    private String comment;
    /**
     * Index into whichever list current selects, or -1; it is reset to -1 whenever current
     * changes, so it never points into the other list.
     */
    private int returnReason;
    private int current;

    /**
     * Upper bound for the quantity filter and hint; stays 0 with the cancel constructor.
     */
    private int maxReturn = 0;

    public ReturnDialog(Context context, int current, List<ReturnReasonsBean> mCancelReasonsBeans) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.mCancelReasonsBeans = mCancelReasonsBeans;
        this.current = current;
        mReasonAdapter = new ReasonAdapter();
        this.context = context;
        returnReason = -1;
        comment = "";
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // init must run before the texts below, because tvDesc and tvTitle stay null until
        // ButterKnife binds them there.
        init();

        tvDesc.setText("The Order will be Canceled immediately. We will refund your money to Bzzpay E-wallet");
        tvTitle.setText("Cancel Order");

    }

    public ReturnDialog(Context context, int current,
                        List<ReturnReasonsBean> mExchangeReasonsBeans,
                        List<ReturnReasonsBean> mReturnReasonsBeans,
                        int maxReturn,
                        String productName) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.mReturnReasonsBeans = mReturnReasonsBeans;
        this.mExchangeReasonsBeans = mExchangeReasonsBeans;
        this.current = current;
        mReasonAdapter = new ReasonAdapter();
        this.context = context;
        // Set before init, which builds the quantity filter and hint from it; e.g. maxReturn 5
        // gives bounds 1 and 5 and the hint "allowance: 5".
        this.maxReturn = maxReturn;
        returnReason = -1;
        comment = "";
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init();

        // Only this constructor makes the quantity row and the return/exchange switch visible.
        llQuantity.setVisibility(View.VISIBLE);
        llProductProcess.setVisibility(View.VISIBLE);


        tvDesc.setText("You will Return or Exchange the product " + productName);
        tvTitle.setText("Return & Exchange");

    }

    private void init() {
        L.d("called");
        View view = inflater.inflate(R.layout.dialog_return_reason, null);
        setContentView(view);

        // Fills every field listed in ReturnDialog$$ViewBinder and routes the five clickable views
        // to onViewClicked.
        ButterKnife.bind(this, view);

        rvReturnReason.setAdapter(mReasonAdapter);
        rvReturnReason.setLayoutManager(new CustomLineaLayoutManager(context));
        // The adapter reads current and the lists straight from the dialog, so it already sees its
        // data; this refresh lets the first layout draw it.
        mReasonAdapter.notifyDataSetChanged();

        etQuantity.setFilters(new InputFilter[]{new InputFilterMinMax(1, maxReturn)});
        tvQuantityHint.setText("allowance: " + maxReturn);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                this.dismiss();
                L.d("cancel!");
                break;
            case R.id.submit_btn:
                L.d("submit!");
                // No row tapped yet, or the choice was just switched between return and exchange,
                // which resets returnReason.
                if (returnReason == -1) {
                    ToastUtil.toast("Please select reason.");
                    return;
                } else {
                    comment = editText.getText().toString();
                    if (current == CANCEL_ORDER) {
                        // The cancel path uses the two-argument submit and ignores the quantity
                        // field.
                        submitInterface.submit(mCancelReasonsBeans.get(returnReason).getReason_id(), comment);
                    } else {
                        // An empty quantity is refused; any other value is passed on as raw text
                        // for the receiver to parse.
                        if (etQuantity.getText().toString().equals("")) {
                            ToastUtil.toast("Please input return quantity.");
                            return;
                        }
                        if (current == EXCHANGE_PRODUCT) {
                            // E.g. exchange reasons [A, B], row 1 tapped and quantity "2" give
                            // submit(B's reason_id, comment, 2, "2"); any current other than
                            // EXCHANGE_PRODUCT takes the return list below.
                            submitInterface.submit(mExchangeReasonsBeans.get(returnReason).getReason_id(), comment, current, etQuantity.getText().toString());
                        } else {
                            submitInterface.submit(mReturnReasonsBeans.get(returnReason).getReason_id(), comment, current, etQuantity.getText().toString());
                        }

                    }

                }
                break;
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.ll_return:
                // Tapping the choice that is already active does nothing, so the selected reason
                // survives it.
                if (current != RETURN_PRODUCT) {
                    current = RETURN_PRODUCT;
                    returnReason = -1;
                    tvExchange.setTextColor(App.getResColor(R.color.bw_black));
                    ivExchange.setVisibility(View.INVISIBLE);

                    tvReturn.setTextColor(App.getResColor(R.color.bw_yellow));
                    ivReturn.setVisibility(View.VISIBLE);

                    // Makes getDataCount and onBindViewHolder read the return list and draw every
                    // row unchecked.
                    mReasonAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_exchange:
                if (current != EXCHANGE_PRODUCT) {
                    current = EXCHANGE_PRODUCT;
                    returnReason = -1;
                    tvReturn.setTextColor(App.getResColor(R.color.bw_black));
                    ivReturn.setVisibility(View.INVISIBLE);

                    tvExchange.setTextColor(App.getResColor(R.color.bw_yellow));
                    ivExchange.setVisibility(View.VISIBLE);

                    mReasonAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Holds no data of its own: count and rows come from whichever outer list current selects, so
     * every change to current or returnReason needs notifyDataSetChanged before it shows.
     */
    class ReasonAdapter extends BaseListAdapter {


        @Override
        protected int getDataCount() {

            if (current == CANCEL_ORDER) {
                return mCancelReasonsBeans.size();
            } else if (current == EXCHANGE_PRODUCT) {
                return mExchangeReasonsBeans.size();
            } else if (current == RETURN_PRODUCT) {
                return mReturnReasonsBeans.size();
            }
            // Any other value of current shows an empty list.
            return 0;
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_return_reason, parent, false);

            L.d("12343565321`234356743221324354657");
            return new LocalViewHolder(view);
        }

        class LocalViewHolder extends BaseViewHolder {


            TextView tvTitle;

            ImageView ivCheck;


            LocalViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBindViewHolder(int position) {
                // The default bean is used only when current matches none of the three constants;
                // getDataCount returns 0 then, so no row asks for it.
                ReturnReasonsBean reason = new ReturnReasonsBean();
                if (current == CANCEL_ORDER) {
                    reason = mCancelReasonsBeans.get(position);
                } else if (current == EXCHANGE_PRODUCT) {
                    reason = mExchangeReasonsBeans.get(position);
                } else if (current == RETURN_PRODUCT) {
                    reason = mReturnReasonsBeans.get(position);
                }

                tvTitle.setText(reason.getDescription());
                // Only the row whose position equals returnReason is checked; with -1 every row is
                // unchecked.
                ivCheck.setImageResource(returnReason == position ? R.drawable.check_enable : R.drawable.check_normal);
            }

            @Override
            public void onItemClick(View view, int position) {
                // Redrawing all rows clears the old check and draws the new one, so at most one
                // reason appears selected.
                returnReason = position;
                mReasonAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        }
    }

    public void setClickLisInterface(SubmitInterface submitInterface) {
        this.submitInterface = submitInterface;
    }


    /**
     * Receives the chosen reason's id and the comment; the four-argument form also gets current
     * and the quantity text, which onViewClicked has checked is not empty.
     */
    public interface SubmitInterface {
        void submit(String reasonId, String comment);//cancel

        void submit(String reasonId, String comment, int current, String quantity);//return and exchange.

    }

}
