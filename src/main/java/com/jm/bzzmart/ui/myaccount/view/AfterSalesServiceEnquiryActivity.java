/*
 * Lets a user file an after-sales enquiry for one ordered product. openActivity passes the order,
 * product and order-product IDs as extras. onCreate injects the presenter, attaches this view and
 * asks for the detail, which comes back through refreshView to fill the form, install the reason
 * list and set up a photo grid of up to five images. Photos return through onActivityResult into
 * ImageAdapter. The continue button validates the form in isCanSubmit and then hands the fields,
 * photos and opened flag to the presenter, whose postSuccess closes the screen.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jm.bzzmart.App;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.entity.AfterSalesServiceDetail;
import com.jm.bzzmart.ui.myaccount.presenter.AfterSalesServiceEnquiryPresenter;
import com.jm.bzzmart.utils.ImageUtils;
import com.jm.bzzmart.utils.NumberUtils;
import com.jm.bzzmart.utils.PermissionDialogUtil;
import com.jm.bzzmart.utils.PermissionUtils;
import com.jm.bzzmart.utils.ToastUtil;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;
import com.view.lanzayzeng.select_image_lib.PreviewActivity;
import com.view.lanzayzeng.select_image_lib.entry.Image;
import com.view.lanzayzeng.select_image_lib.utils.ImageSelectorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AfterSalesServiceEnquiryActivity extends BaseActivity implements AfterSalesServiceEnquiryView {

    /**
     * Extra keys shared by openActivity and onCreate; changing one side without the other gives
     * the presenter null IDs.
     */
    private static final String EXTRA_TYPE_ORDER_ID = "order_id";
    private static final String EXTRA_TYPE_PRODUCT_ID = "product_id";
    private static final String EXTRA_TYPE_ORDER_PRODUCT_ID = "order_product_id";

    TextView tvOrderNo;
    ImageView ivPic;
    TextView tvProductName;
    EditText etFirstName;
    EditText etEmail;
    EditText etTelephone;
    EditText etProductName;
    EditText etProductCode;
    EditText etQuantity;
    RecyclerView rvReturnReason;
    CheckBox cbOpenYes;
    CheckBox cbOpenNo;
    EditText etDesc;
    RecyclerView rvSelectPic;
    TextView tvPrice;
    TextView tvQuantity;

    @Inject
    AfterSalesServiceEnquiryPresenter mPresenter;
    /**
     * Created in refreshView, so it is null until the detail has arrived; onActivityResult and
     * onViewClicked both dereference it.
     */
    private ImageAdapter imageAdapter;

    public static void openActivity(Context context, String orderId, String productId, String orderProductId) {
        Intent intent = new Intent(context, AfterSalesServiceEnquiryActivity.class);
        intent.putExtra(EXTRA_TYPE_ORDER_ID, orderId);
        intent.putExtra(EXTRA_TYPE_PRODUCT_ID, productId);
        intent.putExtra(EXTRA_TYPE_ORDER_PRODUCT_ID, orderProductId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate() {
        setUpTitleBar("After-sales Service Enquiry");
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        Intent intent = getIntent();
        mPresenter.getSalesServiceDetail(intent.getStringExtra(EXTRA_TYPE_ORDER_ID),
                intent.getStringExtra(EXTRA_TYPE_PRODUCT_ID), intent.getStringExtra(EXTRA_TYPE_ORDER_PRODUCT_ID));
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a view that
        // is being torn down.
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Checking a box disables it so it cannot be unticked directly, and unticks the other box,
     * whose own handler then re-enables it. Exactly one box therefore stays checked. Example: with
     * Yes checked, tapping No disables No and calls cbOpenYes.setChecked(false), which runs this
     * method with false and re-enables Yes.
     */
    public void onOpenYes(CompoundButton compoundButton, boolean b) {
        cbOpenYes.setEnabled(!b);
        if (b) {
            cbOpenNo.setChecked(false);
        }
    }

    /**
     * Mirror of onOpenYes with the roles of the two boxes swapped.
     */
    public void onOpenNo(CompoundButton compoundButton, boolean b) {
        cbOpenNo.setEnabled(!b);
        if (b) {
            cbOpenYes.setChecked(false);
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_after_sales_service_enquiry;
    }

    @Override
    public void showDialog(Object... args) {
        dialog_loading(args[0].toString(),false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public void refreshView(final AfterSalesServiceDetail bean) {
        tvOrderNo.setText(String.format("Order No.%s", bean.getOrder_sn()));
        tvProductName.setText(bean.getProduct_name());
        etProductName.setText(bean.getProduct_name());
        tvPrice.setText(String.format(App.getResString(R.string.k_bv), NumberUtils.formatPrice(bean.getPrice()),
                bean.getBv()));
        ImageUtils.loadImage(ivPic, bean.getImage());
        tvQuantity.setText(String.format("X%s", bean.getQuantity()));
        etFirstName.setText(bean.getFirstname());
        etEmail.setText(bean.getEmail());
        etTelephone.setText(bean.getTelephone());
        etQuantity.setText(bean.getQuantity());
        etProductCode.setText(bean.getModel());
        // These setChecked calls run onOpenYes and onOpenNo through the bound listeners, so the
        // checked box also ends up disabled. Example: isOpened true checks Yes, which disables Yes
        // and unticks No.
        cbOpenYes.setChecked(bean.isOpened());
        cbOpenNo.setChecked(!bean.isOpened());
        rvReturnReason.setLayoutManager(new CustomLineaLayoutManager(this));
        // The presenter supplies the reason list's adapter and also holds the chosen reason, which
        // isCanSubmit reads through getReturnReasonId.
        rvReturnReason.setAdapter(mPresenter.getReasonAdapter());
        // Four columns hold at most five cells, so the grid never exceeds two rows.
        rvSelectPic.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new ImageAdapter(this);
        rvSelectPic.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(Image image, int position) {
                // The preview opens only when at least one photo exists. The same list is passed
                // for both list parameters, along with the tapped position.
                if (imageAdapter.imagePaths != null && imageAdapter.imagePaths.size() != 0)
                    PreviewActivity.openActivity(mActivity, imageAdapter.imagePaths,
                            imageAdapter.imagePaths, false,
                            imageAdapter.imagePaths.size(), position, true);
            }
        });
        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input is left alone so the user can clear the field; isCanSubmit rejects
                // it later.
                if (TextUtils.isEmpty(s)) return;
                int selectCount = NumberUtils.formatInt(s.toString());
                int saleCount = NumberUtils.formatInt(bean.getQuantity());
                // Caps the typed amount at the ordered quantity. Example: with a bean quantity of
                // 3 and an input of 7, the text is replaced with 3. That setText fires this
                // watcher again, but 3 is not above 3, so it stops.
                if (selectCount > saleCount) {
                    etQuantity.setText(String.valueOf(saleCount));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void postSuccess() {
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by request code 17 or 18 and by result code 21. Each branch
        // changes imageAdapter.imagePaths and then calls refresh, which copies it into the
        // displayed list.
        if (requestCode == 17 && data != null) {
            //从相册返回的数据
            ArrayList<Image> imagesResult = data.getParcelableArrayListExtra("select_result");
            imageAdapter.imagePaths.addAll(imagesResult);
            imageAdapter.refresh();
        } else if (requestCode == 18) {
            //从拍照返回的数据
            Image image = ImageSelectorUtils.getPhotoUrl(this);
            if (image != null) {
                // A returned image whose time is -1 is dropped without a message; only a null
                // image shows the failure toast.
                if (image.getTime() != -1L) {
                    imageAdapter.imagePaths.add(image);
                    imageAdapter.refresh();
                }
            } else {
                Toast.makeText(this, "很抱歉，获取图片失败...", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == 21 && data != null) {
            //返回的集合，回显在列表中
            ArrayList<Image> listBack = data.getParcelableArrayListExtra("select_result");
            // Replaces the whole list rather than appending, so the grid matches exactly the list
            // handed back.
            imageAdapter.imagePaths.clear();
            imageAdapter.imagePaths.addAll(listBack);
            imageAdapter.refresh();
        }
    }

    public void onViewClicked() {
        // Nothing is sent unless validation passes. The opened flag goes out as "1" for Yes and
        // "0" otherwise, and the product code field is not part of the submission.
        if (!isCanSubmit()) return;
        mPresenter.submit(etFirstName.getText().toString(), etEmail.getText().toString(), etTelephone.getText().toString(),
                etProductName.getText().toString(), etQuantity.getText().toString(), etDesc.getText().toString(),
                imageAdapter.imagePaths, cbOpenYes.isChecked() ? "1" : "0");
    }

    /**
     * Checks run in a fixed order and only the first failure is toasted. For example, an empty
     * email and an empty telephone report only the email. Description, product name and photos are
     * not required.
     */
    private boolean isCanSubmit() {
        String msg = null;
        if (TextUtils.isEmpty(etFirstName.getText())) {
            msg = "First name can not empty";
        } else if (TextUtils.isEmpty(etEmail.getText())) {
            msg = "Email can not empty";
        } else if (TextUtils.isEmpty(etTelephone.getText())) {
            msg = "Telephone can not empty";
        } else if (TextUtils.isEmpty(mPresenter.getReturnReasonId())) {
            msg = "Please select return reason";
        } else if (TextUtils.isEmpty(etQuantity.getText())) {
            msg = "Quantity can not empty";
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toast(msg);
            return false;
        }
        return true;
    }

    private void showPictureDialog(final int size) {
        // Camera and storage access must both be granted before the selector opens. size is how
        // many more photos may be picked.
        PermissionUtils.checkSelfPermission(this, PermissionUtils.buildPermissionRequest(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}), new PermissionUtils.PermissionListener() {
            @Override
            public void granted() {
                ImageSelectorUtils.showMethod(mActivity, false, size);
            }

            @Override
            public void rejected(int requestCode, List<String> deniedPermissionList) {
                // If the system can still show a rationale for either permission, the method
                // returns silently. Only when it can show neither does it open a dialog pointing
                // the user to the permission settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)
                        || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return;
                }
                PermissionDialogUtil.showExceptionDialog(mContext,
                        "To select pictures, you need to give access to the camera and album. Please " +
                                "go to \"set\" > \"apply\" > \"permission\" to configure permissions.");
            }
        });
    }

    public interface OnItemClickListener {
        void OnItemClick(Image image, int position);
    }

    /**
     * Keeps two lists. imagePaths is what the activity edits and submits, and mImages is the
     * displayed copy, refreshed from imagePaths by refresh. Cells are the photos followed by an
     * add tile while fewer than five are shown.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        private Context mContext;
        private LayoutInflater mInflater;
        private List<Image> mImages;
        private List<Image> imagePaths = new ArrayList<>();
        private OnItemClickListener mItemClickListener;

        ImageAdapter(Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            mImages = new ArrayList<>();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = mInflater.inflate(R.layout.adapter_image, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
            // The add tile sits at position mImages.size(), so its delete label is hidden; with no
            // photos that position is 0.
            viewHolder.tvDelete.setVisibility(i == mImages.size() ? View.GONE : View.VISIBLE);
            if (mImages != null && mImages.size() != 0) {
                if (i == mImages.size()) {
                    viewHolder.ivImage.setImageResource(R.drawable.icon_add_images);
                    viewHolder.ivImage.setBackgroundResource(R.drawable.color_transparent_gray);
                    viewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mImages.size() < 5) {
                                hideSoftInput();
                                // The add tile asks only for the free slots. Example: three photos
                                // shown gives showPictureDialog(2).
                                showPictureDialog(5 -
                                        mImages.size());
                            }
                        }
                    });
                } else {
                    String path = mImages.get(i).getPath();
                    Glide.with(mContext).load(new File(path)).into(viewHolder.ivImage);
                    viewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mItemClickListener != null)
                                mItemClickListener.OnItemClick(mImages.get(i), viewHolder.getAdapterPosition());
                        }
                    });
                }
            } else {
                // With no photos, the single cell is the add tile and allows a full five.
                viewHolder.ivImage.setImageResource(R.drawable.icon_add_images);
                viewHolder.ivImage.setBackgroundResource(R.drawable.color_transparent_gray);
                viewHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideSoftInput();
                        showPictureDialog(5);
                    }
                });
            }
            viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the bound position i from both lists so they stay aligned, then
                    // redraws every cell.
                    imagePaths.remove(i);
                    mImages.remove(i);
                    notifyDataSetChanged();
                }
            });
        }


        @Override
        public int getItemCount() {
            if (mImages == null || mImages.size() == 0) {
                return 1;
            } else if (mImages.size() < 5) {
                return mImages.size() + 1;
            } else if (mImages.size() == 5) {
                return mImages.size();
            }
            return 1;
        }

        void setOnItemClickListener(OnItemClickListener listener) {
            mItemClickListener = listener;
        }


        /**
         * Must follow any change to imagePaths, since cells render from mImages only.
         */
        void refresh() {
            mImages.clear();
            mImages.addAll(imagePaths);
            notifyDataSetChanged();
        }

        /**
         * ButterKnife fills both fields in the constructor from the adapter_image layout inflated
         * in onCreateViewHolder, so that layout must contain both views.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivImage;
            TextView tvDelete;

            public ViewHolder(View itemsView) {
                super(itemsView);
                ButterKnife.bind(this, itemsView);
            }
        }
    }
}
