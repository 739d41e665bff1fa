package menuview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the item holder of android-youtube-player's custom-ui menu (MenuAdapter.ViewHolder),
 * whose artifact no registry here serves. UnitTypeAdapter's menu mode (the R8-merged menu adapter)
 * creates it over the ayp_menu_item row; it holds the row view and nothing else.
 */
public class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public MenuItemViewHolder(View itemView) {
        super(itemView);
    }
}
