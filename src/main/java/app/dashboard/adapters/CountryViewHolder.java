/*
 * Country row holder whose view fields are not final; CountryAdapter.onCreateViewHolder assigns
 * them after construction, and they are null before that.
 */
package app.dashboard.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavex.clearspendviews.RenlaVexTextView;

public final class CountryViewHolder extends RecyclerView.ViewHolder {

    public RenlaVexTextView titleText;
    public RenlaVexTextView subtitleText;

    public RelativeLayout rowLayout;

    public CountryViewHolder(View itemView) {
        super(itemView);
    }
}
