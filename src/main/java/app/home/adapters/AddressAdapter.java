/*
 * Shows a list of saved addresses, one row per Data item, with alias, phone, first address line, a
 * verification badge and a running number. The row whose id matches the address held by
 * PreferenceKeeper gets a selected marker. Taps are not handled here: tapping a row sends its item
 * to MessageCallback under "address", and tapping the remove icon sends it under "removeAddress".
 */
package app.home.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import com.elvolin.buyerapp.R;
import app.callback.MessageCallback;
import app.util.network.PreferenceKeeper;
import com.elvolin.buyerapp.model.address.Data;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
  public final Context context;
  /**
   * Backing list, read by position in every bind and every click. The adapter stores the given
   * reference itself, so changes made elsewhere appear after a notify call.
   */
  public final ArrayList<Data> list;
  public final PreferenceKeeper preferenceKeeper;

  /**
   * Receives the row and remove taps. The adapter never edits the list itself.
   */
  public final MessageCallback mainView;

  public AddressAdapter(
          @NotNull Context context,
          @NotNull ArrayList<Data> list,
          @NotNull PreferenceKeeper preferenceKeeper,
          @NotNull MessageCallback mainView) {

    super();
    this.context = context;
    this.list = list;
    this.preferenceKeeper = preferenceKeeper;
    this.mainView = mainView;
  }

  @NotNull
  @Override
  public AddressViewHolder onCreateViewHolder(
          @NotNull ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_address, parent, false);

    return new AddressViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NotNull AddressViewHolder holder, int position) {
    final Data data = list.get(position);

    holder.bindData(data);

    TextView tvVerified = holder.itemView.findViewById(R.id.tvVerified);
    // Only the exact string "1" counts as verified; null, "0" or any other value gets the red Not
    // Verified badge. Both branches set the text and the background, so a recycled row never keeps
    // the previous badge.
    if ("1".equals(data.getPhone_verified())) {
      tvVerified.setText("Verified");
      tvVerified.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_button));
    } else {
      tvVerified.setText("Not Verified");
      tvVerified.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_button_red));
    }

    ((TextView) holder.itemView.findViewById(R.id.tvNumber)).setText("Address# " + (position + 1));

    // Numbering is one-based from the position, so the first row reads "Address# 1". The marker
    // starts hidden on every bind so that a recycled row that was selected before is cleared.
    int visibility = View.GONE;

    // the currently selected address is marked
    if (preferenceKeeper.getSavedAddress() != null && !TextUtils.isEmpty(preferenceKeeper.getSavedAddress().getId())) {
      // The marker shows only when a saved address exists, its id is non-empty and it equals this
      // row's id. A null or empty saved id leaves every row unmarked.
      if (TextUtils.equals(list.get(position).getId(), preferenceKeeper.getSavedAddress().getId())) {
        visibility = View.VISIBLE;
      }
    }

    ((TextView) holder.itemView.findViewById(R.id.tvSelected)).setVisibility(visibility);


    // The listener captures the position given at bind time and reads the list at that index when
    // tapped.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mainView.sendMsgWithData("address", list.get(position));
      }
    });

    ((ImageView) holder.itemView.findViewById(R.id.ivRemove)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mainView.removeMessageWithData("removeAddress", list.get(position));
      }
    });

  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public static final class AddressViewHolder extends RecyclerView.ViewHolder {
    public AddressViewHolder(@NotNull View itemView) {
      super(itemView);
    }

    public void bindData(@NotNull Data data) {
      View holder = this.itemView;
      ((TextView)holder.findViewById(R.id.tvName)).setText(data.getAlias());
      ((TextView)holder.findViewById(R.id.tvPhone)).setText(data.getPhone());
      ((TextView) holder.findViewById(R.id.tvAddress)).setText(data.getAddress_1());

    }
  }
}
