/*
 * A five-tab bottom menu. It inflates one layout, indexes each tab's image and label by position 0
 * to 4, and preloads a normal and a checked icon for each tab. A tab click only forwards its index
 * to the listener through selectItem and does not change how the tabs look, so the caller must
 * call select_item_ico to highlight a tab. setCartNum drives the cart badge.
 */
package com.jm.bzzmart.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jm.bzzmart.R;

public class FootMenuButton extends LinearLayout {
    
    /**
     * These values also serve as indices into the per-tab arrays below.
     */
    public static final int PAGE_TYPE_HOME = 0;//首页
    public static final int PAGE_TYPE_BLOG = 1;//朋友圈
    public static final int PAGE_TYPE_CATEGORY = 2;//分类
    public static final int PAGE_TYPE_CART = 3;//购物车
    public static final int PAGE_TYPE_MINE = 4;//我的

    private OnFootMenuButtonListener listener;

    /**
     * Sets the size of every per-tab array. The constructor fills exactly five slots, so changing
     * this also needs matching layout ids and drawables.
     */
    private int menuCount=5;

    public ImageView[] images=new ImageView[menuCount];
    private TextView[] texts=new TextView[menuCount];

    private Drawable[] normalIcons = new Drawable[menuCount];
    private Drawable[] checkedIcons = new Drawable[menuCount];

    /**
     * Both colors are replaced in the constructor, so these first values only hold until then.
     */
    private int checkedColor = getContext().getResources().getColor(R.color.menu_text);
    private int normalColor = getContext().getResources().getColor(R.color.menu_text_2);

    private View menuView;
    private TextView tvCartNum;

    public FootMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no parent, the root's XML layout params are not applied, and addView at the end
        // attaches the layout with default params.
        menuView = LayoutInflater.from(context).inflate(R.layout.foot_menu_button, null);

        checkedColor = context.getResources().getColor(R.color.main_bottom_color_check);
        normalColor = context.getResources().getColor(R.color.main_bottom_color_normal);

        images[0] = (ImageView) menuView.findViewById(R.id.footmenu_img_0);
        images[1] = (ImageView) menuView.findViewById(R.id.footmenu_img_1);
        images[2] = (ImageView) menuView.findViewById(R.id.footmenu_img_2);
        images[3] = (ImageView) menuView.findViewById(R.id.footmenu_img_3);
        images[4] = (ImageView) menuView.findViewById(R.id.footmenu_img_4);

        texts[0] = (TextView) menuView.findViewById(R.id.footmenu_txt_0);
        texts[1] = (TextView) menuView.findViewById(R.id.footmenu_txt_1);
        texts[2] = (TextView) menuView.findViewById(R.id.footmenu_txt_2);
        texts[3] = (TextView) menuView.findViewById(R.id.footmenu_txt_3);
        texts[4] = (TextView) menuView.findViewById(R.id.footmenu_txt_4);

        tvCartNum = (TextView) menuView.findViewById(R.id.tv_cart_num);

        normalIcons[0] = context.getResources().getDrawable(R.drawable.menu0_normal);
        normalIcons[1] = context.getResources().getDrawable(R.drawable.menu1_normal);
        normalIcons[2] = context.getResources().getDrawable(R.drawable.menu2_normal);
        normalIcons[3] = context.getResources().getDrawable(R.drawable.menu3_normal);
        normalIcons[4] = context.getResources().getDrawable(R.drawable.menu4_normal);

        checkedIcons[0] = context.getResources().getDrawable(R.drawable.menu0_checked);
        checkedIcons[1] = context.getResources().getDrawable(R.drawable.menu1_checked);
        checkedIcons[2] = context.getResources().getDrawable(R.drawable.menu2_checked);
        checkedIcons[3] = context.getResources().getDrawable(R.drawable.menu3_checked);
        checkedIcons[4] = context.getResources().getDrawable(R.drawable.menu4_checked);

        // Each tab container gets the index that matches its image and label slots.
        click_listener(R.id.footmenu_0, PAGE_TYPE_HOME);
        click_listener(R.id.footmenu_1, PAGE_TYPE_BLOG);
        click_listener(R.id.footmenu_2, PAGE_TYPE_CATEGORY);
        click_listener(R.id.footmenu_3, PAGE_TYPE_CART);
        click_listener(R.id.footmenu_4, PAGE_TYPE_MINE);

        addView(menuView);
    }

    private void click_listener(int res_id, final int idx){
        menuView.findViewById(res_id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(idx);
            }
        });
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type. A plain
     * View.OnClickListener still goes to the inherited method and is not called for tab clicks.
     */
    public void setOnClickListener(OnFootMenuButtonListener l){
        listener=l;
    }

    /**
     * Also callable from code to take the same path as a click. With no listener set, the call
     * does nothing.
     */
    public void selectItem(int i){
        if(listener!=null){
            listener.footMenuClick(i);
        }
    }

    /**
     * An index outside 0 to 4, such as -1, leaves every tab in its normal state. Icons are applied
     * as backgrounds, not as image content.
     */
    public void select_item_ico(int idx){
        for(int i=0;i<images.length;i++){
            if(i==idx){
                images[i].setBackgroundDrawable(checkedIcons[i]);
                texts[i].setTextColor(checkedColor);
            }else{
                images[i].setBackgroundDrawable(normalIcons[i]);
                texts[i].setTextColor(normalColor);
            }
        }
    }

    /**
     * Zero or a negative count hides the badge, and positive counts are shown exactly, with no
     * upper cap.
     */
    public void setCartNum(int num){
        if (num > 0) {
            tvCartNum.setVisibility(View.VISIBLE);
            tvCartNum.setText(String.valueOf(num));
        } else {
            tvCartNum.setVisibility(View.GONE);
        }
    }

    public interface OnFootMenuButtonListener{
        void footMenuClick(int index);
    }


}
