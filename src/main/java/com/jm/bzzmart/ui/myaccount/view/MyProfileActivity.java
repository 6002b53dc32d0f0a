/*
 * Shows the signed-in user's profile values from UserManager and lets the user change the avatar,
 * the gender or the account level. onCreate injects and attaches mPresenter, and onResume reruns
 * init so values changed on other screens show up on return. Tapping the avatar checks camera and
 * storage permissions, then opens the image picker. Its results come back through
 * onActivityResult, which shows the chosen image at once and passes its path to
 * mPresenter.zipHead; uploadHeadSuccess then swaps in the image at the returned URL.
 */
package com.jm.bzzmart.ui.myaccount.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jm.bzzmart.R;
import com.jm.bzzmart.base.BaseActivity;
import com.jm.bzzmart.data.UserManager;
import com.jm.bzzmart.ui.myaccount.presenter.MyProfilePresenter;
import com.jm.bzzmart.utils.PermissionDialogUtil;
import com.jm.bzzmart.utils.PermissionUtils;
import com.view.lanzayzeng.select_image_lib.ImageCropActivity;
import com.view.lanzayzeng.select_image_lib.entry.Image;
import com.view.lanzayzeng.select_image_lib.utils.CameraUtils;
import com.view.lanzayzeng.select_image_lib.utils.ImageSelectorUtils;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class MyProfileActivity extends BaseActivity implements MyProfileView {

  TextView userId;
  LinearLayout profileLayout;
  ImageView ivHead;
  LinearLayout usernameLayout;
  TextView userName;
  LinearLayout  genderLayout;
  TextView gender;
  LinearLayout goldLayout;
  TextView gold;
  TextView updateBusiness;

  @Inject
  MyProfilePresenter mPresenter;


  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.my_profile_act_layout_update_business:
        start_activity(UpgradeActivity.class);
        break;
      case R.id.my_profile_act_profile_image:
        PermissionUtils.checkSelfPermission(this, PermissionUtils.buildPermissionRequest(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}), new PermissionUtils.PermissionListener() {
          @Override
          public void granted() {
            ImageSelectorUtils.showMethod(mActivity,true,1);
          }

          @Override
          public void rejected(int requestCode, List<String> deniedPermissionList) {
            // Android returns false for a denied permission's rationale when the user chose not to
            // be asked again, so the settings hint appears only when neither permission can be
            // asked for again from the app.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
              PermissionDialogUtil.showExceptionDialog(mContext, "To change the avatar, you need to give access to the camera and album. Please go to \"set\" > \"apply\" > \"permission\" to configure the permission.");
            }
          }
        });

        break;
      case R.id.my_profile_act_gender_layout:
        start_activity(GenderActivity.class);
        break;
      default:
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Canceled or failed results are ignored, and the avatar stays as it is.
    if(resultCode == Activity.RESULT_OK){
      Image imageInfo = null;

      switch (requestCode) {
        case 17:

          // Reads the first entry of the "select_result" list, so an empty list would throw.
          imageInfo = (Image) data
              .getParcelableArrayListExtra("select_result").get(0);


          break;
        case 18:
          String path = "";
          File file = null;
          // Uses the fileUri path as it is if it already contains CAMERA_PATH, and otherwise
          // prefixes it; e.g. a path "/a.jpg" becomes CAMERA_PATH + "/a.jpg". imageInfo stays null
          // in this branch, so this result only opens ImageCropActivity and uploads nothing.
          if (ImageSelectorUtils.fileUri.getPath().contains(CameraUtils.CAMERA_PATH)) {
            path = ImageSelectorUtils.fileUri.getPath();
            file = new File(path);
          } else {
            path = CameraUtils.CAMERA_PATH + ImageSelectorUtils.fileUri.getPath();
            file = new File(path);
          }
          String name = file.getName();
          ImageCropActivity.openActivity(this, new Image(path, file.lastModified(), name));
          break;
        case 19:
          imageInfo = data.getParcelableExtra("image");
          break;

      }
      if (imageInfo != null) {
        String path = imageInfo.getPath();
        //上传
        mPresenter.zipHead(path);
        // Shows the local file right away as a 300x300 image with 160-pixel rounded corners;
        // uploadHeadSuccess later loads the remote copy with the same options.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(160))
            .override(300, 300);
        Glide.with(this).load(BitmapFactory.decodeFile(path)).apply(options).into(ivHead);

      }
    }
  }

  @Override
  public int bindLayoutId() {
    return R.layout.my_profile_activity;
  }

  @Override
  public void onCreate() {
    setUpTitleBar("My Profile");
    getActivityComponent().inject(this);
    mPresenter.attachView(this);
  }


  @Override
  protected void onResume() {
    super.onResume();
    init();

  }

  @Override
  protected void onDestroy() {
    mPresenter.detachView();
    super.onDestroy();
  }

  private void init() {

    String bZZWORLDRANK = UserManager.getBzzworldRank();

    // Any rank other than "6" shows the upgrade label and hides the gold row. For "6", their
    // visibility is left as the layout or an earlier pass set it.
    if(!"6".equals(bZZWORLDRANK)){

      updateBusiness.setVisibility(View.VISIBLE);
      goldLayout.setVisibility(View.GONE);

    }
    // Rank "1" gets the business wording; every other rank, including "6", gets plain "Upgrade".
    if("1".equals(bZZWORLDRANK)) {
      updateBusiness.setText("Upgrade to business");
    }else {

      updateBusiness.setText("Upgrade");

    }

    userId.setText(UserManager.getMEMBERNO());
    userName.setText(UserManager.getNAME());
    // Sex codes "0", "1" and "2" map to labels; any other value leaves the text as it was.
    if(UserManager.getSEX().equals("0")){
      gender.setText("Secrecy");
    }else if(UserManager.getSEX().equals("1")){
      gender.setText("Male");
    }else if(UserManager.getSEX().equals("2")){
      gender.setText("Woman");
    }

    // An empty image string skips loading and keeps whatever ivHead already shows.
    if(UserManager.getIMAGE().length()>0){
      RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(160))
          .override(300, 300);
      Glide.with(this).load(UserManager.getIMAGE()).apply(options).into(ivHead);
    }


  }

  @Override
  public void showDialog(Object... args) {
    // Needs at least one argument; the string form of the first one becomes the dialog text.
    dialog_loading(args[0].toString(),false);
  }

  @Override
  public void dismissDialog() {
    hideDialog();
  }

  @Override
  public void uploadHeadSuccess(String url) {
    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(160))
        .override(300, 300);
    Glide.with(this).load(url).apply(options).into(ivHead);
  }

}
