/*
 * When clicked, checks the SubMenuDetails selections and builds a StoredDbItem from that screen's
 * submenu data, selected variant ids, price, quantity and order type. If the item is already
 * stored, it says so; otherwise it appends the item to the stored FavoritesStore list and
 * refreshes the cart count. The listener reads and writes that screen's fields directly.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.crazycravingapp.Activities.SubMenuDetails;
import com.app.crazycravingapp.Models.Favorites.StoredDbItem;

import app.favorites.FavoritesStore;
import app.utils.AppUtils;

/**
 * SubMenu add-to-cart listener.
 */
public class AddToCartListener implements View.OnClickListener {
    public final SubMenuDetails details;

    public AddToCartListener(SubMenuDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        if (!details.validateSelections()) {
            return;
        }
        // Runs before totalPrice is read below, so the item gets the price that updatePrices
        // leaves there.
        SubMenuDetails.updatePrices(details);
        StoredDbItem favItem = new StoredDbItem();
        favItem.setVariantsIds(details.selectedIds);
        favItem.setName(details.menuDetailRoot.getData().getSubmenu().getName());
        favItem.setDecription(details.menuDetailRoot.getData().getSubmenu().getDescription());
        favItem.setPrice(details.totalPrice);
        favItem.setQuantity(details.quantity);
        favItem.setOrderType(details.orderType);
        favItem.setId(details.menuDetailRoot.getData().getSubmenu().getId());
        if (details.isStored(favItem)) {
            AppUtils.showToast("Already Added To Cart", details.context);
        } else {
            // Reloads the list from storage before appending; when getFavorites returns null,
            // nothing is added or saved.
            FavoritesStore.favorites = FavoritesStore.getFavorites(details.context);
            if (FavoritesStore.favorites != null) {
                FavoritesStore.favorites.add(favItem);
                FavoritesStore.saveFavorites(details.context, FavoritesStore.favorites,"ad");
            }
            Toast.makeText(details.context, "Item Added to Cart Successfully", Toast.LENGTH_SHORT).show();
            details.updateCartCount();
        }
    }
}
