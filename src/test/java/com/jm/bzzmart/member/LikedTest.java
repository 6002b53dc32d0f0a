package com.jm.bzzmart.member;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.jm.bzzmart.AppTestRunner;
import com.jm.bzzmart.MainActivity;
import com.jm.bzzmart.R;
import com.jm.bzzmart.Screen;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Liked products, from the account page's shortcut: the list, a row swiped open and deleted, add
 * to cart, opening a product, and delete all.
 */
@RunWith(AppTestRunner.class)
public class LikedTest {

    private static Activity openLiked(MainActivity main) throws Exception {
        return Screen.openFromAccount(main, R.id.my_account_liked_layout);
    }

    @Test
    public void likedProductsAreListedDeletedAddedToCartAndOpened() throws Exception {
        MainActivity main = ShortcutSteps.startLoggedIn();
        Activity liked = openLiked(main);
        SwipeMenuRecyclerView list = liked.findViewById(R.id.liked_act_swipemenurecyclerview);
        assertTrue(Screen.text(liked).contains("Running Shoes | K180.00 | /9BV | Delete | Electric Kettle | K89.00 | /4BV"));

        // The cart icon: the kettle goes into the cart; the shoes need a size, so their page opens.
        Screen.click(Screen.row(list, "Electric Kettle").findViewById(R.id.liked_recycleview_shopping));
        Screen.idleUntil(() -> "Added to cart".equals(ShadowToast.getTextOfLatestToast()));
        Screen.click(Screen.row(list, "Running Shoes").findViewById(R.id.liked_recycleview_shopping));
        Activity shoes = Screen.whenOpened(liked);
        Screen.idleUntil(() -> Screen.text(shoes).contains("Running Shoes"));

        // A row opens its product.
        Screen.click(Screen.row(list, "Electric Kettle"));
        Activity kettle = Screen.next(liked);
        Screen.idleUntil(() -> Screen.text(kettle).contains("Electric Kettle"));

        // Swipe the shoes' row open and tap its Delete item.
        list.smoothOpenRightMenu(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screen.row(list, "Running Shoes").computeScroll();
        Screen.click((View) Screen.withText(Screen.row(list, "Running Shoes"), "Delete").getParent());
        Screen.idleUntil(() -> !Screen.text(liked).contains("Running Shoes"));
        String reopened = Screen.text(openLiked(main));
        assertTrue(reopened, reopened.contains("Electric Kettle") && !reopened.contains("Running Shoes"));

        // Delete all, confirmed in the dialog.
        Screen.click(liked.findViewById(R.id.liked_act_detele));
        Screen.click(ShadowDialog.getLatestDialog().findViewById(R.id.liked_delete_all_dialog_delete));
        Screen.idleUntil(() -> !Screen.text(liked).contains("Electric Kettle"));
        assertEquals("Liked | Delete all", Screen.text(openLiked(main)));
    }

    @Test
    public void deleteAllWhileTheListDidNotLoadKeepsTheScreen() throws Exception {
        MainActivity main = ShortcutSteps.startLoggedIn();
        Screen.resetShop(); // the stand-in forgets the session, as when it has expired
        Activity liked = openLiked(main);
        Screen.idleUntil(() -> "Please log in again".equals(ShadowToast.getTextOfLatestToast()));
        Screen.click(liked.findViewById(R.id.liked_act_detele));
        Screen.click(ShadowDialog.getLatestDialog().findViewById(R.id.liked_delete_all_dialog_delete));
        assertFalse(liked.isFinishing());
    }
}
