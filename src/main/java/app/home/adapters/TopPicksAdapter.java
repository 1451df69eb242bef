/*
 * Shows categories as rows, each with a heading and a horizontal nested list of that category's
 * products built with RecommendedAdapter. Categories without products are hidden entirely. Tapping
 * a heading goes to ProductsSlugListener together with this adapter and the row position.
 */
package app.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvolin.buyerapp.R;
import com.elvolin.buyerapp.model.parentChildData.Data;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class TopPicksAdapter extends RecyclerView.Adapter<TopPicksAdapter.CategoryViewHolder> {
          public final ArrayList<Data> categories;
          public final Context context;

          public TopPicksAdapter(@NotNull Context context, @NotNull ArrayList<Data> list) {
            super();

            this.context = context;
            this.categories = list;
          }

          @NotNull
          @Override
          public CategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_child, parent, false);
            return new CategoryViewHolder(view);
          }

          @Override
          public void onBindViewHolder(@NotNull CategoryViewHolder holder, int position) {
            // The heading text and its listener are set before the visibility check, so they are
            // in place even for rows that end up hidden.
            holder.heading.setText((categories.get(position)).getName());
            holder.heading.setOnClickListener(new ProductsSlugListener(this, position));
            // A null product list is treated the same as an empty one, and both hide the heading
            // and the nested list. The other branch sets both views visible because a recycled row
            // may have been hidden before.
            if ((categories.get(position)).getProducts() != null && (categories.get(position)).getProducts().size() > 0) {
              holder.productsList.setVisibility(View.VISIBLE);
              holder.heading.setVisibility(View.VISIBLE);

              // A new adapter and a new horizontal layout manager are created on every bind and
              // replace those from the row's previous category.
              RecommendedAdapter adapter = new RecommendedAdapter(context, (categories.get(position)).getProducts());
              LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
              holder.productsList.setLayoutManager(layoutManager);
              holder.productsList.setAdapter(adapter);


            } else {
              holder.productsList.setVisibility(View.GONE);
              holder.heading.setVisibility(View.GONE);
            }

          }

          @Override
          public int getItemCount() {
            return categories.size();
          }

          /**
           * The holder looks up the heading and the nested list once, when it is created.
           */
          public static final class CategoryViewHolder extends RecyclerView.ViewHolder {

            public TextView heading;
            public RecyclerView productsList;

            public CategoryViewHolder(@NotNull View itemView) {
              super(itemView);


              this.heading = itemView.findViewById(R.id.tv_heading);
              this.productsList = itemView.findViewById(R.id.rv_products);
            }
          }
}
