/*
 * RecyclerView adapter that shows menu categories as cards, each with a name and an image loaded
 * from a fixed uploads path behind a loading spinner. A click on a card goes through
 * CategoryClickListener, which casts the stored callback to SubMenuClickListener and hands it the
 * row's position and Menu.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.crazycravingapp.Models.CategoriesMenuModel.Menu;
import com.app.crazycravingapp.R;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import app.utils.AppUtils;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {
    public CategoryClickCallback categoryCallback;
    public List<Menu> menus;
    public Context context;

    public CategoriesAdapter(Context context, List<Menu> menus, CategoryClickCallback categoryCallback) {
        this.context = context;
        this.menus = menus;
        this.categoryCallback = categoryCallback;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.categerires_list_item,parent,false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Menu menu = menus.get(position);
        AppUtils.setText(menu.getName(),holder.menuName);
        AppUtils.loadImage("https://shop.example/staging/storage/app/uploads/menu_images/" +menu.getImage(),holder.menuImage,context,holder.loadingIndicator);
        // A new listener is made on each bind so it carries this row's current position and Menu.
        holder.cardView.setOnClickListener(new CategoryClickListener(this, position, menu));
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    /**
     * Declares no methods; the object passed in must be a SubMenuClickListener, or a card click
     * throws ClassCastException.
     */
    public interface CategoryClickCallback {


    }

    /**
     * Looks up the card, image, name and spinner views once per inflated row so every bind reuses
     * them.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder{

        public CardView cardView;
        public ImageView menuImage;
        public TextView menuName;
        public SpinKitView loadingIndicator;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView=itemView.findViewById(R.id.card);
            menuImage=itemView.findViewById(R.id.menu_image);
            menuName=itemView.findViewById(R.id.menu_name);
            loadingIndicator=itemView.findViewById(R.id.loadermenu);

        }
    }
}
