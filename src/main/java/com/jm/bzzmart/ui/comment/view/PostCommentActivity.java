/*
 * Screen for commenting on the items of one order. onCreate reads the order id from the intent,
 * attaches the presenter, puts the presenter's adapter on the list and asks it to load that
 * order's comments. The continue button hands the same id to the presenter to post, and
 * postSuccess returns RESULT_OK and closes the screen. Each item gets its own ImageAdapter from
 * initImageAdapters, holding up to five picked images. selectPosition records which adapter last
 * opened the picker, so onActivityResult can route returned images to that item.
 */
package com.jm.bzzmart.ui.comment.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.ui.comment.presenter.PostCommentPresenter;
import com.jm.bzzmart.utils.DefaultDialog;
import com.jm.bzzmart.utils.L;
import com.jm.bzzmart.utils.PermissionDialogUtil;
import com.jm.bzzmart.utils.PermissionUtils;
import com.jm.bzzmart.widget.pull.DividerItemDecorationLinearLayout;
import com.jm.bzzmart.widget.pull.layoutmanager.CustomLineaLayoutManager;
import com.view.lanzayzeng.select_image_lib.entry.Image;
import com.view.lanzayzeng.select_image_lib.utils.ImageSelectorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论页面
 */
public class PostCommentActivity extends BaseActivity implements PostCommentView {

    @Bind(R.id.rv_comment)
    RecyclerView rvComment;

    /**
     * Set by the injection in onCreate and null until then, which is why onCreate injects before
     * attachView or getPostAdapter.
     */
    @Inject
    PostCommentPresenter mPresenter;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_publish_post;
    }

    /**
     * Intent extra key written by both openActivity overloads and read back in onCreate.
     */
    private static final String ORDER_ID = "order_id";

    /**
     * Starts the screen for a result with COMMENT_REQUEST_CODE, so the caller's onActivityResult
     * sees RESULT_OK from postSuccess after a comment is posted.
     */
    public static void openActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, PostCommentActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        activity.startActivityForResult(intent, PostCommentActivity.COMMENT_REQUEST_CODE);
    }

    /**
     * Fragment variant; the result is delivered to this fragment with the same request code.
     */
    public static void openActivity(Fragment fragment, String orderId) {
        Intent intent = new Intent(fragment.getContext(), PostCommentActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        fragment.startActivityForResult(intent, PostCommentActivity.COMMENT_REQUEST_CODE);
    }

    private String orderId;

    @Override
    public void onCreate() {
        setUpTitleBar("Comment");
        getActivityComponent().inject(this);
        mPresenter.attachView(this);

        Intent intent = getIntent();
        // Stays null if the extra was not supplied; it is passed to the presenter unchanged, both
        // here and when posting.
        orderId = intent.getStringExtra(ORDER_ID);
        rvComment.setLayoutManager(new CustomLineaLayoutManager(this));
        rvComment.addItemDecoration(new DividerItemDecorationLinearLayout(this, R.drawable.home_list_divider, 1));
        rvComment.setAdapter(mPresenter.getPostAdapter());
        mPresenter.getCommentsByOrderId(orderId);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy lets the presenter release this view before the
        // activity is torn down.
        mPresenter.detachView();
        super.onDestroy();
    }


    /**
     * The view binder wires this to the continue button; it posts using the order id read in
     * onCreate.
     */
    @OnClick(R.id.tv_continue)
    void click() {
        mPresenter.postComment(this.orderId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImageAdapter imageAdapter = imageAdapters.get(selectPosition);
        // 17: images picked from the album, 18: photo taken with the camera, 21: selection edited in preview
        if (requestCode == 17 && data != null) {
            ArrayList<Image> mSelectPath = data.getParcelableArrayListExtra("select_result");
            imageAdapter.imagePaths.addAll(mSelectPath);
            imageAdapter.refresh();
        } else if (requestCode == 18) {
            Image uri = ImageSelectorUtils.getPhotoUrl(this);
            if (uri != null) {
                // A photo whose time is -1 is dropped silently; only a null result shows the
                // failure toast.
                if (uri.getTime() != -1) {
                    imageAdapter.imagePaths.add(uri);
                    imageAdapter.refresh();
                }
            } else {
                Toast.makeText(this, "很抱歉，获取图片失败...", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == 21 && data != null) {
            ArrayList<Image> paths = data.getParcelableArrayListExtra("select_result");
            // Preview edits replace the whole selection instead of appending, so images removed in
            // preview disappear here too.
            imageAdapter.imagePaths.clear();
            imageAdapter.imagePaths.addAll(paths);
            imageAdapter.refresh();
        }
    }

    public static final int COMMENT_REQUEST_CODE = 0x00000001;

    /**
     * One adapter per item, indexed by item position and exposed to the presenter through
     * getImageAdapters.
     */
    private List<ImageAdapter> imageAdapters = new ArrayList<>();

    @Override
    public void onBackPressed() {
        new DefaultDialog.Builder(mContext)
                .message(R.string.exit_edit)
                .positiveListener(v -> finish())
                .showDialog();
    }

    @Override
    public void showDialog(Object... params) {
        dialog_loading(params[0].toString(), false);
    }

    @Override
    public void dismissDialog() {
        hideDialog();
    }

    @Override
    public void postSuccess() {
        L.e("------------------postSuccess");
        setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(983048);
        finish();
    }

    @Override
    public List<ImageAdapter> getImageAdapters() {
        return imageAdapters;
    }

    /**
     * Item count passed to initImageAdapters and returned by getSize.
     */
    private int size;

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public void initImageAdapters(int size) {
        this.size = size;
        for (int i = 0; i < size; i++) {
            imageAdapters.add(new ImageAdapter(this, i));
        }
    }


    /**
     * Index of the adapter whose cell was last used. onActivityResult reads it to choose the
     * target adapter, and it is 0 until a cell sets it.
     */
    private int selectPosition;

    private void setPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
    /**
     * Grid of one item's images with a trailing add cell. imagePaths is the working selection that
     * picker results and deletes change, and mImages is the displayed copy that refresh brings in
     * line with it. Example with three images: getItemCount is 4, positions 0 to 2 show images
     * with a delete label, and position 3 is the add cell, whose tap opens the picker for 5 - 3 =
     * 2 more.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        /**
         * This adapter's index in imageAdapters, copied into selectPosition when a cell opens the
         * picker, is previewed or is deleted.
         */
        private int sPosition;
        private Context mContext;
        private LayoutInflater mInflater;
        public List<Image> imagePaths = new ArrayList<>();
        private OnItemClickListener mItemClickListener;
        private List<Image> mImages;

        ImageAdapter(Context context, int sPosition) {
            this.sPosition = sPosition;
            this.mContext = context;
            this.mInflater = LayoutInflater.from(context);
            this.mImages = new ArrayList<>();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.adapter_image, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The add cell sits at index mImages.size(), so it hides its delete label while image
            // cells show theirs.
            holder.tvDelete.setVisibility((position == mImages.size()) ? View.GONE : View.VISIBLE);
            // With no images, the only cell is the add cell, and it allows a full pick of five.
            if (mImages == null || mImages.size() == 0) {
                holder.ivImage.setImageResource(R.drawable.icon_add_images);
                holder.ivImage.setBackgroundResource(R.drawable.color_transparent_gray);
                holder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideSoftInput();
                        showPictureDialog(5);
                        // Recording this adapter's index here lets onActivityResult send the
                        // picked images back to this item.
                        setPosition(sPosition);
                    }
                });
            } else {
                if (position == mImages.size()) {
                    holder.ivImage.setImageResource(R.drawable.icon_add_images);
                    holder.ivImage.setBackgroundResource(R.drawable.color_transparent_gray);
                    holder.ivImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The guard keeps the total at five; when there are exactly five
                            // images, getItemCount leaves out the add cell anyway.
                            if (mImages.size() < 5) {
                                hideSoftInput();
                                showPictureDialog(5 - mImages.size());
                                setPosition(sPosition);
                            }
                        }
                    });
                } else {
                    // Image cells load the local file at the image's path through Glide.
                    String path = mImages.get(position).getPath();
                    Glide.with(mContext)
                            .load(new File(path))
                            .into(holder.ivImage);
                    holder.ivImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping an image does nothing unless a listener was set through
                            // setOnItemClickListener.
                            if (mItemClickListener != null) {
                                mItemClickListener.OnItemClick(mImages.get(position), holder.getAdapterPosition());
                                setPosition(sPosition);
                            }
                        }
                    });
                }
            }

            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The image is removed from both lists so the next refresh does not bring it
                    // back, and then the whole grid redraws.
                    imagePaths.remove(position);
                    mImages.remove(position);
                    notifyDataSetChanged();
                    setPosition(sPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            // While there are fewer than five images, the count is the images plus one add cell;
            // exactly five images leave no add cell. For example, 2 images give 3 cells and 5 give
            // 5.
            if (mImages == null || mImages.size() == 0) {
                return 1;
            } else {
                if (mImages.size() < 5) {
                    return mImages.size() + 1;
                } else if (mImages.size() == 5) {
                    return mImages.size();
                } else {
                    return 1;
                }
            }
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mItemClickListener = listener;
        }


        /**
         * Returns the displayed list itself rather than a copy, so callers see later refreshes and
         * deletes.
         */
        public List<Image> getSelectImages() {
            return mImages;
        }

        /**
         * Changes to imagePaths show in the grid only after this copies them into mImages and
         * notifies the adapter.
         */
        public void refresh() {
            mImages.clear();
            mImages.addAll(imagePaths);
            notifyDataSetChanged();
        }

        public int imageCount() {
            return mImages.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.iv_image)
            ImageView ivImage;
            @Bind(R.id.tv_delete)
            TextView tvDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills ivImage and tvDelete from the inflated adapter_image view.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Callback for taps on an existing image, given the image and its current adapter position.
     */
    public interface OnItemClickListener {
        void OnItemClick(Image image, int position);
    }

    /**
     * Opens the image selector only once camera and storage access are granted; size is the
     * remaining room computed by the add cell.
     */
    private void showPictureDialog(final int size) {
        String[] permissionRequest = PermissionUtils.buildPermissionRequest(
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        );
        PermissionUtils.checkSelfPermission(this, permissionRequest, new PermissionUtils.PermissionListener() {
            @Override
            public void granted() {
                //选择图片
                ImageSelectorUtils.showMethod(mActivity, false, size);
            }

            @Override
            public void rejected(int requestCode, List<String> mRequestPermissions) {
                // The hint to enable permissions in settings appears only when
                // shouldShowRequestPermissionRationale is false for both permissions; otherwise
                // the refusal passes with no message.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionDialogUtil.showExceptionDialog(mContext, "To select pictures, you need to give access to the camera and album. " +
                            "Please go to \"set\" > \"apply\" > \"permission\" to configure permissions.");
                }
            }
        });

    }
}
